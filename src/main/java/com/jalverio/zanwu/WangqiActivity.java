/*
 * Shows a two-column grid of result items, fetched page by page through the presenter, with
 * pull-to-refresh and load-more. onCreate lets initview read the type and result extras, then asks
 * for page 1. Type 1 sends result as the keyword, and any other type sends it as the category id.
 * Each response reaches loginSuccess, which appends the items to OrderResultlist (cleared first on
 * page 1) and gives the whole list to the adapter, or shows the empty layout when the page has no
 * items. page_num is shared state: refresh resets it to 1, load-more increments it, and loginFail
 * steps it back after a failed later page.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.WangqiAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Home.Result;
import com.jalverio.zanwu.bean.Home.homebean;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WangqiActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    WangqiAdapter searchresultAdapter;
    /**
     * Last parsed response. It stays null until the first success, and load-more compares its
     * total with the list size to decide whether more pages exist.
     */
    homebean searchResultbean;
    /**
     * Items from every loaded page. Item clicks index into it by adapter position, so it has to
     * stay in the same order as the adapter data.
     */
    List<Result> OrderResultlist;
    int page_num = 1;
    int pageSize = 15;
    String result;
    /**
     * Selects the query slot: 1 puts result in the keyword slot, and anything else (0 when the
     * extra is missing) puts it in the category slot.
     */
    int type;
    int index;
    @Bind(R.id.tishi_text)
    TextView tishi_text;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qangqi);
        ButterKnife.bind(this);
        toolbar_title.setText("往期回顾");
        smartRefreshView();
        // initview has to run before the request below, because it sets type and result, which
        // choose the request arguments.
        initview();
        OrderResultlist = new ArrayList<>();
        showLoadingMessage();
        request(type==1 ? result : "", type==1 ? "" : result, page_num);
    }
    /**
     * Builds the request string for one page of pageSize items, with either the keyword or the
     * category id filled, and hands it to the presenter with request code 1. If building or
     * sending throws, the loading indicator is closed here so it is not left showing.
     */
    private void request(String keywORD, String categoryID, int page){
        try {
            String upperCaseAppName = APIParam.getGoodsList(page, pageSize, keywORD, "",  categoryID);
            mPresenter.GetPreTuanList(upperCaseAppName, 1);
        } catch (Exception e) {
            e.printStackTrace();
            closeLoadingMessage();
        }
    }
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
    private void initview() {
        type = getIntent().getIntExtra("type",0);
        // result is null when the extra is absent, and it is then passed through to the request
        // builder as is.
        result = getIntent().getStringExtra("result");
        searchresultAdapter = new WangqiAdapter(this);
        final GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        Repertiry_mRecyclerList.setLayoutManager(manager);
        Repertiry_mRecyclerList.setAdapter(searchresultAdapter);
        searchresultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the search_lay child open the detail screen. The item's tuan id is
                // passed under goodsId, with position indexing OrderResultlist.
                switch (view.getId()) {
                    case R.id.search_lay:
                        Intent intent = new Intent(WangqiActivity.this, DetailTuanActivity.class);
                        intent.putExtra("goodsId", OrderResultlist.get(position).getTuan_id());
                        startActivity(intent);
                        break;
                }
            }
        });
    }
    private void smartRefreshView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, so the next success clears the list before
                // adding.
                page_num = 1;
                if (OrderResultlist != null) {
                    searchresultAdapter.setEnableLoadMore(false);
                    searchresultAdapter.notifyItemRangeChanged(0, OrderResultlist.size());
                    if (type==1){
                        showLoadingMessage();
                        request(result, "", page_num);
                        // The refresh animation ends after 200 ms without waiting for the
                        // response; the data arrives later in loginSuccess.
                        refreshLayout.finishRefresh(200);
                    }else {
                        showLoadingMessage();
                        request("", result, page_num);
                        refreshLayout.finishRefresh(200);
                    }
                }
            }
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                if (OrderResultlist != null) {
                    if (OrderResultlist != null) {
                        // Before any successful response there is no total to compare against, so
                        // load-more just ends.
                        if (searchResultbean == null) {
                            refreshLayout.finishLoadMore();
                        } else if (OrderResultlist.size() >= searchResultbean.getTotal()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // page_num is advanced before the request, and loginFail undoes it if
                            // that page fails.
                            page_num = page_num+1;
                            if (type==1){
                                request(result, "", page_num);
                                refreshLayout.finishLoadMore(200);
                            }else {
                                request("", result, page_num);
                                refreshLayout.finishLoadMore(200);
                            }
                        }
                    }
                }
            }
        });
    }
    @OnClick({R.id.toolbar_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                System.out.println("fffffffffff");
                finish();
                break;
        }
    }
    @Override
    public void loginFail(String msg, int requestCode) {
        // Only request code 1 on a page beyond the first is rolled back. A failed page 3 makes the
        // next load-more ask for page 3 again, and page 1 never drops below 1.
        if (requestCode == 1 && page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
        ToastUtil.showresultToast(msg,requestCode);
    }
    @Override
    public void loginSuccess(String msg, int requestCode) {
        closeLoadingMessage();
        Gson resultgson = new Gson();
        // On page 1 the old items are dropped; later pages are appended to the items already held.
        if (page_num==1){
            OrderResultlist.clear();
        }
        searchResultbean = resultgson.fromJson(msg, homebean.class);
        // The adapter data is emptied and then refilled from the full accumulated list, so the
        // grid shows every loaded page, not only the newest.
        searchresultAdapter.getData().clear();
        searchresultAdapter.notifyDataSetChanged();
        // A page with no items shows the empty-state text and hides the grid. This happens even
        // when earlier pages had items, because the adapter data was already cleared above.
        if (searchResultbean.getResult()!=null && searchResultbean.getResult().size() != 0) {
            OrderResultlist.addAll(searchResultbean.getResult());
            searchresultAdapter.addData(OrderResultlist);
            searchresultAdapter.replaceData(OrderResultlist);
            searchresultAdapter.notifyDataSetChanged();
            searchresultAdapter.notifyItemRangeChanged(0, OrderResultlist.size());
            layout_empty_myorder.setVisibility(View.GONE);
            Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
        }else {
            tishi_text.setText("没有相关产品~");
            layout_empty_myorder.setVisibility(View.VISIBLE);
            Repertiry_mRecyclerList.setVisibility(View.GONE);
        }
    }
}
