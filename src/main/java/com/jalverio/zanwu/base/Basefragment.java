/*
 * Gives each fragment a presenter that is created in onCreate, attached with the fragment as its
 * view, and detached in onDestroy, so it lives across any view recreation between those calls.
 * Loading-dialog calls are forwarded to the host activity and do nothing when the host is not a
 * BaseActivity or the fragment is not attached.
 */
package com.jalverio.zanwu.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jalverio.zanwu.base.interfaces.IPresenter;
import com.jalverio.zanwu.base.interfaces.IView;

/**
 * Base of the fragments: same presenter life as BaseActivity (created in onCreate, detached in
 * onDestroy); the loading dialog is the hosting BaseActivity's.
 */
public abstract class Basefragment<P extends IPresenter> extends Fragment implements IView {
    protected P mPresenter;

    protected abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // A null presenter is skipped here and in onDestroy.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void showLoadingMessage() {
        // getActivity() is null when detached, and instanceof is then false, so the call is
        // dropped.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).showLoadingMessage();
        }
    }

    public void closeLoadingMessage() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).closeLoadingMessage();
        }
    }
}
