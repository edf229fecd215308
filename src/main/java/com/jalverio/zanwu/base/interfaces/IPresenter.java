package com.jalverio.zanwu.base.interfaces;

/**
 * Description:对应 MVP 中的 Presenter 接口，绑定 View 的生命周期
 */

public interface IPresenter<V extends IView> {
    /**
     *关联 View
     */
    void attachView(V view);

    /**
     * 解绑 View
     */
    void detachView();

    /**
     * view是否被绑定
     */
    boolean isViewAttached();
}
