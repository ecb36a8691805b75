/*
 * Drives app start-up under Robolectric against the backend that AppRunner.server() provides: the
 * welcome screen loads an advert and opens the advert screen, whose countdown or skip tap leads to
 * the main screen. The tests read the advert back from WelcomeActivity's static adverBean and
 * adBitmap fields to know how long the countdown runs. Every test starts from a freshly built
 * WelcomeActivity. tearDown pops all activities held by the app's ActivityManager, so no screen
 * carries over into the next test.
 */
package com.callevik.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.callevik.user.utils.ActivityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void setUp() {
        // Called before any screen is built, so the welcome screen's requests reach AppRunner's
        // backend.
        AppRunner.server();
    }

    @After
    public void tearDown() {
        // Without this, screens pushed onto the app's ActivityManager in one test would still be
        // listed in the next.
        ActivityManager.getActivityManager().popAllActivity();
    }

    @Test
    public void startShowsTheAdvertThenCountsDownToTheMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Gives the welcome screen 1.5 s to fetch the advert and its image, so follow finds the
        // advert screen it started.
        AppRunner.settle(1500);

        AdverActivity adver = AppRunner.follow(welcome);
        assertNotNull("the backend's advert opens the advert screen", adver);
        assertNotNull(WelcomeActivity.adBitmap);
        int seconds = WelcomeActivity.adverBean.getSeconds();
        assertEquals(String.valueOf(seconds), ((TextView) adver.findViewById(R.id.tv_ad_second)).getText().toString());

        // One countdown second per advert second plus 100 ms, so the last tick has passed; for
        // example, a 5-second advert needs 5100 ms.
        AppRunner.elapse(seconds * 1000L + 100);
        MainActivity main = AppRunner.follow(adver);
        assertNotNull("the countdown leads on to the main screen", main);
        AppRunner.settle(500);
        assertTrue(AppRunner.screenText(main).contains("首页"));
    }

    @Test
    public void skippingTheAdvertOpensTheMainScreenOnlyOnce() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        AppRunner.settle(1500);
        AdverActivity adver = AppRunner.follow(welcome);
        int seconds = WelcomeActivity.adverBean.getSeconds();
        ((View) adver.findViewById(R.id.tv_ad_second).getParent()).performClick();
        assertNotNull(AppRunner.follow(adver));
        // The countdown is then allowed to run out after the skip, to prove that it no longer
        // opens anything.
        AppRunner.elapse(seconds * 1000L + 100);
        // Drains every start request left on the advert screen; any request that names a component
        // would be a second main screen.
        for (Intent started; (started = shadowOf(adver).getNextStartedActivity()) != null; ) {
            assertNull("the countdown after a skip opens no second main screen", started.getComponent());
        }
    }
}
