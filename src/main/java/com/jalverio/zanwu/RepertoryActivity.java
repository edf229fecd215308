/*
 * Shows the user's stock: totals, a transfer button the server may hide, and an expandable list of
 * Stocks items. onCreate binds the views, sets up the list and the pull-to-refresh, then sends the
 * first GetMyStockList request. loginSuccess parses the reply, fills the totals and the list.
 * moneyHistory is the shared buffer behind the list; it is cleared before each re-request so that
 * a refresh or a return from a transfer does not duplicate rows. The toolbar buttons open related
 * screens, and only the transfer screen is started for a result.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.RepertoryAdater;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Repertbean.Stocks;
import com.jalverio.zanwu.bean.Repertbean.repertbean;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的库存
 * */

public class RepertoryActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {

    @Bind(R.id.pepertory_rclview)
    RecyclerView pepertory_rclview;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.repretory_history)
    TextView repretory_history;
    @Bind(R.id.repertory_sumCount)
    TextView repertory_sumCount;
    @Bind(R.id.repertory_moneyGoods)
    TextView repertory_moneyGoods;
    @Bind(R.id.repert_zhuan)
    TextView repert_zhuan;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the most recently parsed stock response.
     */
    repertbean repertbean;
    RepertoryAdater repertoryAdater;
    /**
     * Accumulates the stocks from each response; it is created in initview and emptied before
     * every re-request.
     */
    List<Stocks> moneyHistory;
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_repertory);
        ButterKnife.bind(this);
        initview();
        // The refresh listener and the list must exist before request, because loginSuccess writes
        // into moneyHistory and repertoryAdater.
        smartRefreshView();
        request();

    }

    private void request() {
        try {
            showLoadingMessage();
            // The loading dialog shown here is closed in loginSuccess or loginFail.
            mPresenter.GetMyStockList(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode; the only startActivityForResult here is the
        // transfer screen with request code 1.
        if(resultCode==1){
            moneyHistory.clear();
            request();//重新请求库存列表
        }
    }

    private void smartRefreshView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // initview sets moneyHistory before this listener is installed, so this check
                // passes in this code.
                if(moneyHistory!=null){
                    moneyHistory.clear();
                    request();
                }
                // Stops the spinner after 200 ms, whether or not the reply has arrived.
                refreshLayout.finishRefresh(200);//结束刷新
            }
        });
    }

    private void initview() {
        toolbar_title.setText("我的库存");
        moneyHistory = new ArrayList<Stocks>();
        repertoryAdater = new RepertoryAdater(RepertoryActivity.this);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(RepertoryActivity.this);
        pepertory_rclview.setLayoutManager(layoutManager1);
        pepertory_rclview.setAdapter(repertoryAdater);
        pepertory_rclview.setNestedScrollingEnabled(false);
        repertoryAdater.notifyDataSetChanged();
        repertoryAdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ImageView repertory_img = (ImageView) view.findViewById(R.id.item_repertory_img);
                LinearLayout repertoty_state = (LinearLayout) view.findViewById(R.id.item_repertoty_state);
                switch (view.getId()){
                    case R.id.item_repertoty_catalogue:
                        // Works as a toggle: a visible panel is hidden and gets the down arrow;
                        // otherwise it is shown and gets the up arrow.
                        if(repertoty_state.getVisibility() == View.VISIBLE){
                            repertoty_state.setVisibility(View.GONE);
                            repertory_img.setImageResource(R.mipmap.wodekucun_xiangxia1);
                        }else {
                            repertoty_state.setVisibility(View.VISIBLE);
                            repertory_img.setImageResource(R.mipmap.wodekucun_xiangshang1);
                        }
                        break;

                }
            }
        });
    }


    @OnClick({R.id.toolbar_back,R.id.repertory_payment,R.id.repretory_history,R.id.repertory_addstock,R.id.repertory_huokuan,R.id.repert_zhuan})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.repertory_payment://我的货款

                startActivity(PaymentActivity.class);
                break;
            case R.id.repretory_history:
                startActivity(RepertoryhistoryActvity.class);
                break;
            case R.id.repertory_addstock://增加库存
                Intent intent = new Intent(RepertoryActivity.this, StockActivity.class);
                // Opens the stock picker with the flag isPartnerSelectGoods set to true.
                intent.putExtra("isPartnerSelectGoods", true);
                startActivity(intent);
                break;
            case R.id.repertory_huokuan://货款接受列表
                Intent intent1 = new Intent(RepertoryActivity.this,PaypledgeActivity.class);
                // The type is passed as the string "2", not as an int.
                intent1.putExtra("type","2");
                startActivity(intent1);
                break;
            case R.id.repert_zhuan://转库操作
                Intent intent2 = new Intent(RepertoryActivity.this, ChangeStockActivity.class);
                // Request code 1; a result code of 1 from this screen triggers a reload in
                // onActivityResult.
                startActivityForResult(intent2,1);
                break;
        }
    }
    @Override
    public void loginFail(String msg, int code) {
        closeLoadingMessage();
        ToastUtil.showresultToast(msg, code);

    }

    @Override
    public void loginSuccess(String result, int code) {
        closeLoadingMessage();
        repertbean = new Gson().fromJson(result, com.jalverio.zanwu.bean.Repertbean.repertbean.class);
        // Counts and money are formatted by utils.doubleTrans before they are shown.
        repertory_sumCount.setText(""+ utils.doubleTrans(repertbean.getResult().getSumCount()));
        repertory_moneyGoods.setText(""+utils.doubleTrans(repertbean.getResult().getMoney_goods()));
        // The transfer button appears only when the response says a stock change is allowed.
        if(repertbean.getResult().isCanChangeStock()){
            repert_zhuan.setVisibility(View.VISIBLE);
        }else {
            repert_zhuan.setVisibility(View.GONE);
        }
        // moneyHistory is emptied here, so after the next line it holds exactly this
        // response's stocks.
        moneyHistory.clear();
        moneyHistory.addAll(repertbean.getResult().getStocks());
        repertoryAdater.addData(moneyHistory);
        repertoryAdater.addData(repertbean.getResult().getStocks());
        // replaceData sets the adapter's list to the contents of moneyHistory, so the rows shown
        // are this response's stocks.
        repertoryAdater.replaceData(moneyHistory);

        repertoryAdater.notifyDataSetChanged();
    }

}
