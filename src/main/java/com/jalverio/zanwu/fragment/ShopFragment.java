/*
 * Runs the shopping cart screen: an expandable list of shopcartbean groups, each holding item
 * beans whose chosen flag and quantity live on the beans themselves. The adapter calls back into
 * checkGroup, checkChild and the doIncrease/doDecrease methods; each callback changes the beans
 * and then calls calculate to rebuild the totals. Presenter results arrive in loginSuccess with a
 * status code. Status 1 builds groups and the adapter, status 2 removes what doDelete collected,
 * and status 5 decides whether checkout opens PickActivity. groups and selva stay null until a
 * status 1 result with data, and most handlers that read them run only after that.
 */
package com.jalverio.zanwu.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.DetailActivity;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.MainActivity;
import com.jalverio.zanwu.PickActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.adapter.ShopcartExpandableListViewAdapter;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.bean.Level.Levelbean;
import com.jalverio.zanwu.bean.Rootbean;
import com.jalverio.zanwu.bean.shopcart.JsonRootBean;
import com.jalverio.zanwu.bean.shopcart.shopcartbean;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.widget.SuperExpandableListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;

/**
 * 购物车模块
 */
public class ShopFragment extends Basefragment<Loginpreseter> implements Logincontract.View, ShopcartExpandableListViewAdapter.CheckInterface, View.OnClickListener, ShopcartExpandableListViewAdapter.ModifyCountInterface {
    View root;
    @Bind(R.id.subtitle)
    TextView subtitle;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.listView)
    SuperExpandableListView exListView;
    @Bind(R.id.layout_empty_shopcart)//显示购物车为空的页面
    LinearLayout layout_empty_shopcart;
    @Bind(R.id.shopcart_see)//进入购物街看看
            TextView shopcart_see;
    /**
     * doDelete fills these two lists and the status 2 branch of loginSuccess reads them to remove
     * the same objects locally.
     */
    List<shopcartbean> toBeDeleteGroups;
    List<com.jalverio.zanwu.bean.shopcart.List> toBeDeleteProducts;
    JsonRootBean shopbean;

    @Bind(R.id.order_info)
    LinearLayout order_info;
    @Bind(R.id.share_info)
    LinearLayout share_info;
    @Bind(R.id.all_checkBox)
    CheckBox cb_check_all;
    @Bind(R.id.total_price)
    TextView tv_total_price;
    @Bind(R.id.go_pay)
    TextView tv_go_to_pay;
    @Bind(R.id.del_goods)
    TextView  tv_delete;
    /**
     * The subtitle click toggles this flag, which switches the bottom area between share_info and
     * order_info and changes how the status 5 result is handled.
     */
    private boolean isEditing;
    private double totalPrice = 0.00;// 购买的商品总价
    /**
     * calculate counts selected lines, not units. Two selected items with quantities 3 and 1 give
     * totalCount 2.
     */
    private int totalCount = 0;// 购买的商品总数量

    private Context context;
    private ShopcartExpandableListViewAdapter selva;
    /**
     * initEvents passes this same list instance to the adapter, so clear() and removeAll() on it
     * show up in the list after notifyDataSetChanged.
     */
    private List<shopcartbean> groups;
    List<com.jalverio.zanwu.bean.shopcart.List> childs;
    /**
     * Holds the selected items that the status 5 branch gathers and hands to PickActivity as
     * "skuList1".
     */
    List<com.jalverio.zanwu.bean.shopcart.List> skuList;

    /**
     * The argument is stored in the fragment's Bundle under the key "from".
     */
    public static Fragment newInstance(String from) {
        ShopFragment fragment = new ShopFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_shop, container, false);
        // Binding has to happen before smartRefreshView, because that method uses refreshLayout.
        ButterKnife.bind(this, root);
        context = getActivity();
        smartRefreshView();
        return root;
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    private void smartRefreshView() {
        // A pull clears groups in place, which also empties the list the adapter shows, and
        // unchecks select-all. finishRefresh is called as soon as request() returns.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // groups is null until the first status 1 result, hence the guard.
                if (groups != null) {
                    groups.clear();
                    cb_check_all.setChecked(false);
                }
                request();
                refreshlayout.finishRefresh();
            }
        });
    }

    private void request() {
    }

    /**
     * 组加选择监听
     *
     * @param groupPosition
     * @param isChecked
     */
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        // Only the children's flags are set here; isAllCheck reads the groups' own flags.
        List<com.jalverio.zanwu.bean.shopcart.List> childList = groups.get(groupPosition).getList();
        for (int i = 0; i < childList.size(); i++) {
            childList.get(i).setChoosed(isChecked);
        }
        if (isAllCheck())
            cb_check_all.setChecked(true);
        else
            cb_check_all.setChecked(false);
        // calculate runs only once initEvents has created selva.
        if (selva != null) {
            selva.notifyDataSetChanged();
            calculate();
        }
    }

    /**
     * 子加选择监听
     *
     * @param groupPosition
     * @param childPosition
     * @param isChecked
     */
    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        // Every child, the tapped one included, is compared with isChecked. Children [true, true]
        // with isChecked true make the group true. Children [true, false] make it false.
        boolean allChildSameState = true;// 判断该组下面的所有子元素是否处于同一状态
        shopcartbean shopcartbean1 = groups.get(groupPosition);// 获取当前组元素购物
        List<com.jalverio.zanwu.bean.shopcart.List> childList = shopcartbean1.getList();
        for (int i = 0; i < childList.size(); i++) {// 遍历当前组下的所有子元素
            if (childList.get(i).isChoosed() != isChecked) {
                allChildSameState = false;
                break;
            }
        }
        if (allChildSameState) {// 如果子元素全处于同一状态，则该组设置为该状态
            shopcartbean1.setChoosed(isChecked);
        } else {// 部分或全部没有选择，该组设置为未选择状态
            shopcartbean1.setChoosed(false);
        }
        if (isAllCheck())// 判断是全选
            cb_check_all.setChecked(true);
        else
            cb_check_all.setChecked(false);
        selva.notifyDataSetChanged();
        calculate();
    }

    /**
     * 商品数量增加
     *
     * @param groupPosition
     * @param childPosition
     * @param showCountView
     * @param isChecked
     */
    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        // The item is reached through the adapter, and the adapter's data is the groups list. A
        // quantity of 5 becomes 6. A quantity of 999 would become 1000, so the method returns with
        // nothing changed.
        com.jalverio.zanwu.bean.shopcart.List pro = (com.jalverio.zanwu.bean.shopcart.List) selva.getChild(groupPosition, childPosition);// 获取当前子元素对象
        int currentCount = pro.getNum()+1;
        if (currentCount==1000){
            return;
        }
        pro.setNum(currentCount);
        ((TextView) showCountView).setText(currentCount+"");
        doIncreaserequest(pro.getShopcatId(),pro.getNum());
        calculate();
    }
    @Override
    public void doIncrease1(int groupPosition, int childPosition, View showCountView, boolean isChecked, int num1) {
        com.jalverio.zanwu.bean.shopcart.List pro = (com.jalverio.zanwu.bean.shopcart.List) selva.getChild(groupPosition, childPosition);// 获取当前子元素对象
        int num2 =pro.getNum();
        int currentCount = num1;
        if (currentCount==1000){
            return;
        }
        pro.setNum(currentCount);
        ((TextView) showCountView).setText(currentCount+"");
        doIncreaserequest(pro.getShopcatId(),pro.getNum());
        calculate();
    }

    @Override
    public void doIncrease2(int groupPosition, int childPosition, View showCountView, boolean isChecked) {

        com.jalverio.zanwu.bean.shopcart.List pro = (com.jalverio.zanwu.bean.shopcart.List) selva.getChild(groupPosition, childPosition);// 获取当前子元素对象
        System.out.println("fffffffffffff" + pro.getId());
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        intent.putExtra("goodsId", pro.getId());
        startActivity(intent);
    }

    /**
     * 数量减少
     *
     * @param groupPosition
     * @param childPosition
     * @param showCountView
     * @param isChecked
     */
    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        // A quantity of 2 becomes 1. At 1 the method returns before any change, body building or
        // recalculation.
        com.jalverio.zanwu.bean.shopcart.List pro = (com.jalverio.zanwu.bean.shopcart.List) selva.getChild(groupPosition, childPosition);// 获取当前子元素对象
        int currentCount = pro.getNum();
        if (currentCount == 1)// 数量减到1时不再执行减操作
            return;
        currentCount--;
        pro.setNum(currentCount);
        ((TextView) showCountView).setText(currentCount+"");
        doIncreaserequest(pro.getShopcatId(),pro.getNum());
        calculate();
    }
    /**
     * 构造商品数量变化的请求体
     * */
    private void doIncreaserequest(int shopcatId, int num) {

        try {
            String json = APIParam.setShopcatGoodsNum(shopcatId,num);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * The annotation matches the listeners that the ViewBinder attaches. all_checkBox, del_goods
     * and go_pay reach this method only after initEvents has registered them on a non-empty load.
     */
    @OnClick({R.id.subtitle,R.id.shopcart_see})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.subtitle:
                isEditing = !isEditing;
                subtitle.setText(getString(isEditing ? R.string.edit_done : R.string.edit));
                // The delete label takes the totalCount from the last calculate.
                tv_delete.setText("删除(" + totalCount + ")");
                if (isEditing) {
                    share_info.setVisibility(View.VISIBLE);
                    order_info.setVisibility(View.GONE);
                } else {
                    share_info.setVisibility(View.GONE);
                    order_info.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.shopcart_see:
                ((MainActivity)getActivity()).Qiehuan(1);
                break;
            case R.id.all_checkBox:
                // A CheckBox toggles itself before its click listener runs, so doCheckAll reads
                // the new state.
                doCheckAll();

                break;

            case R.id.del_goods:// 删除操作

                if (totalCount == 0) {
                    Toast.makeText(context, "请选择要移除的商品", Toast.LENGTH_LONG).show();
                    return;
                }
                RemoveDialog removeDialog = new RemoveDialog(getActivity(), "您确定要将这些商品从购物车中移除吗？");
                // show() runs first so that the dialog's content view exists when commit is looked
                // up.
                removeDialog.show();

                Button commit = removeDialog.findViewById(R.id.commit);
                commit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        removeDialog.dismiss();
                        // The loading indicator shown here is closed by loginFail or by the status
                        // 2 branch.
                        showLoadingMessage();
                        doDelete();
                    }
                });
                break;
            case R.id.go_pay:
                // Nothing is checked here; the selection and the minimum amount are checked when
                // the status 5 result arrives.
                GetMemberFinalInforequest();
                break;
            default:
                break;
        }
    }

    /**
     * With group A chosen and its items 11 and 12 chosen, plus group B with item 21 chosen and 22
     * not, toBeDeleteGroups ends as [A] and arr holds the shopcatIds [11, 12, 21]. A group is
     * added only when its own flag is chosen.
     */
    public void doDelete() {
        toBeDeleteGroups = new ArrayList<>(); //待删除的组元素
        toBeDeleteProducts = new ArrayList<>();
        JSONArray arr = new JSONArray();
        for (int i = 0; i < groups.size(); i++) {
            shopcartbean shopcartbean1 = groups.get(i);
            if (shopcartbean1.isChoosed()==true) {
                toBeDeleteGroups .add(shopcartbean1);
            }
            // childs is reset for each group. After the loop, arr and toBeDeleteProducts hold
            // the selected items from every group, while childs holds only the last group's list.
            childs = shopcartbean1.getList();
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).isChoosed()== true) {
                    toBeDeleteProducts.add(childs.get(j));
                    arr.put(childs.get(j).getShopcatId());
                }
            }
        }
        doDeleterequest(arr);
    }
    /**
     * The request code 5 matches the loginSuccess branch that reads a Levelbean. The token comes
     * from ToastUtil.gettoken().
     */
    private void GetMemberFinalInforequest() {
        try {
            String json = APIParam.getMyShopcat();
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            mPresenter.GetMemberFinalInfo(requestBody, ToastUtil.gettoken(), 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the collected shopcatIds into JSON through APIParam.deleteShopcat and wraps it as an
     * OkHttp JSON body. Exceptions are printed and swallowed.
     */
    private void doDeleterequest(JSONArray arr) {
        try {
            String json = APIParam.deleteShopcat(arr);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 全选与反选
     *
     */
    private void doCheckAll() {
        // Every group and child takes the box's current state. selva is used without a null check,
        // which is safe only because this runs from listeners that initEvents registers. With an
        // empty groups list the loops do nothing, and calculate sets the totals to 0.
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setChoosed(cb_check_all.isChecked());
            List<com.jalverio.zanwu.bean.shopcart.List> childList = groups.get(i).getList();
            for (int j = 0; j < childList.size(); j++) {
                childList.get(j).setChoosed(cb_check_all.isChecked());
            }
        }
        selva.notifyDataSetChanged();
        calculate();
    }

    /**
     * 统计操作<br>
     * 1.先清空全局计数器<br>
     * 2.遍历所有子元素，只要是被选中状态的，就进行相关的计算操作<br>
     * 3.给底部的textView进行数据填充
     */
    private void calculate() {
        // calculate runs after every change, so the counters must start at zero or the totals
        // would pile up across calls.
        totalCount = 0;
        totalPrice = 0.00;
        for (int i = 0; i < groups.size(); i++) {
            List<com.jalverio.zanwu.bean.shopcart.List> childList = groups.get(i).getList();
            for (int j = 0; j < childList.size(); j++) {
                com.jalverio.zanwu.bean.shopcart.List pro = childList.get(j);
                if (pro.isChoosed()) {
                    totalCount++;
                    // An item with price 12.5 and quantity 3 adds 37.5. Unselected items add
                    // nothing, even if their quantity changed.
                    totalPrice += pro.getPrice() * pro.getNum();
                }
            }
        }
        // The double is formatted with two decimals, so 41.5 shows as "￥41.50".
        tv_total_price.setText("￥" + String.format("%.2f", totalPrice));
        tv_go_to_pay.setText("结算(" + totalCount + ")");
        tv_delete.setText("删除(" + totalCount + ")");
    }

    /**
     * 判断是不是全选
     *
     * @return
     */
    private boolean isAllCheck() {
        // An empty groups list returns true, because the loop never runs.
        for (shopcartbean shopcartbean1 : groups) {
            if (!shopcartbean1.isChoosed())
                return false;
        }
        return true;
    }

    @Override
    public void loginFail(String errMessage, int requstStatus) {
        // Closes the indicator from the delete flow and passes the message and status to the
        // network ToastUtil.
        closeLoadingMessage();
        com.jalverio.zanwu.network.ToastUtil.showresultToast(errMessage, requstStatus);
    }
    @Override
    public void loginSuccess(String result, int status) {
        if (status == 1) {
            // A new list is made on each status 1 result, and initEvents builds a new adapter over
            // it when there is data.
            groups = new ArrayList<>();
            shopbean = new Gson().fromJson(result, JsonRootBean.class);
            if (shopbean.getData() == null || shopbean.getData().size() == 0) {
                layout_empty_shopcart.setVisibility(View.VISIBLE);
                exListView.setVisibility(View.GONE);
            } else {
                layout_empty_shopcart.setVisibility(View.GONE);
                exListView.setVisibility(View.VISIBLE);
                groups.addAll(shopbean.getData());
                // initEvents must run before notifyDataSetChanged because it creates selva.
                // Unchecking select-all afterwards leaves the items' parsed chosen flags as they
                // were.
                initEvents();
                selva.notifyDataSetChanged();
                calculate();
                cb_check_all.setChecked(false);
            }

        } else if (status == 2) {
            closeLoadingMessage();
            Rootbean driverResultbean = new Gson().fromJson(result, Rootbean.class);
            request();
            // 删除完成后将组元素和子元素从组中清除
            for (shopcartbean shopcartbean1 : groups) {
                shopcartbean1.getList().removeAll(toBeDeleteProducts);
            }
            groups.removeAll(toBeDeleteGroups);

            selva.notifyDataSetChanged();
            calculate();
        } else if (status == 3) {

        } else if (status == 5) {
            //获取尊享等级
            Levelbean driverResultbean = new Gson().fromJson(result, Levelbean.class);
            // The minimum amount applies only when the level equals 10. With a minimum of 300, a
            // total of 299.99 goes to the dialog branch.
            if (driverResultbean.getData().getLevel() == 10) {
                if (totalPrice >= driverResultbean.getData().getMinMoney()) {

                    // In edit mode this branch only warns when nothing is selected and starts no
                    // checkout.
                    if (isEditing) {
                        if (totalCount == 0) {
                            Toast.makeText(getActivity(), "请勾选你要删除的商品", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (totalCount == 0) {
                            Toast.makeText(context, "请选择要支付的商品", Toast.LENGTH_LONG).show();
                            return;
                        }

                        skuList = new ArrayList<>();
                        for (int i = 0; i < groups.size(); i++) {
                            List<com.jalverio.zanwu.bean.shopcart.List> childList = groups.get(i).getList();
                            for (int j = 0; j < childList.size(); j++) {
                                if (childList.get(j).isChoosed() == true) {
                                    // The selected item is taken directly from groups.
                                    skuList.add(childList.get(j));
                                }
                            }
                        }
                        Intent intent = new Intent(getActivity(), PickActivity.class);
                        // The list is passed as a Serializable extra, so the item beans must be
                        // serializable for the Intent to carry them.
                        intent.putExtra("skuList1", (Serializable) skuList);
                        intent.putExtra("type", "2");
                        startActivity(intent);
                        // Clearing groups empties the adapter's list. doCheckAll then refreshes
                        // the list and resets the totals and labels to zero before select-all is
                        // unchecked.
                        groups.clear();
                        doCheckAll();
                        cb_check_all.setChecked(false);
                    }


                } else {
                    // Both dialogs quote getMinMoney(). isFirstVipOrder decides which message is
                    // shown, and the confirm button only dismisses.
                    if (!driverResultbean.getData().isFirstVipOrder()) {
                        RemoveDialog removeDialog1 = new RemoveDialog(getActivity(), "首次购物需满" + driverResultbean.getData().getMinMoney());
                        removeDialog1.show();

                        Button commit = removeDialog1.findViewById(R.id.commit);

                        commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                removeDialog1.dismiss();
                            }
                        });
                    } else {
                        RemoveDialog removeDialog1 = new RemoveDialog(getActivity(), "您有一笔订单未发货，\n\r本次仍需购满" + driverResultbean.getData().getMinMoney() + "元");
                        removeDialog1.show();

                        Button commit = removeDialog1.findViewById(R.id.commit);

                        commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                removeDialog1.dismiss();
                            }
                        });
                    }
                }

            } else {
                // Other levels skip the minimum check and keep the cart after PickActivity opens.
                if (isEditing) {
                    if (totalCount == 0) {
                        Toast.makeText(getActivity(), "请勾选你要删除的商品", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (totalCount == 0) {
                        Toast.makeText(context, "请选择要支付的商品", Toast.LENGTH_LONG).show();
                        return;
                    }

                    skuList = new ArrayList<>();
                    for (int i = 0; i < groups.size(); i++) {
                        List<com.jalverio.zanwu.bean.shopcart.List> childList = groups.get(i).getList();
                        for (int j = 0; j < childList.size(); j++) {
                            if (childList.get(j).isChoosed() == true) {
                                // Same as above: the selected item is taken from groups.
                                skuList.add(childList.get(j));
                            }
                        }
                    }
                    Intent intent = new Intent(getActivity(), PickActivity.class);
                    intent.putExtra("skuList1", (Serializable) skuList);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }

            }

        }
    }

    /**
     * 初始化列表适配器与点击事件
     */
    private void initEvents() {
        selva = new ShopcartExpandableListViewAdapter(groups, context);
        selva.setCheckInterface(this);
        selva.setModifyCountInterface(this);
        exListView.setAdapter(selva);
        for (int i = 0; i < selva.getGroupCount(); i++) {
            exListView.expandGroup(i);
        }
        cb_check_all.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        tv_go_to_pay.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // request() runs on every resume, including the first one after onCreateView.
        request();
    }

}
