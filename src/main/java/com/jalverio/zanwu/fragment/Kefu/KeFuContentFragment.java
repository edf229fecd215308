/*
 * Shows a paged list of content items for one category code and opens a web page activity when an
 * item is tapped. The code and name come from the fragment arguments. request asks the presenter
 * for one page of pageSize items, and loginSuccess parses the reply, appends it to infoContentlist
 * and pushes the whole list into the adapter. Pull to refresh and onResume restart at page 1,
 * while load more advances page_num until the list holds as many items as the reply's total.
 * page_num, infoContentlist and infoContentBean are shared by these callbacks, so each reply is
 * read against whatever page_num was last requested.
 */
package com.jalverio.zanwu.fragment.Kefu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.Webview1Activity;
import com.jalverio.zanwu.adapter.InfoAdpter;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.bean.info.InfoContentBean;
import com.jalverio.zanwu.bean.info.InfoContentResult;
import com.jalverio.zanwu.network.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class KeFuContentFragment extends Basefragment<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    /**
     * All items loaded so far across pages; onResume replaces it with a new list, and replies for
     * page 1 clear it.
     */
    List<InfoContentResult> infoContentlist;
    @Bind(R.id.info_mRecyclerList)
    RecyclerView info_mRecyclerList;
     InfoAdpter infoAdpter;
     /**
      * Last parsed reply; its total decides whether load more asks for another page.
      */
     InfoContentBean infoContentBean;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    /**
     * Page number of the most recent request, starting at 1; loginSuccess uses it to decide
     * between replacing and appending.
     */
    int page_num=1;
    @Bind(R.id.tishi_text)
    TextView tishi_text;
   /**
    * Items per page; with a total of 40 the pages hold 15, 15 and 10 items.
    */
   int pageSize =15;
   private  String name,code;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are expected to carry "name" and "code"; the null checks below only return
        // early from onCreate.
        Bundle bundle = getArguments();
        name = bundle.getString("name");
        code = bundle.getString("code");
        if (name==null){
            return;
        }
        if (code==null){
            return;
        }

    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_info_content, container, false);
        ButterKnife.bind(this,root);
        // A loading indicator is shown before the first page is requested; loginSuccess and
        // loginFail close it.
        showLoadingMessage();
        page_num = 1; // the new view starts with an empty list
        request(page_num);
        // Sets the hint text shown with the empty state.
        tishi_text.setText("没有相关资讯~");
        // initlist creates the adapter that loginSuccess and the refresh listener use.
        initlist();
        smartRefreshView();


        return root;
    }

    private void smartRefreshView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Load more is turned off on the adapter during a refresh, and the page counter
                // goes back to 1 so the next reply replaces the list.
                infoAdpter.setEnableLoadMore(false);
                page_num=1;
                if (infoContentlist != null){
                    request(page_num);
                }
                // The refresh animation ends after 200 ms, independent of when the reply arrives.
                refreshlayout.finishRefresh(200);
            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (infoContentBean != null){
                    // Stops once the loaded count reaches the total. With a total of 40 and
                    // pageSize 15, the list holds 40 items after pages 1 to 3, so the fourth
                    // attempt shows no more data instead of asking for page 4.
                    if (infoContentlist.size() >= infoContentBean.getTotal()) {
                        refreshlayout.finishLoadMoreWithNoMoreData();

                    }else {
                        page_num++;
                        request(page_num);
                        refreshlayout.finishLoadMore(200);
                    }
                } else {
                    refreshlayout.finishLoadMore();
                }
            }
        });
    }

    private void initlist() {
        infoContentlist=new ArrayList<>();
        infoAdpter =new InfoAdpter(getActivity());
        //通过LinearLayoutManager设置RecyclerView布局排列
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //设置垂直布局（默认也是垂直，但是可以不写）
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        info_mRecyclerList.setLayoutManager(layoutManager);
        info_mRecyclerList.setAdapter(infoAdpter);
        infoAdpter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes infoContentlist, which holds the same items as the adapter
                // after each reply.
                if (infoContentlist.size() > 0) {
                    switch (view.getId()) {
                        case R.id.info_lay:
                            Intent intent = new Intent(getActivity(), Webview1Activity.class);
                            // The Webview1Activity extras carry the item's id, its content as
                            // Linkurl, its title, subtitle, creation date and file name.
                            intent.putExtra("id",infoContentlist.get(position).getId());
                            System.out.println("gggggggggggg"+infoContentlist.get(position).getId());
                            intent.putExtra("Linkurl", infoContentlist.get(position).getConent());
                            intent.putExtra("text", infoContentlist.get(position).getTitle());
                            intent.putExtra("text1", infoContentlist.get(position).getSub_title());
                            intent.putExtra("time", infoContentlist.get(position).getCreate_date());
                            intent.putExtra("img", infoContentlist.get(position).getFile_name());
                            startActivity(intent);
                            break;

                    }
                }
            }
        });
    }
    private void request(int page_num) {
        try {
            // The last argument is passed through as is; loginSuccess here treats every reply the
            // same way, whatever its type.
            mPresenter.GetPageConent(code,page_num,pageSize,1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
       // Each resume starts over from page 1 with a new empty list, so returning to the fragment
       // reloads the first page.
       if ( getActivity()!=null){
           showLoadingMessage();
           page_num=1;
           infoContentlist=new ArrayList<>();
           request(page_num);
       }
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void loginFail(String desc, int type) {
        if (type == 1 && page_num > 1) {
            page_num--;
        }
        ToastUtil.showresultToast(desc,type);
        closeLoadingMessage();

    }

    @Override
    public void loginSuccess(String result, int type) {
        closeLoadingMessage();
        // Each reply replaces infoContentBean, so the total that load more checks always comes
        // from the latest page.
        infoContentBean = new Gson().fromJson(result, InfoContentBean.class);
        if (infoContentBean.getResult() != null && !infoContentBean.getResult().isEmpty()) {
            // Page 1 discards earlier items; later pages keep them and append the new items.
            if (page_num==1){
                infoContentlist.clear();
            }
            // The adapter is emptied and then given the full accumulated list, so it always
            // mirrors infoContentlist instead of adding only the new page.
            infoAdpter.getData().clear();
            infoAdpter.notifyDataSetChanged();
            infoContentlist.addAll(infoContentBean.getResult());
            infoAdpter.addData(infoContentlist);
            infoAdpter.replaceData(infoContentlist);
            infoAdpter.notifyDataSetChanged();
            layout_empty_myorder.setVisibility(View.GONE);
            info_mRecyclerList.setVisibility(View.VISIBLE);
        } else {
            // A missing or empty first page shows the empty layout and hides the list; a later
            // one leaves the loaded rows.
            if (page_num == 1) {
                layout_empty_myorder.setVisibility(View.VISIBLE);
                info_mRecyclerList.setVisibility(View.GONE);
            }

        }


    }
}
