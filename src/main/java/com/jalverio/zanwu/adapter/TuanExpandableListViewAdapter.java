/*
 * Shows a two-level list with one group per Days entry and its Details entries as children; each
 * child's goods data comes from its tuan object. Group headers show a reformatted date and an
 * optional checkbox, and child rows show the image, title, prices, a checkbox and a status
 * overlay. The isGone flags on the group and on each tuan item decide whether the checkboxes are
 * visible. Checkbox taps store the new choice on the model object first and then report it through
 * CheckInterface. Taps on a child row's body go through ModifyCountInterface.doIncrease2. View
 * holders kept in each view's tag let recycled views skip findViewById.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Footprint.Days;
import com.jalverio.zanwu.bean.Footprint.Details;
import com.jalverio.zanwu.utils.DateUtil;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.utils;

import java.util.List;

/**
 * The list passed in is kept by reference, so items the caller adds or removes appear once the
 * caller refreshes the adapter.
 */
public class TuanExpandableListViewAdapter extends BaseExpandableListAdapter {
    private List<Days> groups;   //组元素数据列表
    private Context context;
    /**
     * Both listeners are called from click handlers without null checks, so they must be set
     * before the user can tap a checkbox or a row.
     */
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;

    public TuanExpandableListViewAdapter(List<Days> groups, Context context) {
        this.groups = groups;
        this.context = context;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    //复选框接口
    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param groupPosition 组元素位置
         * @param isChecked     组元素选中与否
         */
        void checkGroup(int groupPosition, boolean isChecked);

        /**
         * 子选框状态改变时触发的事件
         *
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         * @param isChecked     子元素选中与否
         */
        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    /**
     * Of these four callbacks, only doIncrease2 is called from this adapter, when a child row body
     * is tapped.
     */
    public interface ModifyCountInterface {
        /**
         * 增加操作
         *
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         * @param isChecked     子元素选中与否
         */
        void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        /**
         * 删减操作
         *
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         * @param isChecked     子元素选中与否
         */
        void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);


        /**
         * 增加操作
         *
         * @param isChecked     子元素选中与否
         */
        void doIncrease1(int groupPosition, int childPosition, View showCountView, boolean isChecked, int count);


        /**
         * 子元素条目点击
         *
         * @param isChecked     子元素选中与否
         */
        void doIncrease2(int groupPosition, int childPosition, boolean isChecked);
    }


    @Override
    public int getGroupCount() {
        return groups.size();
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // Each Days entry must hold a non-null details list; the size of that list is the group's
        // child count.
        return groups.get(groupPosition).getDetails().size();
    }


    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getDetails().get(childPosition);
    }


    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so one id moves to another item whenever the list changes; this
        // is why hasStableIds returns false.
        return groupPosition;
    }


    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }


    /**
     * 组元素绑定器
     */
    private class GroupHolder {

        CheckBox cb_check;

        TextView tv_group_name;
    }

    /**
     * 子元素绑定器
     */
    private class ChildHolder {
        CheckBox cb_check;
        TextView tv_product_desc;
        TextView tv_out_price;
        TextView tv_price;
        ImageView iv_adapter_list_pic;
        ImageView iv_adapter_list_pic1;
        LinearLayout shop_product_lay;
        LinearLayout footcompile_imglay;
    }


    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        //优化ListView
        if (convertView == null) {
            groupHolder = new GroupHolder();
            // Inflating with no parent means the layout params on the root of item_tuan_group are
            // not applied.
            convertView = View.inflate(context, R.layout.item_tuan_group, null);

            groupHolder.cb_check = (CheckBox) convertView.findViewById(R.id.determine_chekbox);
            groupHolder.tv_group_name = (TextView) convertView.findViewById(R.id.tv_source_name);
            // Keeping the holder in the view's tag lets a recycled view reuse its looked-up
            // children.
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        final Days group = (Days) getGroup(groupPosition);
        if (group != null) {
            // DateUtil.getTime parses the group's date string, and getStringToday2 turns that
            // result into the header text.
            groupHolder.tv_group_name.setText(DateUtil.getStringToday2( DateUtil.getTime( group.getDate())));
            // A fresh listener is set on every bind and captures this group and position, so a
            // recycled header never reports the group it showed before.
            groupHolder.cb_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The choice is stored on the Days item before the callback, so checkGroup
                    // already sees the new state in the model.
                    group.setChoosed(((CheckBox) v).isChecked());
                    checkInterface.checkGroup(groupPosition, ((CheckBox) v).isChecked());
                }
            });
            // When isGone is true the checkbox is shown; when it is false the checkbox is hidden.
            if(group.isGone()){
                groupHolder.cb_check.setVisibility(View.VISIBLE);
            }else {
                groupHolder.cb_check.setVisibility(View.GONE);
            }
            // setChecked does not fire the OnClickListener, so restoring the stored choice here
            // cannot loop back into checkGroup.
            groupHolder.cb_check.setChecked(group.isChoosed());
        }

        return convertView;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildHolder childHolder;
        //优化ListView
        if (convertView == null) {
            childHolder = new ChildHolder();
            convertView = View.inflate(context, R.layout.item_tuan_product, null);

            childHolder.cb_check = (CheckBox) convertView.findViewById(R.id.check_box);
            childHolder.tv_product_desc = (TextView) convertView.findViewById(R.id.tv_intro);
            childHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);


            childHolder.iv_adapter_list_pic = (ImageView) convertView.findViewById(R.id.iv_adapter_list_pic);
            childHolder.iv_adapter_list_pic1 = (ImageView) convertView.findViewById(R.id.iv_adapter_list_pic1);

            childHolder.tv_out_price = (TextView) convertView.findViewById(R.id.tv_out_price);
            childHolder.shop_product_lay=(LinearLayout) convertView.findViewById(R.id.shop_product_lay);
            childHolder.footcompile_imglay=(LinearLayout) convertView.findViewById(R.id.footcompile_imglay);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        final Details product = (Details) getChild(groupPosition, childPosition);

        if (product != null) {
            // "!webp" is added to the URL before loading. When there is no file name, no load is
            // made and the view is cleared to the placeholder.
            if (product.getTuan().getFile_name() != null && !"".equals(product.getTuan().getFile_name())) {
                RoundedCorners roundedCorners= new RoundedCorners(10);
                Glide.with(context)
                        .load(product.getTuan().getFile_name()+"!webp")
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.shouye_rexiaoshangpin)
                                .dontAnimate()
                                .transform(new GlideRoundTransform1(10)))


                        .into(childHolder.iv_adapter_list_pic);
            } else {
                // Clearing cancels any request still pending for this recycled view, so an image
                // meant for an earlier row cannot arrive after the placeholder is set.
                Glide.with(context).clear(childHolder.iv_adapter_list_pic);
                childHolder.iv_adapter_list_pic.setImageResource(R.mipmap.shouye_rexiaoshangpin);
            }
            childHolder.tv_product_desc.setText(product.getTuan().getTitle());
            // As in the single-level list, the struck former price is hidden only when the two
            // prices are exactly equal.
            if(product.getTuan().getMarket_price()==product.getTuan().getDis_market_price()){
                childHolder.tv_out_price.setVisibility(View.GONE);
            }else{
                childHolder.tv_out_price.setVisibility(View.VISIBLE);
            }
            childHolder.tv_price.setText( ""+ utils.doubleTrans(product.getTuan().getMarket_price()));
            childHolder.tv_out_price.setText( "￥"+ utils.doubleTrans(product.getTuan().getDis_market_price()));
            // setFlags replaces the whole flag set, leaving only strike-through and anti-aliasing,
            // and it is applied on every bind.
            childHolder.tv_out_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // The stored choice is restored before the listener is attached; setChecked alone
            // never calls checkChild.
            childHolder.cb_check.setChecked(product.getTuan().isChoosed());
            childHolder.cb_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The choice is saved on the tuan object inside the Details item, which is the
                    // same object getChild returns for this position.
                    product.getTuan().setChoosed(((CheckBox) v).isChecked());
                    childHolder.cb_check.setChecked(((CheckBox) v).isChecked());

                    checkInterface.checkChild(groupPosition, childPosition, ((CheckBox) v).isChecked());
                }
            });
            childHolder.shop_product_lay.setOnClickListener(new View.OnClickListener() {//adapter的item
                @Override
                public void onClick(View v) {
                    // Tapping the row body reports the checkbox's current state without changing
                    // it.
                    modifyCountInterface.doIncrease2(groupPosition, childPosition, childHolder.cb_check.isChecked());
                }
            });


            // Margins are in pixels. The top margin is 10 in both modes; the right margin is -5
            // while the checkbox shows and 10 while it is hidden.
            if (product.getTuan().isGone()) {
                childHolder.cb_check.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                lp.setMargins(0, 10, -5, 0);
                childHolder.shop_product_lay.setLayoutParams(lp);//将LayoutParams设置给控件
            } else {
                childHolder.cb_check.setVisibility(View.GONE);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                lp.setMargins(0, 10, 10, 0);
                childHolder.shop_product_lay.setLayoutParams(lp);//将LayoutParams设置给控件
            }
            // Status 1 shows the foot_jie overlay and status 2 shows foot_qiang, both over a
            // background at alpha 100 of 255. Any other status hides the overlay, which a recycled
            // row needs.
            if(product.getStatus()==1){
                childHolder.footcompile_imglay.setVisibility(View.VISIBLE);
                childHolder.footcompile_imglay.getBackground().setAlpha(100);
                childHolder.iv_adapter_list_pic1.setImageResource(R.mipmap.foot_jie);
            }else if(product.getStatus()==2){
                childHolder.footcompile_imglay.setVisibility(View.VISIBLE);
                childHolder.footcompile_imglay.getBackground().setAlpha(100);
                childHolder.iv_adapter_list_pic1.setImageResource(R.mipmap.foot_qiang);
            }else{
                childHolder.footcompile_imglay.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps the list's own child-click handling from firing; child taps reach
        // the listeners set on the checkbox and on shop_product_lay instead.
        return false;
    }
}
