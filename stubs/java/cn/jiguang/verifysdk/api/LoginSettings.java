// Stand-in for JVerification's LoginSettings (cn.jiguang.verifysdk.api.LoginSettings): accepted and not used.
package cn.jiguang.verifysdk.api;

public class LoginSettings {

    public void setAutoFinish(boolean autoFinish) {
    }

    public void setTimeout(int timeout) {
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
    }
}
