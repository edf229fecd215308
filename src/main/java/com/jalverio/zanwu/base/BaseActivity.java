package com.jalverio.zanwu.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalverio.zanwu.base.interfaces.IPresenter;
import com.jalverio.zanwu.base.interfaces.IView;
import com.jalverio.zanwu.utils.ActivityManagement;

/**
 * Base of every screen: creates the screen's presenter, attaches the screen to it as its view and
 * detaches it on destroy, keeps the screen in the activity stack and offers the loading dialog.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IView {
    protected P mPresenter;
    private ProgressDialog loading;

    /** The screen's presenter, or null for screens that make no requests. */
    protected abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManagement.getInstance().addActivity(this);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        closeLoadingMessage();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        ActivityManagement.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showLoadingMessage() {
        if (isFinishing()) {
            return;
        }
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setMessage("加载中...");
            loading.setCanceledOnTouchOutside(false);
        }
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    public void closeLoadingMessage() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
