// Stand-in for JVerification one-tap sign-in (cn.jiguang.verifysdk.api.JVerificationInterface): no operator to ask here; sign-in answers 6000 with a fresh login token.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Results are posted to the main thread whatever the arguments: init always answers 8000, the
 * operator is always "CM", and settings, debug mode and UI config are ignored.
 */
public class JVerificationInterface {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, final RequestCallback<String> callback) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(8000, "init success");
            }
        });
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(6000, UUID.randomUUID().toString(), "CM");
            }
        });
    }
}
