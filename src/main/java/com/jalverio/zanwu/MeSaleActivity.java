/*
 * Shows the user's after-sale records as a list that grows a page at a time and swaps to an empty
 * layout when a response has no rows. request(page) asks the presenter for one page of pageSize
 * rows, and the reply comes back through loginSuccess, which parses it with Gson, appends the rows
 * to MeSalelist and hands the whole list to the adapter. page_num, MeSalelist and mesalebean are
 * shared between onResume, the refresh listener, the click listener and the callback. onCreate
 * must bind views before smartRefreshView and initdata run, since both touch the bound fields.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.jalverio.zanwu.adapter.MeSaleAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.MeSale.MeSaleResult;
import com.jalverio.zanwu.bean.MeSale.MeSalebean;
import com.jalverio.zanwu.network.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter responses for this screen arrive only through loginSuccess and loginFail, and only
 * index 1 is acted on in loginSuccess.
 */
public class MeSaleActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener{
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.listView)
    RecyclerView listView;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.layout_empty_shopcart)
    LinearLayout layout_empty_shopcart;
    /**
     * MeSalelist holds every row loaded so far, and item clicks index into it by adapter position.
     */
    MeSaleAdapter meSaleAdapter;
    List<MeSaleResult> MeSalelist;
    /**
     * Last parsed page; its total is what load-more compares against, and it stays null until the
     * first successful response.
     */
    MeSalebean mesalebean;
    /**
     * Last page requested, starting at 1; each request asks for pageSize rows.
     */
    int page_num = 1;
    int pageSize = 15;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mesale);
        ButterKnife.bind(this);
        smartRefreshView();
        initdata();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh empty list means the responses that follow rebuild the rows rather than adding
        // to those shown before.
        MeSalelist = new ArrayList<MeSaleResult>();

        // For page_num 2 or 3 the loop requests pages 1 through page_num, so page_num 3 sends
        // pages 1, 2 and 3; any other value, including 4 or more, restarts paging at page 1.
        if(page_num>1&&page_num<4){
            for (int i = 0; i < page_num; i++) {
                request(i + 1);
            }

        }else{
            page_num = 1;
            request( 1);
        }
    }

    private void initdata() {
        toolbar_title.setText("退款/售后");
        MeSalelist = new ArrayList<MeSaleResult>();

        // initdata runs from onCreate while page_num still holds its initial 1, so the adapter
        // always exists before the click listener below is attached.
        if (page_num == 1) {
            meSaleAdapter = new MeSaleAdapter(this);
            listView.setLayoutManager(new LinearLayoutManager(this));
            listView.setAdapter(meSaleAdapter);
        }
        listView.setNestedScrollingEnabled(false);
        /*订单点击事件*/
        meSaleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_myorder_bt:
                        // Both the button and the whole row open MeSaleDetails with the row's id
                        // from MeSalelist as order_id, but only once the list holds rows.
                        Boolean bool = (MeSalelist != null) & (MeSalelist.size() != 0);
                        if (bool) {
                            Intent intent = new Intent(MeSaleActivity.this, MeSaleDetails.class);
                            intent.putExtra("order_id", MeSalelist.get(position).getId());
                            startActivity(intent);
                        }
                        break;
                    case R.id.item_myorder_lay:
                        Boolean bool1 = (MeSalelist != null) & (MeSalelist.size() != 0);
                        if (bool1) {
                            Intent intent = new Intent(MeSaleActivity.this, MeSaleDetails.class);
                            intent.putExtra("order_id", MeSalelist.get(position).getId());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    private void smartRefreshView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            /******
             * 下拉刷新
             **********/
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and clears the rows only after a response has been
                // parsed; finishRefresh runs as soon as the request is sent, not when its reply
                // arrives.
                page_num = 1;
                if (mesalebean != null) {
                    MeSalelist.clear();
                }
                request(page_num);
                refreshLayout.finishRefresh();
                meSaleAdapter.notifyDataSetChanged();
            }

            /******
             * 上拉加载
             **********/
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Until the first parsed response only the footer closes; then loading stops once
                // the rows reach the server total, e.g. total 40 with pages of 15, 15 and 10 gives
                // 40, which ends paging.
                if (mesalebean != null) {
                    if (MeSalelist.size() >= mesalebean.getTotal()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        page_num = MeSalelist.size() / pageSize + 1;
                        request(page_num);
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @OnClick({R.id.toolbar_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }

    }

    /**
     * The trailing 1 is the index that loginSuccess checks, and the page and pageSize pick which
     * slice of rows comes back.
     */
    private void request(int page) {
        try {
            mPresenter.GetUServiceList(page, pageSize,1);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    @Override
    public void loginFail(String error, int index) {
        // A failure shows the error with its index and closes the loading message, leaving the
        // current rows on screen.
        ToastUtil.showresultToast(error, index);
        closeLoadingMessage();
    }

    @Override
    public void loginSuccess(String response, int index) {
        if (index==1){
            closeLoadingMessage();
            mesalebean = new Gson().fromJson(response, MeSalebean.class);
            // A null or empty result hides the list and shows the empty layout; otherwise both
            // branches append this page to MeSalelist and give the full list to the adapter.
            if (mesalebean.getResult() != null&&mesalebean.getResult().size()>0) {
                if (page_num > 1) {/*加载更多*/
                    MeSalelist.addAll(mesalebean.getResult());
                    meSaleAdapter.addData(MeSalelist);
                    meSaleAdapter.replaceData(MeSalelist);
                    /*更新适配器*/
                    meSaleAdapter.notifyDataSetChanged();
                } else {/*普通刷新*/
                    MeSalelist.addAll(mesalebean.getResult());
                    meSaleAdapter.addData(MeSalelist);
                    meSaleAdapter.replaceData(MeSalelist);
                    meSaleAdapter.notifyDataSetChanged();
                }
                listView.setVisibility(View.VISIBLE);
                layout_empty_shopcart.setVisibility(View.GONE);
            } else {
                listView.setVisibility(View.GONE);
                layout_empty_shopcart.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
}
