/*
 * Binds after-sale order rows. convert writes the order id and creation date and turns the numeric
 * step and type into a status label. It then shows the amount and icon that fit the type and loads
 * the goods picture through Glide with a rounded corner of 10. Taps on the button and on the row
 * layout go to the adapter's child-click listener.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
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
import com.jalverio.zanwu.bean.MeSale.MeSaleResult;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;

public class MeSaleAdapter extends BaseQuickAdapter<MeSaleResult,BaseViewHolder> {
    Context  context;
    /**
     * Holds the status label between the branch that picks it and the setText below; one field is
     * shared by every row this adapter binds.
     */
    String step;
    public MeSaleAdapter(Context context) {
        super(R.layout.item_mesale);
        this.context=context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MeSaleResult item) {

        helper.setText(R.id.myorder_orderId, String.format("%s", item.getOrder_id()));
        helper.setText(R.id.myorde_createDate, String.format("%s", item.getCreate_date()));
        // Step 1 is the only step whose label also depends on type; for example, step 1 with type
        // 2 gives the return-completed label. Steps 0, 2, 3, 4 and 9 each map to one label
        // whatever the type.
        if (item.getStep()==0){
            step="申请售后中";
        }else if (item.getStep()==1){
            if (item.getType()==1){
                step="退款完成";
            }else if (item.getType()==2){
                step="退货完成";
            }else if (item.getType()==3){
                step="补货完成";
            }else if (item.getType()==4){
                step="换货完成";
            }
        } else  if (item.getStep()==2){
            step="审核不通过";
        }else  if (item.getStep()==3){
            step="待寄回商品";
        }else  if (item.getStep()==4){
            step="寄回待审核";
        }else  if (item.getStep()==9){
            step="售后关闭";
        }
        helper.setText(R.id.step, String.format("%s", step));

        TextView item_total_price = (TextView) helper.getView(R.id.myorder_orderStatus);
        TextView tv_price = (TextView) helper.getView(R.id.tv_price);
        // Type 1 refund and 2 return show an amount, 3 reissue hides it; 4 exchange shows no icon.
        if (item.getType()==1){
            tv_price.setVisibility(View.VISIBLE);

            // Type 1 shows com_money and type 2 shows return_money, both after the fullwidth yen
            // sign U+FFE5; a null amount prints as "null".
            tv_price.setText("退款："+"\uFFE5"+item.getCom_money());
            item_total_price.setText("退款");
            // getDrawable(id, null) resolves the icon without a theme, and it is placed on the
            // left at its intrinsic size.
            item_total_price.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.tuikuan_1,null),
                    null,null,null);
        }else if (item.getType()==2){
            tv_price.setVisibility(View.VISIBLE);
            tv_price.setText("退款："+"\uFFE5"+item.getReturn_money());
            item_total_price.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.tuihuo1,null),
                    null,null,null);
            item_total_price.setText("退货");
        }else if (item.getType()==3){
            // GONE rather than INVISIBLE lets the layout close the space the amount would take.
            tv_price.setVisibility(View.GONE);
            item_total_price.setText("补发");
            item_total_price.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.bufa1,null),
                    null,null,null);
        }else if (item.getType()==4){
            tv_price.setVisibility(View.GONE);
            item_total_price.setText("换货");
            // Clearing all four drawables removes any icon left by a type 1 to 3 row that used
            // this view before.
            item_total_price.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }

        helper.setText(R.id.item_myorder1_name, String.format("%s", item.getGoods_name()));


       // Hidden when null and shown again when a recycled row gets a name.
       if (item.getGoods_sku_name()==null){
           helper.setGone(R.id.item_orderdetails_goodsSkuName,false);
        }else {
           helper.setGone(R.id.item_orderdetails_goodsSkuName,true);
           helper.setText(R.id.item_orderdetails_goodsSkuName, String.format("%s", item.getGoods_sku_name()));
       }




        // The tag holds the last loaded URL so a rebind with the same picture skips reloading;
        // a null getPic_url is compared without being dereferenced.
        if (!java.util.Objects.equals(item.getPic_url(), helper.getView(R.id.iv_adapter_list_pic).getTag())) {
            // The bare URL is stored, while the request below appends "!webp", so later
            // comparisons stay on the bare address.
            helper.getView(R.id.iv_adapter_list_pic).setTag(item.getPic_url());

            Glide.with(context)
                    .load(item.getPic_url()+"!webp")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin).dontAnimate()
                            .transform(new GlideRoundTransform1(10)))
                    .into((ImageView) helper.getView(R.id.iv_adapter_list_pic));
        }


        // Both ids belong to item_mesale; the child-click listener tells the two taps apart by
        // view id.
        helper.addOnClickListener(R.id.item_myorder_bt);
        helper.addOnClickListener(R.id.item_myorder_lay);
    }


}
