/*
 * Shows a paged client list in one of two modes chosen by the string argument, "01" or "02".
 * Creating the view asks the presenter for a count tagged with code 2, and that reply builds the
 * adapter and its upgrade dialog before requesting the first list page with code 1. loginSuccess
 * routes each reply by its code: 1 appends a page to moneyHistory and swaps the list with the
 * empty layout, 2 sets up the list, and any other code marks the row saved in pos as upgraded.
 * Pull-to-refresh and load-more move page_num and re-request, while a failed page request steps
 * page_num back.
 */
package com.jalverio.zanwu.fragment.client;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.ClientActivity;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.adapter.ClientAdapter;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.bean.Client.ClientResult;
import com.jalverio.zanwu.bean.Client.Clientbean;
import com.jalverio.zanwu.bean.Ke.Kehubean;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class Clientfragment extends Basefragment<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    @Bind(R.id.tishi_text)
    TextView tishi_text;
    @Bind(R.id.client_num)
    TextView client_num;
    @Bind(R.id.client_tit)
    TextView client_tit;
    @Bind(R.id.client_lay)
    LinearLayout client_lay;
    @Bind(R.id.client_lay1)
    LinearLayout client_lay1;
    /**
     * One-based page sent to GetMyRecommended; reset to 1 on refresh, raised on load-more, lowered
     * again when a code-1 request fails.
     */
    int page_num = 1;
    /**
     * Rows asked per page; in mode "02" loginSuccess still cuts the held list to 20 rows.
     */
    int pageSize = 15;
    int index;
    /**
     * Mode read from the arguments; "01" hides client_lay and sets the first header title, any
     * other value shows it.
     */
    String status;
    /**
     * Rows held across all loaded pages; the adapter is given this same list, and the upgrade
     * click indexes into it by adapter position.
     */
    List<ClientResult> moneyHistory;
    /**
     * Last parsed code-1 reply; load-more reads its total to decide when to stop.
     */
    Clientbean clientbean;
    /**
     * Parsed code-2 reply, handed to the adapter when it is built.
     */
    Kehubean kehubean;
    /**
     * Null until the code-2 reply arrives, so a refresh before then only closes the header.
     */
    ClientAdapter clientAdapter;
    /**
     * Key under which newInstance stores the mode and onCreate reads it back.
     */
    private static final String PARAM = "param";

    /**
     * fragment实例化
     *
     * @param param1
     *            参数
     */
    public static Fragment newInstance(String param1) {
        // Putting the mode in the arguments bundle lets onCreate read it, also when the system
        // re-creates the fragment with the same arguments.
        Clientfragment fragment = new Clientfragment();
        Bundle args = new Bundle();
        args.putString(PARAM, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, so the fragment has to come from newInstance; status
        // must be set before onCreateView compares it.
        status = getArguments().getString(PARAM);
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_client, container, false);
        // Binding has to happen before initview, which writes to tishi_text and client_tit and
        // installs the refresh listener.
        ButterKnife.bind(this, view);
        initview();
        if (status.equals("01")) {
            client_lay.setVisibility(View.GONE);
        } else {
            client_lay.setVisibility(View.VISIBLE);
        }
        // Code 2 tags the reply so loginSuccess builds the adapter; the list itself is requested
        // only after that reply, so no page is asked for before then.
        mPresenter.GetCanUpdateVipCount(2);
        return view;
    }

    /**
     * Sends one page of the given mode with code 1; any exception thrown while sending is printed
     * and swallowed, so the calling handler still closes its header or footer.
     */
    private void request(String status, int page) {

        try {
            mPresenter.GetMyRecommended(status, page, pageSize, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initview() {
        moneyHistory = new ArrayList<>();
        smartRefreshView(index);
        tishi_text.setText("没有相关人员~");
        if (status.equals("01")) {
            client_tit.setText("我的客户");
        } else {
            client_tit.setText("社群总人数");
        }

    }

    private void smartRefreshView(int index) {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Before the code-2 reply there is no adapter to clear, so the header is simply
                // closed.
                if (clientAdapter == null) {
                    refreshLayout.finishRefresh();
                    return;
                }
                // Clearing the shared list and handing it to the adapter empties the screen before
                // page 1 is asked again; finishRefresh runs at once, not when the reply lands.
                page_num = 1;
                moneyHistory.clear();
                clientAdapter.replaceData(moneyHistory);
                clientAdapter.notifyDataSetChanged();
                request(status, page_num);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                if (status.equals("02")) {
                    if (clientbean == null) {
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    // In mode "02" loginSuccess never keeps more than 20 rows, so the stop point
                    // is the smaller of the server total and 20: with a total of 12, loading stops
                    // once 12 rows are held; with a total of 50 it stops at 20.
                    if(clientbean.getTotal()<20){
                        if (moneyHistory.size() >=clientbean.getTotal()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            page_num++;
                            request(status, page_num);
                            refreshLayout.finishLoadMore();
                        }
                    }
                    else{
                        if (moneyHistory.size() >=20) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            page_num++;
                            request(status, page_num);
                            refreshLayout.finishLoadMore();
                        }
                    }

                } else {
                    // Outside mode "02" load-more only closes the footer until an item is shown;
                    // clientbean holds the last list reply.
                    if (moneyHistory.size() > 0) {
                        // Stops when the held rows reach the total in the last reply, e.g. 30 rows
                        // held against a total of 30 ends paging.
                        if (moneyHistory.size() >=clientbean.getTotal()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            page_num++;
                            request(status, page_num);
                            refreshLayout.finishLoadMore();
                        }
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }

            }
        });
    }

    @Override
    public void loginFail(String msg, int code) {
        // Only code-1 list failures roll the page back, so the next load-more asks for the same
        // page again; page 1 is never lowered.
        if (code == 1 && page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
        ToastUtil.showresultToast(msg, code);
    }

    @Override
    public void loginSuccess(String result, int result_code) {
        if (result_code == 1) {
            clientbean = new Gson().fromJson(result, Clientbean.class);
            // The empty check looks at this reply alone, then shows zero, the empty layout, and
            // hides the list, client_lay1 and, in mode "02", client_lay.
            if (clientbean.getResult() == null || clientbean.getResult().isEmpty()) {
                client_num.setText("0");
                layout_empty_myorder.setVisibility(View.VISIBLE);
                Repertiry_mRecyclerList.setVisibility(View.GONE);
                client_lay1.setVisibility(View.GONE);
                if (status.equals("02"))
                    client_lay.setVisibility(View.GONE);
            } else {
                // The count text comes from the reply's msg field, not from the row count.
                client_num.setText(""+clientbean.getMsg());
                moneyHistory.addAll(clientbean.getResult());
                // Mode "02" trims the shared list to its first 20 rows, e.g. 15 held plus 15 new
                // gives 30, cut back to 20.
                if (status.equals("02") && moneyHistory.size() > 20) {
                    moneyHistory.subList(20, moneyHistory.size()).clear();
                }
                // After replaceData the adapter shows exactly the rows in moneyHistory.
                clientAdapter.addData(moneyHistory);
                clientAdapter.replaceData(moneyHistory);
                clientAdapter.notifyDataSetChanged();
                layout_empty_myorder.setVisibility(View.GONE);
                client_lay1.setVisibility(View.VISIBLE);
                Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
                if (status.equals("02"))
                    client_lay.setVisibility(View.VISIBLE);
            }
        } else if (result_code == 2) {
            kehubean = new Gson().fromJson(result, Kehubean.class);
            // The adapter is built here rather than in initview because it needs the parsed
            // kehubean; status is passed along with it.
            clientAdapter = new ClientAdapter(getActivity(), status, kehubean);
            Repertiry_mRecyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
            Repertiry_mRecyclerList.setAdapter(clientAdapter);
            clientAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.client_bt:
                            RemoveDialog dialog=new RemoveDialog(getActivity(),"确定要升级吗?");
                            dialog.show();
                            Button commit=(Button) dialog.findViewById(R.id.commit);
                            commit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();

                                    showLoadingMessage();
                                    // The row id is taken from moneyHistory at the clicked
                                    // position, so that list must keep the adapter's order; pos
                                    // keeps the position for the code-3 reply, which lands in the
                                    // final branch of loginSuccess.
                                    mPresenter.HumanUpdateVip(moneyHistory.get(position).getId(), 3);
                                    pos=position;
                                }
                            });
                            break;
                    }
                }
            });
            // The first list page is requested only once the adapter exists, so code-1 replies
            // always find clientAdapter set.
            request(status, page_num);
        } else {
            // Any code other than 1 or 2 is taken as the upgrade result: it calls Qiehuan(1) on
            // the host, which must be a ClientActivity for the cast, and sets level 25 on the row
            // at pos.
            closeLoadingMessage();
            ((ClientActivity) getActivity()).Qiehuan(1);
            moneyHistory.get(pos).setLevel(25);
            clientAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Minus one until an upgrade is confirmed; the final branch of loginSuccess indexes
     * moneyHistory with it.
     */
    int pos=-1;

    @Override
    public void onClick(View v) {

    }


}
