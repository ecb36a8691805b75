/*
 * Robolectric tests of how network results reach subscribers: a failed login reply and an
 * unreachable server each arrive at a consumer with a message, and a stale stored token at
 * start-up opens the login screen with status 401. login sends the request through the shared
 * Retrofit client and the app's scheduler and exception transformers, then gathers whatever the
 * stream emits into one list. tearDown clears the stored user and token, so later tests start
 * logged out.
 */
package com.callevik.user.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callevik.user.AppRunner;
import com.callevik.user.LoginActivity;
import com.callevik.user.MainActivity;
import com.callevik.user.service.LoginApiService;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {

    @After
    public void tearDown() {
        ActivityManager.getActivityManager().popAllActivity();
        SPUtils.getInstance().putUserInfo(null);
        SPUtils.getInstance().put(SPKeyUtils.TOKEN, "");
    }

    @SuppressWarnings("unchecked")
    private List<Object> login(String phone, String code) {
        // The success and the error consumer both add to this list, so item 0 is a BaseResponse
        // for a reply and a ResponseThrowable for a failure. The list stays empty if nothing
        // arrives before settle returns.
        final List<Object> results = new ArrayList<>();
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("code", code);
        RetrofitClient.getInstance().create(LoginApiService.class).toLogin(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(results::add, results::add);
        AppRunner.settle(800);
        return results;
    }

    @Test
    public void failedEnvelopeAndConnectionErrorReachTheirConsumersWithAMessage() {
        AppRunner.server();
        BaseResponse failed = (BaseResponse) login("13900000401", "000000").get(0);
        assertFalse(failed.isSuccess());
        assertNotNull(failed.getMessage());

        String backend = RetrofitClient.getBaseUrl();
        // Port 1 on the local host refuses connections. The earlier base URL is put back in
        // finally, so later tests reach the same server again.
        System.setProperty("callevik.baseUrl", "http://127.0.0.1:1/");
        try {
            ResponseThrowable error = (ResponseThrowable) login("13900000401", "000000").get(0);
            // The exception transformer turns the refused connection into this fixed message.
            assertEquals("网络连接失败，请检查网络", error.message);
        } finally {
            System.setProperty("callevik.baseUrl", backend);
        }
    }

    @Test
    public void expiredSessionOpensLoginWithStatus401() {
        AppRunner.login("13800138000");
        // The token is replaced after login, so the newly built MainActivity sends a token the
        // server does not accept.
        SPUtils.getInstance().put(SPKeyUtils.TOKEN, "expired-token");
        Robolectric.buildActivity(MainActivity.class).setup();
        AppRunner.settle(1500);

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Started intents are drained in order until one targets LoginActivity; null means the
        // queue ran out without one.
        while (intent != null && !LoginActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("LoginActivity is opened", intent);
        // The default of 0 makes a missing status extra fail this check.
        assertEquals(401, intent.getIntExtra("status", 0));
    }
}
