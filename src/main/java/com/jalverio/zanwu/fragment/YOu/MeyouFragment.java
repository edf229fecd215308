/*
 * Shows a paged list of coupons for one status and use type, and reports the coupon count back to
 * the host activity. onCreateView binds the views, builds the adapter and asks the presenter for
 * page 1. Pull-to-refresh starts over from page 1, and load-more asks for the next page until the
 * rows held match the server total. loginSuccess appends each page to moneyHistory, shows either
 * the list or the empty view, and passes the total to the CallBack method that matches status 1, 2
 * or 3. Tapping an item's action button opens a detail, group or search screen chosen from the
 * coupon link.
 */
package com.jalverio.zanwu.fragment.YOu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.jalverio.zanwu.DetailActivity;
import com.jalverio.zanwu.DetailTuanActivity;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.MainActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.SearchResultActivity1;
import com.jalverio.zanwu.adapter.CouponAdpter;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.bean.Coupon.CouponResult;
import com.jalverio.zanwu.bean.Coupon.Couponbean;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MeyouFragment extends Basefragment<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    /**
     * A 1-based page index sent with each request; load-more advances it, and an empty list or
     * loginFail takes it back.
     */
    int page_num = 1;
    /**
     * The number of rows asked for per request.
     */
    int pageSize = 15;
    private CallBack callBack;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    @Bind(R.id.tishi_text)
    TextView tishi_text;
    /**
     * Holds every row loaded so far across pages, in arrival order; the adapter is always given
     * this whole list.
     */
    List<CouponResult>  moneyHistory;
    CouponAdpter paymentAdapter;
    /**
     * status picks the coupon group requested and which CallBack method receives the total;
     * use_type is sent with the request and picks the screen opened for a coupon with no link.
     */
    int  status=-1,use_type;
    int toale,toale1,toale2,index;

    /**
     * The values are kept in fields and in the saved state, from which a re-created fragment
     * takes them back.
     */
    public MeyouFragment(int status,int use_type){
        this. status=status;
        this.use_type=use_type;
        System.out.println("gggggggggggggggaaaaaaaaaaaaarrrr"+this.use_type);
    }

    public MeyouFragment() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreateView can restore them when the fragment is re-created through the
        // no-argument constructor, which would otherwise leave status at -1 and use_type at 0.
        outState.putInt("status", status);
        outState.putInt("use_type", use_type);
    }

    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Couponbean couponbean;
    int position;
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement CallBack, or this cast throws ClassCastException.
        callBack=(CallBack)getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            status = savedInstanceState.getInt("status");
            use_type = savedInstanceState.getInt("use_type");
        }
        View view = inflater.inflate(R.layout.layout_meyou, container, false);
        ButterKnife.bind(this, view);
        initview();
        showLoadingMessage();
        // Always fetches page 1 on view creation, as the list starts empty.
        page_num = 1;
        request(status,page_num);
        return view;
    }

    private void  request(int status,int page_num){
        try {
            // loginFail only takes page_num back for code 1, which is the value passed here.
            String  jsonparm= APIParam.GetMyVoucher(use_type,status,page_num,pageSize);
            mPresenter.GetMyVoucher(jsonparm,1);
        }catch (Exception e){
            // An exception here is only printed, and no success or failure callback follows.
            e.printStackTrace();
        }
    }

    private void initview(){
        tishi_text.setText("没有相关数据");

        moneyHistory=new ArrayList<>();
        // The adapter receives status when it is built, so it must be created after onCreateView
        // has restored status.
        paymentAdapter = new CouponAdpter(getActivity(),status);
        Repertiry_mRecyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        Repertiry_mRecyclerList.setAdapter(paymentAdapter);
        paymentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the item_tuanstate child is handled, and only once rows are loaded and the
                // button's label equals the text compared below.
                TextView item_tuanstate=view.findViewById(R.id.item_tuanstate);
                switch (view.getId()){
                    case R.id.item_tuanstate:
                        if (moneyHistory!=null&moneyHistory.size()!=0) {
                            if (item_tuanstate.getText().toString().equals("立即使用")){
                                System.out.println("hhhhhhhhhhhh" +use_type);
                                // Links take the form prefix:value. For "D:42" the prefix is D,
                                // and 42 opens DetailActivity with goodsId 42; T opens
                                // DetailTuanActivity the same way; F and S pass the value and
                                // title to the search screen with type 1 or 2. D and T match
                                // anywhere in the prefix and are tested first, while F and S must
                                // be the whole prefix.
                                String  link=moneyHistory.get(position).getLink();
                                if (!TextUtils.isEmpty(link)&&link!=null){
                                    int index=link.indexOf(":");
                                    String  index1=link.substring(0,index);
                                    if (index1.contains("D")){
                                        String goodsId=link.substring(link.indexOf(":")+1);
                                        Intent intent =new Intent(getActivity(), DetailActivity.class);
                                        // parseInt throws NumberFormatException if the text after
                                        // the colon is not a number.
                                        intent.putExtra("goodsId",Integer.parseInt(goodsId.trim()));
                                        startActivity(intent);
                                    }else  if (index1.contains("T")){
                                        String goodsId=link.substring(link.indexOf(":")+1);
                                        Intent  intent =new Intent(getActivity(), DetailTuanActivity.class);
                                        intent.putExtra("goodsId",Integer.parseInt(goodsId.trim()));
                                        startActivity(intent);
                                    }else  if (index1.equals("F")){
                                        String goodsId=link.substring(link.indexOf(":")+1);
                                        Intent  intent =new Intent(getActivity(), SearchResultActivity1.class);
                                        intent.putExtra("result",goodsId);
                                        intent.putExtra("name",moneyHistory.get(position).getTitle());
                                        intent.putExtra("type",1);
                                        startActivity(intent);
                                    }else  if (index1.equals("S")){
                                        String goodsId=link.substring(link.indexOf(":")+1);
                                        Intent  intent =new Intent(getActivity(), SearchResultActivity1.class);
                                        intent.putExtra("result",goodsId);
                                        intent.putExtra("name",moneyHistory.get(position).getTitle());
                                        intent.putExtra("type",2);
                                        startActivity(intent);
                                    }
                                }else if (use_type==1) {
                                    Intent intent=new Intent(getActivity(), MainActivity.class);
                                    intent.putExtra("type",1);
                                    startActivity(intent);
                                    ActivityManagement.finishAllActivity();
                                }else if (use_type==2){
                                    Intent intent=new Intent(getActivity(), MainActivity.class);
                                    startActivity(intent);
                                    ActivityManagement.finishAllActivity();
                                }
                            }
                        }
                        break;
                }
            }
        });
        smartRefreshView();
    }

    private void smartRefreshView(){
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page_num is incremented before the checks; taken back when no rows are loaded yet.
                page_num++;
                // With an empty list, nothing is requested and only the footer is closed.
                if (moneyHistory.size() > 0) {
                    // Stops when the rows held equal the server total. For example, with a total
                    // of 20, page 1 gives 15 rows; since 15 is not 20, page 2 is requested. After
                    // that 20 rows are held, and the next pull ends with no more data.
                    if (moneyHistory.size() == couponbean.getTotal()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        request(status, page_num);
                        // The footer closes at once, without waiting for the response.
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    page_num--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_num = 1;
                // Old rows are cleared first so that page 1 is not appended after them.
                moneyHistory.clear();
                paymentAdapter.notifyDataSetChanged();
                request(status, page_num);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void loginSuccess(String jsonstring, int code) {
        closeLoadingMessage();
        // couponbean is replaced even when the response has no rows, and load-more compares
        // against that latest total.
        couponbean = new Gson().fromJson(jsonstring, Couponbean.class);
        if (couponbean!=null&&couponbean.getResult()!=null&&couponbean.getResult().size()!=0) {
            // Each page is appended to moneyHistory, and the adapter is then given the whole list.
            moneyHistory.addAll( couponbean.getResult());
            paymentAdapter.addData(moneyHistory);
            paymentAdapter.replaceData(moneyHistory);
            paymentAdapter.notifyDataSetChanged();
            layout_empty_myorder.setVisibility(View.GONE);
            Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
            System.out.println("ggggggggggggggg"+position);
            System.out.println("gggggggggggggggaaaaaaaaaaaaa"+status);
            // Totals are reported per status, with 1, 2 and 3 each going to their own CallBack
            // method; any other status reports nothing.
            toale=couponbean.getTotal();
            if (this.status==1){
                toale=couponbean.getTotal();
                callBack.putStringValue1(toale);
            }else if (this.status==2){
                toale1=couponbean.getTotal();
                callBack.putStringValue2(toale1);
            }else if (this.status==3){
                toale2=couponbean.getTotal();
                callBack.putStringValue3(toale2);
            }

        }else if (moneyHistory.isEmpty()) {
            // An empty page with no rows loaded reports 0 and shows the empty view; a later empty
            // page leaves the loaded rows and their total.
            if (this.status==1){
                callBack.putStringValue1(0);
            }else if (this.status==2){
                callBack.putStringValue2(0);
            }else if (this.status==3){
                callBack.putStringValue3(0);
            }
            layout_empty_myorder.setVisibility(View.VISIBLE);
            Repertiry_mRecyclerList.setVisibility(View.GONE);
        }
    }

    @Override
    public void loginFail(String jsonstring, int code) {
        // Takes back the page that load-more advanced, so the next pull asks for the same page
        // again; the index never drops below 1 here.
        if (code == 1 && page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
        // Shows the failure message, and the rows already shown stay as they are.
        ToastUtil.showresultToast(jsonstring,code);
    }

    @Override
    public void onClick(View v) {

    }
    /**
     * Implemented by the host activity to receive the coupon total for statuses 1, 2 and 3.
     */
    public interface CallBack{
        public void  putStringValue1(int  msg);
        public void  putStringValue2(int  msg);
        public void  putStringValue3(int  msg);
    }
}
