/*
 * Shows an order-message list filled from three fixed Hisstorybean entries built in initdata.
 * initview sets the title, attaches the adapter to a linear RecyclerView, adds the rows and
 * registers a child-click listener. Tapping a row's item_ordermessage_lay opens
 * OrderDetailsActivity with an empty "orderid" String extra. Pull-to-refresh and load-more only
 * end their animations. There is no presenter, so no requests or replies take
 * place.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.OrdermessageAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Hisstorybean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/*==========订单消息======================*/
public class OrderMessageActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.ordermage_mRecyclerList)
    RecyclerView ordermage_mRecyclerList;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list that initdata appends to and returns. Each call adds three more rows to this
     * same list.
     */
    List<Hisstorybean> dataListBean = new ArrayList<>();
    OrdermessageAdapter ordermessageAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ordermessage);
        ButterKnife.bind(this);
        initview();
        smartRefreshView();
    }
  /**
   * Builds three entries that differ only in their trailing digit, 1 to 3, appends them to
   * dataListBean and returns that same list.
   */
  public  List<Hisstorybean>initdata(){
      Hisstorybean hisstorybean=new Hisstorybean("您购买的慕斯蛋糕 提拉米苏口味1");
      Hisstorybean hisstorybean1=new Hisstorybean("您购买的慕斯蛋糕 提拉米苏口味2");
      Hisstorybean hisstorybean2=new Hisstorybean("您购买的慕斯蛋糕 提拉米苏口味3");
      dataListBean.add(hisstorybean);
      dataListBean.add(hisstorybean1);
      dataListBean.add(hisstorybean2);

      return dataListBean;
  }

    private void smartRefreshView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // Ends the refresh animation at once. The list contents are not reloaded.
                refreshlayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                refreshlayout.finishLoadMore();
            }
        });

    }

    private void initview() {
        toolbar_title.setText("订单消息");

        ordermessageAdapter = new OrdermessageAdapter(OrderMessageActivity.this);
        ordermage_mRecyclerList.setLayoutManager(new LinearLayoutManager(OrderMessageActivity.this));
        ordermage_mRecyclerList.setAdapter(ordermessageAdapter);
        // initdata runs once here, so the adapter starts with exactly three rows.
        ordermessageAdapter.addData(initdata());
        ordermessageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row layout child open details. Other child views are ignored.
                if (view.getId()==R.id.item_ordermessage_lay){
                    Intent intent=new Intent(OrderMessageActivity.this,OrderDetailsActivity.class);
                    // The extra is an empty String, the same for every row.
                    intent.putExtra("orderid","");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    @OnClick({R.id.toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;


            default:
                break;
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        // Null presenter: this screen sends no requests, and the reply callbacks stay empty.
        return null;
    }

    @Override
    public void loginFail(String msg, int flag) {

    }

    @Override
    public void loginSuccess(String json, int flag) {

    }
}
