// Stand-in for JVerification's VerifyListener (cn.jiguang.verifysdk.api.VerifyListener): code, login token, operator.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
