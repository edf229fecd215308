/*
 * Shows a history list of monthly member records, requested through the presenter and rendered by
 * HoistAdpter, with an empty-state layout when nothing comes back. Every successful answer is
 * parsed as a Histbean and appended to HistResult, and the adapter is given the full list.
 */
package com.jalverio.zanwu;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.HoistAdpter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Hoistbean.HistResult;
import com.jalverio.zanwu.bean.Hoistbean.Histbean;
import com.jalverio.zanwu.network.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HoistActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.hoist_mRecyclerList)
    RecyclerView hoist_mRecyclerList;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;


    HoistAdpter hoistAdpter;
    /**
     * All records received so far; created in initview, which runs in onCreate right after the
     * request is sent.
     */
    List<HistResult> HistResult;

    /**
     * Page number and page size passed with the list request.
     */
    int page_num = 1;//默認第一页
    int pageSize = 15;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hoist);
        ButterKnife.bind(this);
        request(page_num);
        initview();
    }

    private void request(int pageNum) {
        try {
            // Type 1 is passed along, but loginSuccess here parses every answer the same way,
            // whatever its type.
            mPresenter.memberMonthInfoGetList(page_num, pageSize, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initview() {
        toolbar_title.setText("历史记录");
        HistResult = new ArrayList<>();
        hoistAdpter = new HoistAdpter(this);
        hoist_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
        hoist_mRecyclerList.setAdapter(hoistAdpter);
    }

    @OnClick({R.id.toolbar_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;

        }
    }

    @Override
    public void loginFail(String data, int type) {ToastUtil.showresultToast(data, type);

    }

    @Override
    public void loginSuccess(String data, int type) {
        Gson gson = new Gson();
        Histbean histbean = gson.fromJson(data, Histbean.class);
        // A null or empty result shows the empty-state layout and hides the list.
        if (histbean.getResult() == null || histbean.getResult().size() == 0) {
            layout_empty_myorder.setVisibility(View.VISIBLE);
            hoist_mRecyclerList.setVisibility(View.GONE);
        } else {
            // Records are appended, and the adapter is given the whole accumulated list.
            HistResult.addAll(histbean.getResult());
            hoistAdpter.addData(HistResult);
            hoistAdpter.replaceData(HistResult);
            hoistAdpter.notifyDataSetChanged();
            layout_empty_myorder.setVisibility(View.GONE);
            hoist_mRecyclerList.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
}
