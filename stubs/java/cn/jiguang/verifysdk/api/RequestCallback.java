// Stand-in for JVerification's RequestCallback (cn.jiguang.verifysdk.api.RequestCallback).
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
