/*
 * Shows the signed-in user's cart and lets them select items, change counts, delete items or go to
 * checkout, keeping the total, the count labels and the threshold notices in step. Data comes
 * through presenter calls tagged with request ids, and loginSuccess branches on them: onResume
 * asks for the default address (5), an area code comes from saved preferences or the device
 * location (6), the cart is fetched for it (1), and a non-empty cart then fetches the
 * EXPRESS_FREE_TOTAL option (4) before the list is filled. shopResult backs the adapter, and every
 * selection or count change ends in calculate.
 */
package com.jalverio.zanwu.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.AddressActivity;
import com.jalverio.zanwu.DetailActivity;
import com.jalverio.zanwu.DetailTuanActivity;
import com.jalverio.zanwu.LoginActivity;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.MainActivity;
import com.jalverio.zanwu.PickActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.SetActivity;
import com.jalverio.zanwu.adapter.ShopAdapter;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.bean.Adress.LocationBean;
import com.jalverio.zanwu.bean.Pick.pickbean;
import com.jalverio.zanwu.bean.Rootbean7;
import com.jalverio.zanwu.bean.shopcart.Result;
import com.jalverio.zanwu.bean.shopcart.ShopBean;
import com.jalverio.zanwu.cascade.activity.city;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.LocationUtils;
import com.jalverio.zanwu.utils.MathUtil;
import com.jalverio.zanwu.utils.SoftKeyBoardListener;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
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

public class ceshi extends Basefragment<Loginpreseter> implements Logincontract.View,
        View.OnClickListener, ShopAdapter.ModifyCountInterface{


    View root;

    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The host activity must implement this, because onCreateView casts getActivity() to it. After
     * a successful delete it gets setText with an empty string.
     */
    public interface CallBackListener{

        void setText(String etHeight);

    }

    CallBackListener callBackListener;

    @Bind(R.id.listView)
    SwipeRecyclerView listView;

    /**
     * Created in initview with this fragment as its ModifyCountInterface, so count edits made
     * inside rows call back into doIncrease, doIncreaseaad and doIntime.
     */
    ShopAdapter shopAdapter;
    List<Result> toBeDeleteGroups;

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

    /**
     * Running sums rebuilt from zero on each calculate pass. totalPrice is price times count over
     * chosen rows. totalPrice1 uses member_price over rows whose goods_fun is not "1". totalPrice2
     * covers rows whose sku_fun contains "B". totalPrice3 is price times count over rows whose
     * goods_fun is not "1". totalCount is the number of chosen rows.
     */
    private double totalPrice = 0.0;
    private double totalPrice1 = 0.0;
    private double totalPrice2 = 0.0;
    private double totalPrice3 = 0.0;
    private int totalCount = 0;

    //右侧滑动删除菜单
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        // Builds one full-height right-side delete item per row, with a width taken from the
        // dp_100 dimension and a text label on a red selector background.
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_100);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity()).setBackground(R.drawable.selector_red)
                    .setText("删除").setTextColor(Color.WHITE).setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Toggled by the subtitle button. While true, doCheckAll sets every row to the check-all state
     * with no eligibility filter, and the bottom bar shows the delete panel instead of the order
     * panel.
     */
    private boolean isEditing;
    @Bind(R.id.mPtrframe)
    LinearLayout mPtrframe;

    @Bind(R.id.pick_lay)
    LinearLayout pick_lay;
    @Bind(R.id.shop_tv)
    TextView shop_tv;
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

    @Bind(R.id.toolbar_back)
    ImageView toolbar_back;

    @Bind(R.id.shop_lay2)
    LinearLayout shop_lay2;

    @Bind(R.id.shop_lay_zhu)
    LinearLayout shop_lay_zhu;
    @Bind(R.id.man)
    TextView man;


    /**
     * Puts the given string under "from" in the arguments bundle, so it survives the fragment
     * being recreated from its arguments.
     */
    public static Fragment newInstance(String from) {
        ceshi fragment = new ceshi();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    public ceshi(){

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Opened on the "Address_name" preferences. onActivityResult writes receive_area_name and
     * receive_areaCode here, and the id 5 reply reads them back to pick the delivery area.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    /**
     * Set from the address or city picker result. areaCode is sent with every cart fetch, and it
     * can be empty when nothing has been saved and the location lookup is skipped.
     */
    String Cityname;
    String Receive_area_name;
    String areaCode;

    /**
     * Read from the "Moeny" preferences as a string and later parsed with Integer.parseInt; unset,
     * it is "1000", which calculate takes as no minimum.
     */
    String money;
    /**
     * Inflates the cart layout and binds views before initview, because initview uses listView
     * right away. The loading indicator shown here is closed by the first reply, or by onResume
     * when no token is present.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_shop, container, false);
        ButterKnife.bind(this,root);

        //设置背景颜色
        SharedPreferences skins = getActivity().getSharedPreferences("Skin", Context.MODE_PRIVATE);
        String skin = skins.getString("skin", "");
        // Only the skin value "1" changes the background. Any other value, including an unset
        // empty string, keeps the layout's own background.
        if (skin.equals("1")){
            shop_lay_zhu.setBackground(getActivity().getResources().getDrawable(R.color.bot_bg));
        }

        sharedPreferences = getActivity().getSharedPreferences("Address_name", Context.MODE_PRIVATE);
        SharedPreferences shardPref = getActivity().getSharedPreferences("Moeny", Context.MODE_PRIVATE);
        money = shardPref.getString("money", "1000");

        editor = sharedPreferences.edit();
        initview();
        showLoadingMessage();
        callBackListener = (CallBackListener)getActivity(); //接口回调，绑定宿主Activity
        //监听键盘
        listenKeyboardVisible();
        return root;
    }

    /**
     * Sets up the adapter and one child-click handler that covers delete, check, plus, minus and
     * open-detail taps on a row. Each branch indexes shopResult by the adapter position, so the
     * adapter's rows must match shopResult in order.
     */
    private void initview() {

        shopAdapter = new ShopAdapter(getActivity());
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));

        shopAdapter.setModifyCountInterface(this);
        listView.setAdapter(shopAdapter);

        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                System.out.println("ssssssssss" + shopResult.size());

              if (shopResult.size() > 0) {
                  // The plus and minus views are fetched for this row only to recolor them. Grey
                  // C1C1C1 marks a bound that has been reached, and black marks one that is free
                  // again.
                  TextView tv_add = (TextView) adapter.getViewByPosition(listView, position, R.id.tv_add);
                  TextView tv_reduce = (TextView) adapter.getViewByPosition(listView,position, R.id.tv_reduce);
                  int max = shopResult.get(position).getMax();
                  int min = shopResult.get(position).getMin();
                  shopResult.get(position).getGoods_name();
                  switch (view.getId()) {
                      case R.id.item_shop_delete:
                          //删除
                          int id = shopResult.get(position).getId();
                          dodeleterequest(id);
                          break;
                      // Flips this row's choice, then syncs the header check box to whether every
                      // row is now chosen, and recomputes totals.
                      case R.id.check_box:
                          //是否选中
                          if (shopResult.get(position).isChoosed()){
                              shopResult.get(position).setChoosed(false);
                          }else {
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
                      // Example: with max 5 and a count of 5, num becomes 6, which is above max,
                      // so plus turns grey and the count stays 5. When num is accepted, the server
                      // gets the new count first, and then the list and totals refresh locally.
                      case R.id.tv_add:
                          //增加
                          if (shopResult.size() > 0) {
                              int num = shopResult.get(position).getNum() + 1;
                              if (num > min) {
                                  tv_reduce.setTextColor(Color.parseColor("#000000"));
                              }
                              if (num > max) {
                                  tv_add.setTextColor(Color.parseColor("#C1C1C1"));
                                  return;
                              }
                              shopResult.get(position).setNum(num);
                              doIncreaserequest(shopResult.get(position).getId(), shopResult.get(position).getNum());
                              shopAdapter.notifyDataSetChanged();

                              calculate();
                          }
                          break;
                      // A count of 1 never goes lower. Otherwise, example: with min 3 and a count
                      // of 3, num becomes 2, which is below min, so minus turns grey, a toast
                      // names the minimum, and the count stays 3.
                      case R.id.tv_reduce:
                          //减少
                          if (shopResult.size() > 0) {
                              int num = shopResult.get(position).getNum();
                              if (num == 1) {
                                  return;
                              }
                              num--;
                              if (num < max) {
                                  tv_add.setTextColor(Color.parseColor("#000000"));
                              }
                              if (num < min) {
                                  tv_reduce.setTextColor(Color.parseColor("#C1C1C1"));
                                  ToastUtil.showLongToast("起购数量不能小于" + min);
                                  return;
                              }
                              shopResult.get(position).setNum(num);
                              doIncreaserequest(shopResult.get(position).getId(), shopResult.get(position).getNum());
                              shopAdapter.notifyDataSetChanged();
                              calculate();
                          }
                          break;
                      case R.id.shop_product_lay1:
                            // Rows that carry a tuan_id open DetailTuanActivity with that id
                            // parsed as an integer. The rest open DetailActivity with the goods
                            // id, both under the goodsId extra.
                            if (shopResult.get(position).getTuan_id() != null){
                                int tan_id = Integer.valueOf(shopResult.get(position).getTuan_id());
                                Intent intent = new Intent(getActivity(), DetailTuanActivity.class);
                                intent.putExtra("goodsId", tan_id);
                                startActivity(intent);
                            }else {
                                Intent intent = new Intent(getActivity(), DetailActivity.class);
                                intent.putExtra("goodsId", shopResult.get(position).getGoods_id());
                                startActivity(intent);
                            }
                          break;
                  }
              }
            }
        });
    }

    /**
     * Adapter callback for a count typed into a row. A productNum of exactly 1000 is dropped.
     * Otherwise the row's count is set and sent, but totals are not recomputed here, since
     * doIncreaseaad does that.
     */
    @Override
    public void doIncrease(int position, int productNum) {

        if (productNum == 1000){
            return;
        }
        if (shopResult.size() > 0){
            shopResult.get(position).getNum();
            shopResult.get(position).setNum(productNum);
            doIncreaserequest(shopResult.get(position).getId(), shopResult.get(position).getNum());
        }
    }

    //输入框输入后，重新计算并刷新
    @Override
    public void doIncreaseaad(EditText text) {
        // Posting defers calculate and the list refresh to a later pass of the current thread's
        // message queue, rather than running them inside the input callback.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                calculate();
                shopAdapter.notifyDataSetChanged();
            }
        });
    }

    //更新价格
    @Override
    public void doIntime() {
        // Reruns doCheckAll, so the row choices are re-derived from the header check box before
        // totals are recomputed.
        doCheckAll();
    }

    /**
     * Rebuilds every total from the current choices, then sets the visibility of the threshold
     * rows pick_lay1, pick_lay2, shop_lay2 and pick_lay3, and the bottom labels. Each multiply
     * goes through BigDecimal built from Double.toString, so a price such as 0.1 times a count of
     * 3 gives 0.3, not a binary rounding tail.
     */
    private void calculate() {
        totalCount = 0;
        totalPrice = 0.0;
        totalPrice1 = 0.0;
        totalPrice2 = 0.0;
        totalPrice3 = 0.0;

        for (int i = 0; i < shopResult.size(); i++) {
            Result group = shopResult.get(i);

            if (group.isChoosed()) {
                totalCount++;
                if (shopResult.get(i).getGoods_fun() == null || !shopResult.get(i).getGoods_fun().equals("1")){
                    BigDecimal b1 = new BigDecimal(Double.toString(group.getMember_price()));
                    BigDecimal b2 = new BigDecimal(Double.toString(group.getNum()));
                    //乘
                    double mul = b1.multiply(b2).doubleValue();
                    totalPrice1 = MathUtil.sum(totalPrice1, mul);
                }

                // pick_lay2 visibility is set for each chosen row in turn. The last chosen row
                // decides it, unless the rootbean7 block below overrides it.
                if (shopResult.get(i).getSku_fun() !=null && shopResult.get(i).getSku_fun().contains("B")){
                    BigDecimal b1 = new BigDecimal(Double.toString(group.getPrice()));
                    BigDecimal b2 = new BigDecimal(Double.toString(group.getNum()));
                    //乘
                    double mul = b1.multiply(b2).doubleValue();
                    //加
                    totalPrice2 = MathUtil.sum(totalPrice2, mul);
                    pick_lay2.setVisibility(View.VISIBLE);

                }else {
                    pick_lay2.setVisibility(View.GONE);
                }

                if (shopResult.get(i).getGoods_fun() == null || !shopResult.get(i).getGoods_fun().equals("1")){
                    BigDecimal b1 = new BigDecimal(Double.toString(group.getPrice()));
                    BigDecimal b2 = new BigDecimal(Double.toString(group.getNum()));
                    //乘
                    double mul = b1.multiply(b2).doubleValue();

                    //加
                    totalPrice3 = MathUtil.sum(totalPrice3, mul);
                }
                //商品单价乘以商品数量
                BigDecimal b1 = new BigDecimal(Double.toString(group.getPrice()));
                BigDecimal b2 = new BigDecimal(Double.toString(group.getNum()));
                //乘
                double mul = b1.multiply(b2).doubleValue();

                BigDecimal b3 = new BigDecimal(Double.toString(totalPrice));
                //加
                totalPrice = MathUtil.sum(totalPrice, mul);
            }
        }


        // rootbean7 holds the EXPRESS_FREE_TOTAL reply, and its result string must parse as a
        // double. Example: a result of 99 with totalPrice2 at 60 shows 39 in pick_tv. Once
        // totalPrice2 reaches 99, or stays at 0, the row is hidden.
        if (rootbean7 !=null){

            //判断购物车总额满减
            double result = Double.parseDouble(rootbean7.getResult());

            if ( MathUtil.sub(result,totalPrice2)>0){
                if (totalPrice2 ==0){
                    pick_lay2.setVisibility(View.GONE);
                }else {
                    pick_tv.setText(""+utils.doubleTrans(MathUtil.sub(result,totalPrice2)));
                    pick_lay2.setVisibility(View.VISIBLE);


                }


            }else {
                pick_lay2.setVisibility(View.GONE);

            }
        }
        // Only level 10 users get the minimum-amount notice. money must be an integer string here,
        // or parseInt throws.
        if (UserUtil.getUser().getLevel() == 10){
            int i = Integer.parseInt(money);
            System.out.println("ffffffffffffff" + i);


            // Example: with money at 500 and totalPrice1 at 320.5, sub is 179.5, and pick_lay1
            // shows the rounded-up 180. When sub is 0 or below, or totalPrice1 is still 0,
            // shop_lay2 shows the money amount instead.
            if (i != 1000){
                double sub = MathUtil.sub(i, totalPrice1);
                pick_lay3.setVisibility(View.VISIBLE);

                if (totalPrice3 > 0){
                    System.out.println("fffffffff" +sub );

                    if (sub > 0 ){

                        if (totalPrice1 == 0){
                            pick_lay1.setVisibility(View.GONE);
                            shop_lay2.setVisibility(View.VISIBLE);
                            man.setText(money);
                        }else {
                            shop_tv1.setText(""+utils.doubleTrans(Math.ceil(sub)));
                            pick_lay1.setVisibility(View.VISIBLE);
                            shop_lay2.setVisibility(View.GONE);

                            if (pick_lay2.getVisibility() != 0){

                            }

                        }
                    }else {
                        pick_lay1.setVisibility(View.GONE);
                        shop_lay2.setVisibility(View.VISIBLE);
                        man.setText(money);


                        if (pick_lay2.getVisibility() != 0){

                        }



                    }
                }else {
                    // With no eligible goods total, both minimum rows hide, and the outer
                    // pick_lay3 stays visible only if pick_lay2 is still showing.
                    pick_lay1.setVisibility(View.GONE);
                    shop_lay2.setVisibility(View.GONE);



                    if (pick_lay2.getVisibility()==View.GONE && pick_lay1.getVisibility()==View.GONE && shop_lay2.getVisibility()==View.GONE){
                        pick_lay3.setVisibility(View.GONE);
                    }else {
                        pick_lay3.setVisibility(View.VISIBLE);
                    }



                }
            }
        }else {
            // For other levels the minimum rows hide, and pick_lay3 follows pick_lay2 alone.
            pick_lay1.setVisibility(View.GONE);
            shop_lay2.setVisibility(View.GONE);
            if (pick_lay2.getVisibility()== View.GONE && pick_lay1.getVisibility()==View.GONE ){
                pick_lay3.setVisibility(View.GONE);
            }else {
                pick_lay3.setVisibility(View.VISIBLE);

            }
        }


        // The checkout and delete labels both show the chosen row count, for example 3 as 结算(3)
        // and 删除(3).
        tv_total_price.setText("￥" + utils.doubleTrans(totalPrice));
        tv_go_to_pay.setText("结算(" + totalCount + ")");
        tv_delete.setText("删除(" + totalCount + ")");
    }

    /**
     * An empty list counts as all checked, because the loop never finds an unchosen row.
     */
    private boolean isAllCheck() {
        for (Result group1 : shopResult) {
            if (!group1.isChoosed())
                return false;
        }

        return true;
    }

    /**
     * Request id 1: fetches the cart for the current areaCode. The loading indicator shown here is
     * closed in the id 1 reply or in loginFail.
     */
    private void request() {

        try {
            showLoadingMessage();
            mPresenter.getMyShopcat(areaCode, 1);
        }catch (Exception e){
            e.printStackTrace();

        }

    }
    /**
     * Request id 2: deletes one cart row by its id. Each success refetches the whole cart.
     */
    private void dodeleterequest(int id) {

        try {
            showLoadingMessage();
            mPresenter.deleteShopcat(id, 2);
        }catch (Exception e){
            e.printStackTrace();

        }

    }
    /**
     * Request id 3: sends a new count with no loading indicator, and loginSuccess has no branch
     * for id 3, so only a failure shows anything.
     */
    private void doIncreaserequest(int id, int goodnum) {

        try {
            mPresenter.setShopcatGoodsNum(id,goodnum, 3);
        }catch (Exception e){
            e.printStackTrace();

        }

    }

    /**
     * Single handler for the fragment's own buttons, and also the target that the generated binder
     * forwards debounced taps to.
     */
    @OnClick({R.id.go_pay, R.id.del_goods, R.id.all_checkBox,
            R.id.subtitle,R.id.shopcart_see,R.id.pick_lay,R.id.shop_login,R.id.shop_bt,R.id.shop_bt1})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pick_lay:
                if (pickbean !=null){

                    // Does nothing until the id 5 reply has set pickbean. With no default address,
                    // the city picker opens under request code 1. With one, AddressActivity opens
                    // under code 0 with type 1. onActivityResult handles each code.
                    switch (pickbean.getResult()!=null ?1 : 0){
                        case 0:

                            Intent intent2 = new Intent(getActivity(), city.class);
                            startActivityForResult(intent2, 1);

                            break;
                        case 1:

                            Intent in = new Intent(getActivity(), AddressActivity.class);
                            in.putExtra("type", 1);

                            startActivityForResult(in, 0);

                            break;
                    }

                }


                break;
            // A non-empty JWT token means signed in, which opens settings. Otherwise login opens
            // with logintype "1".
            case R.id.shop_login:
                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {

                    Intent intent = new Intent(getActivity(), SetActivity.class);
                    startActivity(intent);

                }else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("logintype", "1");
                    startActivity(intent);
                }


                break;
            case R.id.all_checkBox:
                doCheckAll();
                break;
            case R.id.go_pay:
                if (isEditing) {
                    //删除操作

                    if (totalCount == 0) {
                        Toast.makeText(getActivity(), "请勾选你要删除的商品", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //结算操作

                    if (totalCount == 0) {
                        Toast.makeText(getActivity(), "请选择要支付的商品", Toast.LENGTH_LONG).show();
                        return;
                    } else {

                        // Collects the chosen rows by position from the last cart reply, so
                        // shopbean's list must line up with shopResult index by index.
                        skuList = new ArrayList<>();
                        List<Result> result = shopResult;
                        System.out.println("ffffffffffffff" +result.size()  );

                        for(int i=0;i<result.size();i++) {

                            if (result.get(i).isChoosed()) {
                                skuList.add(shopbean.getResult().get(i));
                            }
                        }


                    }
                }
                // Opens PickActivity with the chosen rows as the serializable skuList1 extra and
                // type "2".
                if (UserUtil.getUser().getLevel() ==10){
                    System.out.println("ffffffffffffffbbbbbbbbb" +skuList.size());

                    Intent intent = new Intent(getActivity(), PickActivity.class);
                    intent.putExtra("skuList1", (Serializable) skuList);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }else {

                    Intent intent = new Intent(getActivity(), PickActivity.class);
                    intent.putExtra("skuList1", (Serializable) skuList);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }

                break;
            case R.id.del_goods:

                //删除商品

                if (totalCount == 0) {
                    Toast.makeText(getActivity(), "请选择要移除的商品", Toast.LENGTH_LONG).show();
                } else {



                    // Confirmation dialog. Its commit button is looked up inside the dialog after
                    // show, and tapping it dismisses the dialog and starts one delete request per
                    // chosen row.
                    final RemoveDialog dialog1 = new RemoveDialog(getActivity(), "确定移除？");
                    dialog1.show();
                    Button button = (Button) dialog1.findViewById(R.id.commit);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog1.dismiss();
                            showLoadingMessage();
                            doDelete();


                        }
                    });




                }
                break;

            // Switches between edit and order mode, swaps the bottom panels, tells the adapter,
            // and, when the header box is clickable, re-applies check-all under the new mode's
            // rules.
            case R.id.subtitle:
                isEditing = !isEditing;
                subtitle.setText(getString(isEditing ? R.string.edit_done : R.string.edit));
                tv_delete.setText("删除(" + totalCount + ")");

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
            // These buttons require the host to be MainActivity, since they cast getActivity() to
            // it before calling Qiehuan(1).
            case R.id.shopcart_see:

                ((MainActivity) getActivity()).Qiehuan(1);


                break;
            case R.id.shop_bt:
                ((MainActivity) getActivity()).Qiehuan(1);

                break;
            case R.id.shop_bt1:
                ((MainActivity) getActivity()).Qiehuan(1);


                break;

            default:
                break;
        }
    }

    /**
     * Request id 4: fetches the EXPRESS_FREE_TOTAL option. Its reply is what fills the list, so a
     * non-empty cart is not shown until this call answers.
     */
    private void requestaddress() {
        try {
            mPresenter.GetSysOption("EXPRESS_FREE_TOTAL",4);
        }catch (Exception e){
            e.printStackTrace();

        }

    }

    /**
     * Applies the header check box to every row, then refreshes and recomputes. A null shopResult,
     * before any cart reply, makes this a no-op.
     */
    private void doCheckAll() {

        if (shopResult != null) {
            for (int i = 0; i < shopResult.size(); i++) {

                // Outside edit mode a row follows the header box only if its sum is above 0. A row
                // with a tuan_id and a left_second of 0 or less is forced unchosen. Example: sum
                // 5, left_second -1 and a tuan_id gives unchosen, while sum 0 is always unchosen.
                if (isEditing){
                    shopResult.get(i).setChoosed(cb_check_all.isChecked());

                }else {

                    System.out.println("hhhhhhhhhhhhh" + shopResult.get(i).getLeft_second());
                    System.out.println("hhhhhhhhhhhhheeee" + shopResult.get(i).getSum());


                    if (shopResult.get(i).getSum() >0){
                        if (shopResult.get(i).getLeft_second() < 0){
                            if (shopResult.get(i).getTuan_id() != null){
                                shopResult.get(i).setChoosed(false);
                            }else {
                                shopResult.get(i).setChoosed(cb_check_all.isChecked());
                            }

                        }else if(shopResult.get(i).getLeft_second() == 0){
                            if (shopResult.get(i).getTuan_id() != null){
                                shopResult.get(i).setChoosed(false);
                            }else {
                                shopResult.get(i).setChoosed(cb_check_all.isChecked());
                            }

                        }
                        else {
                            shopResult.get(i).setChoosed(cb_check_all.isChecked());
                        }
                    }else {
                        shopResult.get(i).setChoosed(false);
                    }

                }

            }
            shopAdapter.notifyDataSetChanged();
            calculate();
        }
    }
    /**
     * Called from every onResume while signed in, so each call replaces the previous refresh
     * listener.
     */
    private void smartRefreshView() {

        //智能刷新控件处理
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( @NonNull RefreshLayout refreshLayout) {

                // Pull-to-refresh empties the list and unchecks the header before refetching.
                // finishRefresh runs at once, so the spinner stops before the reply arrives.
                if (shopResult != null) {
                    shopResult.clear();
                    cb_check_all.setChecked(false);
                    shopAdapter.notifyDataSetChanged();
                    request();
                }


                refreshLayout.finishRefresh();
            }
        });}

    /**
     * Sends one id 2 delete per chosen row. Each success triggers its own full cart refetch, so
     * deleting three rows means three refetches.
     */
    public void doDelete() {
        toBeDeleteGroups = new ArrayList<>();
        JSONArray arr = new JSONArray();


        for (int i = 0; i < shopResult.size(); i++) {

            //判断是否选中该条数据
            if (shopResult.get(i).isChoosed()){
                dodeleterequest(shopResult.get(i).getId());

            }
        }
    }
    /**
     * Serializes the array with APIParam.deleteShopcat and wraps it as a UTF-8 JSON body. Any
     * failure is only printed.
     */
    private void doDeleterequest(JSONArray v) {

        String jsonString = "";
        try {
            jsonString = APIParam.deleteShopcat(v);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Any request id ends here on failure. It closes the loading indicator and shows the message
     * with its code.
     */
    @Override
    public void loginFail(String errorMsg, int code) {
        closeLoadingMessage();

        ToastUtil.showresultToast(errorMsg, code);

    }

    /**
     * Request id 5: fetches the default address, the first step of the load chain started in
     * onResume.
     */
    private void requestaddress1() {

        try {
            mPresenter.getDefaultAddress(5);
        }catch (Exception e){
            e.printStackTrace();

        }

    }


    /**
     * Null until the first id 1 reply creates it, which is why refresh and doCheckAll check for
     * null. It is replaced on every id 1 reply and refilled on id 4.
     */
    List<Result> shopResult;
    Rootbean7 rootbean7;
    ShopBean shopbean;

    List<Result> skuList;

    /**
     * Default-address reply from id 5. Its result being null means no default address, and that
     * choice drives both the area lookup and the pick_lay branch.
     */
    pickbean pickbean;


    /**
     * Dispatches on the request id passed with each presenter call. The ids 1, 2, 4, 5 and 6 each
     * advance the load chain or refresh after a change.
     */
    @Override
    public void loginSuccess(String json, int requestId) {
        if (requestId == 1){
            closeLoadingMessage();

            shopResult = new ArrayList<>();

            shopbean = new Gson().fromJson(json, ShopBean.class);

            // An empty or missing cart shows the empty layout and clears totals. Otherwise the
            // list stays hidden until the id 4 reply fills it.
            if (shopbean.getResult() == null||shopbean.getResult().size()==0){
                layout_empty_shopcart.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                calculate();
                cb_check_all.setChecked(false);


            }else {
                //获取配送额

                requestaddress();


            }
        }else if (requestId ==2){
            // After a delete, the cart is refetched and the host is told through setText with an
            // empty string. calculate here still uses the old rows until the refetch answers.
            closeLoadingMessage();
            request();
            //删除成功，更新数据
            calculate();
            callBackListener.setText("");


        }else if (requestId ==4){
            // Relies on the id 1 reply having set shopbean and shopResult. That holds because id 4
            // is only requested from there.
            rootbean7 = new Gson().fromJson(json, Rootbean7.class);
            shopResult.clear();
            shopResult.addAll(shopbean.getResult());
            shopAdapter.addData(shopResult);

            shopAdapter.replaceData(shopResult);
            shopAdapter.notifyDataSetChanged();

            // Checking the header box before doCheckAll makes a fresh load start with every
            // eligible row chosen and the totals already computed.
            cb_check_all.setChecked(true);

            doCheckAll();

            layout_empty_shopcart.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);


        }else if (requestId ==5){
            pickbean = new Gson().fromJson(json, pickbean.class);


            // With no default address, a saved area name wins. Failing that, the device location
            // is turned into an area code via id 6. Failing that too, the cart is fetched with
            // whatever areaCode holds.
            if (pickbean.getResult() == null){
                String receive_area_name = sharedPreferences.getString("receive_area_name", "");
                areaCode = sharedPreferences.getString("receive_areaCode", "");

                shop_tv.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(receive_area_name)){
                    shop_tv.setText("配送至:"+receive_area_name);
                    request();
                }else {
                    Location location = LocationUtils.getInstance(getActivity()).showLocation();
                    System.out.println("fffffffffffffff" + location);
                    if (location != null) {
                        // Four decimal places, sent as longitude then latitude. For example,
                        // 116.40739 becomes 116.4074.
                        DecimalFormat format=new DecimalFormat("#####0.0000");

                        String m= format.format(location.getLongitude());
                        String n=format.format(location.getLatitude());

                        System.out.println("fffffffffffffff" +m+n);

                        request1areacode(""+m+","+n);

                    }else {
                        closeLoadingMessage();
                        request();

                    }
                }
            }else {
                // With a default address, the saved preference still takes priority for the label.
                // areaCode comes only from preferences in both cases.
                String receive_area_name = sharedPreferences.getString("receive_area_name", "");
                areaCode = sharedPreferences.getString("receive_areaCode", "");

                shop_tv.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(receive_area_name)){
                    shop_tv.setText("配送至:"+receive_area_name);

                    request();

                }else {
                    shop_tv.setText("配送至:"+pickbean.getResult().getReceive_area_name());

                    request();

                }



            }

        }else if (requestId ==6){
            // Request id 6 reply: the location's area code and full name become the delivery area,
            // and then the cart is fetched.
            closeLoadingMessage();

            LocationBean locationBean = new Gson().fromJson(json, LocationBean.class);

            areaCode = locationBean.getResult().getCode();

            shop_tv.setVisibility(View.VISIBLE);


            shop_tv.setText("配送至:"+locationBean.getResult().getFull_name());

            request();

        }
    }



    /**
     * A null data intent, as on a cancelled picker, changes nothing. Both cases save the chosen
     * name and code to preferences so the next id 5 reply picks them up.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data !=null){
            switch (requestCode) {
                case 0:
                    Bundle bundle = data.getExtras();

                    Cityname = bundle.getString("Cityname");
                    areaCode = bundle.getString("addressid");
                    Receive_area_name = bundle.getString("Receive_area_name");


                    shop_tv.setText( Cityname);

                    editor.putString("receive_area_name", Receive_area_name);
                    editor.putString("receive_areaCode", areaCode);

                    editor.commit();

                    break;

                // The city picker returns three name parts, which are joined with no separator for
                // both the label and the saved name.
                case 1:

                    Bundle bundle1 = data.getExtras();

                    String City = bundle1.getString("City");
                    String Cityname = bundle1.getString("Cityname");
                    String Citydiqu = bundle1.getString("Citydiqu");
                    areaCode = bundle1.getString("code");

                    shop_tv.setText(City+Cityname+Citydiqu );

                    editor.putString("receive_area_name", City+Cityname+Citydiqu);
                    editor.putString("receive_areaCode", areaCode);
                    editor.commit();



                    break;
            }

        }
    }

    /**
     * Restarts the whole load chain on each resume while signed in. Signed out, it shows the login
     * panel and closes the loading indicator that onCreateView opened.
     */
    @Override
    public void onResume() {
        super.onResume();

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

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    /**
     * Request id 6: sends a "longitude,latitude" string to get an area code.
     */
    private void request1areacode(String longitude) {

        try {
            mPresenter.MapToAreaCode(longitude,6);
        }catch (Exception e){
            e.printStackTrace();

        }

    }

    private void listenKeyboardVisible() {
        //创建监听类对象
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(getActivity());
        //监听键盘打开关闭
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }
            @Override
            public void keyBoardHide(int height) {
                // When the soft keyboard hides, focus is cleared from the root layout so that a
                // row's edit field stops holding it.
                shop_lay_zhu.clearFocus();



            }
        });
    }


}
