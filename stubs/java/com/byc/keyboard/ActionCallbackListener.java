// Stand-in for com.byc.keyboard.ActionCallbackListener (plate keyboard library): receives the plate text after every key.
package com.byc.keyboard;

public interface ActionCallbackListener<T> {
    void onSuccess(T data);

    void onFailure(int errorCode, String errorMsg);
}
