/*
 * System notice screen that loads notices page by page through the presenter and shows them in a
 * pull-to-refresh list. request asks for one page of 15 and also marks top messages read.
 * Responses arrive through loginSuccess, which only parses code 1 as a Noticebean page, and
 * through loginFail, which shows the failure and, for code 1, steps the page number back. Pages
 * accumulate in OrderResultlist until a pull-down refresh clears it and starts again at page 1;
 * load-more stops once the list size reaches the total from the last response. Tapping a notice
 * opens NoticedetailsActivity with that notice's fields.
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
import com.jalverio.zanwu.adapter.NoticeAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Message.Messagebean;
import com.jalverio.zanwu.bean.Notice.NoticeResult;
import com.jalverio.zanwu.bean.Notice.Noticebean;
import com.jalverio.zanwu.network.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.message_mRecyclerList)
    RecyclerView message_mRecyclerList;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.tishi_text)
    TextView tishi_text;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    NoticeAdapter messageAdapter;
    Noticebean noticebean;
    /**
     * Page to request next; it starts at 1 and a refresh resets it to 1.
     */
    int page_num = 1;
    int pageSize = 15;

    /**
     * Every notice loaded since the last refresh, in arrival order; adapter positions index into
     * it.
     */
    List<NoticeResult> OrderResultlist;
    Messagebean messagebean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_notice);
        ButterKnife.bind(this);

        request(page_num);
        initview();
        smartRefreshView();

    }

    private void initview() {
        toolbar_title.setText("系统公告");
        OrderResultlist = new ArrayList<>();
        messageAdapter = new NoticeAdapter(this);
        message_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
        message_mRecyclerList.setAdapter(messageAdapter);
        messageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.message_shipments:
                        Intent intent = new Intent(NoticeActivity.this, NoticedetailsActivity.class);
                        // position indexes OrderResultlist, the list the adapter was last given,
                        // so the extras belong to the tapped row.
                        intent.putExtra("id", OrderResultlist.get(position).getId());
                        intent.putExtra("Title", OrderResultlist.get(position).getTitle());
                        intent.putExtra("CreatedDate", OrderResultlist.get(position).getCreate_date());
                        intent.putExtra("content", OrderResultlist.get(position).getConent());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void smartRefreshView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 with an emptied list, so earlier pages are not
                // shown twice.
                page_num = 1;
                OrderResultlist.clear();
                request(page_num);
                refreshLayout.finishRefresh(200);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Until the first list response has arrived there is no total to compare against.
                if (noticebean == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                page_num++;
                // Loading stops once the list holds as many notices as the server total; for
                // example, a total of 30 is reached after two pages of 15.
                if (OrderResultlist.size() == noticebean.getTotal()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    request(page_num);
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    private void request(int page_num) {
        try {
            showLoadingMessage();
            mPresenter.getSystemNoticeList(page_num, pageSize, 1);
            mPresenter.setTopMessageReaded("1", 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @OnClick({R.id.toolbar_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void loginFail(String fail, int observer) {
        // A failed notice page beyond the first undoes the increment from load-more, so the next
        // load-more asks for the same page again; for example, a failure on page 3 sets page_num
        // back to 2.
        if (observer == 1 && page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
        ToastUtil.showresultToast(fail, observer);
    }

    @Override
    public void loginSuccess(String s, int result_code) {
        if (result_code == 1) {
            closeLoadingMessage();
            noticebean = new Gson().fromJson(s, Noticebean.class);
            // An empty or missing result hides the list only when no items have been loaded yet.
            if (noticebean.getResult() == null || noticebean.getResult().size() == 0) {
                if (OrderResultlist.isEmpty()) {
                    layout_empty_myorder.setVisibility(View.VISIBLE);
                    message_mRecyclerList.setVisibility(View.GONE);
                }
            } else {
                // New results are appended to the accumulated list, and replaceData makes the
                // adapter show that whole list.
                OrderResultlist.addAll(noticebean.getResult());
                messageAdapter.addData(OrderResultlist);
                messageAdapter.replaceData(OrderResultlist);
                //更新适配器，通知刷新布局
                messageAdapter.notifyDataSetChanged();
                layout_empty_myorder.setVisibility(View.GONE);
                message_mRecyclerList.setVisibility(View.VISIBLE);
                tishi_text.setText("没有相关数据");
            }
        }
    }

}
