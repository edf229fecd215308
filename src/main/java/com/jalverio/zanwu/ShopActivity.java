/*
 * Shopping-cart screen that loads the signed-in user's cart for a delivery area. The user can
 * tick, change the count of, swipe-delete and bulk-delete items, and the bottom bar keeps a
 * running total plus member and threshold hints. Every server call goes through mPresenter with a
 * trailing request number, and loginSuccess branches on that number, so each reply drives the next
 * step. onResume asks for the default address (5), whose reply settles areaCode, optionally
 * through a location lookup (6), and then loads the cart (1); the cart reply fetches the
 * EXPRESS_FREE_TOTAL option (4) before the list is filled. shopResult is the shared list that the
 * adapter, the click handlers and calculate all read and change, so calculate must run after any
 * change to choice or quantity to refresh the labels.
 */
package com.jalverio.zanwu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.ShopAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Adress.LocationBean;
import com.jalverio.zanwu.bean.Pick.pickbean;
import com.jalverio.zanwu.bean.Rootbean7;
import com.jalverio.zanwu.bean.shopcart.Result;
import com.jalverio.zanwu.bean.shopcart.ShopBean;
import com.jalverio.zanwu.cascade.activity.city;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.LocationUtils;
import com.jalverio.zanwu.utils.MathUtil;
import com.jalverio.zanwu.utils.SoftKeyBoardListener;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;

/**
 * 购物车
 * <p>
 * 1. 全选和反选 </br>
 * 2. 动态显示和隐藏删除 </br>
 * 3. 选择的商品的总价格 </br>
 * 4. 删除和结算按钮状态 </br>
 * 5. 商品数量加减 </br>
 * 6. 编辑状态 </br>
 */

public class ShopActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener, ShopAdapter.ModifyCountInterface {
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.listView)
    SwipeRecyclerView listView;
    @Bind(R.id.all_checkBox)
    CheckBox cb_check_all;
    @Bind(R.id.total_price)
    TextView tv_total_price;
    @Bind(R.id.go_pay)
    TextView tv_go_to_pay;
    @Bind(R.id.del_goods)
    TextView tv_delete;
    @Bind(R.id.subtitle)
    TextView subtitle;
    @Bind(R.id.share_info)
    LinearLayout share_info;
    @Bind(R.id.order_info)
    LinearLayout order_info;
    @Bind(R.id.layout_empty_shopcart)
    LinearLayout layout_empty_shopcart;
    @Bind(R.id.shop_lay)
    LinearLayout shop_lay;
    @Bind(R.id.shop_bottom)
    LinearLayout shop_bottom;
    @Bind(R.id.toolbar_back)
    ImageView toolbar_back;
    @Bind(R.id.mPtrframe)
    LinearLayout mPtrframe;
    @Bind(R.id.pick_lay)
    LinearLayout pick_lay;

    /**
     * True while the cart is in edit (bulk delete) mode; toggled by the subtitle button and read
     * by doCheckAll and the pay button.
     */
    private boolean isEditing;

    /**
     * Sum of price × num over every chosen row; shown in tv_total_price.
     */
    private double totalPrice = 0.00;

    /**
     * Sum of member_price × num over chosen rows whose goods_fun is not "1"; compared against
     * money for users at level 10.
     */
    private double totalPrice1 = 0.00;

    /**
     * Number of chosen rows, shown on the pay and delete buttons; pay and delete refuse to act
     * when it is zero.
     */
    private int totalCount = 0;

    /**
     * Sum of price × num over chosen rows whose sku_fun contains "B"; subtracted from the
     * rootbean7 option value to fill pick_tv.
     */
    private double totalPrice2 = 0.00;

    /**
     * Sum of price × num over chosen rows whose goods_fun is not "1"; when it is zero the level-10
     * hints are hidden.
     */
    private double totalPrice3 = 0.00;

    List<Result> toBeDeleteGroups;

    /**
     * Last parsed cart reply; its result list has the same order as shopResult, which the pay
     * button relies on when it copies chosen rows by index.
     */
    ShopBean shopbean;

    ShopAdapter shopAdapter;

    /**
     * Preferences file Address_name holding receive_area_name and receive_areaCode; written in
     * onActivityResult and read when the default-address reply arrives.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;


    /**
     * Rows backing the adapter; recreated empty on each cart reply (type 1) and filled only when
     * the option reply (type 4) follows, so it is null before the first cart load.
     */
    List<Result> shopResult;

    /**
     * Parsed reply of GetSysOption with key EXPRESS_FREE_TOTAL; calculate parses its result string
     * as a double, and Double.parseDouble throws if it is not numeric.
     */
    Rootbean7 rootbean7;
    @Bind(R.id.shop_tv)
    TextView shop_tv;
    /**
     * Area code sent with the cart request; set from saved preferences, from the location lookup
     * reply or from a picker result.
     */
    String areaCode;
    /**
     * Read once in onCreate from preferences file Moeny ("1000", no minimum, when unset); parsed as
     * an integer in calculate for level-10 users and shown in man.
     */
    String money;
    List<Result> skuList;
    String Cityname;
    String Receive_area_name;

    /**
     * Default-address reply; a null result means there is no default address, which decides both
     * where the area comes from and which picker pick_lay opens.
     */
    pickbean pickbean;
    @Bind(R.id.pick_tv)
    TextView pick_tv;
    @Bind(R.id.pick_lay2)
    LinearLayout pick_lay2;
    @Bind(R.id.pick_lay1)
    LinearLayout pick_lay1;
    @Bind(R.id.shop_tv1)
    TextView shop_tv1;
    @Bind(R.id.pick_lay3)
    LinearLayout pick_lay3;
    @Bind(R.id.shop_lay2)
    LinearLayout shop_lay2;
    @Bind(R.id.man)
    TextView man;
    @Bind(R.id.shop_lay_zhu)
    LinearLayout shop_lay_zhu;
    /**
     * Adds a single red "删除" item to the right-hand swipe menu of every row, with its width from
     * R.dimen.dp_100 and the full row height.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_100);

            SwipeMenuItem deleteItem = new SwipeMenuItem(ShopActivity.this)
                    .setBackground(R.drawable.selector_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        // Only the right-hand menu has an item, so a right-direction click is always a delete. The
        // row's cart id is taken from shopResult at adapterPosition and sent as a type 2 delete,
        // whose reply reloads the cart.
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                // Ignores a menu click that arrives before the cart list has been filled.
                if (shopResult != null && shopResult.size() > 0) {
                    int Id = shopResult.get(adapterPosition).getId();
                    dodeleterequest(Id);

                }
            }

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_shop);
        // Must follow setContentView, since the generated binder looks the views up in the
        // inflated layout; the bound fields are null until then.
        ButterKnife.bind(this);
        toolbar_back.setVisibility(View.VISIBLE);
        initview();
        // The overlay shown here stays until a reply or a failure closes it, or until onResume
        // closes it for a signed-out user.
        showLoadingMessage();
        sharedPreferences = getSharedPreferences("Address_name", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        SharedPreferences sharedMoney = getSharedPreferences("Moeny", Context.MODE_PRIVATE);
        // Read once here, so a change to the stored value is seen only after the activity is
        // recreated.
        money = sharedMoney.getString("money", "1000");
        listenKeyboardVisible();

    }

    //默认地址
    private void requestaddress1() {
        try {
            // Request type 5; its reply in loginSuccess picks the area and then loads the cart.
            mPresenter.getDefaultAddress(5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Wires the adapter to the swipe list and registers this activity as the adapter's quantity
     * callback. The child-click listener handles row taps, tick boxes, the plus and minus buttons
     * and the row delete button.
     */
    private void initview() {
        shopAdapter = new ShopAdapter(this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        shopAdapter.setModifyCountInterface(this);
        listView.setSwipeMenuCreator(swipeMenuCreator);
        listView.setOnItemMenuClickListener(mMenuItemClickListener);
        listView.setAdapter(shopAdapter);

        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Upper limit for this row's quantity, read before the switch because both the
                // plus and minus cases use it.
                int max = shopResult.get(position).getMax();
                Boolean is_choose = false;
                // Plus button of the tapped row, recoloured to show whether another increase is
                // allowed.
                TextView shopcat_add = (TextView) adapter.getViewByPosition(listView, position, R.id.tv_add);
                switch (view.getId()) {
                    case R.id.shop_product_lay1:
                        Intent intent = new Intent(ShopActivity.this, DetailActivity.class);
                        intent.putExtra("goodsId", shopResult.get(position).getGoods_id());
                        startActivity(intent);
                        break;
                    // Flips the row's choice, then syncs the select-all box, which is ticked only
                    // when every row is chosen.
                    case R.id.check_box://勾选框
                        is_choose = shopResult.get(position).isChoosed();
                        if (is_choose) {
                            shopResult.get(position).setChoosed(false);
                        } else {
                            shopResult.get(position).setChoosed(true);
                        }
                        if (isAllCheck()) {
                            cb_check_all.setChecked(true);
                        } else {
                            cb_check_all.setChecked(false);
                        }
                        if (shopAdapter != null) {
                            shopAdapter.notifyDataSetChanged();
                            calculate();
                        }
                        break;
                    // Quantity changes are sent to the server at once as a type 3 request.
                    // loginSuccess has no type 3 branch, so only a failure shows, through
                    // loginFail.
                    case R.id.tv_add://加号
                        if (shopResult.size() > 0) {
                            int number = shopResult.get(position).getNum();
                            number++;
                            // Example: with max 5 and num 5, the new count 6 is above 5, so the
                            // plus turns grey, nothing is sent and the row stays at 5.
                            if (number > max) {
                                shopcat_add.setTextColor(Color.parseColor("#C1C1C1"));
                                return;
                            } else {
                                shopResult.get(position).setNum(number);
                            }
                            doIncreaserequest(shopResult.get(position).getId(), shopResult.get(position).getNum());
                            shopAdapter.notifyDataSetChanged();
                            calculate();
                        }
                        break;
                    case R.id.tv_reduce://减号
                        if (shopResult.size() > 0) {
                            int number1 = shopResult.get(position).getNum();
                            // A row never goes below 1; tapping minus at 1 does nothing.
                            if (number1 == 1) {
                                //点击到1直接返回
                                return;
                            }
                            number1--;
                            // Once the count drops below max the plus is recoloured black again;
                            // for example, with max 5 a count going from 5 to 4 restores it.
                            if (number1 < max) {
                                shopcat_add.setTextColor(Color.parseColor("#000000"));
                            }
                            shopResult.get(position).setNum(number1);
                            doIncreaserequest(shopResult.get(position).getId(), shopResult.get(position).getNum());
                            shopAdapter.notifyDataSetChanged();
                            calculate();
                        }
                        break;
                    // Same delete path as the swipe menu: a type 2 request whose reply reloads the
                    // cart.
                    case R.id.item_shop_delete://删除
                        int id = shopResult.get(position).getId();
                        dodeleterequest(id);

                        break;


                }
            }
        });


    }


    /**
     * Adapter callback for a typed-in quantity. It writes num to the row and sends it as a type 3
     * request, except when num equals 1000, which changes nothing. calculate is not called here.
     */
    @Override
    public void doIncrease(int position, int num) {

        if (num == 1000) {
        } else {
            if (shopResult.size() > 0) {
                int number1 = shopResult.get(position).getNum();
                shopResult.get(position).setNum(num);
                doIncreaserequest(shopResult.get(position).getId(), shopResult.get(position).getNum());
            }
        }
    }

    /**
     * Adapter callback that posts calculate and a list refresh to this thread's message queue, so
     * they run after the current callback returns rather than inside it.
     */
    @Override
    public void doIncreaseaad(EditText shopcat) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                calculate();
                shopAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Adapter callback that re-applies the select-all state to every row through doCheckAll.
     */
    @Override
    public void doIntime() {

        doCheckAll();
    }

    /**
     * 计算商品勾选的数量和总价
     */
    private void calculate() {
        //每次重新计算前置0
        totalCount = 0;
        totalPrice = 0.00;
        totalPrice1 = 0.00;
        totalPrice2 = 0.00;
        totalPrice3 = 0.00;
        // Walks every row, but only chosen rows count toward totalCount and the four sums.
        for (int i = 0; i < shopResult.size(); i++) {
            Result result = shopResult.get(i);
            if (result.isChoosed()) {
                totalCount++;
                if (shopResult.get(i).getGoods_fun() != null && shopResult.get(i).getGoods_fun().equals("1")) {
                } else {
                    // Price and num go through BigDecimal built from Double.toString so the
                    // product is exact; for example, 0.1 × 3 gives 0.3 rather than the double
                    // result 0.30000000000000004. MathUtil.sum then adds the product to the
                    // running total.
                    BigDecimal m3 = new BigDecimal(Double.toString(result.getMember_price()));
                    BigDecimal m4 = new BigDecimal(Double.toString(result.getNum()));
                    double xiaoji3 = (m3.multiply(m4).doubleValue());
                    totalPrice1 = MathUtil.sum(totalPrice1, xiaoji3);
                }
                // pick_lay2 is set for each chosen row here, so until the threshold check below
                // only the last chosen row's sku_fun decides its visibility.
                if (shopResult.get(i).getSku_fun() != null && shopResult.get(i).getSku_fun().contains("B")) {
                    BigDecimal m5 = new BigDecimal(Double.toString(result.getPrice()));
                    BigDecimal m6 = new BigDecimal(Double.toString(result.getNum()));
                    double xiaoji4 = m5.multiply(m6).doubleValue();
                    totalPrice2 = MathUtil.sum(totalPrice2, xiaoji4);
                    pick_lay2.setVisibility(View.VISIBLE);
                } else {
                    pick_lay2.setVisibility(View.GONE);
                }
                if (shopResult.get(i).getGoods_fun() != null && shopResult.get(i).getGoods_fun().equals("1")) {
                } else {
                    BigDecimal m5 = new BigDecimal(Double.toString(result.getPrice()));
                    BigDecimal m6 = new BigDecimal(Double.toString(result.getNum()));
                    double xiaoji4 = m5.multiply(m6).doubleValue();
                    totalPrice3 = MathUtil.sum(totalPrice3, xiaoji4);

                }

                BigDecimal m1 = new BigDecimal(Double.toString(result.getPrice()));
                BigDecimal m2 = new BigDecimal(Double.toString(result.getNum()));
                double xiaoji = (m1.multiply(m2).doubleValue());
                BigDecimal t = new BigDecimal(Double.toString(totalPrice));
                totalPrice = MathUtil.sum(totalPrice, xiaoji);
            }
        }
        // Threshold hint: remaining = option value − totalPrice2. With option "99" and totalPrice2
        // 60 the remainder is 39, shown in pick_tv with pick_lay2 visible; when totalPrice2 is 0
        // or reaches 99 the hint is hidden. While rootbean7 is still null, the visibility set in the
        // loop stands.
        if (rootbean7 != null) {
            double szie = Double.parseDouble(rootbean7.getResult());
            double wqu = MathUtil.sub(szie, totalPrice2);
            if (wqu > 0) {
                if (totalPrice2 == 0) {
                    pick_lay2.setVisibility(View.GONE);
                } else {
                    pick_tv.setText("" + utils.doubleTrans(MathUtil.sub(szie, totalPrice2)));
                    pick_lay2.setVisibility(View.VISIBLE);
                }

            } else {
                pick_lay2.setVisibility(View.GONE);

            }
        }

        // Member hint, only for users at level 10: remaining = money − totalPrice1. money must
        // hold an integer string, otherwise Integer.parseInt throws. When it equals 1000, these
        // layouts keep their previous state.
        if (UserUtil.getUser().getLevel() == 10) {
            int key = Integer.parseInt(money);
            if (key == 1000) {
            } else {
                double sztotalprice = MathUtil.sub(key, totalPrice1);
                pick_lay3.setVisibility(View.VISIBLE);
                // When priced rows are chosen (totalPrice3 > 0), exactly one of two hints shows.
                // shop_lay2 with money shows when no member-priced row is chosen or the remainder
                // is not positive; otherwise pick_lay1 shows the remainder rounded up.
                if (totalPrice3 > 0) {
                    System.out.println("fffffffff" + sztotalprice);
                    if (sztotalprice > 0) {
                        if (totalPrice1 == 0) {
                            pick_lay1.setVisibility(View.GONE);
                            shop_lay2.setVisibility(View.VISIBLE);
                            man.setText(money);
                        } else {
                            // Math.ceil rounds the remainder up; for example, money 500 and
                            // totalPrice1 120.5 give 379.5, shown as 380.
                            shop_tv1.setText("" + utils.doubleTrans(Math.ceil(sztotalprice)));
                            pick_lay1.setVisibility(View.VISIBLE);
                            shop_lay2.setVisibility(View.GONE);
                            if (pick_lay2.getVisibility() == View.VISIBLE) {
                            } else {
                            }

                        }

                    } else {
                        pick_lay1.setVisibility(View.GONE);
                        shop_lay2.setVisibility(View.VISIBLE);
                        man.setText(money);
                        if (pick_lay2.getVisibility() == View.VISIBLE) {

                        } else {

                        }


                    }

                } else {
                    // With no priced rows chosen, both member hints hide, and the outer pick_lay3
                    // hides too unless pick_lay2 is still showing.
                    pick_lay1.setVisibility(View.GONE);
                    shop_lay2.setVisibility(View.GONE);
                    if (pick_lay2.getVisibility() == View.GONE && pick_lay1.getVisibility() == View.GONE && shop_lay2.getVisibility() == View.GONE) {
                        pick_lay3.setVisibility(View.GONE);
                    } else {
                        pick_lay3.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // Users at any other level never see pick_lay1 or shop_lay2, and pick_lay3 follows
            // pick_lay2.
            pick_lay1.setVisibility(View.GONE);
            shop_lay2.setVisibility(View.GONE);
            if (pick_lay2.getVisibility() == View.GONE && pick_lay1.getVisibility() == View.GONE) {
                pick_lay3.setVisibility(View.GONE);
            } else {
                pick_lay3.setVisibility(View.VISIBLE);
            }
        }

        // The bottom-bar labels are refreshed from the recomputed totals; for example, 3 chosen
        // rows give 结算(3) and 删除(3).
        tv_total_price.setText("￥" + utils.doubleTrans(totalPrice));
        tv_go_to_pay.setText("结算" + "(" + totalCount + ")");
        tv_delete.setText("删除" + "(" + totalCount + ")");
    }

    /**
     * 判断是否全选
     */
    private boolean isAllCheck() {
        // An empty list counts as all chosen, since the loop never finds an unchosen row.
        for (Result group : shopResult) {
            if (!group.isChoosed())
                return false;
        }
        return true;
    }

    /**
     * Loads the cart for the current areaCode as request type 1, showing the loading overlay until
     * the reply is handled.
     */
    private void request() {
        try {
            showLoadingMessage();
            mPresenter.getMyShopcat(areaCode, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes one cart row by its id as request type 2; the overlay is closed by the reply or by
     * loginFail.
     */
    private void dodeleterequest(int id) {
        try {
            showLoadingMessage();
            mPresenter.deleteShopcat(id, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the new quantity for one cart row as request type 3, without a loading overlay.
     */
    private void doIncreaserequest(int id, int num) {
        try {
            mPresenter.setShopcatGoodsNum(id, num, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared click handler for all bound buttons; the ViewBinder forwards each listed view's
     * clicks here.
     */
    @Override
    @OnClick({R.id.shop_login, R.id.shop_bt1, R.id.go_pay, R.id.shop_bt, R.id.shopcart_see, R.id.subtitle, R.id.del_goods, R.id.all_checkBox, R.id.toolbar_back, R.id.pick_lay})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            // Signed-in users (non-empty JWT) go to SetActivity; others go to LoginActivity with
            // logintype "1".
            case R.id.shop_login:
                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                    Intent set = new Intent(this, SetActivity.class);
                    startActivity(set);
                } else {
                    Intent intent1 = new Intent(this, LoginActivity.class);
                    intent1.putExtra("logintype", "1");
                    startActivity(intent1);
                }
                break;
            // shopcart_see and shop_bt1 fall through to shop_bt, which finishes every activity
            // held by ActivityManagement and starts MainActivity.
            case R.id.shopcart_see:

            case R.id.shop_bt1:

            case R.id.shop_bt:
                ActivityManagement.finishAllActivity();
                startActivity(MainActivity.class);
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.all_checkBox:
                doCheckAll();
                break;
            // In normal mode the chosen rows are copied into skuList and passed to PickActivity;
            // with zero chosen rows a toast is shown and nothing else happens.
            case R.id.go_pay:
                if (isEditing) {//如处于编辑状态下
                    if (totalCount == 0) {
                        Toast.makeText(ShopActivity.this, "请勾选你要删除的商品", Toast.LENGTH_SHORT).show();
                    } else {

                    }
                } else {
                    if (totalCount == 0) {
                        Toast.makeText(ShopActivity.this, "请选择要支付的商品", Toast.LENGTH_LONG).show();
                        return;
                    } else {//跳转结算界面
                        skuList = new ArrayList<>();
                        List<Result> skulist = shopResult;
                        System.out.println("ffffffffffffff" + skulist.size());

                        for (int i = 0; i < skulist.size(); i++) {
                            if (shopResult.get(i).isChoosed()) {
                                // Copies from shopbean's result rather than from shopResult, which
                                // gives the same rows only because shopResult was filled from that
                                // list in the same order.
                                skuList.add(shopbean.getResult().get(i));
                            }
                        }

                    }
                }

                if (UserUtil.getUser().getLevel() == 10) {
                    System.out.println("ddddddddddd" + totalPrice1);
                    System.out.println("ffffffffffffffbbbbbbbbb" + skuList.size());

                    // PickActivity receives the chosen rows as the Serializable extra skuList1
                    // with type "2"; both level branches build the same intent.
                    Intent intent4 = new Intent(this, PickActivity.class);
                    intent4.putExtra("skuList1", (Serializable) skuList);
                    intent4.putExtra("type", "2");
                    startActivity(intent4);
                } else {
                    Intent intent5 = new Intent(this, PickActivity.class);
                    intent5.putExtra("skuList1", (Serializable) skuList);
                    intent5.putExtra("type", "2");
                    startActivity(intent5);
                }

                break;
            // Bulk delete asks for confirmation in RemoveDialog; its commit button dismisses the
            // dialog and then runs doDelete.
            case R.id.del_goods:
                if (totalCount == 0) {
                    Toast.makeText(ShopActivity.this, "请选择要移除的商品", Toast.LENGTH_LONG).show();
                    return;
                } else {

                    RemoveDialog dialog = new RemoveDialog(this, "您确定要将这些商品从购物车中移除吗？");
                    dialog.show();
                    Button commit = (Button) dialog.findViewById(R.id.commit);
                    commit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            showLoadingMessage();
                            doDelete();
                        }
                    });

                }
                break;
            // Without a default address the city picker opens with request code 1; with one,
            // AddressActivity opens with request code 0. onActivityResult handles both.
            case R.id.pick_lay:
                if (pickbean == null || pickbean.getResult() == null) {
                    intent = new Intent(this, city.class);
                    startActivityForResult(intent, 1);
                } else {
                    intent = new Intent(this, AddressActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 0);
                }

                break;
            // Toggles edit mode, swaps the share_info and order_info bars and tells the adapter.
            // It then re-applies the select-all box under the new mode's rules.
            case R.id.subtitle:
                isEditing = !isEditing;
                subtitle.setText(getString(isEditing ? R.string.edit_done : R.string.edit));
                tv_delete.setText("删除" + "(" + totalCount + ")");

                if (isEditing) {
                    share_info.setVisibility(View.VISIBLE);
                    order_info.setVisibility(View.GONE);

                    shopAdapter.setisEdit(isEditing);
                    shopAdapter.notifyDataSetChanged();
                    if (cb_check_all.isClickable()) {
                        doCheckAll();
                    }

                } else {
                    share_info.setVisibility(View.GONE);
                    order_info.setVisibility(View.VISIBLE);

                    shopAdapter.setisEdit(isEditing);
                    shopAdapter.notifyDataSetChanged();
                    if (cb_check_all.isClickable()) {
                        doCheckAll();
                    }
                }
                break;
        }
    }

    /**
     * Fetches the system option EXPRESS_FREE_TOTAL as request type 4. Its reply fills the list, so
     * every non-empty cart reply passes through here before rows appear.
     */
    private void requestaddress() {
        try {
            mPresenter.GetSysOption("EXPRESS_FREE_TOTAL", 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 全选和反选
     */
    private void doCheckAll() {
        // Does nothing until shopResult exists. In edit mode every row follows the select-all box,
        // so any row can be marked for deletion.
        if (shopResult != null) {
            for (int i = 0; i < shopResult.size(); i++) {
                if (isEditing) {
                    shopResult.get(i).setChoosed(cb_check_all.isChecked());

                } else {
                    System.out.println("hhhhhhhhhhhhheeee" + shopResult.get(i).getSum());
                    // Outside edit mode a row follows the box only if getSum() is above 0 and it
                    // is not a row with tuan_id set and left_second at or below 0. Such rows are
                    // always left unchosen.
                    if (shopResult.get(i).getSum() > 0) {
                        if (shopResult.get(i).getLeft_second() < 0 && shopResult.get(i).getTuan_id() != null) {
                            shopResult.get(i).setChoosed(false);
                        } else if (shopResult.get(i).getLeft_second() == 0 && shopResult.get(i).getTuan_id() != null) {
                            shopResult.get(i).setChoosed(false);
                        } else {
                            shopResult.get(i).setChoosed(cb_check_all.isChecked());

                        }
                    } else {
                        shopResult.get(i).setChoosed(false);
                    }
                }
            }
            // Refreshes the rows and the totals after the bulk change.
            shopAdapter.notifyDataSetChanged();
            calculate();

        }
    }

    /**
     * Pull-to-refresh clears the rows, unticks select-all and reloads the cart. finishRefresh runs
     * at once, so the spinner stops before the reply arrives.
     */
    private void smartRefreshView(){
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Before the first cart reply shopResult is null, and a pull only ends the
                // refresh.
                if (shopResult != null){
                    shopResult.clear();
                    cb_check_all.setChecked(false);
                    shopAdapter.notifyDataSetChanged();
                    request();
                }
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Sends one type 2 delete per chosen row; since each type 2 reply reloads the cart, n chosen
     * rows lead to n reloads.
     */
    public void doDelete() {

        toBeDeleteGroups = new ArrayList<>();
        new JSONArray();

        for (int i = 0; i < shopResult.size(); i++) {
            if (shopResult.get(i).isChoosed() == true) {
                int id = shopResult.get(i).getId();
                dodeleterequest(id);
            }
        }
    }

    /**
     * 删除购物车商品
     */
    private void doDeleterequest(JSONArray json) {
        try {
            String addbackjson = APIParam.deleteShopcat(json);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), addbackjson);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failed request closes the overlay and shows the message through ToastUtil along with its
     * request type.
     */
    @Override
    public void loginFail(String msg, int type) {
        closeLoadingMessage();
        ToastUtil.showresultToast(msg, type);
    }

    /**
     * Dispatches each successful reply by the request type it was sent with: 1 cart, 2 delete, 4
     * option, 5 default address, 6 area from location.
     */
    @Override
    public void loginSuccess(String result, int type) {

        if (type == 1) {
            closeLoadingMessage();
            // shopResult is replaced with an empty list here and filled only in the type 4 branch.
            shopResult = new ArrayList<>();
            Gson gson = new Gson();
            shopbean = gson.fromJson(result, ShopBean.class);
            // An empty or missing cart shows the empty layout and zeroes the totals through
            // calculate, and no option request is made.
            if (shopbean.getResult() == null || shopbean.getResult().size() == 0) {//空页面处理
                //显示空页面布局
                layout_empty_shopcart.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                calculate();
                cb_check_all.setChecked(false);

            } else {
                // A non-empty cart first fetches the option value, so rootbean7 is set for
                // calculate by the time the rows are shown.
                requestaddress();
            }

        } else if (type == 2) {
            // After a delete the cart is reloaded; calculate here works on the rows still in
            // memory.
            closeLoadingMessage();
            request();
            calculate();
        } else if (type == 4) {
            Gson gson2 = new Gson();
            rootbean7 = gson2.fromJson(result, Rootbean7.class);
            // Requires the type 1 branch to have run first, since this line needs shopbean and a
            // non-null shopResult.
            shopResult.clear();
            shopResult.addAll(shopbean.getResult());
            shopAdapter.addData(shopResult);
            shopAdapter.replaceData(shopResult);
            shopAdapter.notifyDataSetChanged();
            // Every reload starts with select-all ticked, so doCheckAll chooses every row the
            // rules allow and then calculates the totals.
            cb_check_all.setChecked(true);
            doCheckAll();
            layout_empty_shopcart.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);

        } else if (type == 5) {
            Gson gson = new Gson();
            pickbean = gson.fromJson(result, pickbean.class);
            // With no default address, the area saved in preferences is used if there is one.
            // Otherwise the device location is resolved to an area code, or, failing that, the
            // cart loads with whatever areaCode preferences gave.
            if (pickbean.getResult() == null) {
                String Receive_area_name = sharedPreferences.getString("receive_area_name", "");
                areaCode = sharedPreferences.getString("receive_areaCode", "");
                if (!TextUtils.isEmpty(Receive_area_name)) {
                    shop_tv.setVisibility(View.VISIBLE);
                    shop_tv.setText("配送至:" + Receive_area_name);
                    request();
                } else {
                    Location location = LocationUtils.getInstance(ShopActivity.this).showLocation();
                    if (location != null) {
                        // Coordinates are formatted with four decimals and joined as "lng,lat";
                        // for example, 120.1 and 30.25 become "120.1000,30.2500".
                        DecimalFormat df = new DecimalFormat("#####0.0000");
                        String lng = df.format(location.getLongitude());//longitude 经度
                        String lat = df.format(location.getLatitude());//latitude 纬度
                        String zhijiao = lng + ',' + lat;
                        request1areacode(zhijiao);
                    } else {
                        closeLoadingMessage();
                        request();
                    }
                }
            } else {
                // With a default address, a saved area still wins for the label; otherwise the
                // default address's receive_area_name is shown. In both cases areaCode comes from
                // preferences.
                String Receive_area_name = sharedPreferences.getString("receive_area_name", "");
                areaCode = sharedPreferences.getString("receive_areaCode", "");
                shop_tv.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(Receive_area_name)) {
                    shop_tv.setText("配送至:" + Receive_area_name);
                    request();
                } else {
                    shop_tv.setText("配送至:" + pickbean.getResult().getReceive_area_name());
                    request();
                }
            }
        } else if (type == 6) {
            // Location lookup reply: its full_name labels the delivery area and its code becomes
            // areaCode for the cart request.
            closeLoadingMessage();
            Gson gsonx = new Gson();
            LocationBean locationBean = gsonx.fromJson(result, LocationBean.class);
            String name = locationBean.getResult().getFull_name();
            areaCode = locationBean.getResult().getCode();
            shop_tv.setVisibility(View.VISIBLE);
            shop_tv.setText("配送至:" + name);
            request();
        }
    }


    private void request1areacode(String location) {
        try {
            mPresenter.MapToAreaCode(location, 6);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Only stores the picked area. The cart is reloaded by onResume, which Android runs after this
     * callback and which rereads preferences through the type 5 reply.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {//回调方法
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent leaves the area unchanged.
        if (data != null) {

            switch (requestCode) {
                // AddressActivity result: the label shows Cityname, while preferences store
                // Receive_area_name and, as the area code, addressid.
                case 0://代表地址选择
                    Bundle bundle = data.getExtras();
                    Cityname = bundle.getString("Cityname");
                    areaCode = bundle.getString("addressid");
                    Receive_area_name = bundle.getString("Receive_area_name");
                    shop_tv.setText(Cityname);
                    editor.putString("receive_area_name", Receive_area_name);
                    editor.putString("receive_areaCode", areaCode);
                    // commit stores the values before returning, so the type 5 reply triggered
                    // from onResume reads the new area.
                    editor.commit();

                    break;
                // City picker result: the three name parts are joined without separators for both
                // the label and the saved area name.
                case 1://代表缓存选择的地点
                    Bundle bundle1 = data.getExtras();
                    String city = bundle1.getString("City");
                    String cityname1 = bundle1.getString("Cityname");
                    String citydiq = bundle1.getString("Citydiqu");
                    areaCode = bundle1.getString("code");

                    shop_tv.setText(city + cityname1 + citydiq);
                    editor.putString("receive_area_name", city + cityname1 + citydiq);
                    editor.putString("receive_areaCode", areaCode);
                    editor.commit();
                    break;
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Signed-in users start the load chain with the default-address request and get the pull
        // listener. Others see shop_lay, and the loading overlay from onCreate is closed.
        if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
            requestaddress1();
            smartRefreshView();
            shop_lay.setVisibility(View.GONE);
            mPtrframe.setVisibility(View.VISIBLE);
        } else {
            shop_lay.setVisibility(View.VISIBLE);
            mPtrframe.setVisibility(View.GONE);
            closeLoadingMessage();
        }

    }

    /**
     * When the soft keyboard hides, focus is cleared from shop_lay_zhu and the views inside it.
     */
    private void listenKeyboardVisible() {

        new SoftKeyBoardListener(this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                shop_lay_zhu.clearFocus();
            }
        });

    }

    public interface CallBackListener {
        void setText(String value);
    }

    /**
     * Supplies the presenter instance for BaseActivity.
     */
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
}
