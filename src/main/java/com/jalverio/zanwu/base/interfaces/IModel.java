package com.jalverio.zanwu.base.interfaces;

/**
 * Description:对应 MVP 中 Model 接口，处理网络请求、存储及缓存等，也可以添加本地处理的方法供 Presenter 调用
 */

public interface IModel {

}
