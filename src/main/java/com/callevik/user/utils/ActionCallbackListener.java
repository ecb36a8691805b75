package com.callevik.user.utils;

/**
 * 回调
 */
public interface ActionCallbackListener<T> {

    /**
     * 成功时回调
     * @param data 要回调到的数据
     */
    void onSuccess(T data);

    /**
     * 取消／失败
     */
    void onFailure(int errorEvent, String message);
}
