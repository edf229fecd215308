/*
 * Shows one after-sales request for an order and lets the user act on it. onCreate binds the views
 * and reads order_id from the intent. Each onResume asks the Loginpreseter for the details with
 * sign 1; loginSuccess then parses the JSON reply into meSaleDetaisbean and calls initdata1, which
 * fills the texts and switches layouts on and off by the request's type and step. onClick reads
 * the same bean to open the consult, express-number and SaleActivity screens, to copy the return
 * address, or to cancel through requestche, whose sign-2 reply triggers a fresh detail request.
 * The bean is null until the first sign-1 reply, and the label of sale_details_che is the state
 * that decides what that button does.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.MeSaleDetais.MeSaleDetaisbean;
import com.jalverio.zanwu.bean.order.OrderDetails;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ClipboardUtils;
import com.jalverio.zanwu.utils.DateUtil;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.utils;

/**
 * 我的售后详情
 */


public class MeSaleDetails extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.sale_img)
    ImageView sale_img;

    @Bind(R.id.sale_goodsName)
    TextView sale_goodsName;

    @Bind(R.id.sale_goodsSkuName)
    TextView sale_goodsSkuName;
    @Bind(R.id.item_orderdetails_price)
    TextView item_orderdetails_price;
    @Bind(R.id.item_orderdetails_num)
    TextView item_orderdetails_num;

    @Bind(R.id.sale_details_yuan)
    TextView sale_details_yuan;
    @Bind(R.id.slae_details_tuiprice)
    TextView slae_details_tuiprice;
    @Bind(R.id.sale_jian)
    TextView sale_jian;

    @Bind(R.id.sale_details_time)
    TextView sale_details_time;
    @Bind(R.id.sale_detsils_code)
    TextView sale_detsils_code;

    /**
     * sale_details_shuo and sale_details_shuobu are alternatives at step 0: the first shows for
     * type 1 and the second for type 3. Steps 1, 2 and 9 hide both.
     */
    @Bind(R.id.sale_details_shuo)
    LinearLayout sale_details_shuo;


    /**
     * Only step 0 shows these two: ke_layout for types 1 and 3, ke_layout1 for type 2. Steps 1, 2
     * and 9 hide both.
     */
    @Bind(R.id.ke_layout)
    LinearLayout ke_layout;

    /**
     * Steps 0, 1, 2 and 9 each set all three of these layouts. Step 2 shows only sale_detais_ju,
     * step 9 only sale_detais_qu, step 1 only sale_detais_cheng, and step 0 none.
     */
    @Bind(R.id.sale_detais_ju)
    LinearLayout sale_detais_ju;
    @Bind(R.id.sale_detais_qu)
    LinearLayout sale_detais_qu;

    @Bind(R.id.sale_details_ju_tv)
    TextView sale_details_ju_tv;
    @Bind(R.id.sale_details_audit_date)
    TextView sale_details_audit_date;
    @Bind(R.id.sale_details_audit_date1)
    TextView sale_details_audit_date1;
    @Bind(R.id.sale_detais_cheng)
    LinearLayout sale_detais_cheng;
    @Bind(R.id.sale_tui_price)
    TextView sale_tui_price;
    @Bind(R.id.sale_tui)
    LinearLayout sale_tui;

    /**
     * This button's text doubles as its mode. onClick compares it with the labels "撤销申请" and
     * "再次申请售后" set in initdata1 for steps 0 and 9, so each label must read the same in both
     * places.
     */
    @Bind(R.id.sale_details_che)
    Button sale_details_che;
    @Bind(R.id.sale_details_xiu)
    Button sale_details_xiu;
    @Bind(R.id.sale_dtails_bo)
    LinearLayout sale_dtails_bo;

    @Bind(R.id.sale_details_shuobu)
    LinearLayout sale_details_shuobu;
    @Bind(R.id.sale_dtails_biao)
    TextView sale_dtails_biao;

    @Bind(R.id.sale_dtails_biao1)
    TextView sale_dtails_biao1;
    @Bind(R.id.sale_details_yuanbiao)
    TextView sale_details_yuanbiao;
    @Bind(R.id.sale_detsils_jin)
    LinearLayout sale_detsils_jin;

    @Bind(R.id.ke_layout1)
    LinearLayout ke_layout1;

    @Bind(R.id.sale_details_ji_img)
    ImageView sale_details_ji_img;
    @Bind(R.id.sale_details_xu)
    TextView sale_details_xu;
    @Bind(R.id.sale_return_address)
    TextView sale_return_address;

    @Bind(R.id.sale_jihui)
    LinearLayout sale_jihui;
    @Bind(R.id.sale_details_date)
    TextView sale_details_date;
    @Bind(R.id.sale_details_text)
    TextView sale_details_text;

    @Bind(R.id.sale_details_shou)
    ImageView sale_details_shou;
    @Bind(R.id.sale_dtails_jihui)
    TextView sale_dtails_jihui;

    @Bind(R.id.sale_detaisl_nolay1)
    LinearLayout sale_detaisl_nolay1;
    @Bind(R.id.sale_detaisl_notv)
    TextView sale_detaisl_notv;
    /**
     * Shown at step 3 and hidden at step 4, where sale_detaisl_nolay1 with the express numbers
     * takes its place.
     */
    @Bind(R.id.sale_detaisl_no)
    LinearLayout sale_detaisl_no;

    @Bind(R.id.sale_detsils_address)
    TextView sale_detsils_address;
    @Bind(R.id.sale_detsils_addresslay)
    LinearLayout sale_detsils_addresslay;
    @Bind(R.id.sale_detsils_addressname)
    TextView sale_detsils_addressname;
    @Bind(R.id.sale_detsils_addressnamelay)
    LinearLayout sale_detsils_addressnamelay;
    @Bind(R.id.sale_detsils_phone)
    TextView sale_detsils_phone;
    @Bind(R.id.sale_detaisl_qian)
    TextView sale_detaisl_qian;
    @Bind(R.id.sale_detsils_addressphonelay)
    LinearLayout sale_detsils_addressphonelay;
    @Bind(R.id.sale_detaisl_jian)
    LinearLayout sale_detaisl_jian;
    @Bind(R.id.sale_detaisl_biaoxin)
    TextView sale_detaisl_biaoxin;
    /**
     * Sent with both the detail request and the cancel request.
     */
    int order_id;
/**
 * Null until loginSuccess parses the first sign-1 reply; initdata1 runs only after it has been
 * set.
 */
MeSaleDetaisbean meSaleDetaisbean;
/**
 * Countdown text shared by the sale_details_date prompt and the step-3 sale_details_text prompt.
 */
String  data;
    /**
     * The layout must be set before ButterKnife.bind, since bind looks up every id in it and
     * throws on a missing one. initdata then uses the bound toolbar_title.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mesale_details);
        ButterKnife.bind(this);
        initdata();

    }
    /**
     * Runs once from onCreate before any request, so when onResume first calls request only the
     * title and order_id are ready.
     */
    private  void  initdata(){
        toolbar_title.setText("售后详情");
        // Reads 0 when the intent carries no order_id extra.
        order_id = getIntent().getIntExtra("order_id", 0);

    }

    /**
     * The details are fetched on each resume rather than once in onCreate. Returning from
     * SaleActivity, AddExpressNoActivity or ConsultActivity therefore shows the current state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        request();
    }

    /**
     * Paints the screen from meSaleDetaisbean in three passes: first the labels, amount and
     * address rows by type (1, 2 or 3), then the goods and request fields common to all, then the
     * layouts and prompts by step. Any other type leaves the type views as the layout or the
     * previous reply left them. Example: type 1 with s_num 2 and com_money 15 gives sale_jian "2件"
     * and slae_details_tuiprice "￥15".
     */
    private  void initdata1(){
        if (meSaleDetaisbean.getResult().getType() == 1) {
            sale_jian.setText(meSaleDetaisbean.getResult().getS_num() + "件");
            slae_details_tuiprice.setText("￥"+meSaleDetaisbean.getResult().getCom_money());
            sale_dtails_biao.setText("退款成功");
            sale_dtails_biao1.setText("退款成功");
            sale_details_yuanbiao.setText("退款原因");
            sale_detsils_jin.setVisibility(View.VISIBLE);
            sale_detsils_addresslay.setVisibility(View.GONE);//返回地址
            sale_detsils_addressnamelay.setVisibility(View.GONE);// 收货人姓名
            sale_detsils_addressphonelay.setVisibility(View.GONE);//收货人手机号
            sale_detaisl_jian.setVisibility(View.GONE);
            sale_detaisl_biaoxin.setText("退款信息");

        } else if(meSaleDetaisbean.getResult().getType() == 2) {
            // Type 2 leaves sale_dtails_biao, sale_dtails_biao1, sale_details_yuanbiao and
            // sale_detsils_jin as they were. It shows return_money where types 1 and 3 show
            // com_money.
            sale_detaisl_biaoxin.setText("退货信息");
            sale_jian.setText(meSaleDetaisbean.getResult().getS_num() + "件");
            slae_details_tuiprice.setText("￥"+meSaleDetaisbean.getResult().getReturn_money());
            sale_detsils_addressnamelay.setVisibility(View.GONE);
            sale_detsils_addresslay.setVisibility(View.GONE);//返回地址
            sale_detsils_addressphonelay.setVisibility(View.GONE);//收货人手机号
            sale_detaisl_jian.setVisibility(View.VISIBLE);

        }
        else if(meSaleDetaisbean.getResult().getType() == 3) {
            sale_dtails_biao.setText("补货成功");
            sale_dtails_biao1.setText("补货成功");
            sale_details_yuanbiao.setText("补发原因");
            sale_detaisl_biaoxin.setText("补发信息");
            sale_detsils_jin.setVisibility(View.GONE);

            // Type 3 still shows com_money but counts add_num instead of s_num. It is the only
            // type that shows the receiver's address, name and phone rows.
            slae_details_tuiprice.setText("￥"+meSaleDetaisbean.getResult().getCom_money());

            sale_jian.setText(meSaleDetaisbean.getResult().getAdd_num() + "件");
          sale_detsils_addressnamelay.setVisibility(View.VISIBLE);
            sale_detsils_addresslay.setVisibility(View.VISIBLE);//返回地址
            sale_detsils_addressphonelay.setVisibility(View.VISIBLE);//收货人手机号
          // Area name and detail address are joined with no separator.
          sale_detsils_address.setText(meSaleDetaisbean.getResult().getReceive_area_name()+ meSaleDetaisbean.getResult().getReceive_detail_address());
            sale_detsils_addressname.setText(meSaleDetaisbean.getResult().getReceive_name());
            sale_detsils_phone.setText(meSaleDetaisbean.getResult().getReceive_mobile());
            sale_detaisl_jian.setVisibility(View.VISIBLE);

        }

        // Loads the goods image from the url with "!webp" appended, caching on disk and showing
        // the placeholder until it arrives; GlideRoundTransform1 is applied with 10.
        // Glide.with(this) ties the request to this activity's lifecycle.
        Glide.with(this).load(meSaleDetaisbean.getResult().getPic_url()+"!webp")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin).dontAnimate().
                transform(new GlideRoundTransform1(10))).into(sale_img);
        sale_goodsName.setText(meSaleDetaisbean.getResult().getGoods_name());
        sale_goodsSkuName.setText(meSaleDetaisbean.getResult().getGoods_sku_name()+"");
        item_orderdetails_price.setText(utils.doubleTrans(meSaleDetaisbean.getResult().getGoods_price()));
        // The quantity is shown with an X prefix; for example, num 3 gives "X3".
        item_orderdetails_num.setText("X" + meSaleDetaisbean.getResult().getNum());

        sale_details_yuan.setText(meSaleDetaisbean.getResult().get_return_reason_name());
        // This line runs for every type, so sale_tui_price shows com_money even for type 2, where
        // slae_details_tuiprice shows return_money.
        sale_tui_price.setText("￥" + meSaleDetaisbean.getResult().getCom_money());
        sale_details_time.setText(meSaleDetaisbean.getResult().getUpdate_date());
        // The same request id is what onClick passes to AddExpressNoActivity and SaleActivity.
        sale_detsils_code.setText(meSaleDetaisbean.getResult().getId() + "");//申请编号
        sale_details_xu.setText(meSaleDetaisbean.getResult().getReturn_read_me());
        sale_return_address.setText(meSaleDetaisbean.getResult().getReturn_address());//寄回地址
        // data is filled only when a close date exists and the device runs API 24 or above.
        // Otherwise it keeps its last value, which is null on first load, and the prompts built
        // from it then leave out the remaining time.
        if(!TextUtils.isEmpty(meSaleDetaisbean.getResult().getAuto_close_date())){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                data= DateUtil.dateDiff(DateUtil.getCurDate1(), meSaleDetaisbean.getResult().getAuto_close_date(), "yyyy-MM-dd HH:mm:ss");
            }
            // Inside the close-date check, so without an auto close date sale_details_date keeps
            // its earlier text.
            sale_details_date.setText(TextUtils.isEmpty(data) ? "请填写快递单号" : "请在"+data+"内填写快递单号");
        }

        // Steps are compared one at a time. A step other than 0, 1, 2, 3, 4 or 9 changes none of
        // the views below.
        if (meSaleDetaisbean.getResult().getStep() == 0) {//步骤初始化
            if (meSaleDetaisbean.getResult().getType() == 1) {
                sale_details_shuo.setVisibility(View.VISIBLE);
                // Reads the text that the type block above put into slae_details_tuiprice, so that
                // block must run first. For example, com_money 15 with code "3" gives
                // "客服同意，退您￥15元现金". Codes other than "1" and "3" leave sale_detaisl_qian unchanged.
                if (meSaleDetaisbean.getResult().getCompensation_type().equals("1")) {
                    //补偿类型: 1.消费卡 2.优惠券 3.现金',
                    sale_detaisl_qian.setText("客服同意，退您"+slae_details_tuiprice.getText().toString()+"元消费券");
                }else  if (meSaleDetaisbean.getResult().getCompensation_type().equals("3")) {
                    sale_detaisl_qian.setText("客服同意，退您"+slae_details_tuiprice.getText().toString()+"元现金");

                }
                sale_details_shuobu.setVisibility(View.GONE);
                ke_layout.setVisibility(View.VISIBLE);
                ke_layout1.setVisibility(View.GONE);
            } else   if (meSaleDetaisbean.getResult().getType() == 2) {
                // Type 2 at step 0 leaves sale_details_shuo and sale_details_shuobu as they were.
                ke_layout.setVisibility(View.GONE);
                ke_layout1.setVisibility(View.VISIBLE);
            } else   if (meSaleDetaisbean.getResult().getType() == 3) {
                sale_details_shuo.setVisibility(View.GONE);
                sale_details_shuobu.setVisibility(View.VISIBLE);
                ke_layout.setVisibility(View.VISIBLE);
                ke_layout1.setVisibility(View.GONE);
            }
            // Step 0 hides sale_jihui, the three audit layouts and sale_tui.
            sale_jihui.setVisibility(View.GONE);
            sale_detais_ju.setVisibility(View.GONE);
            sale_detais_qu.setVisibility(View.GONE);
            sale_detais_cheng.setVisibility(View.GONE);
            sale_tui.setVisibility(View.GONE);
            // Sets the label that onClick matches to show the cancel dialog; both action buttons
            // are visible at this step.
            sale_details_che.setText("撤销申请");
            sale_details_che.setVisibility(View.VISIBLE);
            sale_details_xiu.setVisibility(View.VISIBLE);
            sale_details_text.setText("请耐心等待客服处理");
        } else if (meSaleDetaisbean.getResult().getStep() == 2) {
            // Step 2 fills sale_detais_ju with the audit note and date and hides sale_details_che,
            // leaving sale_details_xiu as the only action button.
            sale_details_shuobu.setVisibility(View.GONE);
            sale_details_shuo.setVisibility(View.GONE);
            ke_layout1.setVisibility(View.GONE);
            ke_layout.setVisibility(View.GONE);
            sale_jihui.setVisibility(View.GONE);
            sale_detais_ju.setVisibility(View.VISIBLE);
            sale_detais_qu.setVisibility(View.GONE);
            sale_detais_cheng.setVisibility(View.GONE);
            sale_tui.setVisibility(View.GONE);
            sale_details_ju_tv.setText(meSaleDetaisbean.getResult().getAudit_note());
            sale_details_audit_date.setText(meSaleDetaisbean.getResult().getAudit_date());
           sale_details_che.setVisibility(View.GONE);
            sale_details_xiu.setVisibility(View.VISIBLE);
            sale_details_text.setText("请耐心等待客服处理");
        }  else if (meSaleDetaisbean.getResult().getStep() == 9) {
            // Step 9 relabels sale_details_che, so onClick opens SaleActivity for a new request
            // instead of cancelling. sale_details_xiu is hidden.
            sale_details_shuobu.setVisibility(View.GONE);
            sale_details_shuo.setVisibility(View.GONE);
            ke_layout1.setVisibility(View.GONE);
            sale_jihui.setVisibility(View.GONE);
            ke_layout.setVisibility(View.GONE);
            sale_detais_ju.setVisibility(View.GONE);
            sale_detais_qu.setVisibility(View.VISIBLE);
            sale_detais_cheng.setVisibility(View.GONE);
            sale_tui.setVisibility(View.GONE);
            sale_details_che.setText("再次申请售后");
            sale_details_xiu.setVisibility(View.GONE);
            sale_details_text.setText("请耐心等待客服处理");
        }  else if (meSaleDetaisbean.getResult().getStep() == 1) {
            // Step 1 shows sale_detais_cheng with the audit date and shows sale_tui for types 1
            // and 2 only. sale_dtails_biao's type label is replaced by the audit note, while
            // sale_dtails_biao1 keeps it.
            sale_details_shuo.setVisibility(View.GONE);
            sale_details_shuobu.setVisibility(View.GONE);
            sale_jihui.setVisibility(View.GONE);
            ke_layout1.setVisibility(View.GONE);
            ke_layout.setVisibility(View.GONE);
            sale_detais_ju.setVisibility(View.GONE);
            sale_detais_qu.setVisibility(View.GONE);
            sale_detais_cheng.setVisibility(View.VISIBLE);
            if (meSaleDetaisbean.getResult().getType() == 1) {
                sale_tui.setVisibility(View.VISIBLE);
            } else   if (meSaleDetaisbean.getResult().getType() == 2) {
                sale_tui.setVisibility(View.VISIBLE);
            } else   if (meSaleDetaisbean.getResult().getType() == 3) {
                sale_tui.setVisibility(View.GONE);
            }
            sale_details_audit_date1.setText(meSaleDetaisbean.getResult().getAudit_date());
            sale_dtails_bo.setVisibility(View.GONE);
            sale_details_text.setText("请耐心等待客服处理");
            sale_dtails_biao.setText(meSaleDetaisbean.getResult().getAudit_note());
        } else if (meSaleDetaisbean.getResult().getStep() == 3) {
            // Step 3 shows sale_jihui with the sale_detaisl_no entry and marks sale_details_ji_img
            // with the wancheng image.
            sale_jihui.setVisibility(View.VISIBLE);
            sale_detaisl_nolay1.setVisibility(View.GONE);
            sale_detaisl_no.setVisibility(View.VISIBLE);
            sale_details_ji_img.setBackgroundResource(R.mipmap.wancheng);
            // This repeats the countdown text built from data above. When data is empty (no close
            // date, or the device is below API 24), the prompt omits the remaining time.
            sale_details_text.setText(TextUtils.isEmpty(data) ? "请填写快递单号" : "请在"+data+"内填写快递单号");
            sale_dtails_jihui.setText("请寄回商品");
            sale_dtails_bo.setVisibility(View.GONE);
        } else if (meSaleDetaisbean.getResult().getStep() == 4) {
            // Step 4 swaps to sale_detaisl_nolay1, which shows the stored express numbers, and
            // marks both sale_details_ji_img and sale_details_shou.
            sale_jihui.setVisibility(View.VISIBLE);
            sale_detaisl_nolay1.setVisibility(View.VISIBLE);
            sale_detaisl_no.setVisibility(View.GONE);
            sale_detaisl_notv.setText("快递单号:"+meSaleDetaisbean.getResult().getExpress_nos());
            sale_details_text.setText("请耐心等待客服处理");
            sale_details_ji_img.setBackgroundResource(R.mipmap.wancheng);
            sale_details_shou.setBackgroundResource(R.mipmap.wancheng);
            sale_details_text.setText("请耐心等待客服处理~");
            sale_dtails_jihui.setText("寄回商品信息");
            sale_dtails_bo.setVisibility(View.GONE);
        }
    }
    /**
     * Dispatches on the clicked view's id. The view binder attaches a listener for each id in the
     * annotation, and each of those listeners calls this method.
     */
    @Override
    @OnClick({R.id.toolbar_back,R.id.sale_detaisl_no,R.id.sale_detaisl_nolay, R.id.sale_fuwu,R.id.dis_copy,R.id.sale_details_che,R.id.sale_details_xiu})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.sale_fuwu://联系客服
                intent=new Intent(this,ConsultActivity.class);
                // ConsultActivity receives the order detail id, not the after-sales request id.
                intent.putExtra("order_detal_id",meSaleDetaisbean.getResult().getOrder_detail_id());
                startActivity(intent);
                break;
            case R.id.dis_copy://复制
                // Copies only when the trimmed return address is non-empty. The toast is shown
                // before the text is placed on the clipboard.
                if (!TextUtils.isEmpty(sale_return_address.getText().toString().trim())) {
                    ToastUtil.showresultToast("复制成功", 0);
                    ClipboardUtils.setText(this,sale_return_address.getText().toString().trim());
                }
                break;
            // sale_detaisl_no passes only the request id. sale_detaisl_nolay below also passes the
            // stored express numbers and note.
            case R.id.sale_detaisl_no:
                intent = new Intent(this, AddExpressNoActivity.class);
                intent.putExtra("id", meSaleDetaisbean.getResult().getId());
                startActivity(intent);
                break;
            case R.id.sale_detaisl_nolay:
                intent = new Intent(this, AddExpressNoActivity.class);
                intent.putExtra("id", meSaleDetaisbean.getResult().getId());
                intent.putExtra("nos", meSaleDetaisbean.getResult().getExpress_nos());
                intent.putExtra("express_note", meSaleDetaisbean.getResult().getExpress_note());

                startActivity(intent);
                break;
            case R.id.sale_details_che://撤销申请
                // This case checks for a null bean first. The button's current label then decides
                // between cancelling and reapplying; any other label does nothing.
                if (meSaleDetaisbean != null) {
                    String name = sale_details_che.getText().toString();
                    if (name.equals("撤销申请")            ) {
                        final RemoveDialog dialog = new RemoveDialog(this, "确定要撤销本次退款申请吗?");
                        dialog.show();
                        Button commit = (Button) dialog.findViewById(R.id.commit);
                        // Confirming dismisses the dialog and sends the cancel. requestche shows
                        // the loading message, and the reload after it comes from loginSuccess.
                        commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                requestche(meSaleDetaisbean.getResult().getId());
                            }
                        });
                    } else if (name.equals("再次申请售后")) {
                       // Builds the same SaleActivity intent as the sale_details_xiu case below,
                       // with type 2 and the current request's fields. A change to these extras
                       // must be made in both places.
                       intent = new Intent(MeSaleDetails.this, SaleActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("sign", meSaleDetaisbean.getResult().getType());//初始化 服务类型
                        intent.putExtra("delivery_status", meSaleDetaisbean.getResult().getDelivery_status());//是否发货
                        intent.putExtra("return_reason", meSaleDetaisbean.getResult().getReturn_reason());//退款原因id
                        intent.putExtra("return_reason_name", meSaleDetaisbean.getResult().get_return_reason_name());//退款原因name
                        intent.putExtra("compensation_type", meSaleDetaisbean.getResult().getCompensation_type());//补偿类型
                        intent.putExtra("com_money", meSaleDetaisbean.getResult().getCom_money());//申请金额
                        intent.putExtra("com_account", meSaleDetaisbean.getResult().getCom_account());//退款账号
                        intent.putExtra("com_name", meSaleDetaisbean.getResult().getCom_name());//说明
                        intent.putExtra("content", meSaleDetaisbean.getResult().getContent());//图片
                        intent.putExtra("file_name", meSaleDetaisbean.getResult().getFile_name());//文件名称

                        intent.putExtra("id", meSaleDetaisbean.getResult().getId());//id

                        intent.putExtra("s_num", meSaleDetaisbean.getResult().getS_num());//可售件数
                        intent.putExtra("add_num", meSaleDetaisbean.getResult().getAdd_num());//可补发额件数

                        intent.putExtra("receiveName", meSaleDetaisbean.getResult().getReceive_name());//姓名
                        intent.putExtra("receiveMobile", meSaleDetaisbean.getResult().getReceive_mobile());//电话
                        intent.putExtra("receiveAreaName", meSaleDetaisbean.getResult().getReceive_area_name());//地址
                        intent.putExtra("receiveArea",meSaleDetaisbean.getResult().getReceive_area());
                        intent.putExtra("receiveDetailAddress",meSaleDetaisbean.getResult().getReceive_detail_address());//详细地址
                        // The goods info is packed into an OrderDetails and sent as a Gson JSON
                        // string under Detailslist, with id set to the order detail id.
                        OrderDetails list=new OrderDetails();
                        list.setPic_url(meSaleDetaisbean.getResult().getPic_url());
                        list.setGoods_name(meSaleDetaisbean.getResult().getGoods_name());
                        list.setPrice(meSaleDetaisbean.getResult().getGoods_price());
                        list.setGoods_sku_name(meSaleDetaisbean.getResult().getGoods_sku_name());
                        list.setNum(meSaleDetaisbean.getResult().getNum());
                        list.setId(meSaleDetaisbean.getResult().getOrder_detail_id());
                        intent.putExtra("Detailslist",new Gson().toJson(list));//商品信息
                        startActivity(intent);
                    }
                }
                break;
            // Modify opens SaleActivity with the same extras as the reapply path above.
            case R.id.sale_details_xiu://修改申请
                intent = new Intent(MeSaleDetails.this, SaleActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("sign", meSaleDetaisbean.getResult().getType());//初始化 服务类型
                intent.putExtra("delivery_status", meSaleDetaisbean.getResult().getDelivery_status());//是否发货
                intent.putExtra("return_reason", meSaleDetaisbean.getResult().getReturn_reason());//退款原因id
                intent.putExtra("return_reason_name", meSaleDetaisbean.getResult().get_return_reason_name());//退款原因name
                intent.putExtra("compensation_type", meSaleDetaisbean.getResult().getCompensation_type());//补偿类型
                intent.putExtra("com_money", meSaleDetaisbean.getResult().getCom_money());//申请金额
                intent.putExtra("com_account", meSaleDetaisbean.getResult().getCom_account());//退款账号
                intent.putExtra("com_name", meSaleDetaisbean.getResult().getCom_name());//说明
                intent.putExtra("content", meSaleDetaisbean.getResult().getContent());//图片
                intent.putExtra("file_name", meSaleDetaisbean.getResult().getFile_name());//文件名称

                intent.putExtra("id", meSaleDetaisbean.getResult().getId());//id

                intent.putExtra("s_num", meSaleDetaisbean.getResult().getS_num());//可售件数
                intent.putExtra("add_num", meSaleDetaisbean.getResult().getAdd_num());//可补发额件数

                intent.putExtra("receiveName", meSaleDetaisbean.getResult().getReceive_name());//姓名
                intent.putExtra("receiveMobile", meSaleDetaisbean.getResult().getReceive_mobile());//电话
                intent.putExtra("receiveAreaName", meSaleDetaisbean.getResult().getReceive_area_name());//地址
                intent.putExtra("receiveArea",meSaleDetaisbean.getResult().getReceive_area());
                intent.putExtra("receiveDetailAddress",meSaleDetaisbean.getResult().getReceive_detail_address());//详细地址
                OrderDetails list=new OrderDetails();
                list.setPic_url(meSaleDetaisbean.getResult().getPic_url());
                list.setGoods_name(meSaleDetaisbean.getResult().getGoods_name());
                list.setPrice(meSaleDetaisbean.getResult().getGoods_price());
                list.setGoods_sku_name(meSaleDetaisbean.getResult().getGoods_sku_name());
                list.setNum(meSaleDetaisbean.getResult().getNum());
                list.setId(meSaleDetaisbean.getResult().getOrder_detail_id());
                intent.putExtra("Detailslist",new Gson().toJson(list));//商品信息
                startActivity(intent);
                break;


        }
    }
    /**
     * Shows the loading message and asks the presenter for the details of order_id with sign 1;
     * loginSuccess or loginFail closes the message. The catch only prints the stack trace.
     */
    private void request() {
        try {
            showLoadingMessage();
            mPresenter.GetOrderServiceDetail(order_id,1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows the loading message and calls CancelApplication with order_id and sign 2.
     * loginSuccess's sign-2 branch then reloads the details.
     */
    private void requestche(int id ) {
            showLoadingMessage();
            mPresenter.CancelApplication(order_id,2);

    }
    /**
     * Returns a new Loginpreseter for the base activity. request and requestche reach the
     * presenter through mPresenter.
     */
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    /**
     * Shared failure path for both requests: it shows msg in a toast with the given sign and
     * closes the loading message.
     */
    @Override
    public void loginFail(String msg, int sign) {
        ToastUtil.showresultToast(msg, sign);
        closeLoadingMessage();
    }

    /**
     * Branches on sign, treating 1 as the detail reply and 2 as the cancel reply; request passes 1
     * and requestche passes 2 to the presenter. After a cancel, the loading message stays up until
     * the reload's sign-1 reply closes it.
     */
    @Override
    public void loginSuccess(String msg, int sign) {
        if (sign == 1) {
            closeLoadingMessage();
            // Each detail reply replaces the whole bean. initdata1 then repaints from it, and
            // views it does not touch for the new type or step keep their earlier state.
            meSaleDetaisbean = new Gson().fromJson(msg, MeSaleDetaisbean.class);
             initdata1();
        } else if (sign == 2) {//取消服务
            request();
        }
    }
}
