/*
 * Shows the member's fen value, level-based panels and ranking change, plus a paged, filterable
 * history list of fen entries. Two requests go through the presenter: requst asks for the summary
 * with type 1, and request1 asks for one history page with type 2. loginSuccess tells the two
 * answers apart by that type. The filter (status1), the page counter (page_num) and the loaded
 * entries (OrderResultlist) are shared by the click handler, the refresh listener and
 * loginSuccess. The list view and the refresh listener are only set up once a history answer has
 * arrived.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.jalverio.zanwu.adapter.GrowAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Grow.GrowResult1;
import com.jalverio.zanwu.bean.Grow.Growbean1;
import com.jalverio.zanwu.bean.Grow.growbean;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GrowActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.grow_fen)
    TextView grow_fen;
    @Bind(R.id.grow_lay)
    LinearLayout grow_lay;
    @Bind(R.id.grow_lay1)
    LinearLayout grow_lay1;
    @Bind(R.id.grow_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    @Bind(R.id.grow_view)
    LinearLayout grow_view;//下标点击打开的
    @Bind(R.id.grow_view_isgone)
   LinearLayout grow_view_isgone;//打开的布局
    @Bind(R.id.grow_view_all)
    TextView grow_view_all;//全部
    @Bind(R.id.grow_view_jie)
    TextView grow_view_jie;//已结算
    @Bind(R.id.grow_view_kou)
    TextView grow_view_kou;//已扣减
    @Bind(R.id.grow_view_tv)
    TextView grow_view_tv;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.tishi_text)
    TextView tishi_text;
    /**
     * Every history entry loaded so far for the current filter; each new page is appended to it,
     * filter clicks replace it and pull-to-refresh clears it.
     */
    List<GrowResult1> OrderResultlist;
    /**
     * Latest summary answer; null until the first type 1 response, and read by the grow_lay,
     * grow_view_he and grow_view_chuang clicks.
     */
    growbean growbean;
    @Bind(R.id.grow_lay2)
    LinearLayout grow_lay2;
    @Bind(R.id.Sort)
    TextView Sort;
    @Bind(R.id.grow_shang)
    LinearLayout grow_shang;//上涨
    @Bind(R.id.grow_xia)
    LinearLayout grow_xia;
    @Bind(R.id.grow_shang_tv)
    TextView grow_shang_tv;//布局数字改变
    @Bind(R.id.grow_xia_tv)
    TextView grow_xia_tv;//下降
    /**
     * Latest history page answer; its total is compared with OrderResultlist.size() to decide
     * whether more pages exist.
     */
    Growbean1 growbean1;
    GrowAdapter growAdapter;
    /**
     * 1-based page number sent with the next history request.
     */
    int page_num = 1;//默認第一页
    int pageSize = 15;
    /**
     * History filter sent with each request: 0 for all, 1 for settled, 2 for deducted, matching
     * the three filter labels.
     */
    int status1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_grow);
        ButterKnife.bind(this);
        // Closed again in loginSuccess or loginFail by whichever answer comes back first.
        showLoadingMessage();
        requst();
        request1(status1, page_num);
        toolbar_title.setText("成长值");
        OrderResultlist = new ArrayList<>();
    }

    private void requst() {
        try {
            // Type 1 routes the answer to the summary branch of loginSuccess.
            mPresenter.GetMemberFenInfo(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void request1(int status, int pageNum) {
        try {
            // Builds the parameters from the filter, the page and the fixed page size of 15; type
            // 2 routes the answer to the history branch.
            String param = APIParam.GetMemberFenHistoryList(status, pageNum, pageSize);
            mPresenter.GetMemberFenHistoryList(param, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @OnClick({R.id.toolbar_back, R.id.grow_yao, R.id.grow_shop, R.id.grow_lay, R.id.grow_view, R.id.grow_view_all,
            R.id.grow_view_jie, R.id.grow_view_kou, R.id.grow_view_chuang, R.id.grow_view_he})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.grow_yao://邀请
                startActivity(InviteActivity.class);
                break;
            // finishAffinity closes this activity and those below it with the same affinity in the
            // task before MainActivity is started.
            case R.id.grow_shop:
                finishAffinity();
                startActivity(MainActivity.class);
                break;
            case R.id.grow_view:
                if (grow_view_isgone.getVisibility() == View.GONE) {
                    grow_view_isgone.setVisibility(View.VISIBLE);
                } else {
                    grow_view_isgone.setVisibility(View.GONE);
                }
                break;
            // Both views lead to the same screen with type 4 and need a fen value of at least 150;
            // for example, 149 only shows the not-enough-points toast. Nothing happens when the
            // summary had no result.
            case R.id.grow_lay:
            case R.id.grow_view_he:
                if (growbean != null && growbean.getResult() != null) {
                    if (growbean.getResult().getFen() >= 150) {
                        Intent intent = new Intent(this, OffineActivity.class);
                        intent.putExtra("type", 4);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast("您的积分不足");
                    }
                }
                break;
            // Same check as above, but with a threshold of 20 and type 2.
            case R.id.grow_view_chuang:
                if (growbean != null && growbean.getResult() != null) {
                    if (growbean.getResult().getFen() >= 20) {

                        Intent intent = new Intent(this, OffineActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast("您的积分不足");
                    }
                }
                break;
            // Each filter choice resets to page 1 and asks for the first page of that status. It
            // starts a fresh entry list so entries from the old filter are not mixed in, turns the
            // chosen label black and the other two grey, and closes the panel.
            case R.id.grow_view_all:
                status1 = 0;
                page_num = 1;
                request1(status1, page_num);
                OrderResultlist = new ArrayList<>();
                grow_view_tv.setText("全部");
                grow_view_all.setTextColor(Color.parseColor("#000000"));
                grow_view_jie.setTextColor(Color.parseColor("#9F9F9F"));
                grow_view_kou.setTextColor(Color.parseColor("#9F9F9F"));
                grow_view_isgone.setVisibility(View.GONE);
                break;
            case R.id.grow_view_jie:
                status1 = 1;
                page_num = 1;
                request1(status1, page_num);
                OrderResultlist = new ArrayList<>();
                grow_view_tv.setText("已结算");
                grow_view_all.setTextColor(Color.parseColor("#9F9F9F"));
                grow_view_kou.setTextColor(Color.parseColor("#9F9F9F"));
                grow_view_jie.setTextColor(Color.parseColor("#000000"));
                grow_view_isgone.setVisibility(View.GONE);
                break;
            case R.id.grow_view_kou:
                status1 = 2;
                page_num = 1;
                request1(status1, page_num);
                OrderResultlist = new ArrayList<>();
                grow_view_tv.setText("已扣减");
                grow_view_kou.setTextColor(Color.parseColor("#000000"));
                grow_view_all.setTextColor(Color.parseColor("#9F9F9F"));
                grow_view_jie.setTextColor(Color.parseColor("#9F9F9F"));
                grow_view_isgone.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Runs on the first history answer: it makes a new adapter, attaches it and a linear layout
     * manager to the list, registers the refresh listener and closes the filter panel.
     */
    private void initview() {
        growAdapter = new GrowAdapter(this);
        Repertiry_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
        Repertiry_mRecyclerList.setAdapter(growAdapter);
        smartRefreshView();
        grow_view_isgone.setVisibility(View.GONE);
    }

    /**
     * 刷新加载
     */
    private void smartRefreshView() {
        // Only registered from initview, so growbean1 is always set by the time either callback
        // runs.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // With a total of 40 and pages of 15, the list holds 30 after pages 1 and 2, so
                // the next pull raises page_num to 3 and requests it. Once the list reaches 40,
                // the following pull sees size equal to total and reports no more data.
                page_num += 1;
                if (OrderResultlist.size() == growbean1.getTotal()) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    request1(status1, page_num);
                    // The summary is fetched again with each page, which refreshes the fen value
                    // and ranking.
                    requst();
                    // The footer is closed right away, not when the page arrives.
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Starts over from page 1 under the same filter, drops the loaded entries and
                // reloads the summary too.
                page_num = 1;
                OrderResultlist.clear();
                request1(status1, page_num);
                requst();
                // The header closes after a 200 ms delay, independent of when the answers arrive.
                refreshlayout.finishRefresh(200);

            }
        });
    }

    @Override
    public void loginFail(String data, int type) {
        if (type == 2 && page_num > 1) {
            page_num--;
        }
        // A failure of either request closes the loading dialog and shows a toast built from the
        // data and the type.
        closeLoadingMessage();
        ToastUtil.showresultToast(data, type);
    }

    @Override
    public void loginSuccess(String data, int type) {
        closeLoadingMessage();
        // Type 1 is the summary; any other type is handled as a history page.
        if (type == 1) {
            Gson gson = new Gson();
            growbean = gson.fromJson(data, growbean.class);
            if (growbean.getResult() == null) {
                return;
            }
            //成长值
            grow_fen.setText(growbean.getResult().getFen() + "");
            // Level 30 shows grow_lay, level 40 hides both panels, and any other level shows
            // grow_lay1.
            if (growbean.getResult().getLevel() == 30) {
                grow_lay.setVisibility(View.VISIBLE);
                grow_lay1.setVisibility(View.GONE);
            } else if (growbean.getResult().getLevel() == 40) {
                grow_lay.setVisibility(View.GONE);
                grow_lay1.setVisibility(View.GONE);
            } else {
                grow_lay.setVisibility(View.GONE);
                grow_lay1.setVisibility(View.VISIBLE);
            }

            // With no ranking value the ranking row is hidden. Otherwise it shows the rank and
            // either the up or the down row, depending on getIsUpd, each carrying getSortChange.
            if (TextUtils.isEmpty(growbean.getResult().getSort())) {
                grow_lay2.setVisibility(View.GONE);
            } else {
                grow_lay2.setVisibility(View.VISIBLE);
                Sort.setText("成长值排名:" + growbean.getResult().getSort());
                if (growbean.getResult().getIsUpd()) {
                    grow_shang.setVisibility(View.VISIBLE);
                    grow_xia.setVisibility(View.GONE);
                    grow_shang_tv.setText(growbean.getResult().getSortChange());
                } else {
                    grow_shang.setVisibility(View.GONE);
                    grow_xia.setVisibility(View.VISIBLE);
                    grow_xia_tv.setText(growbean.getResult().getSortChange());
                }
            }

        } else {//流水
            Gson gson = new Gson();
            growbean1 = gson.fromJson(data, Growbean1.class);
            if (growAdapter == null) {
                initview();
            }
            // A missing or empty result shows the empty-state layout and hides the list, unless
            // earlier pages are loaded.
            if (growbean1.getResult() == null || growbean1.getResult().size() == 0) {
                if (OrderResultlist.isEmpty()) {
                    layout_empty_myorder.setVisibility(View.VISIBLE);
                    Repertiry_mRecyclerList.setVisibility(View.GONE);
                }
            } else {
                // The new page is appended, and the adapter is given the whole accumulated list,
                // not just the new page.
                OrderResultlist.addAll(growbean1.getResult());
                growAdapter.addData(OrderResultlist);
                growAdapter.replaceData(OrderResultlist);
                growAdapter.notifyDataSetChanged();
                layout_empty_myorder.setVisibility(View.GONE);
                Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
                tishi_text.setText("没有相关数据");
            }
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        // Returns a new Loginpreseter for the base class; every request here goes through
        // mPresenter.
        return new Loginpreseter();
    }
}
