/*
 * Shows the user's referrer: a name from the "name" extra and an image loaded by Glide from the
 * "code" extra. initview chooses which parts to show by which extras are empty. The copy button
 * puts the displayed name on the clipboard. No presenter is used.
 */
package com.jalverio.zanwu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.base.interfaces.IPresenter;
import com.jalverio.zanwu.utils.ClipboardUtils;
import com.jalverio.zanwu.utils.ToastUtil;

//我的推荐人
public class Setreferrer extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.setreferrer_text)
    TextView setreferrer_text;
    @Bind(R.id.setreferrer_lay)
    LinearLayout setreferrer_lay;
    @Bind(R.id.setreferrer_name)
    TextView setreferrer_name;
    @Bind(R.id.setreferrer_code)
    ImageView setreferrer_code;
    @Bind(R.id.setreferrer_name_lay)
    LinearLayout setreferrer_name_lay;
    @Bind(R.id.setreferrer_code_lay)
    LinearLayout setreferrer_code_lay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setreferrer);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        toolbar_title.setText("我的推荐人");
        String name =getIntent().getStringExtra("name");
        String url =getIntent().getStringExtra("code");
        System.out.println("aaaaaaaaa"+name+"fffffffffff"+url);
        // When both extras are empty, the whole referrer section is hidden and the
        // setreferrer_text view is shown in its place.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(url)) {
            setreferrer_lay.setVisibility(View.GONE);
            setreferrer_text.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(name)) {
            setreferrer_name_lay.setVisibility(View.GONE);
            setreferrer_name.setText(name);
            Glide.with(Setreferrer.this).load(url).into(setreferrer_code);
        } else if (TextUtils.isEmpty(url)) {
            setreferrer_code_lay.setVisibility(View.GONE);
            setreferrer_name.setText(name);
            Glide.with(Setreferrer.this).load(url).into(setreferrer_code);
        } else {
            setreferrer_name.setText(name);
            Glide.with(Setreferrer.this).load(url).into(setreferrer_code);
        }
    }
    @OnClick({R.id.toolbar_back, R.id.referrer_copy})
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.referrer_copy:
                // The toast is shown before the copy. The copied text is the name label, which is
                // empty when no name was given.
                ToastUtil.showresultToast("已复制到剪贴板", 0);
                ClipboardUtils.setText(Setreferrer.this, setreferrer_name.getText().toString().trim());
                break;
        }
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

}
