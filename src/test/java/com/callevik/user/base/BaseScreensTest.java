/*
 * Checks the shared screen base classes and the Messenger bus, using two real screens against
 * AppRunner's backend. AboutActivity covers a screen with its own layout and a close handler.
 * InvoiceTitleListActivity covers a screen whose view model and title-bar back arrow come from its
 * base class. The Messenger test registers AboutActivity as a recipient and shows that delivery
 * depends on both the token and the message type. tearDown pops all activities after each test.
 */
package com.callevik.user.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.callevik.user.AppRunner;
import com.callevik.user.R;
import com.callevik.user.activity.invoice.InvoiceTitleListActivity;
import com.callevik.user.activity.user.AboutActivity;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.vm.InvoiceTitleListViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.Messenger;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    @Before
    public void setUp() {
        AppRunner.server();
    }

    @After
    public void tearDown() {
        ActivityManager.getActivityManager().popAllActivity();
    }

    @Test
    public void myBaseActivityShowsItsLayoutAndItsBackArrowClosesIt() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(AppRunner.screenText(about).contains("V1.2.2"));

        // close accepts a null View and finishes the screen.
        about.close(null);
        assertTrue(about.isFinishing());
    }

    @Test
    public void baseActivityBindsItsViewModelAndTheTitleBarBackArrowClosesIt() {
        InvoiceTitleListActivity screen = Robolectric.buildActivity(InvoiceTitleListActivity.class).setup().get();
        // The base class has already created the screen's view model type and inflated a binding
        // containing the shared back arrow.
        assertTrue(screen.viewModel instanceof InvoiceTitleListViewModel);
        assertNotNull(screen.binding.getRoot().findViewById(R.id.base_back));

        screen.binding.getRoot().findViewById(R.id.base_back).performClick();
        // The finish is checked only after queued work has run, so the back arrow's effect can be
        // seen.
        AppRunner.settle(0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void messengerReachesARegisteredScreenByTokenAndTypeUntilItUnregisters() {
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity recipient = controller.get();
        final List<String> heard = new ArrayList<>();
        int token = CodeUtil.getInstance().GET_JPUSH_MESSAGE;
        Messenger.getDefault().register(recipient, token, String.class, heard::add);

        // Only the String sent on the registered token reaches the handler; the Integer on the
        // same token and the String on another token do not, so one message is heard.
        Messenger.getDefault().send("每日消息", token);
        Messenger.getDefault().send(1, token);
        Messenger.getDefault().send("别的", CodeUtil.getInstance().UPDATE_MAIN_TITLE_CITY);
        assertEquals(1, heard.size());
        assertEquals("每日消息", heard.get(0));

        // After unregistering, a String on the same token is no longer delivered.
        Messenger.getDefault().unregister(recipient, token);
        Messenger.getDefault().send("再来一条", token);
        assertEquals(1, heard.size());
        assertFalse(heard.contains("再来一条"));
    }
}
