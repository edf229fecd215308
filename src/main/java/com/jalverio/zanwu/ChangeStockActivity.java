/*
 * Lets the user lower or raise per-item stock counts and submit the difference as a stock change.
 * On load the presenter fetches the items (type 2), and loginSuccess fills the adapter and
 * goodsList and sets each item's count to its max_stock. Those full counts also fix
 * availablePurchaseAmount, the money ceiling. The +/- buttons and typed counts (doIncrease1
 * followed by doIncreaseaad) edit the shared Details objects, and calculate rebuilds totalPrice,
 * the remaining amount and the pay button state. The pay button checks getMaxDiffMoney, asks for
 * confirmation, then sends the nonzero differences as a type 3 request that closes the screen on
 * ret 0.
 */
package com.jalverio.zanwu;

import android.os.Bundle;
import android.os.Handler;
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
import com.jalverio.zanwu.adapter.ChangStockAdpater;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.ChangStock.ChangStockbean;
import com.jalverio.zanwu.bean.ChangStock.Details;
import com.jalverio.zanwu.bean.Rootbean8;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.dialog.RemoveDialog1;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter reports both requests through loginSuccess and loginFail, told apart by the type
 * number: 2 loads the list, 3 submits the change.
 */
public class ChangeStockActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener, ChangStockAdpater.ModifyCountInterface {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.stock_price)
    TextView stock_price;
    /**
     * Sum of in_price times max_stock over all items, added up once in loginSuccess. Selected
     * counts may never cost more than this.
     */
    double availablePurchaseAmount;
    /**
     * Holds the same Details objects that the parsed result's details list holds, so edits made
     * through stockbean are what calculate and the submit loop read.
     */
    private List<Details> goodsList;
    @Bind(R.id.changstock_lay)
    LinearLayout changstock_lay;
    /**
     * Once set to true, the RecyclerView touch listener swallows every touch on the list.
     */
    private boolean mIsRefreshing;
    @Bind(R.id.home_hot_mRecyclerList)
    RecyclerView home_hot_mRecyclerList;
    /**
     * Parsed response of the type 2 request; stays null until it arrives, which is why the pay
     * handler checks it first.
     */
    ChangStockbean stockbean;


    @Bind(R.id.stock_go_pay)
    TextView stock_go_pay;
    /**
     * Cost of the selected counts: in_price times cutdifficultynum summed over the items.
     */
    private double totalPrice = 0.00;
    /**
     * Redone by calculate; a value above zero enables the pay button.
     */
    private int totalCount = 0;
    private boolean totalCount1;
    ChangStockAdpater changstockAdpater;
    @Bind(R.id.toolbar_title1)
    TextView toolbar_title1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_changstock);
        ActivityManagement.getInstance().addActivity1(this);
        ButterKnife.bind(this);
        // Closed again in loginFail or in the type 2 branch of loginSuccess.
        showLoadingMessage();
        // The window pans rather than resizes when the keyboard opens for count editing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initview();
        request();
        listenKeyboardVisible();


    }


    private void initview() {
        toolbar_title.setText("转换库存");
        toolbar_title1.setVisibility(View.VISIBLE);
        toolbar_title1.setText("规则");
        changstockAdpater = new ChangStockAdpater(this);
        changstockAdpater.setModifyCountInterface(this);
        home_hot_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
        home_hot_mRecyclerList.setAdapter(changstockAdpater);
        // Returning true consumes the event, so the list neither scrolls nor passes it on while
        // mIsRefreshing is set.
        home_hot_mRecyclerList.setOnTouchListener(new View.OnTouchListener() {
                                                      @Override
                                                      public boolean onTouch(View v, MotionEvent event) {
                                                          if (mIsRefreshing) {
                                                              //当正在刷新的时候，将事件拦截
                                                              return true;
                                                          }
                                                          return false;
                                                      }
                                                  }

        );
        changstockAdpater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ImageView stockImg;
                switch (view.getId()) {
                    case R.id.item_stock_catalogue:
                        // Both views are looked up inside the clicked child, so only that row's
                        // detail section and arrow icon toggle.
                        LinearLayout layout = (LinearLayout) view.findViewById(R.id.item_stock_state);
                        stockImg = (ImageView) view.findViewById(R.id.stock_img);
                        if (layout.getVisibility() == View.VISIBLE) {
                            layout.setVisibility(View.GONE);
                            stockImg.setImageResource(R.mipmap.wodekucun_xiangxia1);
                        } else {
                            layout.setVisibility(View.VISIBLE);
                            stockImg.setImageResource(R.mipmap.wodekucun_xiangshang1);
                        }
                        break;
                    case R.id.tv_add1:
                        // Rejects the increment when one more unit would push the cost past the
                        // ceiling. Example: ceiling 50, totalPrice 45, price 10 gives 55, so the
                        // add stops.
                        double zhouzhuan = totalPrice + stockbean.getResult().getDetails().get(position).getIn_price();
                        System.out.println("dddddddddddddd" + zhouzhuan);
                        System.out.println("ddddddddddddddggg" + availablePurchaseAmount);
                        if (zhouzhuan > availablePurchaseAmount) {
                            ToastUtil.showToast("可调配金额不足");
                            return;
                        }


                        Details goods = stockbean.getResult().getDetails().get(position);
                        int mCount = goods.getCutdifficultynum();
                        // Counts stop at 1000 on this path; a typed count goes through doIncrease1
                        // instead and has no such cap.
                        if (mCount == 1000) {
                            return;
                        }
                        mCount++;
                        goods.setCutdifficultynum(mCount);
                        // xiannum is the difference max_stock minus the count: max_stock 3 and a
                        // new count of 3 give 0, meaning no change for that item.
                        goods.setXiannum(stockbean.getResult().getDetails().get(position).getMax_stock() - mCount);
                        calculate();
                        //跟新当前的view
                        changstockAdpater.notifyDataSetChanged();

                        break;
                    case R.id.tv_reduce:
                        int count = stockbean.getResult().getDetails().get(position).getCutdifficultynum();


                        // Counts never go below zero through the minus button.
                        if (count == 0) {
                            return;
                        }
                        count--;
                        stockbean.getResult().getDetails().get(position).setCutdifficultynum(count);
                        // Example: max_stock 3, count from 3 to 2, so xiannum becomes 1.
                        stockbean.getResult().getDetails().get(position).setXiannum(stockbean.getResult().getDetails().get(position).getMax_stock() - count);

                        calculate();
                        changstockAdpater.notifyDataSetChanged();
                        break;

                }
            }
        });
    }


    /**
     * Recomputes totalPrice from scratch so the button handlers need no incremental tracking. Each
     * nonzero xiannum overwrites totalCount with its absolute value, so the button state follows
     * the last nonzero item in list order.
     */
    private void calculate() {
        totalPrice = 0.00;
        totalCount = 0;
        for (int i = 0; i < goodsList.size(); i++) {
            Details goods = goodsList.get(i);
            totalPrice += goods.getIn_price() * goods.getCutdifficultynum();
            totalCount += goods.getXiannum();
            if (goods.getCutdifficultynum() == goods.getMax_stock()) {
                totalCount1 = true;
            } else {
                totalCount1 = false;
            }

            if (goods.getXiannum() == 0) {

            } else {
                if (goods.getXiannum() > 0) {
                    totalCount = goods.getXiannum();
                } else {
                    String cutdifficultynum = "" + goods.getXiannum();

                    //负数截取
                    totalCount = Integer.parseInt(cutdifficultynum.substring(1, cutdifficultynum.length()));
                }
            }


        }


        // Gray and not clickable when no item differs from its starting count.
        if (totalCount > 0) {
            stock_go_pay.setClickable(true);
            stock_go_pay.setBackgroundResource(R.drawable.details_bg3);
        } else {
            stock_go_pay.setClickable(false);
            stock_go_pay.setBackgroundResource(R.drawable.bg_grey);
        }
        // Remaining amount shown to the user. Example: ceiling 50, one item at price 10 cut from 3
        // to 2, totalPrice 40, shows 10.0.
        double zhuanyu = availablePurchaseAmount - totalPrice;
        stock_price.setText("" + "可调配金额：￥" + zhuanyu);

    }

    @Override
    public void doIncrease1(int position, EditText etText, int num) {


        stockbean.getResult().getDetails().get(position).setCutdifficultynum(num);
        double sum = 0.00;


        for (int i = 0; i < goodsList.size(); i++) {



            Details goods = goodsList.get(i);
            sum += goods.getIn_price() * goods.getCutdifficultynum();



        }

        double v = stockbean.getResult().getDetails().get(position).getIn_price();
        if (sum > availablePurchaseAmount) {
            // Cost of every other item: subtract this item's share, already based on num, from the
            // new sum.
            double zahoushuliang = sum - (v * stockbean.getResult().getDetails().get(position).getCutdifficultynum());
            double tianwang = availablePurchaseAmount - zahoushuliang;

            // Largest whole count that fits in what the other items leave. Example: ceiling 50,
            // others 20, price 10, typed 5 gives a sum of 70, others 70 - 50 = 20, room 30, count
            // 3.
            int quantity1 = (int) Math.floor(tianwang / v);

            stockbean.getResult().getDetails().get(position).setCutdifficultynum(quantity1);
            stockbean.getResult().getDetails().get(position).setXiannum(stockbean.getResult().getDetails().get(position).getMax_stock() - quantity1);

            ToastUtil.showToast("可调配金额不足");


        } else {
            stockbean.getResult().getDetails().get(position).setCutdifficultynum(num);
            stockbean.getResult().getDetails().get(position).setXiannum(stockbean.getResult().getDetails().get(position).getMax_stock() - num);
        }


    }


    @Override
    public void doIncreaseaad(EditText etText) {
        // Posting runs calculate and the full refresh on a later pass of this thread's message
        // loop, after the adapter's callback has returned.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                calculate();
                changstockAdpater.notifyDataSetChanged();
            }
        });
    }

    private void listenKeyboardVisible() {
        new SoftKeyBoardListener(this)
                .setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        //键盘弹起





                    }

                    @Override
                    public void keyBoardHide(int height) {

                        // Clearing focus on the container takes it off the count field whose edit
                        // has just ended.
                        mIsRefreshing = false;
                        changstock_lay.clearFocus();



                    }
                });
    }

    /**
     * ButterKnife wires these three ids to this method through the generated binder.
     */
    @OnClick({R.id.stock_go_pay, R.id.toolbar_back,R.id.toolbar_title1})
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;

            case R.id.toolbar_title1:
                RemoveDialog1 removeDialog = new RemoveDialog1(ChangeStockActivity.this);
                removeDialog.show();
                break;

            case R.id.stock_go_pay:


                if (stockbean != null) {
                    // Submits only when the refund, the ceiling minus totalPrice, is below the
                    // server's getMaxDiffMoney. Example: limit 100 with refund 120 is refused with
                    // a toast.
                    if (availablePurchaseAmount - totalPrice >= stockbean.getResult().getMaxDiffMoney()) {
                        ToastUtil.showToast("可调配金额不能大于" + stockbean.getResult().getMaxDiffMoney());
                    } else {
                        // The dialog text shows the refund the change will return.
                        RemoveDialog removeDialog1 = new RemoveDialog(ChangeStockActivity.this, "本次重置库存将退回货款" + " \n￥" + (availablePurchaseAmount - totalPrice));
                        removeDialog1.show();
                        Button commit = (Button) removeDialog1.findViewById(R.id.commit);
                        commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                removeDialog1.dismiss();
                                JSONArray Input = new JSONArray();

                                // Only items whose count differs are sent. The sign of num is the
                                // reverse of xiannum: xiannum 1 (one unit removed) is sent as
                                // "-1", and xiannum -2 is sent as "+2".
                                for (int i = 0; i < goodsList.size(); i++) {
                                    Details goods = goodsList.get(i);
                                    if (goods.getXiannum() == 0) {

                                    } else {
                                        JSONObject object = new JSONObject();
                                        String cutdifficultynum = "";

                                        if (goods.getXiannum() > 0) {
                                            cutdifficultynum = ("-" + goods.getXiannum());
                                        } else {
                                            cutdifficultynum = "" + goods.getXiannum();

                                            //负数截取
                                            cutdifficultynum = ("+" + cutdifficultynum.substring(1, cutdifficultynum.length()));
                                        }


                                        try {
                                            object.put("id", goods.getId());
                                            object.put("goods_id",goods.getGoods_id());
                                            object.put("num", (cutdifficultynum));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }


                                        Input.put(object);
                                    }
                                }


                                // The answer comes back through loginSuccess with type 3.
                                mPresenter.ChangeStock(Input.toString(), 3);
                            }
                        });
                    }
                }
                break;

        }
    }


    /**
     * 请求数据
     */
    private void request() {
        // Type 2 sends the result to the list-loading branch of loginSuccess.
        mPresenter.GetStockChangeInfo(2);
    }


    @Override
    public void loginFail(String result, int type) {
        closeLoadingMessage();
        // The request type is passed along with the message to the toast helper.
        ToastUtil.showresultToast(result, type);


    }

    @Override
    public void loginSuccess(String json, int type) {
        // A fresh goodsList is created on each load. availablePurchaseAmount and totalPrice are
        // only added to, so each starts from whatever they already hold.
        if (type == 2) {
            closeLoadingMessage();
            goodsList = new ArrayList<>();
            stockbean = new Gson().fromJson(json, ChangStockbean.class);
            // When changes are not allowed, a dialog shows the server message with only its
            // confirm button, and confirming closes the screen.
            if (stockbean.getResult() == null || stockbean.getResult().getCanChange()) {



                if (stockbean.getResult() != null) {
                    if (stockbean.getResult().getDetails().size() > 0) {
                        changstockAdpater.addData(stockbean.getResult().getDetails());
                        goodsList.addAll(stockbean.getResult().getDetails());
                        stock_go_pay.setClickable(false);
                        stock_go_pay.setBackgroundResource(R.drawable.bg_grey);
                        // Every item starts fully kept (count equals max_stock), so at first
                        // totalPrice equals the ceiling and the remaining amount is zero.
                        for (int i = 0; i < stockbean.getResult().getDetails().size(); i++) {
                            availablePurchaseAmount += (stockbean.getResult().getDetails().get(i).getIn_price() * stockbean.getResult().getDetails().get(i).getMax_stock());
                            stockbean.getResult().getDetails().get(i).setCutdifficultynum(stockbean.getResult().getDetails().get(i).getMax_stock());
                            totalPrice += stockbean.getResult().getDetails().get(i).getIn_price() * stockbean.getResult().getDetails().get(i).getCutdifficultynum();
                        }

                    }
                }
            } else {
                RemoveDialog removeDialog = new RemoveDialog(ChangeStockActivity.this, stockbean.getResult().getMsg());
                removeDialog.show();
                System.out.println("dddddddddddddd" + stockbean.getMsg());
                Button close = (Button) removeDialog.findViewById(R.id.close);
                close.setVisibility(View.GONE);
                Button commit = (Button) removeDialog.findViewById(R.id.commit);
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

            }
        } else if (type == 3) {
            // On ret 9000 the server message is shown; on ret 0 the screen closes with result code
            // 1.
            Rootbean8 rootbean = new Gson().fromJson(json, Rootbean8.class);
            if (rootbean.getRet()==9000){
                ToastUtil.showToast(rootbean.getMsg());
            }else if (rootbean.getRet()==0){
                setResult(1, getIntent());
                finish();
                ToastUtil.showToast("转换成功");

            }


        }


    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
}
