/*
 * Bottom-sheet dialog that shows a goods amount, a coupon amount and a total, and lets the user
 * flip two slide switches before confirming. The three amounts come in through the constructor and
 * are rendered in initview once the views are bound; a row whose amount is zero is hidden. Each
 * switch's listener writes its state into a boolean field. A tap on dialog_stock_que hands both
 * booleans to the callback registered with setModifyCountInterface.
 */
package com.jalverio.zanwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.R;
import com.jalverio.zanwu.utils.SlideSwitch;

public class Stockdialog extends Dialog implements View.OnClickListener{
    @Bind(R.id.slideSwitch1)
    SlideSwitch slideSwitch1;
    @Bind(R.id.slideSwitch)
    SlideSwitch slideSwitch;
    @Bind(R.id.dialog_stock_Coupon)
    TextView dialog_stock_Coupon;
    @Bind(R.id.dialog_stock_moneyGoods)
    TextView dialog_stock_moneyGoods;
    @Bind(R.id.dialog_stock_totalPrice)
    TextView dialog_stock_totalPrice;
    @Bind(R.id.dialog_stock_moneyGoods_lay)
    LinearLayout dialog_stock_moneyGoods_lay;
    @Bind(R.id.dialog_stock_Coupon_lay)
    LinearLayout dialog_stock_Coupon_lay;
    /**
     * Amounts supplied by the caller. They are read only in initview, so changing them after the
     * dialog is created does not change the screen.
     */
    double moneyCoupon,moneyGoods,totalPrice;
    Context contextc;
    private ModifyCountInterface modifyCountInterface;
    /**
     * Switch states as last reported by the slide listeners. Both start false and change only when
     * an open or close event fires.
     */
    boolean sswitch,sswitch1;
    public Stockdialog(Context context,double moneyCoupon,double moneyGoods,double totalPrice) {
        super(context, R.style.BottomSheetDialogStyle);
        this.moneyCoupon=moneyCoupon;
        this.moneyGoods=moneyGoods;
        contextc=context;
        this.totalPrice=totalPrice;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = this.getWindow();
        // The content view must be set before ButterKnife.bind, which looks up the annotated views
        // in it; initview runs last because it uses those bound fields.
        setContentView(R.layout.dialog_stock);
        ButterKnife.bind(this);
        WindowManager.LayoutParams lp = win.getAttributes();
        win.setNavigationBarColor(Color.parseColor("#FFFFFF"));
        // Anchors the window to the bottom at full screen width, with its height following the
        // layout.
        lp.gravity= Gravity.BOTTOM;
        lp.width= WindowManager.LayoutParams.MATCH_PARENT;
        lp.height= WindowManager.LayoutParams.WRAP_CONTENT ;
        win.setAttributes(lp);
        initview();
    }
    private void initview() {



            slideSwitch.setSlideListener(new SlideSwitch.SlideListener() {
                @Override
                public void open() {
                    sswitch=true;
                }

                @Override
                public void close() {
                    sswitch=false;
                }
            });
        slideSwitch1.setSlideListener(new SlideSwitch.SlideListener() {
            @Override
            public void open() {
                sswitch1=true;
            }
            @Override
            public void close() {
                sswitch1=false;
            }
        });
           // Plain string concatenation of a double, so 12.5 shows as ￥12.5 and 10 shows as ￥10.0.
           dialog_stock_moneyGoods.setText( "￥"+moneyGoods);
           dialog_stock_Coupon.setText("￥"+moneyCoupon);
           dialog_stock_totalPrice.setText("￥"+totalPrice);
           // A row is hidden only for an exact zero; an amount such as 0.001 still shows its row.
           if (moneyGoods==0){
               dialog_stock_moneyGoods_lay.setVisibility(View.GONE);
           }else {
               dialog_stock_moneyGoods_lay.setVisibility(View.VISIBLE);
           }
           if (moneyCoupon==0){
               dialog_stock_Coupon_lay.setVisibility(View.GONE);
           }else {
               dialog_stock_Coupon_lay.setVisibility(View.VISIBLE);
           }
    }
    @OnClick(R.id.dialog_stock_que)
    @Override
    public void onClick(View v) {
        // Expects setModifyCountInterface to have been called before the tap. The callback
        // receives sswitch first and sswitch1 second.
        switch (v.getId()){
            case R.id.dialog_stock_que:
                modifyCountInterface.zhifu(sswitch,sswitch1);
                break;
        }
    }
    /**
     * Callback through which the confirm tap reports the two switch states to whoever owns the
     * dialog.
     */
    public interface ModifyCountInterface{
        void zhifu(boolean sswitch,boolean sswitch1);
    }
    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface){
        this.modifyCountInterface=modifyCountInterface;
    }
}
