package com.jalverio.zanwu.base.interfaces;

/**
 * Description:对应 MVP 中 View 接口，供 Presenter 调用，将结果显示
 */

public interface IView {

}
