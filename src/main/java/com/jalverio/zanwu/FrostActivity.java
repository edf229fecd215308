/*
 * Screen for the frozen amount. onCreate binds views with ButterKnife and sets the toolbar title.
 * onClick switches on the view id: the back button closes the screen, and the details view opens
 * FrostdetailsActivty through startActivity with a class. createPresenter returns null, so this
 * screen supplies no presenter.
 */
package com.jalverio.zanwu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.base.interfaces.IPresenter;
import com.jalverio.zanwu.utils.indicator.TabPageIndicator;

public class FrostActivity extends BaseActivity implements View.OnClickListener{
    private TabPageIndicator indicator;

    private ViewPager viewPager;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    RecyclerView pepertory_rclview;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_frost);
        ButterKnife.bind(this);
        toolbar_title.setText("冻结金额");
    }

    @OnClick({R.id.toolbar_back,R.id.frost_details})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.frost_details:
                startActivity(FrostdetailsActivty.class);
                break;
        }
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }
}
