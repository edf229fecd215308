/*
 * Shows a fixed empty-data screen. onCreateView inflates the layout, binds the one text view and
 * sets its placeholder text.
 */
package com.jalverio.zanwu.fragment.YOu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.base.Basefragment;

public class YouFragment extends Basefragment<Loginpreseter> implements Logincontract.View, View.OnClickListener{

    @Bind(R.id.tishi_text)
    TextView tishi_text;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.fragment_you, container,false);
        ButterKnife.bind(this,view);
        tishi_text.setText("没有相关数据~");
        return view;
    }
    @Override
    protected Loginpreseter createPresenter() {
        // No presenter is created, so this fragment sends no requests.
        return null;
    }

    /**
     * These view callbacks are left empty, so any result reaching them has no effect on the
     * screen.
     */
    @Override
    public void loginSuccess(String jsonstring, int code) {

    }

    @Override
    public void loginFail(String jsonstring, int code) {

    }
    @Override
    public void onClick(View v) {

    }
}
