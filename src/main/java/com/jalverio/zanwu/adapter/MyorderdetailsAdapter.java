/*
 * Binds the goods lines of one order into item_details_order rows, showing the name, optional SKU,
 * price, quantity and a rounded picture. Each row also carries an after-sale button: ex_status
 * decides whether it shows, and os_id, os_status and os_type pick its label. Button taps go to the
 * host through the child-click listener. setType only stores the type, without a redraw, and
 * convert does not read it.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.order.OrderDetails;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.utils;

/**
 *
 * 订单详情商品适配器
 */
public class MyorderdetailsAdapter extends BaseQuickAdapter<OrderDetails, BaseViewHolder> {
    Context context;
    int type;
    public MyorderdetailsAdapter(Context context) {
        super(R.layout.item_details_order);
        this.context = context;
    }

   /**
    * Stores the type without redrawing any row.
    */
   public void setType(int type){
        this.type=type;
   }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderDetails item) {
  helper.setText(R.id.item_orderdetails_goodsName,String.format("%s","" + item.getGoods_name()));
        // A null or empty SKU name makes the view invisible while it keeps its space, whereas a
        // present name shows the view and sets its text.
        if(TextUtils.isEmpty(item.getGoods_sku_name())){
            helper.setVisible(R.id.item_orderdetails_goodsSkuName,false);
        }else {
            helper.setVisible(R.id.item_orderdetails_goodsSkuName,true);
            helper.setText(R.id.item_orderdetails_goodsSkuName,String.format("%s","" + item.getGoods_sku_name()));
        }

    helper.setText(R.id.item_orderdetails_price,String.format("%s","" + utils.doubleTrans(item.getPrice())));
    helper.setText(R.id.item_orderdetails_num,String.format("%s","X" + item.getNum()));
    // Null or empty URLs skip loading and clear the image view, so a recycled row shows no
    // stale picture.
    if(item.getPic_url()!=null&&!"".equals(item.getPic_url())) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin).dontAnimate();
        Glide.with(context)
                .load(item.getPic_url()+"!webp")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options.transform(new GlideRoundTransform1(10)))
                .into((ImageView) helper.getView(R.id.item_detailsorder_img));
    }else {
        Glide.with(context).clear((ImageView) helper.getView(R.id.item_detailsorder_img));
    }

        // The after-sale button is shown only when ex_status is 2 and is removed from layout in
        // every other case.
        TextView  item_detailsorder_bt =  helper.getView(R.id.item_detailsorder_bt);

       if(item.getEx_status()==2){
           item_detailsorder_bt.setVisibility(View.VISIBLE);
       }else {
           item_detailsorder_bt.setVisibility(View.GONE);
       }

        // The label is cleared first so that a combination matching no branch, such as os_status 1
        // with os_type 5, leaves it empty rather than keeping a recycled row's text.
        item_detailsorder_bt.setText("");
        // An os_id of 0 wins over every os_status and gives the apply-for-after-sale label.
        if(item.getOs_id()==0){

            item_detailsorder_bt.setText("申请售后");
        }else  if(item.getOs_status()==9){

            item_detailsorder_bt.setText("售后关闭");
        }else  if(item.getOs_status()==0){

            item_detailsorder_bt.setText("申请售后中");
        }else  if(item.getOs_status()==1){
            // Type 4 is an exchange; other os_type values leave the label empty.
            if(item.getOs_type()==1) {
                item_detailsorder_bt.setText("退款完成");
            }else if(item.getOs_type()==2) {
                item_detailsorder_bt.setText("退货完成");
            }else if(item.getOs_type()==3) {
                item_detailsorder_bt.setText("补货完成");
            }else if(item.getOs_type()==4) {
                item_detailsorder_bt.setText("换货完成");
            }

        }else  if(item.getOs_status()==2){

            item_detailsorder_bt.setText("审核不通过");
        }else  if(item.getOs_status()==3){

            item_detailsorder_bt.setText("待寄回商品");
        }else  if(item.getOs_status()==4){

            item_detailsorder_bt.setText("寄回待审核");
        }

   // The button is registered on every row, including rows where it is hidden.
   helper.addOnClickListener(R.id.item_detailsorder_bt);


    }
}
