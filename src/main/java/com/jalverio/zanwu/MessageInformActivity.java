/*
 * Loads notices one page of fifteen at a time through the shared presenter and keeps every loaded
 * page in informs, which the adapter shows. request records the asked-for page in requestedPage,
 * and loginSuccess commits it to page only when a reply arrives. A failed load-more therefore
 * leaves page as it was, and the next pull asks for the same page again. Page 1 replaces the list
 * and later pages append to it, while total from the reply decides when load-more stops. Both
 * callbacks close the loading dialog that request opened.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.MessageInfromAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.MessageInfrombean.InfromResult;
import com.jalverio.zanwu.network.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知消息: paged list of the member's notices (message type "2" of the message centre, also the
 * target of push fun 12). A row opens MessageInformdetais with its id, title and date. The reply
 * is {"result": [InfromResult...], "total": n}.
 */
public class MessageInformActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    private static final String TYPE = "2";
    private static final int PAGE_SIZE = 15;
    /**
     * Every row loaded so far, in reply order; after each reply the adapter is refilled from it,
     * and row clicks index into it by adapter position.
     */
    private final List<InfromResult> informs = new ArrayList<>();
    private MessageInfromAdapter adapter;
    private RecyclerView list;
    private View empty;
    /**
     * Last page whose reply has arrived; load-more asks for page + 1.
     */
    private int page = 1;
    /**
     * Page of the latest request, copied into page by loginSuccess; only the most recent call's
     * number is kept.
     */
    private int requestedPage = 1;
    /**
     * Item count from the last reply, 0 before any reply or when the reply has no total.
     */
    private int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_notice);
        ((TextView) findViewById(R.id.toolbar_title)).setText("通知消息");
        ((TextView) findViewById(R.id.tishi_text)).setText("没有相关通知~");
        findViewById(R.id.toolbar_back).setOnClickListener(this);
        empty = findViewById(R.id.layout_empty_myorder);
        list = findViewById(R.id.message_mRecyclerList);
        adapter = new MessageInfromAdapter(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                if (view.getId() == R.id.messageinfrom_lay) {
                    // position indexes informs directly, since loginSuccess fills the adapter from
                    // this list.
                    InfromResult inform = informs.get(position);
                    Intent intent = new Intent(MessageInformActivity.this, MessageInformdetais.class);
                    intent.putExtra("id", inform.getId());
                    intent.putExtra("Title", inform.getTitle());
                    intent.putExtra("CreatedDate", inform.getCreate_date());
                    startActivity(intent);
                }
            }
        });
        ((SmartRefreshLayout) findViewById(R.id.refreshLayout)).setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down reloads from page 1; the refresh spinner stops at once and the
                // loading dialog shows progress instead.
                request(1);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With total 0 this ends load-more straight away. Example: with 15 loaded of a
                // total of 32, page 2 is asked for; at 30 loaded, page 3; at 32 loading stops.
                if (informs.size() >= total) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    request(page + 1);
                    refreshLayout.finishLoadMore();
                }
            }
        });
        request(1);
    }

    private void request(int page) {
        requestedPage = page;
        showLoadingMessage();
        mPresenter.getnoticemessagelist(TYPE, page, PAGE_SIZE, 1);
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    public void loginSuccess(String json, int requestCode) {
        closeLoadingMessage();
        // The reply is read as a tree first, so a missing or non-array result yields no rows
        // instead of a parse of the wrong shape.
        JsonObject reply = new Gson().fromJson(json, JsonObject.class);
        List<InfromResult> pageItems = null;
        if (reply.has("result") && reply.get("result").isJsonArray()) {
            pageItems = new Gson().fromJson(reply.get("result"), new TypeToken<List<InfromResult>>() {}.getType());
        }
        total = reply.has("total") ? reply.get("total").getAsInt() : 0;
        // The page counts as loaded only now that its reply is in.
        page = requestedPage;
        // Page 1 (the first load or a pull-down) replaces the list; any other page appends to it.
        if (page == 1) {
            informs.clear();
        }
        if (pageItems != null) {
            informs.addAll(pageItems);
        }
        adapter.replaceData(informs);
        // The empty view and the list swap visibility, so exactly one of them shows.
        boolean none = informs.isEmpty();
        empty.setVisibility(none ? View.VISIBLE : View.GONE);
        list.setVisibility(none ? View.GONE : View.VISIBLE);
    }

    @Override
    public void loginFail(String msg, int requestCode) {
        closeLoadingMessage();
        // page is left unchanged here, so the next load-more retries the same page.
        ToastUtil.showresultToast(msg, requestCode);
    }
}
