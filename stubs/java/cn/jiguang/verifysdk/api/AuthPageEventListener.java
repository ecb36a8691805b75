// Stand-in for JVerification's AuthPageEventListener (cn.jiguang.verifysdk.api.AuthPageEventListener): there is no auth page to report on.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int code, String message);
}
