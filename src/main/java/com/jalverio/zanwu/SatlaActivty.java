/*
 * Shows a paged list of payment records for a date range chosen by the "time" extra: "1" is today,
 * "2" is the current month, and any other value sends no range. onCreate binds the views and
 * builds the empty list and adapter. It then works out start and end, shows the loading indicator
 * and asks the presenter for page 1. Replies come back through loginSuccess and loginFail, which
 * act only on request code 1. The refresh and load-more listener and these callbacks share
 * page_num, moneyHistory and paybean. Rows pile up in moneyHistory page by page until their count
 * matches the total the server reports.
 */
package com.jalverio.zanwu;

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

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.PaymentAdapter2;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.payment.Pay.PayResult;
import com.jalverio.zanwu.bean.payment.Pay.Paybean;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.DateUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SatlaActivty extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    @Bind(R.id.layreper_all_lay)
    LinearLayout layreper_all_lay;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * The page number for the next request. onRefresh resets it to 1, onLoadMore adds one, and
     * loginFail takes one back.
     */
    int page_num = 1;
    int pageSize = 10;
    /**
     * Passed unchanged as the status argument of every request.
     */
    String status = "10";
    /**
     * Together with end, this is the date range sent with each request. Both stay empty when the
     * "time" extra is neither "1" nor "2".
     */
    String start = "";
    String end = "";
    /**
     * Holds the rows from every page loaded so far. A pull-to-refresh empties it.
     */
    List<PayResult> moneyHistory;
    PaymentAdapter2 paymentAdapter;
    int index;
    /**
     * The most recent parsed reply. It stays null until the first success with request code 1, and
     * onLoadMore reads its total.
     */
    Paybean paybean;
    String time;

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_payment_all);
        ButterKnife.bind(this);
        initview();
        time = getIntent().getStringExtra("time");
        System.out.println("fffffffffffftime"+time);
        // Calendar.MONTH counts from 0, which is why 1 is added. For example, on March 5 the
        // values are y = current year, m = 2 + 1 = 3 and d = 5. start is then the 5th, and end is
        // the following day from getAfterDay.
        if (time.equals("1")) {
            Calendar calendar = Calendar.getInstance();
            int y = calendar.get(Calendar.YEAR);
            int m = calendar.get(Calendar.MONTH) + 1;
            int d = calendar.get(Calendar.DAY_OF_MONTH);
            start = DateUtil.printCalendar(DateUtil.setCalendar(y, m, d));
            end = DateUtil.printCalendar(DateUtil.getAfterDay(DateUtil.setCalendar(y, m, d)));
        } else if (time.equals("2")) {
            Calendar calendar = Calendar.getInstance();
            int y = calendar.get(Calendar.YEAR);
            int m = calendar.get(Calendar.MONTH) + 1;
            start = DateUtil.printCalendar(DateUtil.setCalendar(y, m, 1));
            end = DateUtil.printCalendar(DateUtil.getAftermoth(DateUtil.setCalendar(y, m, 1)));
        } else {
            start = "";
            end = "";
        }
        showLoadingMessage();
        request(status, 1, start, end);
        moneyHistory.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sends the page size of 10 and the fixed values 1 and 100 along with the range. Any exception
     * from the presenter call is printed here and not rethrown.
     */
    private void request(String status, int page_num, String start, String end) {
        try {
            System.out.println("ffffffffffff" + start);
            System.out.println("ffffffffffff" + end);
            mPresenter.GetMyMoneyHistory(status, page_num, pageSize, 1, 100, start, end);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Relies on the fields that ButterKnife.bind has already filled in, so it must run after that
     * call.
     */
    private void initview() {
        moneyHistory = new ArrayList<>();
        paymentAdapter = new PaymentAdapter2(SatlaActivty.this);
        Repertiry_mRecyclerList.setLayoutManager(new LinearLayoutManager(SatlaActivty.this));
        Repertiry_mRecyclerList.setAdapter(paymentAdapter);
        smartRefreshView(index);
        layreper_all_lay.setVisibility(View.VISIBLE);
        toolbar_title.setText("101乐园销售明细");
    }

    private void smartRefreshView(int index) {
        // The smartRefreshView parameter is never read. The listener works only through the
        // activity's fields.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page_num = 1;
                moneyHistory.clear();
                paymentAdapter.notifyDataSetChanged();
                request(status, page_num, start, end);
                // The refresh spinner stops as soon as the request has been issued, not when the
                // reply arrives.
                refreshlayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (paybean == null) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                page_num = page_num + 1;
                // paybean is set only by the first successful reply; a load-more before that
                // only ends the spinner. Paging stops when the rows held match the
                // reported total.
                if (moneyHistory.size() == paybean.getTotal()) {
                    // For example, with a total of 25, pages of 10, 10 and 5 rows make the size
                    // 25, so load-more reports there is no more data and sends no further request.
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    request(status, page_num, start, end);
                    refreshlayout.finishLoadMore();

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
    public void loginFail(String data, int request) {
        // Rolls back the increment made by onLoadMore, so the next load-more asks for the same
        // page again. For example, a failure on page 3 sets page_num back to 2. Page 1 is never
        // lowered.
        if (request == 1 && page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
        ToastUtil.showresultToast(data, request);
    }

    @Override
    public void loginSuccess(String data, int request) {
        // Replies with any other request code are ignored.
        if (request == 1) {
            closeLoadingMessage();
            paybean = new Gson().fromJson(data, Paybean.class);
            if ((paybean.getResult() == null) || (paybean.getResult().size() == 0)) {
                layout_empty_myorder.setVisibility(View.VISIBLE);
                Repertiry_mRecyclerList.setVisibility(View.GONE);
            } else {
                // The adapter always gets the whole accumulated list, not just the rows of the new
                // page.
                moneyHistory.addAll(paybean.getResult());
                paymentAdapter.addData(moneyHistory);
                paymentAdapter.replaceData(moneyHistory);
                paymentAdapter.notifyDataSetChanged();
                layout_empty_myorder.setVisibility(View.GONE);
                Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
            }
        }
    }

}
