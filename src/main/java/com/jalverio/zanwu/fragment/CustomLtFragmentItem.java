/*
 * Shows one sales card with a title and three figures, chosen by the "content" argument: "1" gives
 * today's figures, "2" this month's and "3" the all-time figures from the SumInfo passed as
 * "data". onCreateView inflates or reuses the layout and binds the views through ButterKnife, then
 * initFragment attaches click listeners and fills the figures. Two clickable rows open
 * SatlaActivty or ZanActivity with a "time" extra equal to the same content code.
 */
package com.jalverio.zanwu.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.SatlaActivty;
import com.jalverio.zanwu.ZanActivity;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.bean.Me.Me1.SumInfo;
import com.jalverio.zanwu.dialog.HomeGroupdialog;
import com.jalverio.zanwu.utils.utils;

public class CustomLtFragmentItem extends Basefragment<Loginpreseter> implements Logincontract.View, View.OnClickListener, HomeGroupdialog.ModifyCountInterface {
    private Context context;
    private View rootView;
    /**
     * Period code read from the arguments in fillData. Values other than "1", "2" or "3" leave the
     * texts unset and make both rows start nothing.
     */
    private String content;
    @Bind(R.id.Customtv)
    TextView Customtv;

    @Bind(R.id.sale_101)
    TextView sale_101;

    @Bind(R.id.total)
    TextView total;

    @Bind(R.id.sale_tuan)
    TextView sale_tuan;

    @Bind(R.id.sale_101_lay)
    LinearLayout sale_101_lay;

    @Bind(R.id.sale_zan)
    LinearLayout sale_zan;

    /**
     * Parcel from the "data" argument; its today, month and all-time sale groups feed the three
     * figures.
     */
    SumInfo sumInfo;

    /**
     * Returns a fragment with no arguments; a Bundle holding "content" and "data" must be set
     * before the view is created, because fillData reads both.
     */
    public static CustomLtFragmentItem newInstance() {
        CustomLtFragmentItem fragment = new CustomLtFragmentItem();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        this.context = getActivity();
        super.onAttach(activity);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout that was already inflated is detached from its old parent so it can be returned
        // again without having two parents; otherwise it is inflated once and kept in rootView.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.item_banner_customlyt, null);
        }
        // Binding runs on every call, so the fields point at rootView's children whether the
        // layout is new or reused.
        ButterKnife.bind(this, rootView);
        initFragment();
        return rootView;
    }

    /**
     * Listeners are attached before fillData assigns content; this works because they read content
     * only when clicked.
     */
    private void initFragment() {
        findView();
        fillData();
    }

    private void findView() {
        listener();
    }



    private void listener() {
        sale_101_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(getActivity(), SatlaActivty.class);
                // The branches differ only in the extra: content "2" sends time "2".
                if (content.equals("1")){
                    intent.putExtra("time","1");
                    startActivity(intent);
                }else if(content.equals("2")){
                    intent.putExtra("time","2");
                    startActivity(intent);
                }else if(content.equals("3")){
                    intent.putExtra("time","3");
                    startActivity(intent);
                }

            }
        });
        // Same dispatch on content as the sale_101_lay row, but it opens ZanActivity.
        sale_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), ZanActivity.class);
                if (content.equals("1")){
                    intent.putExtra("time","1");
                    startActivity(intent);
                }else if(content.equals("2")){
                    intent.putExtra("time","2");
                    startActivity(intent);
                }else if(content.equals("3")){
                    intent.putExtra("time","3");
                    startActivity(intent);
                }
            }
        });

    }


    private void fillData() {
        content = getArguments().getString("content").toString();
        sumInfo= getArguments().getParcelable("data");

        // Example: content "2" sets the title to 本月销售 and passes the month group's sale_101, total
        // and sale_tuan through utils.doubleTrans into their TextViews.
        if (content!=null) {
            if (content.equals("1")) {
                Customtv.setText("今日销售");
                sale_101.setText(utils.doubleTrans(sumInfo.getTodaySale().getSale_101()));
                total.setText(utils.doubleTrans(sumInfo.getTodaySale().getTotal()));
                sale_tuan.setText(utils.doubleTrans(sumInfo.getTodaySale().getSale_tuan()));
            } else if (content.equals("2")) {
                Customtv.setText("本月销售");
                sale_101.setText(utils.doubleTrans(sumInfo.getMonthSale().getSale_101()));
                total.setText(utils.doubleTrans(sumInfo.getMonthSale().getTotal()));
                sale_tuan.setText(utils.doubleTrans(sumInfo.getMonthSale().getSale_tuan()));

            } else if (content.equals("3")) {
                Customtv.setText("总销售");
                sale_101.setText(utils.doubleTrans(sumInfo.getAllSale().getSale_101()));
                total.setText(utils.doubleTrans(sumInfo.getAllSale().getTotal()));
                sale_tuan.setText(utils.doubleTrans(sumInfo.getAllSale().getSale_tuan()));

            }
        }

    }


    @Override
    protected Loginpreseter createPresenter() {
        return null;
    }

    @Override
    public void loginSuccess(String Message, int requestType) {

    }

    @Override
    public void loginFail(String message, int requestType) {

    }

    @Override
    public void doIncrease(int v) {

    }

    @Override
    public void onClick(View v) {

    }

}
