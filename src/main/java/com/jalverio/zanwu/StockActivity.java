/*
 * Shows a product list where the user sets a quantity for each item, keeps a running total priced
 * by the user's level, and submits a stock purchase in one of three modes chosen by intent extras:
 * partner self-selection, first purchase, or grade upgrade, with an optional replenish variant
 * that preloads required quantities. Every server call goes through the presenter with an integer
 * request code, and every reply comes back through loginSuccess, which branches on that code.
 * Quantities live in the StockResult objects themselves, and calculate rebuilds the totals from
 * them after each change and toggles the submit button. In non-partner mode the limits come from
 * the code 3 or code 6 reply, so that reply must arrive before any quantity changes.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.StockAdpater;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Stockbean.StockConfigbean;
import com.jalverio.zanwu.bean.Stockbean.StockInfrobean;
import com.jalverio.zanwu.bean.Stockbean.StockMoneybean;
import com.jalverio.zanwu.bean.Stockbean.StockResult;
import com.jalverio.zanwu.bean.Stockbean.Stockbean;
import com.jalverio.zanwu.bean.Stockbean.replenish.replenishResult;
import com.jalverio.zanwu.bean.Stockbean.replenish.replenishbean;
import com.jalverio.zanwu.dialog.Reminddialog;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.ShowToastUtils;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.User;
import com.jalverio.zanwu.utils.utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view callback, its own click and touch listener, and the adapter's
 * listener for typed quantities (doIncrease1).
 */
public class StockActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener, View.OnTouchListener, StockAdpater.ModifyCountInterface {
    @Bind(R.id.home_hot_mRecyclerList)
    RecyclerView home_hot_mRecyclerList;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.stock_price)
    TextView stock_price;//进货价
    @Bind(R.id.stock_piece)
    TextView stock_piece;
    @Bind(R.id.availablePurchaseAmount)
    TextView availablePurchaseAmount1;//可进货金额
    @Bind(R.id.minimumPurchaseAmount)
    TextView minimumPurchaseAmount;//最小进货金额
    @Bind(R.id.stock_residue)
    TextView stock_residue;//剩余进货额度
    @Bind(R.id.stock_lay)
    LinearLayout stock_lay;//底部布局
    @Bind(R.id.stock_go_pay)
    TextView stock_go_pay;//确认进货按钮
    @Bind(R.id.stock_moneyMargin)
    TextView stock_moneyMargin;//保证金
    @Bind(R.id.stock_moneyMargin_tv)
    TextView stock_moneyMargin_tv;
    /**
     * Parsed purchase list; each result item carries its chosen quantity in cutdifficultynum, and
     * the add, reduce and edit paths all change it there.
     */
    Stockbean stockbean;
    StockAdpater stockAdpater;
    /**
     * Spending limits for first purchase, filled by the code 3 reply; read by add, edit, calculate
     * and the residue label whenever grade is empty.
     */
    StockConfigbean stockConfigbean;
    /**
     * Amounts from the code 4 reply, forwarded to SubmitorderActivity on a partner submit.
     */
    StockMoneybean stockMoneybean;
    /**
     * Spending limits for grade mode, filled by the code 6 reply; getMoney is the cap and
     * getMust_select_money the minimum.
     */
    StockInfrobean stockInfrobean;
    /**
     * Required stock for each goods id from the code 9 reply; in replenish mode a matched item's
     * quantity may not go below it.
     */
    replenishbean replenishb;
    /**
     * Rebuilt from scratch by calculate on every change; doIncrease1 also resets totalCount before
     * it sums.
     */
    private double totalPrice = 0d;
    private int totalCount = 0;
    boolean isPartnerSelectGoods = false;//合伙人是否是自选
    boolean isFirstPurchase;
    boolean isUpd;
    int num = 0;
    String replenish;//补货的入口标识
    String grade;//等级的入口标识
    /**
     * Holds the same StockResult objects as stockbean's result in the same order, so index i names
     * the same item in both lists; a new list is made on each code 1 reply.
     */
    private List<StockResult> goodsList;
    /**
     * Only the items with a nonzero quantity, rebuilt on each partner submit and passed as a
     * Serializable extra.
     */
    List<StockResult> GoodsList;//要提交的数据
    List<StockResult> Skulist;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_stock);
        ActivityManagement.getInstance().addActivity1(this);
        ButterKnife.bind(this);
        // Loading is shown before any request; every reply branch that ends the wait closes it
        // again.
        showLoadingMessage();
        //键盘弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // initview must run before request, because request reads grade and isPartnerSelectGoods,
        // which initview takes from the intent.
        initview();
        request();

    }


    //请求数据
    private void request() {
        try {
            // The list (code 1) is always fetched; the limits come from partner info (code 6) when
            // grade is set, or else from the money config (code 3) unless in partner mode; member
            // money (code 4) is always fetched.
            mPresenter.purchaselist(1);//进货列表
            if (!TextUtils.isEmpty(grade)){
                mPresenter.GetUpdatePartnerInfo(6);
            }else {
                if (!isPartnerSelectGoods) {
                    mPresenter.GetMoneyConfig(5,3);//库存信息
                }
            }
            mPresenter.getMemberMoneyData(4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the order body through APIParam and sends it with code 2; a successful reply leads to
     * a user refresh with code 5.
     */
    private void request1(double price, double money_goods_max, double money_goods, double money_margin, JSONArray skuList) {
        try {
            String str = APIParam.UpdateAgentOrder(price, money_goods_max, money_goods, money_margin, skuList);
            mPresenter.UpdateAgentOrder(str,2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code 5 stores the refreshed user and opens UploadActivity, while the same call with code 10
     * stores the user and closes this screen.
     */
    private void request2() {
        try {
            mPresenter.updateToken("Android",5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void requestupdateToken() {
        try {
            mPresenter.updateToken("Android",10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent with code 7, which no branch of loginSuccess handles, so only a failure is reported,
     * through loginFail.
     */
    private void request3() {
        try {
            mPresenter.ClearAgentRegister(7);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the grade-mode goods with code 8; success triggers the same user refresh as code 2.
     */
    private void request4(JSONArray goodsarray) {
        try {
            String str = APIParam.UpdatePartnerOrder(goodsarray);
            mPresenter.UpdatePartnerOrder(str,8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initview() {
        toolbar_title.setText("选择进货产品");
        replenish = getIntent().getStringExtra("replenish");
        grade= getIntent().getStringExtra("grade");
        // The submit button starts disabled and grey, and only calculate turns it on.
        stock_go_pay.setClickable(false);
        stock_go_pay.setBackgroundResource(R.drawable.bg_grey);
        isPartnerSelectGoods = getIntent().getBooleanExtra("isPartnerSelectGoods", false);
        isUpd=getIntent().getBooleanExtra("isUpd",true);
        // The bottom bar with totals and limits is hidden in partner mode.
        if (!isPartnerSelectGoods) {
            stock_lay.setVisibility(View.VISIBLE);
        } else {
            stock_lay.setVisibility(View.GONE);
        }
        stockAdpater = new StockAdpater(this);
        stockAdpater.setModifyCountInterface(StockActivity.this);
        home_hot_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
        home_hot_mRecyclerList.setAdapter(stockAdpater);
        stockAdpater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping the catalogue row shows or hides the item's stock details and flips
                    // the arrow image to match.
                    case R.id.item_stock_catalogue:
                        //库存
                        LinearLayout linearLayout = view.findViewById(R.id.item_stock_state);
                        ImageView imageView = view.findViewById(R.id.stock_img);
                        if (linearLayout.getVisibility() == View.VISIBLE) {
                            linearLayout.setVisibility(View.GONE);
                            imageView.setImageResource(R.mipmap.wodekucun_xiangxia1);
                        } else {
                            linearLayout.setVisibility(View.VISIBLE);
                            imageView.setImageResource(R.mipmap.wodekucun_xiangshang1);
                        }
                        break;
                    case R.id.tv_add1:
                        //添加
                        System.out.println("ffffffffffff" + isPartnerSelectGoods);
                        // Partner mode has no money cap; only the per-item ceiling of 1000
                        // applies.
                        if (isPartnerSelectGoods) {
                            if (totalCount != 0) {
                                stock_go_pay.setClickable(true);
                                stock_go_pay.setBackgroundResource(R.drawable.details_bg3);
                            } else {
                                stock_go_pay.setClickable(false);
                                stock_go_pay.setBackgroundResource(R.drawable.bg_grey);
                            }
                            //每点加一次判断一次
                            StockResult shoppingCart = stockbean.getResult().get(position);
                            int num = shoppingCart.getCutdifficultynum();
                            // 1000 is the ceiling on one item's quantity; a tap at 1000 changes
                            // nothing.
                            if (num == 1000) {
                                return;
                            } else {
                                num = num + 1;
                                shoppingCart.setCutdifficultynum(num);
                                calculate();
                                stockAdpater.notifyDataSetChanged();
                            }
                        } else {
                            //每点加一次判断一次
                            double money_goods_max, money_goods, totalprice = 0;
                            // Limits come from the config when grade is empty and from partner
                            // info otherwise, so the matching reply must already be stored.
                            if (TextUtils.isEmpty(grade)){
                                money_goods_max=stockConfigbean.getResult().getMoney_goods_max();
                                money_goods=stockConfigbean.getResult().getMoney_goods();
                            }else {
                                money_goods_max=stockInfrobean.getResult().getMoney();
                                money_goods=stockInfrobean.getResult().getMust_select_money();
                            }
                            // The cap is checked only once the total has reached the minimum.
                            // Below the minimum an add always goes through, and calculate greys
                            // the button if it overshoots. Example with minimum 500, maximum 2000,
                            // total 1950, unit price 100: 2050 is over 2000, so the toast shows
                            // and nothing changes.
                            if (totalPrice >= money_goods) {
                                // The unit price depends on the level: 10 and 20 use the member
                                // price, 30 the gen price, 40 the partner price. Any other level
                                // leaves totalprice at 0, which never exceeds the cap.
                                if (UserUtil.getUser().getLevel() == 10) {
                                    totalprice = totalPrice + stockbean.getResult().get(position).getMember_price();
                                } else if (UserUtil.getUser().getLevel() == 20) {
                                    totalprice = totalPrice + stockbean.getResult().get(position).getMember_price();
                                } else if (UserUtil.getUser().getLevel() == 30) {
                                    totalprice = totalPrice + stockbean.getResult().get(position).getGen_price();
                                } else if (UserUtil.getUser().getLevel() == 40) {
                                    totalprice = totalPrice + stockbean.getResult().get(position).getPartner_price();
                                }
                                if (totalprice>money_goods_max){
                                    ShowToastUtils.showToast(StockActivity.this,"购买金额已经到达上限",1);
                                }else {
                                    StockResult shoppingCart = stockbean.getResult().get(position);
                                    int num = shoppingCart.getCutdifficultynum();
                                    if (num == 1000) {
                                        return;
                                    } else {
                                        num = num + 1;
                                        System.out.println("fffffffff" + num);
                                        shoppingCart.setCutdifficultynum(num);
                                        calculate();
                                        stockAdpater.notifyDataSetChanged();
                                    }
                                }

                            } else {
                                StockResult shoppingCart = stockbean.getResult().get(position);
                                int num = shoppingCart.getCutdifficultynum();
                                if (num == 1000) {
                                    return;
                                } else {
                                    num = num + 1;
                                    System.out.println("fffffffff" + num);
                                    shoppingCart.setCutdifficultynum(num);
                                    calculate();
                                    stockAdpater.notifyDataSetChanged();
                                }
                            }
                        }
                        break;
                    case R.id.tv_reduce:
                        //减号
                        StockResult shoppingCart = stockbean.getResult().get(position);
                        // In replenish mode a goods id found in replenishb may not drop below its
                        // required stock. Example: required 3, quantity 3, so minus shows the
                        // toast and stops.
                        if (!TextUtils.isEmpty(replenish)) {//补货
                            TextView textView = view.findViewById(R.id.tv_reduce);
                            boolean matched = false;
                            for (int k = 0; k < replenishb.getResult().size(); k++) {
                                if (replenishb.getResult().get(k).getGoods_id() == stockbean.getResult().get(position).getId()) {
                                    matched = true;
                                    int num = stockbean.getResult().get(position).getCutdifficultynum();
                                    if (num == replenishb.getResult().get(k).getStock()) {
                                        ShowToastUtils.showToast(StockActivity.this, "不能低于最低进货数量", 1);
                                        return;
                                    }
                                    num = num - 1;
                                    stockbean.getResult().get(position).setCutdifficultynum(num);
                                    calculate();
                                    stockAdpater.notifyDataSetChanged();
                                    break;
                                }
                            }
                            // Goods with no replenish requirement can go down to zero like a
                            // normal purchase.
                            if (!matched) {
                                int num = stockbean.getResult().get(position).getCutdifficultynum();
                                if (num == 0) {
                                    return;
                                }
                                num = num - 1;
                                stockbean.getResult().get(position).setCutdifficultynum(num);
                                calculate();
                                stockAdpater.notifyDataSetChanged();
                            }
                        } else {//首次进货
                            shoppingCart = stockbean.getResult().get(position);
                            int num = shoppingCart.getCutdifficultynum();
                            // Zero is the floor; minus at zero does nothing.
                            if (num == 0) {
                                return;
                            } else {
                                num = num - 1;
                                shoppingCart.setCutdifficultynum(num);
                                calculate();
                                stockAdpater.notifyDataSetChanged();
                            }
                        }
                        break;
                }
            }
        });

    }

    //计算总额
    private void calculate() {
        totalCount = 0;
        totalPrice = 0;
        for (int i = 0; i < goodsList.size(); i++) {
            StockResult shoppingCart = goodsList.get(i);
            totalCount += stockbean.getResult().get(i).getCutdifficultynum();
            if (UserUtil.getUser().getLevel() == 10) {
                totalPrice += shoppingCart.getMember_price() * shoppingCart.getCutdifficultynum();

            } else if (UserUtil.getUser().getLevel() == 20) {
                totalPrice += shoppingCart.getMember_price() * shoppingCart.getCutdifficultynum();

            } else if (UserUtil.getUser().getLevel() == 30) {
                totalPrice += shoppingCart.getGen_price() * shoppingCart.getCutdifficultynum();

            } else if (UserUtil.getUser().getLevel() == 40) {
                totalPrice += shoppingCart.getPartner_price() * shoppingCart.getCutdifficultynum();

            }

        }
        stock_price.setText(totalPrice + "");
        stock_piece.setText(totalCount + "");
        // In partner mode the only rule is that at least one piece has been chosen.
        if (isPartnerSelectGoods) {
            if (totalCount != 0) {
                stock_go_pay.setClickable(true);
                stock_go_pay.setBackgroundResource(R.drawable.details_bg3);
            } else {
                stock_go_pay.setClickable(false);
                stock_go_pay.setBackgroundResource(R.drawable.bg_grey);
            }

        } else {
            if (TextUtils.isEmpty(grade)){
                // Remaining allowance is the cap minus the current total, and it can go negative
                // when the total is over the cap.
                stock_residue.setText((stockConfigbean.getResult().getMoney_goods_max() - totalPrice) + "");
            }else {
                stock_residue.setText((stockInfrobean.getResult().getMoney() - totalPrice) + "");
            }
            double money_goods, money_goods_max;
            if (TextUtils.isEmpty(grade)){
                 money_goods_max=stockConfigbean.getResult().getMoney_goods_max();
                 money_goods=stockConfigbean.getResult().getMoney_goods();
            }else {
                 money_goods_max=stockInfrobean.getResult().getMoney();
                 money_goods=stockInfrobean.getResult().getMust_select_money();
            }
            // The button is enabled only when minimum <= total <= maximum. Example with minimum
            // 500 and maximum 2000: 300 is grey, 1500 is enabled, 2100 is grey.
            if (totalPrice >= money_goods) {
                if (totalPrice > money_goods_max) {
                    stock_go_pay.setClickable(false);
                    stock_go_pay.setBackgroundResource(R.drawable.bg_gray2);
                } else {
                    stock_go_pay.setClickable(true);
                    stock_go_pay.setBackgroundResource(R.drawable.details_bg3);
                }

            } else {
                stock_go_pay.setClickable(false);
                stock_go_pay.setBackgroundResource(R.drawable.bg_gray2);
            }
        }

    }


    @Override
    @OnClick({R.id.stock_go_pay, R.id.toolbar_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stock_go_pay:
                //提交进货
                if (isPartnerSelectGoods) {
                    // Ignores a second tap that comes too soon, so the order screen is not opened
                    // twice.
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    GoodsList = new ArrayList<>();
                    for (int i = 0; i < goodsList.size(); i++) {
                        if (goodsList.get(i).getCutdifficultynum() != 0) {
                            GoodsList.add(goodsList.get(i));
                        }
                    }
                    Intent intent = new Intent(StockActivity.this, SubmitorderActivity.class);
                    intent.putExtra("GoodsList", (Serializable) GoodsList);
                    // Needs the code 4 reply to have arrived, because stockMoneybean is only set
                    // there.
                    intent.putExtra("moneyCoupon", stockMoneybean.getResult().getMoney_goods());
                    intent.putExtra("replenish", "replenish");
                    intent.putExtra("moneyGoods", stockMoneybean.getResult().getMoney_new());
                    startActivity(intent);
                } else {
                    if (TextUtils.isEmpty(grade)){
                        // First-purchase order: one goods_id and num entry for each item with a
                        // positive quantity. The money fields are sent as zeros, and the amount is
                        // left to what the server derives from the list.
                        JSONArray skuslist = new JSONArray();
                        for (int i = 0; i < goodsList.size(); i++) {
                            JSONObject sku = new JSONObject();
                            if (goodsList.get(i).getCutdifficultynum() > 0) {
                                try {
                                    sku.put("goods_id", goodsList.get(i).getId());
                                    sku.put("num", goodsList.get(i).getCutdifficultynum());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                skuslist.put(sku);
                            }
                        }
                        showLoadingMessage();
                        request1(0, 0, 0, 0, skuslist);
                    }else {
                        JSONArray goodsarray = new JSONArray();
                        for (int i = 0; i < goodsList.size(); i++) {
                            JSONObject goodsobj = new JSONObject();
                            if (goodsList.get(i).getCutdifficultynum() > 0) {
                                try {
                                    goodsobj.put("goods_id", goodsList.get(i).getId());
                                    goodsobj.put("num", goodsList.get(i).getCutdifficultynum());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                goodsarray.put(goodsobj);
                            }
                        }
                        // Grade mode asks for confirmation first, and nothing is sent until commit
                        // is tapped.
                        RemoveDialog dialog = new RemoveDialog(this, "确认选择这些库存吗？");
                        dialog.show();
                        Button commit = dialog.findViewById(R.id.commit);
                        commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                showLoadingMessage();
                                // Both requests are sent back to back without waiting; only the
                                // code 8 reply moves the flow on.
                                request3();
                                request4(goodsarray);
                            }
                        });
                    }

                }

                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    /**
     * During a move the event is also passed to the activity's own dispatch, and returning false
     * lets the touched view handle it as usual.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                this.dispatchTouchEvent(event);
                break;

            default:
                break;
        }
        return false;
    }

    @Override
    public void doIncrease1(int position, EditText tv_edit, int intValue) {
        if (isPartnerSelectGoods) {
            //每点加一次判断一次
            if (!TextUtils.isEmpty(replenish)) {//补货
                // Entries scanned before the match also store intValue, and the match then
                // overrides it. If intValue is at or below the required stock it is raised to that
                // stock. Example: required 3, typed 2, so the quantity becomes 3 and the field
                // shows 3.
                for (int i = 0; i < replenishb.getResult().size(); i++) {
                    if (replenishb.getResult().get(i).getGoods_id() == stockbean.getResult().get(position).getId()) {
                        if (intValue <= replenishb.getResult().get(i).getStock()) {
                            System.out.println("ggggggggggggggggggggggggggg");
                            stockbean.getResult().get(position).setCutdifficultynum(replenishb.getResult().get(i).getStock());
                            tv_edit.setText(replenishb.getResult().get(i).getStock() + "");
                            calculate();
                        } else {
                            stockbean.getResult().get(position).setCutdifficultynum(intValue);
                            calculate();
                        }
                        break;
                    } else {
                        stockbean.getResult().get(position).setCutdifficultynum(intValue);
                        calculate();
                    }
                }
            } else {//首次进货
                stockbean.getResult().get(position).setCutdifficultynum(intValue);
                calculate();
            }
        } else {
            //每点加一次判断一次
            double totalprice = 0, money_goods = 0, money_goods_max=0;// 获取金额
            // The typed value is stored first, so the sum below already includes it; money_goods
            // from the loop is then replaced by the edited item's own unit price.
            totalCount = 0;
            if (TextUtils.isEmpty(grade)){
                money_goods_max=stockConfigbean.getResult().getMoney_goods_max();
            }else {
                money_goods_max=stockInfrobean.getResult().getMoney();
            }
            //编辑处理
            stockbean.getResult().get(position).setCutdifficultynum(intValue);
            for (int i = 0; i < goodsList.size(); i++) {
                StockResult shoppingCart = goodsList.get(i);
                //先加后判断
                totalCount += stockbean.getResult().get(i).getCutdifficultynum();
                if (UserUtil.getUser().getLevel() == 10) {
                    totalprice += shoppingCart.getMember_price() * shoppingCart.getCutdifficultynum();
                    money_goods = shoppingCart.getMember_price();

                } else if (UserUtil.getUser().getLevel() == 20) {
                    money_goods = shoppingCart.getMember_price();
                    totalprice += shoppingCart.getMember_price() * shoppingCart.getCutdifficultynum();

                } else if (UserUtil.getUser().getLevel() == 30) {
                    totalprice += shoppingCart.getGen_price() * shoppingCart.getCutdifficultynum();
                    money_goods = shoppingCart.getGen_price();

                } else if (UserUtil.getUser().getLevel() == 40) {
                    totalprice += shoppingCart.getPartner_price() * shoppingCart.getCutdifficultynum();
                    money_goods = shoppingCart.getPartner_price();

                }
            }
            if (UserUtil.getUser().getLevel() == 10) {
                money_goods = stockbean.getResult().get(position).getMember_price();

            } else if (UserUtil.getUser().getLevel() == 20) {
                money_goods = stockbean.getResult().get(position).getMember_price();

            } else if (UserUtil.getUser().getLevel() == 30) {
                money_goods = stockbean.getResult().get(position).getGen_price();

            } else if (UserUtil.getUser().getLevel() == 40) {
                money_goods = stockbean.getResult().get(position).getPartner_price();

            }
            // At or over the cap, the quantity is cut to what the remaining allowance can buy.
            // Example with cap 1000, other items 400, price 150, typed 5: total 1150, money = 1000
            // - (1150 - 750) = 600, floor(600/150) = 4. Hitting exactly 1000 also lands here and
            // keeps the typed value, but the toast still shows.
            if (totalprice >= money_goods_max) {
                //超过最大值时按剩余额度计算可买数量
                double money = money_goods_max - (totalprice - stockbean.getResult().get(position).getCutdifficultynum() * money_goods);
                int nw = (int) Math.floor(money / money_goods);
                stockbean.getResult().get(position).setCutdifficultynum(nw);
                tv_edit.setText(nw + "");
                calculate();
                ShowToastUtils.showToast(StockActivity.this, "购买金额已经到达上限", 1);
            } else {
                stockbean.getResult().get(position).setCutdifficultynum(intValue);
                calculate();
            }
        }

    }

    @Override
    public void loginFail(String e, int requestCode) {
        closeLoadingMessage();
        ToastUtil.showresultToast(e, requestCode);
    }

    @Override
    public void loginSuccess(String result, int requestCode) {
        if (requestCode == 1) {
            closeLoadingMessage();
            goodsList = new ArrayList<>();
            stockbean = new Gson().fromJson(result, Stockbean.class);
            // In replenish mode the list is held back until the required stock (code 9) is known,
            // so the preset quantities show on the first display.
            if (!TextUtils.isEmpty(replenish)) {//补货
                mPresenter.GetNevgateMemberStock(9);
            } else {//进货
                stockAdpater.addData(stockbean.getResult());
                goodsList.addAll(stockbean.getResult());
            }
        } else if (requestCode == 2) {
            //提交订单成功，刷新用户信息
            showLoadingMessage();
            request2();
        } else if (requestCode == 3) {
            closeLoadingMessage();
            stockConfigbean = new Gson().fromJson(result, StockConfigbean.class);
            // A minimum of zero means the purchase is already done; confirming refreshes the user
            // with code 10 and closes the screen.
            if (stockConfigbean.getResult().getMoney_goods() == 0) {
                Reminddialog dialog = new Reminddialog(this, "提示", "您已完成进货");
                dialog.show();
                Button commit = dialog.findViewById(R.id.commit);
                commit.setText("确定");
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        showLoadingMessage();
                        requestupdateToken();
                    }
                });
            }
            // Before any item is chosen, the remaining allowance starts at the full cap.
            availablePurchaseAmount1.setText(utils.doubleTrans(stockConfigbean.getResult().getMoney_goods_max()) + "");
            minimumPurchaseAmount.setText(utils.doubleTrans(stockConfigbean.getResult().getMoney_goods()) + "");
            stock_residue.setText(utils.doubleTrans(stockConfigbean.getResult().getMoney_goods_max()) + "");
            stock_moneyMargin.setText(utils.doubleTrans(stockConfigbean.getResult().getMoney_margin()) + "");
        } else if (requestCode == 4) {
            closeLoadingMessage();
            stockMoneybean = new Gson().fromJson(result, StockMoneybean.class);
        } else if (requestCode == 5) {
            closeLoadingMessage();
            UserUtil.commitUser(new Gson().fromJson(result, User.class));
            // Grade mode uploads with type C04 and first purchase with type C03.
            if (!TextUtils.isEmpty(grade)){
                Intent intent = new Intent(StockActivity.this, UploadActivity.class);
                intent.putExtra("type","C04");
                startActivity(intent);
            }else {
                Intent intent = new Intent(StockActivity.this, UploadActivity.class);
                intent.putExtra("type","C03");
                startActivity(intent);
            }

        } else if (requestCode == 6) {
            closeLoadingMessage();
            stockInfrobean = new Gson().fromJson(result, StockInfrobean.class);
            if (stockInfrobean.getResult().getMust_select_money() == 0) {
                Reminddialog dialog = new Reminddialog(this, "提示", "您已完成进货");
                dialog.show();
                Button commit = dialog.findViewById(R.id.commit);
                commit.setText("确定");
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        showLoadingMessage();
                        requestupdateToken();
                    }
                });
            }
            availablePurchaseAmount1.setText(utils.doubleTrans(stockInfrobean.getResult().getMoney()) + "");
            minimumPurchaseAmount.setText(utils.doubleTrans(stockInfrobean.getResult().getMust_select_money()) + "");
            stock_residue.setText(utils.doubleTrans(stockInfrobean.getResult().getMoney()) + "");
            // The margin label and value are hidden in grade mode, since partner info carries no
            // margin.
            stock_moneyMargin_tv.setVisibility(View.GONE);
            stock_moneyMargin.setVisibility(View.GONE);
        } else if (requestCode == 8) {
            //提交订单成功，刷新用户信息
            showLoadingMessage();
            request2();
        } else if (requestCode == 9) {//查询补货后的数量
            replenishb = new Gson().fromJson(result, replenishbean.class);
            // With no requirement, all goods are shown with their quantities as given, and the
            // user is told no restock is needed; confirming closes the screen through code 10.
            if (replenishb.getResult() == null || replenishb.getResult().size() == 0) {
                stockAdpater.addData(stockbean.getResult());
                goodsList.addAll(stockbean.getResult());
                calculate();
                Reminddialog dialog = new Reminddialog(this, "提示", "您暂时不需要补库存");
                dialog.show();
                Button commit = dialog.findViewById(R.id.commit);
                commit.setText("确定");
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        showLoadingMessage();
                        requestupdateToken();
                    }
                });
            } else {
                // Each listed item whose id matches a requirement starts at its required stock,
                // and calculate then shows those totals and sets the button.
                for (int i = 0; i < replenishb.getResult().size(); i++) {
                    for (int j = 0; j < stockbean.getResult().size(); j++) {
                        if (replenishb.getResult().get(i).getGoods_id() == stockbean.getResult().get(j).getId()) {
                            stockbean.getResult().get(j).setCutdifficultynum(replenishb.getResult().get(i).getStock());
                        }
                    }
                }
                stockAdpater.addData(stockbean.getResult());
                goodsList.addAll(stockbean.getResult());
                calculate();
            }
        }else if (requestCode==10){
            // Final step after a completion dialog: the refreshed user is stored and the screen
            // closes.
            closeLoadingMessage();
            UserUtil.commitUser(new Gson().fromJson(result, User.class));
            finish();
        }

    }

}
