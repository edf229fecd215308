/*
 * Shows a two-column grid of goods found for a search term and loads it page by page. The "type"
 * intent extra decides how the "result" text is sent to APIParam.getGoodsList: with type 1 it is
 * the goods name, and with any other type it is the brand name. Each request goes through the
 * presenter, and loginSuccess parses the reply into homebean. The rows are added to
 * OrderResultlist, and the whole list is pushed back into the adapter. Pull-to-refresh sets
 * page_num back to 1, which clears the list when the reply arrives. Load-more raises page_num
 * until the list is as long as the server's total.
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
import com.jalverio.zanwu.adapter.SearchResultAdapter;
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

/**
 * Gets goods-list replies through the Logincontract.View callbacks and handles clicks on the
 * toolbar and the search field through onClick.
 */
public class SearchResultActivity1 extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {

    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    @Bind(R.id.et_input)
    TextView et_input;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    @Bind(R.id.tishi_text)
    TextView tishi_text;
    @Bind(R.id.search_result_top)
    LinearLayout search_result_top;
    @Bind(R.id.search_lay_top)
    LinearLayout search_lay_top;

    /**
     * Adapter behind the grid. Its data is replaced with OrderResultlist on every successful
     * reply.
     */
    SearchResultAdapter searchresultAdapter;
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
    /**
     * Search text taken from the intent and shown in et_input. It is sent as the name filter when
     * type is 1 and as the brand filter otherwise.
     */
    String result;
    /**
     * Read by initview from the "type" extra, with a default of 0. Only the value 1 selects name
     * search and the titled toolbar.
     */
    int type;



    /**
     * The last parsed reply. onLoadMore compares its total with the number of rows loaded so far.
     */
    homebean searchResultbean;
    /**
     * Rows from every page loaded so far. Adapter positions index into this list, because each
     * reply copies it back into the adapter.
     */
    List<Result> OrderResultlist;
    /**
     * One-based page number, shared by the refresh listeners and loginSuccess. When it equals 1,
     * the next reply starts the list afresh.
     */
    int page_num = 1;
    int pageSize = 15;
    int index;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_result);
        ButterKnife.bind(this);
        smartRefreshView();
        initview();
        OrderResultlist = new ArrayList<>();
        showLoadingMessage();
        // initview has already read type from the intent, so it has to run before this branch.
        // Type 1 shows the header with the "name" extra as its title; any other value shows the
        // search bar instead.
        if(type==1){
            String name = getIntent().getStringExtra("name");
            toolbar_title.setText(name);
            request(result,"",page_num);
            search_result_top.setVisibility(View.VISIBLE);
            search_lay_top.setVisibility(View.GONE);
        } else {


            request("",result, page_num);

            search_result_top.setVisibility(View.GONE);
            search_lay_top.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Reads the intent extras, fills the search field and sets up the grid. It also attaches the
     * item-click handler that opens the detail screen.
     */
    private void initview() {
         type = getIntent().getIntExtra("type",0);
        result = getIntent().getStringExtra("result");
        et_input.setText(result);
        System.out.println("fffffffffff"+type);
        searchresultAdapter = new SearchResultAdapter(this);
        // Two columns in a vertical grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        Repertiry_mRecyclerList.setLayoutManager(gridLayoutManager);
        Repertiry_mRecyclerList.setAdapter(searchresultAdapter);
        searchresultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.search_lay:
                        Intent it = new Intent(SearchResultActivity1.this, com.jalverio.zanwu.DetailActivity.class);
                        // The goods ID comes from OrderResultlist at the tapped position, which
                        // works because the adapter's rows mirror that list.
                        it.putExtra("goodsId",OrderResultlist.get(position).getId());//商品ID
                        startActivity(it);
                        break;
                    default:
                        break;
                }
            }
        });
    }
    /**
     * Refresh requests page 1 again. Load-more requests the next page only while fewer rows than
     * the server's total have been loaded.
     */
    private void smartRefreshView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Because page_num is 1, loginSuccess will clear OrderResultlist before adding the
                // new rows.
                page_num = 1;
                if (OrderResultlist != null) {
                    searchresultAdapter.setEnableLoadMore(false);
                    searchresultAdapter.notifyItemRangeChanged(0, OrderResultlist.size());
                    if(type==1){
                        request(result,"",page_num);
                        // The pull indicator closes after 200 ms without waiting for the reply.
                        // The loading message covers the wait until loginSuccess closes it.
                        refreshLayout.finishRefresh(200);
                        showLoadingMessage();
                    } else {
                        request("",result, page_num);
                        refreshLayout.finishRefresh(200);
                        showLoadingMessage();
                    }
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (OrderResultlist != null) {
                    // With total 40 and pageSize 15, pages 1 and 2 give 30 rows, and 30 < 40, so
                    // page 3 is requested. After that 40 >= 40, so no more data is reported.
                    if (searchResultbean == null) {
                        refreshLayout.finishLoadMore();
                    } else if (OrderResultlist.size() >= searchResultbean.getTotal()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // page_num goes up before the request, so the reply for this page is added
                        // to the list instead of replacing it.
                        page_num++;
                        if(type==1){
                            request(result, "", page_num);
                            refreshLayout.finishLoadMore(200);
                        }else{
                            request("",result, page_num);
                            refreshLayout.finishLoadMore(200);
                        }
                    }
                }
            }
        });
    }
    /**
     * Builds the JSON body from the page, pageSize and the two filters, with an empty string in
     * the third filter slot. It passes request code 1 to the presenter.
     */
    private void request(String name,String brandName,int page_num) {
        try {
            String json = APIParam.getGoodsList(page_num, pageSize, name,  "", brandName);
            mPresenter.getGoodsList(json, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @OnClick({R.id.toolbar_back, R.id.et_input,R.id.toolbar_back1})
    @Override
    public void onClick(View v) {
        // All three bound views close this screen.
        switch (v.getId()) {
            case R.id.toolbar_back:
                System.out.println("fffffffffff");
                finish();
                break;
            case R.id.toolbar_back1:
                System.out.println("fffffffffff");
                finish();
                break;
            case R.id.et_input:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void loginFail(String message, int code) {
        if (code == 1 && page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
        ToastUtil.showresultToast(message,code);
    }

    @Override
    public void loginSuccess(String str, int code) {
        closeLoadingMessage();
        Gson gson = new Gson();
        if(page_num==1){
            OrderResultlist.clear();
        }
        searchResultbean = gson.fromJson(str, homebean.class);
        searchresultAdapter.getData().clear();
        searchresultAdapter.notifyDataSetChanged();
        // A null or empty result shows the empty layout with the no-products text and hides the
        // grid.
        if (searchResultbean.getResult()!= null && searchResultbean.getResult().size() != 0) {
                    OrderResultlist.addAll(searchResultbean.getResult());
                    searchresultAdapter.addData(OrderResultlist);
                    searchresultAdapter.replaceData(OrderResultlist);
                    searchresultAdapter.notifyDataSetChanged();
                    searchresultAdapter.notifyItemRangeChanged(0, OrderResultlist.size());
                    layout_empty_myorder.setVisibility(View.GONE);
                    Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
                } else {
                    tishi_text.setText("没有相关产品~");
                    layout_empty_myorder.setVisibility(View.VISIBLE);
                    Repertiry_mRecyclerList.setVisibility(View.GONE);
                }
        }

}
