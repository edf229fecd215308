package com.jalverio.zanwu.fragment.Group;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.DetailActivity;
import com.jalverio.zanwu.DetailTuanActivity;
import com.jalverio.zanwu.FootPrintActivity;
import com.jalverio.zanwu.LoginActivity;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.MessageActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.SearchResultActivity1;
import com.jalverio.zanwu.WebviewActivity;
import com.jalverio.zanwu.adapter.TuanAdapter;
import com.jalverio.zanwu.adapter.WangqiAdapter;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.bean.FragmentGroup.FragmentGroupResult1;
import com.jalverio.zanwu.bean.FragmentGroup.FragmentGroupbean1;
import com.jalverio.zanwu.bean.Home.Result;
import com.jalverio.zanwu.bean.Home.homebean;
import com.jalverio.zanwu.bean.Rootbean6;
import com.jalverio.zanwu.bean.Tuan.Ads;
import com.jalverio.zanwu.bean.Tuan.GroupBean;
import com.jalverio.zanwu.bean.tuanbean;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.DateUtil;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.ICallBack;
import com.jalverio.zanwu.utils.MyScrollView;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.User;
import com.jalverio.zanwu.utils.zcountdownviewlib.CountDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import q.rorbin.badgeview.QBadgeView;

public class GroupFragment extends Basefragment<Loginpreseter> implements Logincontract.View, View.OnClickListener {

    @Bind(R.id.me_message_lay)
    LinearLayout me_message_lay;
    @Bind(R.id.fragemnnt_mRecyclerList1)
    RecyclerView fragemnnt_mRecyclerList1;
    @Bind(R.id.myscroll)
    MyScrollView myscroll;
    @Bind(R.id.home_seek)
    LinearLayout home_seek;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.singleCountDownView)
    CountDownView singleCountDownView;
    @Bind(R.id.group_time)
    TextView group_time;
    @Bind(R.id.shopcart_see)
    TextView shopcart_see;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    @Bind(R.id.layout_empty_group)
    LinearLayout layout_empty_group;
    @Bind(R.id.group_biao)
    ImageView group_biao;
    @Bind(R.id.group_notice_sup_tv)
    TextView group_notice_sup_tv;
    @Bind(R.id.group_notice_img)
    ImageView group_notice_img;
    @Bind(R.id.group_snapping_sup)
    TextView group_snapping_sup;
    @Bind(R.id.group_snapping_img)
    ImageView group_snapping_img;
    @Bind(R.id.home_mess_img_top)
    ImageView home_mess_img_top;
    @Bind(R.id.home_message_lay1)
    LinearLayout home_message_lay;
    @Bind(R.id.home_mess_img_tit)
    ImageView home_mess_img_tit;
    @Bind(R.id.group_snapping_sup_tv)
    TextView group_snapping_sup_tv;
    @Bind(R.id.group_notice_sup)
    TextView group_notice_sup;
    int sposition=0;
    int mode=0;
    String iszhong;
    List<FragmentGroupResult1> GroupList;
    FragmentGroupbean1 infobean;
    homebean searchResultbean;
    List<Result> OrderResultlist;

    private List<FragmentGroupResult1> inforesultlist;
    private List<FragmentGroupResult1> inforesultlist1;
    private List<FragmentGroupResult1> inforesultlist2;
    GroupBean groupBean;
    int currentY;
    ICallBack icallBack;

    WangqiAdapter searchresultAdapter;

    int page_num=1;
    int pageSize=15;
    TuanAdapter tuanAdapter;
    QBadgeView qBadgeView;

    private View contentView;//内容布局
    private int scrollY = 300;


    public static Fragment newInstance(String from){
        //初始化传参
        GroupFragment fragment = new GroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from",from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmentgroup, container, false);
        ButterKnife.bind(this,view);
        initview();
        initviewwang();
        requestbanner();
        smartRefreshView();
        initData1();
        qBadgeView=new QBadgeView(getActivity());
        icallBack=(ICallBack) getActivity();

        return view;
    }



    private void smartRefreshView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (OrderResultlist != null && searchResultbean != null) {
                    if (OrderResultlist.size() >= searchResultbean.getTotal()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        page_num++;
                        requestwang("","",page_num);
                        refreshLayout.finishLoadMore(200);
                    }
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_num=1;
                if (OrderResultlist != null) {
                    request();
                    requestbanner();
                    searchresultAdapter.setEnableLoadMore(false);
                    searchresultAdapter.notifyItemRangeChanged(0,OrderResultlist.size());
                    requestwang("","",page_num);

                    refreshLayout.finishRefresh(200);
                    showLoadingMessage();
                }
                refreshLayout.finishRefresh();
            }
        });
    }

    private void initview() {
        if (currentY >= 0) {
            home_seek.getBackground().mutate().setAlpha(0);
        } else {
            home_seek.getBackground().mutate().setAlpha(255);
        }
        shopcart_see.setText("\u6682\u65e0\u56e2\u8d2d\u5546\u54c1");

        myscroll.setOnScrollistener(new MyScrollView.OnScrollistener() {
            @Override
            public void onScroll(int scrollX, int scrollY) {
                changeAphla(scrollX, scrollY);
            }
        });
        if (null == contentView) {
            contentView = myscroll.getChildAt(0);
        }
        //通过手势监听判断滚动条是否滚动到边界
        myscroll.setOnTouchListener(new View.OnTouchListener() {
            private int lastY = 0;
            private int touchEventId = -9983761;
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        if (lastY == scroller.getScrollY()) {
                            handleStop(scroller);
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scroller), 5);
                            lastY = scroller.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                return false;
            }

            /**
             * 处理滚动停止后的情况
             */
            private void handleStop(Object obj) {
                scrollY = ((ScrollView) obj).getScrollY();
                doOnBorderListener();
            }
        });

    }
    private void changeAphla(int scrollX, int scrollY) {
        //动态改变透明度
        int height = home_seek.getMeasuredHeight();
        int heights = banner.getMeasuredHeight();
        int[] location = new int[2];
        // 获取banner的 x，y 坐标
        banner.getLocationInWindow(location);
        currentY=location[1];
        if (currentY >= 0) {
            home_seek.getBackground().mutate().setAlpha(0);
            home_mess_img_top.setImageResource(R.mipmap.home_mail1);
            home_mess_img_tit.setVisibility(View.GONE);
        }
        //banner正在移动的时候
        if (currentY < height && currentY >= -(heights - height)) {
            int alphaHeight =  (int) (Math.abs(currentY) *1.0 / (heights - height) *1.0 * 255);//[0-255]
            if (scrollY > 100) {
                home_seek.getBackground().mutate().setAlpha(alphaHeight);
                home_mess_img_top.setImageResource(R.mipmap.home_mail);
                home_mess_img_tit.setVisibility(View.VISIBLE);


            } else if (scrollY <= 100) {
                home_seek.getBackground().mutate().setAlpha(0);
                home_mess_img_top.setImageResource(R.mipmap.home_mail1);
                home_mess_img_tit.setVisibility(View.GONE);


            }
        }
        if (currentY < -(heights - height)) {
            home_seek.getBackground().mutate().setAlpha(255);

        }
    }
    /**
     * 处理边界
     */
    private void doOnBorderListener() {
        //未滑到底部且离顶部超过300时读取当前滚动位置
        if ((null == contentView || contentView.getMeasuredHeight() > (myscroll.getScrollY() + myscroll.getHeight()))
                && myscroll.getScrollY() >= 300) {
            myscroll.getScrollY();
        }
    }

    private void initviewwang() {
        OrderResultlist=new ArrayList<>();
        searchresultAdapter=new WangqiAdapter(getActivity());
        GridLayoutManager linearLayoutManager=new GridLayoutManager(getActivity(),2,LinearLayoutManager.VERTICAL,false);
        Repertiry_mRecyclerList.setLayoutManager(linearLayoutManager);
        Repertiry_mRecyclerList.setAdapter(searchresultAdapter);
        searchresultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.search_lay:
                        Intent intent = new Intent(getActivity(), DetailTuanActivity.class);
                        intent.putExtra("goodsId", OrderResultlist.get(position).getTuan_id());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.me_message_lay,R.id.home_message_lay,R.id.home_message_lay1,R.id.group_snapping_lay,R.id.group_notice_lay})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_message_lay1:
                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                    startActivity(MessageActivity.class);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("logintype","1");
                    startActivity(intent);
                }
                break;
            case R.id.me_message_lay:
                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                    startActivity(MessageActivity.class);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("logintype","1");
                    startActivity(intent);
                }
                break;
            case R.id.home_message_lay:
                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                    startActivity(FootPrintActivity.class);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("logintype","1");
                    startActivity(intent);
                }
                break;
            case R.id.group_snapping_lay:
                group_snapping_sup.setTextColor(Color.parseColor("#7DAFCA"));
                group_snapping_sup_tv.setTextColor(Color.parseColor("#7DAFCA"));
                group_snapping_img.setVisibility(View.VISIBLE);
                group_notice_sup.setTextColor(Color.parseColor("#ACABAB"));
                group_notice_sup_tv.setTextColor(Color.parseColor("#000000"));
                group_notice_img.setVisibility(View.INVISIBLE);
                GroupList=new ArrayList<>();
                if (inforesultlist1 != null) GroupList.addAll(inforesultlist1);
                tuanAdapter.addData(GroupList);
                tuanAdapter.replaceData(GroupList);
                tuanAdapter.notifyDataSetChanged();
                iszhong="1";
                if(GroupList.size()==0) {

                    layout_empty_group.setVisibility(View.VISIBLE);
                    fragemnnt_mRecyclerList1.setVisibility(View.GONE);
                }else {
                    layout_empty_group.setVisibility(View.GONE);
                    fragemnnt_mRecyclerList1.setVisibility(View.VISIBLE);
                }


                break;
            case R.id.group_notice_lay:
                group_notice_sup.setTextColor(Color.parseColor("#7DAFCA"));
                group_notice_sup_tv.setTextColor(Color.parseColor("#7DAFCA"));
                group_notice_img.setVisibility(View.VISIBLE);
                group_snapping_sup.setTextColor(Color.parseColor("#ACABAB"));
                group_snapping_sup_tv.setTextColor(Color.parseColor("#000000"));
                group_snapping_img.setVisibility(View.INVISIBLE);
                GroupList=new ArrayList<>();
                if (inforesultlist2 != null) GroupList.addAll(inforesultlist2);
                tuanAdapter.addData(GroupList);
                tuanAdapter.replaceData(GroupList);
                tuanAdapter.notifyDataSetChanged();
                iszhong="2";
                if(GroupList.size()==0) {

                    layout_empty_group.setVisibility(View.VISIBLE);
                    fragemnnt_mRecyclerList1.setVisibility(View.GONE);
                }else {
                    layout_empty_group.setVisibility(View.GONE);
                    fragemnnt_mRecyclerList1.setVisibility(View.VISIBLE);
                }

                break;

        }
    }

    private void initData1() {
        tuanAdapter=new TuanAdapter(getActivity());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fragemnnt_mRecyclerList1.setNestedScrollingEnabled(false);
        fragemnnt_mRecyclerList1.setLayoutManager(linearLayoutManager);
        fragemnnt_mRecyclerList1.setAdapter(tuanAdapter);
        ((SimpleItemAnimator) fragemnnt_mRecyclerList1.getItemAnimator()).setSupportsChangeAnimations(false);//解决刷新不能有动画
        tuanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String title = ((TextView) view.findViewById(R.id.item_tuanstate)).getText().toString();
                switch (view.getId()){
                    case R.id.itme_tuan_lay:
                        if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                            if (GroupList != null & GroupList.size()!=0) {
                                Intent intent = new Intent(getActivity(), DetailTuanActivity.class);
                                intent.putExtra("state", GroupList.get(position).getState());
                                intent.putExtra("goodsId", GroupList.get(position).getId());
                                startActivity(intent);
                            }else {
                                System.out.println("GroupListqqqqqqqqqqqqqqqqqq");
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("logintype","1");
                            startActivity(intent);
                        }
                        break;
                    case R.id.item_tuanstate:
                        if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                            if (GroupList != null & GroupList.size()!=0) {
                                if (title.equals("\u8bbe\u7f6e\u63d0\u9192")){
                                    requestti(GroupList.get(position).getId(),1);
                                    mode=1;

                                }else if (title.equals("\u9a6c\u4e0a\u62a2")){
                                    Intent intent = new Intent(getActivity(), DetailTuanActivity.class);
                                    intent.putExtra("goodsId", GroupList.get(position).getId());
                                    startActivity(intent);

                                }

                            }
                        }else {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("logintype","1");
                            startActivity(intent);

                        }
                        break;

                }

            }
        });

    }


    private void initbanner(List<Ads> result) {
            banner.setAdapter(new BannerImageAdapter<Ads>(result) {
                @Override
                public void onBindView(BannerImageHolder holder, Ads data, int position, int size) {
                    if (Util.isOnMainThread() && !data.getFile_name().equals(holder.imageView.getTag())) {
                        holder.imageView.setTag(data.getFile_name());
                        Glide.with(holder.itemView).load(data.getFile_name() + "!webp").fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .apply(new RequestOptions().placeholder(R.mipmap.banner).dontAnimate().transform(new GlideRoundTransform1(10))).into(holder.imageView);
                    }
                }


            });
        if (getActivity()!= null){
            banner.setIndicator(new RoundLinesIndicator(getActivity()));
            banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
            banner.setMinimumWidth(66);
            banner.setIndicatorSelectedWidth(BannerUtils.dp2px(10));
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                        String link_url=result.get(position).getLink_url();
                        if (!TextUtils.isEmpty(link_url)){
                            String type=link_url.substring(0,link_url.indexOf(":"));
                            if (type.contains("D")){
                                String id=link_url.substring(link_url.indexOf(":")+1);
                                Intent intent = new Intent(getActivity(), DetailActivity.class);
                                intent.putExtra("goodsId", Integer.parseInt(id.trim()));
                                startActivity(intent);

                            }else if (type.equals("L")){
                                String link=link_url.substring(link_url.indexOf(":")+1);
                                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                                intent.putExtra("Linkurl",link);
                                intent.putExtra("text",result.get(position).getTitle());
                                startActivity(intent);
                            }else if (type.equals("F")){
                                String id=link_url.substring(link_url.indexOf(":")+1);
                                Intent intent = new Intent(getActivity(), SearchResultActivity1.class);
                                intent.putExtra("result",id);
                                intent.putExtra("name",result.get(position).getTitle());
                                intent.putExtra("type",1);
                                startActivity(intent);
                            }else if (type.contains("T")){
                                String id=link_url.substring(link_url.indexOf(":")+1);
                                Intent intent = new Intent(getActivity(), DetailTuanActivity.class);
                                intent.putExtra("goodsId", Integer.parseInt(id.trim()));
                                startActivity(intent);

                            }

                        }
                    }else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("logintype","1");
                        startActivity(intent);
                    }

                }
            });
        }




    }
    private void remaintime(long endTime, String bat_date) {
        long times = endTime;

        long left_seconds =DateUtil.getTime(bat_date)/1000-System.currentTimeMillis() / 1000;//当前距离下一场开始的秒数
        if (left_seconds>0){
            //即将开始
            if (left_seconds<=0){
                singleCountDownView.setCountTime(2).setHourTvTextSize(12)
                        .setHourTvBackgroundRes(R.drawable.tuan_timebg)
                        .setHourColonTvTextColorHex("#000000")
                        .setHourColonTvTextColorHex("#7DAFCA")
                        .setMinuteColonTvTextSize(12)
                        .setMinuteTvBackgroundRes(R.drawable.tuan_timebg)
                        .setMinuteColonTvTextColorHex("#000000")
                        .setMinuteColonTvTextColorHex("#FFFFFF")
                        .setSecondTvTextSize(12)
                        .setSecondTvBackgroundRes(R.drawable.tuan_timebg)
                        .setMinuteColonTvTextColorHex("#000000")
                        .setMinuteColonTvTextColorHex("#FFFFFF")


                        .startCountDown()
                        .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                            @Override
                            public void onCountDownEnd() {
                            }
                        });
            } else {
                group_time.setText("\u8ddd\u79bb\u5f00\u59cb");
                singleCountDownView.setCountTime(left_seconds).setHourTvTextSize(12)
                        .setHourTvBackgroundRes(R.drawable.tuan_timebg)
                        .setHourColonTvTextColorHex("#000000")
                        .setHourColonTvTextSize(14)
                        .setHourTvTextColorHex("#FFFFFF")
                        .setMinuteTvTextSize(12)
                        .setMinuteTvBackgroundRes(R.drawable.tuan_timebg)
                        .setMinuteColonTvTextColorHex("#000000")
                        .setMinuteTvTextColorHex("#FFFFFF")
                        .setMinuteColonTvTextSize(14)
                        .setSecondTvTextSize(12)
                        .setSecondTvBackgroundRes(R.drawable.tuan_timebg)
                        .setSecondTvTextColorHex("#FFFFFF")
                        .startCountDown()
                        .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                            @Override
                            public void onCountDownEnd() {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isReqing1 ) {
                                            isReqing1=true;
                                            request();
                                        }
                                    }
                                }, 3000);

                            }
                        });
            }
        }else {
            group_time.setText("\u5269\u4f59\u65f6\u95f4");
            //结束
            if (times <= 0) {
                singleCountDownView.setCountTime(2).setHourTvTextSize(12)
                        .setHourTvBackgroundRes(R.drawable.tuan_timebg)
                        .setHourColonTvTextColorHex("#000000")
                        .setHourColonTvTextColorHex("#7DAFCA")
                        .setMinuteColonTvTextSize(12)
                        .setMinuteTvBackgroundRes(R.drawable.tuan_timebg)
                        .setMinuteColonTvTextColorHex("#000000")
                        .setMinuteColonTvTextColorHex("#FFFFFF")
                        .setSecondTvTextSize(12)
                        .setSecondTvBackgroundRes(R.drawable.tuan_timebg)
                        .setMinuteColonTvTextColorHex("#000000")
                        .setMinuteColonTvTextColorHex("#FFFFFF")


                        .startCountDown()
                        .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                            @Override
                            public void onCountDownEnd() {
                                //do nothing

                            }
                        });
                singleCountDownView.stopCountDown();
            } else {
                singleCountDownView.setCountTime(times).setHourTvTextSize(12)
                        .setHourTvBackgroundRes(R.drawable.tuan_timebg)
                        .setHourColonTvTextColorHex("#000000")
                        .setHourColonTvTextSize(14)
                        .setHourTvTextColorHex("#FFFFFF")
                        .setMinuteTvTextSize(12)
                        .setMinuteTvBackgroundRes(R.drawable.tuan_timebg)
                        .setMinuteColonTvTextColorHex("#000000")
                        .setMinuteTvTextColorHex("#FFFFFF")
                        .setMinuteColonTvTextSize(14)
                        .setSecondTvTextSize(12)
                        .setSecondTvBackgroundRes(R.drawable.tuan_timebg)
                        .setSecondTvTextColorHex("#FFFFFF")
                        .startCountDown()
                        .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                            @Override
                            public void onCountDownEnd() {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isReqing) {
                                            isReqing=true;
                                            request();
                                        }
                                    }
                                }, 3000);
                            }
                        });


            }
        }




    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        request();
        page_num=1;
        requestwang("","",page_num);
        if(!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())){
            messagerequest();
        }else {
            closeLoadingMessage();
        }

    }


    private void request() {

        try {
            showLoadingMessage();

            mPresenter.GetTuanList(1);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void requestbanner() {


        try {

            mPresenter.GetTuanHome(4);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void requestti(int id,int type) {

        try {
            showLoadingMessage();

            mPresenter.RemainAddOrDelete(id,type,3);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void request1(String ids) {
        if(!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
            mPresenter.GetRemainStatus(ids, 2);
        }

    }
    private void requestwang(String sort_by, String order, int page) {

        try {
            String paramsData = APIParam.getGoodsList(page, pageSize, sort_by, "", order);
            mPresenter.GetPreTuanList(paramsData, 5);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private void messagerequest() {
        if (!TextUtils.isEmpty(ToastUtil.gettoken1())){
            try {
                mPresenter.getunreadmsgcnt(6);
            }catch (Exception e){
                e.printStackTrace();
            }
        }


    }
    private void  requestupdate(){
        try {
            mPresenter.updateToken("Android", 7);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public void loginFail(String msg, int type) {
        if (type == 5 && page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
        com.jalverio.zanwu.network.ToastUtil.showresultToast(msg, type);
    }

    boolean isReqing1=false;
    boolean isReqing=false;
    @Override
    public void loginSuccess(String result, int type) {
        if(type==1){
            closeLoadingMessage();
            inforesultlist=new ArrayList<>();
            inforesultlist1=new ArrayList<>();
            inforesultlist2=new ArrayList<>();
            GroupList=new ArrayList<>();

                infobean=new Gson().fromJson(result,FragmentGroupbean1.class);
            if (infobean.getResult()!=null && infobean.getResult().size()!=0) {
                System.out.println("ffffffffffffffffffffffff");
            layout_empty_group.setVisibility(View.GONE);
            fragemnnt_mRecyclerList1.setVisibility(View.VISIBLE);

                inforesultlist.addAll(infobean.getResult());

                JSONArray idList = new JSONArray();
                for (int i = 0; i < inforesultlist.size(); i++) {
                    if (inforesultlist.get(i).getLeft_second() >= 0) {

                        FragmentGroupResult1 item = infobean.getResult().get(i);

                        inforesultlist1.add(item);
                    } else {

                        FragmentGroupResult1 item = infobean.getResult().get(i);

                        inforesultlist2.add(item);


                        idList.put(inforesultlist.get(i).getId());


                    }
                }
                if (TextUtils.isEmpty(iszhong)) {
                    group_snapping_sup.setTextColor(Color.parseColor("#7DAFCA"));
                    group_snapping_sup_tv.setTextColor(Color.parseColor("#7DAFCA"));
                    group_snapping_img.setVisibility(View.VISIBLE);
                    group_notice_sup.setTextColor(Color.parseColor("#ACABAB"));
                    group_notice_img.setVisibility(View.INVISIBLE);
                    GroupList.addAll(inforesultlist1);
                    tuanAdapter.addData(GroupList);
                    tuanAdapter.replaceData(GroupList);
                    tuanAdapter.notifyDataSetChanged();
                } else {
                    if (iszhong.equals("1")) {

                        GroupList.addAll(inforesultlist1);
                        tuanAdapter.addData(GroupList);
                        tuanAdapter.replaceData(GroupList);
                        tuanAdapter.notifyDataSetChanged();
                    } else {
                        if (iszhong.equals("2")) {

                            GroupList.addAll(inforesultlist2);

                            tuanAdapter.addData(GroupList);
                            tuanAdapter.replaceData(GroupList);
                            tuanAdapter.notifyDataSetChanged();


                        } else {

                            GroupList.addAll(inforesultlist1);
                            tuanAdapter.addData(GroupList);
                            tuanAdapter.replaceData(GroupList);
                            tuanAdapter.notifyDataSetChanged();
                        }
                    }

                }
                if (GroupList.size()==0){
                    layout_empty_group.setVisibility(View.VISIBLE);

                    fragemnnt_mRecyclerList1.setVisibility(View.GONE);

                }else {
                    layout_empty_group.setVisibility(View.GONE);

                    fragemnnt_mRecyclerList1.setVisibility(View.VISIBLE);
                }




                for (int i = 0; i < inforesultlist.size(); i++) {
                    long endTime =DateUtil.getTime(inforesultlist.get(i).getBat_date()) - DateUtil.getCurTimeLong();


                        if (inforesultlist.get(i).getLeft_second() >= 0) {
                            if (inforesultlist.get(i).getLeft_second()==0){
                                inforesultlist.get(i).setState(3);
                            }else {
                                try {
                                    if (DateUtil.IsToday(inforesultlist.get(i).getBat_date()) && endTime > 0) {
                                        //第一种状态，正在开抢
                                    } else {
                                        //第二种状态,明日提醒
                                        inforesultlist.get(i).setState(2);
                                    }

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                }

                String ids = idList.toString();
                System.out.println("ffffffffffff" + ids);
                String idss = ids.substring(1, ids.length() - 1).replace(" ", "");
                System.out.println("ffffffffffffll" + idss);
                request1(idss);
            }else {
                layout_empty_group.setVisibility(View.VISIBLE);
                fragemnnt_mRecyclerList1.setVisibility(View.GONE);
            }

        }else if (type==2){

              closeLoadingMessage();

              tuanbean tuanbean1=new Gson().fromJson(result, com.jalverio.zanwu.bean.tuanbean.class);


              for (int i=0;i<tuanbean1.getResult().size();i++){

                  for (int j=0;j<inforesultlist.size();j++){
                      long endTime = DateUtil.getTime(inforesultlist.get(j).getBat_date()) - DateUtil.getCurTimeLong();


                      if (inforesultlist.get(j).getLeft_second()<0){
                          System.out.println("hfddddddddddd"+String.valueOf(tuanbean1.getResult().get(i)));
                          System.out.println("hfdddddddddddhhhtyyyy"+inforesultlist.get(j).getId());
                          if (tuanbean1.getResult().get(i)==inforesultlist.get(j).getId()){
                              inforesultlist.get(j).setState(1);

                          }


                      }
                      else {
                          try {
                              if (DateUtil.IsToday(inforesultlist.get(j).getBat_date()) && endTime > 0 ){
                                  //第一种状态，正在开抢
                                  if (tuanbean1.getResult().get(i)==inforesultlist.get(j).getId()) {
                                      inforesultlist.get(j).setState(1);
                                  }
                              }

                          } catch (ParseException e) {
                              e.printStackTrace();
                          }

                      }

                  }

              }
              tuanAdapter.notifyDataSetChanged();

        }else if (type==3){
            closeLoadingMessage();
            if (mode==0){
                com.jalverio.zanwu.network.ToastUtil.showToast("\u53d6\u6d88\u63d0\u9192\u6210\u529f");
            }else if (mode==1){
                com.jalverio.zanwu.network.ToastUtil.showToast("\u8bbe\u7f6e\u63d0\u9192\u6210\u529f");
            }

            request();


        }  else if (type==4){
            groupBean=new Gson().fromJson(result,GroupBean.class);
            initbanner(groupBean.getResult().getAds());



        }else if (type==5){
            closeLoadingMessage();

            Gson gson = new Gson();
            if (page_num==1){
                OrderResultlist.clear();
            }

            searchResultbean = gson.fromJson(result, homebean.class);
            searchresultAdapter.getData().clear();
            searchresultAdapter.notifyDataSetChanged();

            if (searchResultbean.getResult() != null && searchResultbean.getResult().size()!=0) {
                Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
                group_biao.setVisibility(View.VISIBLE);
               OrderResultlist.addAll(searchResultbean.getResult());
                searchresultAdapter.addData(OrderResultlist);
                searchresultAdapter.replaceData(OrderResultlist);
                searchresultAdapter.notifyDataSetChanged();

            } else {


                Repertiry_mRecyclerList.setVisibility(View.GONE);
                group_biao.setVisibility(View.GONE);



            }





        }else if(type==6){
            closeLoadingMessage();

            Rootbean6 rootbean6=new Gson().fromJson(result,Rootbean6.class);
            if (rootbean6.getMsg().equals("relogin")){
                requestupdate();
            }
            if (rootbean6.getResult()==1){
                qBadgeView.setVisibility(View.VISIBLE);

                qBadgeView.bindTarget(home_message_lay)               //绑定要显示在的按钮,例如一个imageView
                        .setGravityOffset(9, true)    //设置角标消息相对按钮的位移。默认右上角
                        .setBadgeText("");       //同样可以设置数字
            }else {
                qBadgeView.setVisibility(View.GONE);
            }

        }else if (type==7){

            UserUtil.commitUser(new Gson().fromJson(result, User.class));
            icallBack.get_message_from_Fragment("");
        }

    }

}
