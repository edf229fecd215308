/*
 * Shows search results as a two-column vertical grid inside a pull-to-refresh layout. onCreateView
 * inflates the layout, binds the views through ButterKnife and then builds the grid. The refresh
 * and load-more handlers only move page_num and close their indicators, and no request is sent
 * from here. getData builds a fixed list of three beans on each call.
 */
package com.jalverio.zanwu.fragment.Search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalverio.zanwu.R;
import com.jalverio.zanwu.adapter.SearchResultAdapter;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.base.interfaces.IPresenter;
import com.jalverio.zanwu.bean.Seachbean.Seachresultbean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends Basefragment {
    SearchResultAdapter searchresultAdapter;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    /**
     * Never assigned in this class, so it is 0 when passed to smartRefreshView.
     */
    int index;
    /**
     * Shared with the refresh listener, which is the only code here that changes it.
     */
    int page_num = 1;
    int pageSize = 10;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_searchresult, container, false);
        // Binding has to come before initview, which reads refreshLayout and
        // Repertiry_mRecyclerList.
        ButterKnife.bind(this, inflate);
        initview();
        return inflate;
    }

    private void initview() {
        searchresultAdapter = new SearchResultAdapter(getActivity());
        // Two spans, vertical, not reversed: items fill left then right, row by row, so five items
        // take three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        Repertiry_mRecyclerList.setLayoutManager(gridLayoutManager);
        Repertiry_mRecyclerList.setAdapter(searchresultAdapter);
        smartRefreshView(index);

    }

    /**
     * Builds a new list on every call, so a caller can change the result without affecting later
     * calls.
     */
    public List<Seachresultbean> getData() {
        ArrayList<Seachresultbean> seachresultbean = new ArrayList<>();
        Seachresultbean seachresultbean1 = new Seachresultbean("产品名称产品名称产品名称产品名称");
        Seachresultbean seachresultbean2 = new Seachresultbean("产品名称产品名称产品名称产品名称1");
        Seachresultbean seachresultbean3 = new Seachresultbean("产品名称产品名称产品名称产品名称2");
        seachresultbean.add(seachresultbean1);
        seachresultbean.add(seachresultbean2);
        seachresultbean.add(seachresultbean3);
        return seachresultbean;
    }

    /**
     * The index argument is not read. Refresh puts page_num back to 1 and closes the refresh
     * spinner right away. Load more raises page_num and closes the loading footer right away.
     */
    private void smartRefreshView(int index) {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_num = 1;
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page_num++;
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Returns null, so this fragment has no presenter.
     */
    @Override
    protected IPresenter createPresenter() {
        return null;
    }
}
