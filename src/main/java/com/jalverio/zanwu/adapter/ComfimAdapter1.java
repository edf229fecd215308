/*
 * Binds each Sku to an item_comfim row with its name, a rounded image drawn over a placeholder
 * while loading, and a selected or unselected style. selectPosition picks the highlight. At -1,
 * the in-stock row whose Sku id equals the constructor's position is highlighted; otherwise only
 * the row at that layout position is. Selected rows use details_bg8 with details3 text, unselected
 * rows use details_bg4 with details4 text, and sold-out rows are disabled with details2 text. Taps
 * on the row layout go to the base adapter's child-click callback.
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

public class ComfimAdapter1 extends BaseQuickAdapter<Sku, BaseViewHolder> implements View.OnClickListener {

    List<Sku> getgoodsStockResult;
    int type;
    Context context;
    /**
     * While this is -1, the constructor's id decides the highlight; once a layout position is
     * stored, that position decides it instead.
     */
    private int selectPosition = -1;
    /**
     * A Sku id matched against item.getId(), consulted only until a manual selection is stored.
     */
    private int position;

    public ComfimAdapter1(Context context, List<Sku> getgoodsStockResult, int position) {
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


        // Skipped for an empty name, which leaves a recycled row's earlier text in place.
        if (!TextUtils.isEmpty(item.getSku_name())) {
            helper.setText(R.id.item_comfim_name, String.format("%s", "" + item.getSku_name()));
        }

        LinearLayout layout = helper.getView(R.id.item_comfim_lay);


        // The bare file name goes into the tag and "!webp" is appended only in the Glide URL, so
        // equal tags mean the same file.
        String imag = item.getFile_name();
        // tag记录已加载的图片地址，相同则不重复加载
        if (!imag.equals(helper.getView(R.id.item_comfim_img).getTag())) {
            helper.getView(R.id.item_comfim_img).setTag(imag);
             Glide.with(context)
                    .load(imag + "!webp")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin).dontAnimate().transform(new GlideRoundTransform1(10)))
                    .into((ImageView) helper.getView(R.id.item_comfim_img));

        }
        // Compared with selectPosition, so callers must store layout positions rather than Sku
        // ids.
        final int currentPosition = helper.getLayoutPosition();


        if (item.getGetStock_count() == 0) {//售罄


            // Sold-out rows are disabled and keep whatever background the recycled view had; the
            // text turns grey. The in-stock branch below enables the row again.
            layout.setEnabled(false);
            Name.setTextColor(context.getResources().getColor(R.color.details2));
        }else {
            layout.setEnabled(true);
            //未手动选择时，按传入的id选中
            if (selectPosition == -1) {
                // Example: with position 7 and no manual pick, the in-stock Sku whose id is 7 is
                // highlighted and the others take the unselected style.
                if (item.getId() == position) {
                    // 如果当前的id等于传过来的position
                    // 既当前选中的条目
                    layout.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.details_bg8));
                    Name.setTextColor(context.getResources().getColor(R.color.details3));
                } else {
                    // 否则就让他们都设置成未选中的状态
                    layout.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.details_bg4));
                    Name.setTextColor(context.getResources().getColor(R.color.details4));
                }
            } else {
                // After setSelectPosition(2), only layout position 2 is highlighted. A sold-out
                // row there stays greyed, because the stock check runs first.
                if (currentPosition == selectPosition) {

                    layout.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.details_bg8));
                    Name.setTextColor(context.getResources().getColor(R.color.details3));
                } else {

                    layout.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.details_bg4));
                    Name.setTextColor(context.getResources().getColor(R.color.details4));
                }
            }
        }



        // Registers the row layout with the base adapter's child-click callback, where a caller
        // can store the new selection.
        helper.addOnClickListener(R.id.item_comfim_lay);
    }



    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * No redraw happens here; the list must be refreshed for the change to show.
     */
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
