/*
 * Binds each Sku to an item_comfim row that shows its name, a rounded image and a selected or
 * unselected background. The highlight has two modes, kept in selectPosition. While it is -1, the
 * in-stock row whose Sku id equals the constructor's position argument is highlighted. Once a
 * layout position has been stored through setSelectPosition, only the row at that position is
 * highlighted. Sold-out rows never take the highlight. Taps on the row layout are registered with
 * the base adapter's child-click mechanism. setSelectPosition only stores the value, so rows
 * already drawn change only when they are bound again.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.datsils.Sku;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;

import java.util.List;

public class ComfimAdapter extends BaseQuickAdapter<Sku, BaseViewHolder> implements View.OnClickListener {

    List<Sku> getgoodsStockResult;
    int type;
    Context context;
    /**
     * -1 means no manual choice yet; any other value is a layout position compared with
     * getLayoutPosition in convert.
     */
    private int selectPosition = -1;
    /**
     * Holds a Sku id, not a list index: convert compares it with item.getId() and uses it only
     * while selectPosition is still -1.
     */
    private int position;

    public ComfimAdapter(Context context, List<Sku> getgoodsStockResult, int position) {
        super(R.layout.item_comfim);
        this.context = context;
        this.getgoodsStockResult = getgoodsStockResult;
        this.position = position;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Sku item) {


        TextView Name = helper.getView(R.id.item_comfim_name);


        // An empty name leaves the TextView untouched, so a recycled row keeps the text it was
        // last bound with.
        if (!TextUtils.isEmpty(item.getSku_name())) {
            helper.setText(R.id.item_comfim_name, String.format("%s", "" + item.getSku_name()));
        }

        LinearLayout layout = helper.getView(R.id.item_comfim_lay);


        // The tag stores the bare file name while Glide loads it with "!webp" appended, so the
        // skip check compares unsuffixed values.
        String imag = item.getFile_name();
        // tag记录已加载的图片地址，相同则不重复加载
        if (!imag.equals(helper.getView(R.id.item_comfim_img).getTag())) {
            helper.getView(R.id.item_comfim_img).setTag(imag);
            Glide.with(context)
                    .load(imag + "!webp")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions().dontAnimate().transform(new GlideRoundTransform1(3)))
                    .into((ImageView) helper.getView(R.id.item_comfim_img));

        }
        // A layout position, which is the kind of index setSelectPosition must receive for the
        // highlight to land on the tapped row.
        final int currentPosition = helper.getLayoutPosition();


        if (item.getGetStock_count() == 0) {//售罄


            // A sold-out row is disabled and given the unselected background.
            layout.setEnabled(false);
            layout.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.details_bg10));
            Name.setTextColor(context.getResources().getColor(R.color.details2));
        }else {
            layout.setEnabled(true);
            //未手动选择时，按传入的id选中
            if (selectPosition == -1) {
                // Example: with position 42 and no manual pick, only the in-stock Sku whose id is
                // 42 gets details_bg11; every other in-stock row gets details_bg10.
                if (item.getId() == position) {
                    // 如果当前的id等于传过来的position
                    // 既当前选中的条目
                    layout.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.details_bg11));
                    Name.setTextColor(context.getResources().getColor(R.color.details1));
                } else {
                    // 否则就让他们都设置成未选中的状态
                    layout.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.details_bg10));
                    Name.setTextColor(context.getResources().getColor(R.color.details1));
                }
            } else {
                // After setSelectPosition(3), the row at layout position 3 is highlighted whatever
                // its Sku id, and the constructor's id no longer matters.
                if (currentPosition == selectPosition) {

                    layout.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.details_bg11));
                    Name.setTextColor(context.getResources().getColor(R.color.details1));
                } else {

                    layout.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.details_bg10));
                    Name.setTextColor(context.getResources().getColor(R.color.details1));
                }
            }
        }



        // Registers the row layout for the base adapter's item-child click callback; what the tap
        // does is decided by that callback's owner.
        helper.addOnClickListener(R.id.item_comfim_lay);
    }



    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_comfim_lay:
                System.out.println("ffffffff+item_comfim_lay");

                break;
            default:
                break;
        }
    }
}
