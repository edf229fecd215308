/*
 * Shows shipment tracking for one order. On create it reads the order id from the intent and asks
 * the presenter for the order's shipment details (request code 1); every reply comes back through
 * loginSuccess, keyed by its request code. The details fill a horizontal list of packages and a
 * two-column grid of tracking numbers for the selected package. Choosing a number asks the
 * presenter for that number's trace (request code 2), which fills the status label and the
 * vertical trace list. position1 and position2 index into the last parsed details, so code-1
 * replies and every click rely on didtrbutionbean having been set first; pull-to-refresh clears
 * the lists and repeats the details request.
 */
package com.jalverio.zanwu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.DistrbutionAdapter2;
import com.jalverio.zanwu.adapter.Distribution1Adapter;
import com.jalverio.zanwu.adapter.DistributionAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Distributionbean.Didtrbutionbean;
import com.jalverio.zanwu.bean.Distributionbean.Disdetsils;
import com.jalverio.zanwu.bean.Distributionbean.Disliubean;
import com.jalverio.zanwu.bean.Distributionbean.Express_new_nos;
import com.jalverio.zanwu.bean.Distributionbean.Traces;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ClipboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view: createPresenter supplies the Loginpreseter, and its answers arrive
 * through loginSuccess and loginFail.
 */
public class DistributionActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.distrbu1_mRecyclerList)
    RecyclerView distrbu1_mRecyclerList;
    @Bind(R.id.distrbu_mRecyclerList)
    RecyclerView distrbu_mRecyclerList;
    @Bind(R.id.distrbu1_mRecyclerListdan)
    RecyclerView distrbu1_mRecyclerListdan;
    @Bind(R.id.aarefreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.jj_sgin)
    TextView jj_sgin;
    @Bind(R.id.dis_dan)
    TextView dis_dan;
    @Bind(R.id.dis_copy)
    TextView dis_copy;
    @Bind(R.id.kgongsi)
    TextView kgongsi;
    @Bind(R.id.tishi_text)
    TextView tishi_text;
    @Bind(R.id.zhankai_tv)
    TextView zhankai_tv;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;

    @Bind(R.id.zhankai_img)
    ImageView zhankai_img;

    @Bind(R.id.code_lay)
    LinearLayout code_lay;
    /**
     * Package entries from the latest details reply; this is the list handed to
     * distributionAdapter.
     */
    List<Disdetsils> moneyHistory;
    DistributionAdapter distributionAdapter;
    /**
     * Trace lines for the selected tracking number; cleared whenever a number is chosen and
     * refilled only by a request-code-2 reply.
     */
    List<Traces> traces;
    /**
     * In the package-click path shippercode receives the courier order number, not the company
     * code; shipperanme holds the company name shown in kgongsi.
     */
    String shippercode,shipperanme;
    /**
     * Request code 1 is the details reply from request() and code 2 is the trace reply from
     * request1(). For code 1 the package list is rebuilt, and the package at position1 fills the
     * number grid and immediately requests the trace of its number at position2. A refresh
     * therefore reloads the earlier choice: after clicks leave position1=1 and position2=0, the
     * reply re-selects the second package's first number.
     */
    @Override
    public void loginSuccess(String response, int requestCode) {
        if (requestCode == 1) {
            didtrbutionbean = new Gson().fromJson(response, Didtrbutionbean.class);

            moneyHistory.clear();
            moneyHistory.addAll(didtrbutionbean.getResult().getDetails());
            distributionAdapter.replaceData(moneyHistory);
            distributionAdapter.notifyDataSetChanged();
            // When the selected package has no tracking numbers, the number panel and copy button
            // hide and the empty placeholder replaces the trace list.
            if (position1 < didtrbutionbean.getResult().getDetails().size() && didtrbutionbean.getResult().getDetails().get(position1).getExpress_new_nos()!= null) {
                    // pic is cleared here too, so two replies in a row do not list the numbers
                    // twice.
                    pic.clear();
                    pic.addAll(didtrbutionbean.getResult().getDetails().get(position1).getExpress_new_nos());
                    distrbutionAdapter2.addData(pic);
                    distrbutionAdapter2.replaceData(pic);
                    distrbutionAdapter2.notifyDataSetChanged();
                String ShipperCode = didtrbutionbean.getResult().getDetails().get(position1).getExpress_new_nos().get(position2).getCourier_company();//物流公司代码
                String LogisticCode = didtrbutionbean.getResult().getDetails().get(position1).getExpress_new_nos().get(position2).getCourier_order_no();//快递单号
                String customername = didtrbutionbean.getResult().getExtInfo();
                // The trace is only requested here; its result comes back later as request code 2,
                // after the labels below are set.
                request1(ShipperCode, LogisticCode, customername);
                traces.clear();
                // Selection is keyed by the tracking number string, so the grid highlights by
                // number rather than by index.
                distrbutionAdapter2.setSelectPosition(LogisticCode);
                distrbutionAdapter2.notifyDataSetChanged();
                shipperanme=didtrbutionbean.getResult().getDetails().get(position1).getExpress_new_nos().get(position2).getCourier_company_name();
                kgongsi.setText(shipperanme);
                dis_dan.setText(LogisticCode);
                dis_copy.setVisibility(View.VISIBLE);
                code_lay.setVisibility(View.VISIBLE);
            } else {
                dis_copy.setVisibility(View.GONE);
                code_lay.setVisibility(View.GONE);
                layout_empty_myorder.setVisibility(View.VISIBLE);
                distrbu_mRecyclerList.setVisibility(View.GONE);
                tishi_text.setText("暂无轨迹信息 ");
            }

        } else if (requestCode == 2) {
            Disliubean disliubean = new Gson().fromJson(response, Disliubean.class);
            // States 2, 3 and 4 each get their own status text; any other state, including 0 or 1,
            // shows the no-information text.
            if (disliubean.getResult().getState()==2){
                jj_sgin.setText("运输中");
            }else if (disliubean.getResult().getState()==3){
                jj_sgin.setText("已签收");
            }else if (disliubean.getResult().getState()==4){
                jj_sgin.setText("问题件");
            }else {
                jj_sgin.setText("暂无物流信息");
            }
            if (TextUtils.isEmpty(disliubean.getResult().getLogisticCode())){
                System.out.println("ffffffffffffff"+disliubean.getResult().getLogisticCode());
            }
            // Only a non-empty trace list swaps the trace RecyclerView in; otherwise the
            // placeholder shows the reason text from the reply.
            if (disliubean.getResult().getTraces() != null&&disliubean.getResult().getTraces().size()!=0) {
                traces.clear();
                traces.addAll(disliubean.getResult().getTraces());
                distributionAdapter1.addData(traces);
                distributionAdapter1.replaceData(traces);
                distributionAdapter1.notifyDataSetChanged();
                layout_empty_myorder.setVisibility(View.GONE);
                distrbu_mRecyclerList.setVisibility(View.VISIBLE);
            } else {
                distributionAdapter1.notifyDataSetChanged();
                layout_empty_myorder.setVisibility(View.VISIBLE);
                distrbu_mRecyclerList.setVisibility(View.GONE);
                tishi_text.setText(disliubean.getResult().getReason());
            }
        }
    }

    /**
     * A failed reply leaves the screen unchanged for both request codes.
     */
    @Override
    public void loginFail(String response, int requestCode) {
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    Distribution1Adapter distributionAdapter1;
    Didtrbutionbean didtrbutionbean;
    /**
     * position1 is the selected package and position2 the selected number inside it; both start at
     * 0, so the first details reply picks the first package's first number.
     */
    int position1,position2;
    int model = 1;//1 折叠 2 展开
    /**
     * Tracking numbers of the selected package, shared as data with distrbutionAdapter2.
     */
    List<Express_new_nos> pic ;
    DistrbutionAdapter2 distrbutionAdapter2;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_distrbution);
        ButterKnife.bind(this);
        initview();
        request();
        smartRefreshView();
        zhankai_img.setBackgroundResource(R.mipmap.zhankai);
    }

    private void smartRefreshView() {
        // Clears all three lists and asks for the details again; position1 and position2 are kept,
        // so the reply re-selects the same package and number. finishRefresh is called at once,
        // not when the reply arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                moneyHistory.clear();
                pic.clear();
                traces.clear();
                distributionAdapter.replaceData(moneyHistory);
                distributionAdapter.notifyDataSetChanged();
                request();
                refreshLayout.finishRefresh();
            }

        });
    }


    long orderid;
    boolean ifLike;

    private void initview() {
        toolbar_title.setText("物流详情");
        // A missing extra gives 0, and that 0 is then sent as the order id.
        orderid = getIntent().getLongExtra("orderid", 0);
        pic=new ArrayList<>();
        moneyHistory = new ArrayList<>();
        traces=new ArrayList<>();
        distrbutionAdapter2 = new DistrbutionAdapter2(this);
        // Two columns for the tracking-number grid; the model passed to setType sets its collapsed
        // or expanded display.
        GridLayoutManager manager =new GridLayoutManager(this,2);
        distrbu1_mRecyclerListdan.setLayoutManager(manager);
        distrbu1_mRecyclerListdan.setAdapter(distrbutionAdapter2);
        distrbutionAdapter2.setType(model);
        // A number click stores its index in position2 and requests that number's trace for the
        // package at position1, read from the last details reply.
        distrbutionAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.dis_lay){
                    position2=position;
                    String ShipperCode = didtrbutionbean.getResult().getDetails().get(position1).getExpress_new_nos().get(position2).getCourier_company();//物流公司代码
                    String LogisticCode = didtrbutionbean.getResult().getDetails().get(position1).getExpress_new_nos().get(position2).getCourier_order_no();//快递单号
                    String customername = didtrbutionbean.getResult().getExtInfo();
                    request1(ShipperCode, LogisticCode, customername);
                    shipperanme=didtrbutionbean.getResult().getDetails().get(position1).getExpress_new_nos().get(position2).getCourier_company_name();
                    kgongsi.setText(shipperanme);
                    System.out.println("fffffffffffffffff"+didtrbutionbean.getResult().getDetails().get(position1).getExpress_new_nos().get(position2).getCourier_company_name());
                    dis_dan.setText(LogisticCode);
                    traces.clear();
                    distrbutionAdapter2.setSelectPosition(LogisticCode);
                    distrbutionAdapter2.notifyDataSetChanged();
                }
            }
        });
        distributionAdapter = new DistributionAdapter(this);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        distrbu1_mRecyclerList.setLayoutManager(manager1);
        distrbu1_mRecyclerList.setAdapter(distributionAdapter);
        distributionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A package click stores position1 and shows that package's numbers, or reloads
                // the details when it has none.
                if (view.getId() == R.id.dis_lay) {
                    position1 = position;
                    if (didtrbutionbean.getResult().getDetails().get(position).getExpress_new_nos() != null) {
                        pic.clear();
                        pic.addAll(didtrbutionbean.getResult().getDetails().get(position).getExpress_new_nos());
                        distrbutionAdapter2.addData(pic);
                        distrbutionAdapter2.replaceData(pic);
                        distrbutionAdapter2.notifyDataSetChanged();
                        // Switching packages resets the selection to the first number and
                        // collapses the grid back to model 1.
                        position2=0;
                        String ShipperCode = didtrbutionbean.getResult().getDetails().get(position1).getExpress_new_nos().get(position2).getCourier_company();//物流公司代码
                        String LogisticCode = didtrbutionbean.getResult().getDetails().get(position1).getExpress_new_nos().get(position2).getCourier_order_no();//快递单号
                        String customername = didtrbutionbean.getResult().getExtInfo();
                        jj_sgin.setVisibility(View.VISIBLE);
                        dis_dan.setVisibility(View.VISIBLE);
                        request1(ShipperCode, LogisticCode, customername);
                        traces.clear();
                        model=1;
                        zhankai_tv.setText("展开");
                        zhankai_img.setBackgroundResource(R.mipmap.zhankai);
                        distrbutionAdapter2.setType(model);
                        distrbutionAdapter2.setSelectPosition(LogisticCode);
                        distrbutionAdapter2.notifyDataSetChanged();
                    } else {
                        // A package without numbers triggers a full details reload and hides the
                        // status and number labels.
                        moneyHistory.clear();
                        pic.clear();
                        traces.clear();
                        distributionAdapter.replaceData(moneyHistory);
                        distributionAdapter.notifyDataSetChanged();
                        request();
                        jj_sgin.setVisibility(View.GONE);
                        dis_dan.setVisibility(View.GONE);
                    }
                    // Runs after either branch, so the labels take the number at position2, which
                    // is 0 after the branch above.
                    if (didtrbutionbean.getResult().getDetails().get(position1).getExpress_new_nos()!= null) {
                        shippercode=didtrbutionbean.getResult().getDetails().get(position1).getExpress_new_nos().get(position2).getCourier_order_no();
                        shipperanme=didtrbutionbean.getResult().getDetails().get(position1).getExpress_new_nos().get(position2).getCourier_company_name();
                        dis_dan.setText(shippercode);
                        kgongsi.setText(shipperanme);
                    }
                    // The package list highlights by index, unlike the number grid, which
                    // highlights by tracking number.
                    distributionAdapter.setSelectPosition(position);
                    distributionAdapter.notifyDataSetChanged();
                }
            }
        });
        distributionAdapter1 = new Distribution1Adapter(this);
        distrbu_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
        distrbu_mRecyclerList.setAdapter(distributionAdapter1);
    }

    /**
     * Requests the order's shipment details with request code 1; an exception is only printed and
     * nothing is retried.
     */
    private void request() {
        try {
            mPresenter.GetOrderExpressInfo(orderid, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order id is sent as its decimal string, and request code 2 routes the reply to the trace
     * branch of loginSuccess.
     */
    private void request1(String ShipperCode, String LogisticCode, String customername) {
        try {
            mPresenter.GetExpressTrace(ShipperCode, LogisticCode, customername, orderid + "", 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
List<String> ceshi;
    /**
     * Handles the three ids whose click listeners the view binder installs.
     */
    @OnClick({R.id.toolbar_back,R.id.dis_copy,R.id.zhankai})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.zhankai:
                // model toggles between 1 and 2, and the label and icon follow it so the grid and
                // toggle stay in step.
                if (model == 1) {
                    model = 2;
                    distrbutionAdapter2.setType(model);
                    zhankai_tv.setText("收起");
                    zhankai_img.setBackgroundResource(R.mipmap.shouqi);
                } else {
                    model = 1;
                    distrbutionAdapter2.setType(model);
                    zhankai_tv.setText("展开");
                    zhankai_img.setBackgroundResource(R.mipmap.zhankai);
                }
                break;
            case R.id.dis_copy:
                // Copies only a non-blank trimmed number; the toast is shown before the clipboard
                // write.
                if (!TextUtils.isEmpty(dis_dan.getText().toString().trim())){
                    ToastUtil.showresultToast("复制成功",0);
                    ClipboardUtils.setText(this, dis_dan.getText().toString().trim());
                }
                break;
        }
    }
}
