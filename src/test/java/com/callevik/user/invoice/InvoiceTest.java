/*
 * Robolectric tests of parking invoices, from the invoice home through titles, order selection and
 * submission to history, resend and re-issue. home seeds each test's account on the AppRunner
 * server with one car and two paid orders, then reaches the invoice home from the Mine tab.
 * Invoice titles live on the phone in SPUtils, so tests either add them through the screens or
 * store them directly before opening the flow. Submitting leads to the history list, and
 * openInvoice opens a row's detail for the resend and re-issue checks. Form fields are addressed
 * by their index among the window's text fields through field.
 */
package com.callevik.user.invoice;

import static com.callevik.user.AppRunner.click;
import static com.callevik.user.AppRunner.dialog;
import static com.callevik.user.AppRunner.open;
import static com.callevik.user.AppRunner.screenText;
import static com.callevik.user.AppRunner.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.callevik.user.AppRunner;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.activity.invoice.InvoiceDetailActivity;
import com.callevik.user.activity.invoice.InvoiceHistoryActivity;
import com.callevik.user.activity.invoice.InvoiceMainActivity;
import com.callevik.user.activity.invoice.InvoiceTitleConfirmActivity;
import com.callevik.user.bean.invoice.InvoiceTitle;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Invoice home and operators, titles on the phone, invoicing parking orders, history, resend, re-issue once. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @After
    public void tearDown() {
        // Empties the activity stack after each test, so activities a test left open are not found
        // by the next one.
        ActivityManager.getActivityManager().popAllActivity();
    }

    /** Signs in a user whose car has two paid orders (P001 today, 10.00; L001 40 days ago, 6.00); opens the invoice home from the mine tab. */
    private static InvoiceMainActivity home(String phone, String plate) {
        AppRunner.login(phone);
        // Both orders share this prefix, so each carries the seeded car's plate and colour and is
        // tied to that car.
        String order = "{\"plateNumber\": \"" + plate + "\", \"plateColor\": 1, ";
        // Order ids are the phone number plus A or B, so each test's orders differ. Read as
        // minutes before now, L001's exit at 57600 is 57600 / 1440 = 40 days back, and each
        // order's entry lies further back than its exit (300 before 200).
        AppRunner.server().seed(phone, "{\"cars\": [{\"cplateNumber\": \"" + plate + "\", \"cplateType\": 1, \"plateColor\": \"1\"}], \"orders\": ["
                + order + "\"orderId\": \"OD" + phone + "A\", \"parkId\": \"P001\", \"entryMin\": 300, \"exitMin\": 200, \"payMethod\": 2},"
                + order + "\"orderId\": \"OD" + phone + "B\", \"parkId\": \"L001\", \"entryMin\": 57710, \"exitMin\": 57600, \"payMethod\": 1}]}");
        // The main screen is built after seeding, so the loads it starts already see the seeded
        // car and orders.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle(800);
        main.clickToMine(null);
        AppRunner.settle(300);
        click(main, "开具发票");
        // follow returns the activity started from main; the assertion fails if the invoice entry
        // started nothing.
        InvoiceMainActivity home = AppRunner.follow(main);
        assertNotNull(home);
        AppRunner.settle(800);
        return home;
    }

    @Test
    public void theInvoiceHomeKeepsTheOperatorsOnThePhoneAndAnswersItsMenu() {
        InvoiceMainActivity home = home("13915000001", "湘C15001");
        // Loading the invoice home stores the operator list on the phone under OPERATOR_LIST_INFO,
        // and both operators of the seeded orders are in it.
        String kept = SPUtils.getInstance().getString(SPKeyUtils.OPERATOR_LIST_INFO);
        assertTrue(kept.contains("长沙城投停车") && kept.contains("岳麓智慧停车"));

        click(home, "平台消费开票");
        // Platform invoicing is not available: it opens a dialog saying the function is being
        // upgraded.
        assertTrue(screenText(dialog()).contains("该功能升级中，暂不支持平台消费开票"));
        click(home, "开票帮助");
        // Help only answers with a toast and starts no screen.
        assertEquals("努力学习中，期待为您提供更优质的服务！", toast());
        for (String entry : new String[]{"我的发票抬头", "停车订单开票", "开票历史"}) {
            click(home, entry);
            // getNextStartedActivity removes the intent it returns, so each loop pass checks the
            // start made by its own click.
            assertNotNull(entry, shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void titlesAreKeptOnThePhoneAddedEditedMadeDefaultAndDeleted() {
        InvoiceMainActivity home = home("13915000002", "湘C15002");
        click(home, "我的发票抬头");
        // The list is kept as a controller so it can be paused and resumed later to reload its
        // rows.
        ActivityController<Activity> list = open(home);
        assertTrue(screenText(list.get()).contains("暂无发票抬头"));

        // The list's button and the form's submit button have the same label; a click on `add`
        // hits the form's submit.
        click(list.get(), "添加发票抬头");
        Activity add = AppRunner.follow(list.get());
        // Field 0 is the title and field 1 is the tax number.
        field(add, 0).setText("长沙某某科技有限公司");
        click(add, "添加发票抬头");
        // A company title with no tax number is refused, and the form stays open.
        assertEquals("税号不能为空！", toast());
        assertFalse(add.isFinishing());
        field(add, 1).setText("91430100MA4L000000");
        click(add, "添加发票抬头");
        assertEquals("添加成功！", toast());
        assertTrue(add.isFinishing());

        click(list.get(), "添加发票抬头");
        add = AppRunner.follow(list.get());
        // The personal type needs no tax number, so only the title is filled in.
        click(add, "个人/非企业");
        field(add, 0).setText("张三");
        click(add, "设为默认抬头");
        click(add, "添加发票抬头");
        assertEquals("添加成功！", toast());
        // Pausing and resuming reloads the list from the stored titles.
        list.pause().resume();
        AppRunner.settle(300);
        String shown = screenText(list.get());
        // A company row shows its title and tax number on consecutive lines.
        assertTrue(shown, shown.contains("长沙某某科技有限公司\n91430100MA4L000000") && shown.contains("张三"));

        click(list.get(), "默认抬头");
        List<InvoiceTitle> kept = SPUtils.getInstance().getInvoiceTitleList();
        // After the click, only the first stored title is default, so marking one default clears
        // the flag the second title was given when it was added.
        assertEquals(1, kept.get(0).getIsDefault());
        assertEquals(0, kept.get(1).getIsDefault());
        RecyclerView rows = list.get().findViewById(R.id.rv_titles);
        // a row's first icon is its default mark
        assertEquals(View.VISIBLE, views(rows.getChildAt(0), ImageView.class).get(0).getVisibility());
        assertEquals(View.GONE, views(rows.getChildAt(1), ImageView.class).get(0).getVisibility());

        click(list.get(), "张三");
        Activity edit = AppRunner.follow(list.get());
        assertEquals("张三", field(edit, 0).getText().toString());
        field(edit, 0).setText("李四");
        // Field 7 is the phone field on the edit form.
        field(edit, 7).setText("13915000002");
        click(edit, "修改发票抬头");
        assertEquals("修改成功！", toast());
        kept = SPUtils.getInstance().getInvoiceTitleList();
        // Editing replaces the title in place at index 1 rather than adding a third one.
        assertEquals(2, kept.size());
        assertEquals("李四", kept.get(1).getInvoiceTitle());
        assertEquals("13915000002", kept.get(1).getPhone());

        ((RecyclerView) list.get().findViewById(R.id.rv_titles)).getChildAt(0).performLongClick();
        AppRunner.settle(300);
        assertTrue(screenText(dialog()).contains("确定删除该发票抬头信息吗？"));
        click(dialog(), "确定");
        assertEquals(1, SPUtils.getInstance().getInvoiceTitleList().size());
        assertFalse(screenText(list.get()).contains("长沙某某科技有限公司"));
    }

    @Test
    public void twoOrdersAreInvoicedWithTheDefaultTitleAndShowInTheHistory() {
        InvoiceMainActivity home = home("13915000003", "湘C15003");
        // Titles are stored directly: the company is the default, and the person has type 1.
        InvoiceTitle company = new InvoiceTitle();
        company.setInvoiceTitle("长沙某某科技有限公司");
        company.setInvoiceNumber("91430100MA4L000000");
        company.setIsDefault(1);
        SPUtils.getInstance().putInvoiceTitle(company);
        InvoiceTitle person = new InvoiceTitle();
        person.setType(1);
        person.setInvoiceTitle("张三");
        SPUtils.getInstance().putInvoiceTitle(person);

        click(home, "停车订单开票");
        Activity orders = AppRunner.follow(home);
        AppRunner.settle(800);
        String rows = screenText(orders);
        // Both seeded orders are listed with their park names, amounts and operators.
        assertTrue(rows.contains("麓谷企业广场停车场") && rows.contains("岳麓大道路侧泊位A01"));
        assertTrue(rows.contains("10.00\n") && rows.contains("6.00\n"));
        assertTrue(rows.contains("\n长沙城投停车\n") && rows.contains("\n岳麓智慧停车\n"));
        // Splitting on a year-month date leaves one more piece than there are matches, so two
        // dates split the text into three pieces and 3 − 1 = 2.
        assertEquals(2, rows.split("\\d{4}年\\d{1,2}月").length - 1);

        click(orders, "岳麓大道路侧泊位A01");
        // The selected count is shown on the lines around its label; it goes 1 after a row tap and
        // 2 after select all.
        assertTrue(screenText(orders).contains("已选\n1\n"));
        click(orders, "全选");
        assertTrue(screenText(orders).contains("已选\n2\n"));
        click(orders, "下一步");
        Activity confirm = AppRunner.follow(orders);
        assertTrue(confirm instanceof InvoiceTitleConfirmActivity);
        String form = screenText(confirm);
        // The confirm form totals 10.00 + 6.00 = 16.00 and names both operators.
        assertTrue(form.contains("16.00") && form.contains("长沙城投停车") && form.contains("岳麓智慧停车"));
        // The default company title fills the title and tax-number fields in advance.
        assertEquals("长沙某某科技有限公司", field(confirm, 0).getText().toString());
        assertEquals("91430100MA4L000000", field(confirm, 1).getText().toString());

        click(confirm, "确认提交");
        // The phone and email fields (2 and 3) are still empty, so the submit is refused.
        assertEquals("请完善信息！", toast());
        click(confirm, "选择抬头");
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.lv_data);
        // Position 1 in the title chooser is the second stored title, the personal one; the
        // tax-number row then disappears from the form.
        choices.performItemClick(null, 1, 1);
        AppRunner.settle(300);
        assertEquals("张三", field(confirm, 0).getText().toString());
        assertFalse(screenText(confirm).contains("\n税号\n"));

        confirm.findViewById(R.id.tv_more).performClick();
        // The more-info screen is started for a result and built here from the requested intent,
        // so its saved result can be handed back.
        Intent asked = shadowOf(confirm).getNextStartedActivityForResult().intent;
        Activity more = Robolectric.buildActivity(com.callevik.user.activity.invoice.InvoiceTitleConfirmMoreActivity.class, asked).setup().get();
        field(more, 4).setText("停车费");
        click(more, "保存");
        // receiveResult delivers the more-info result to confirm, whose label then counts the
        // filled items: one.
        shadowOf(confirm).receiveResult(asked, shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
        assertEquals("已填写1项", ((TextView) confirm.findViewById(R.id.tv_more)).getText().toString());

        field(confirm, 2).setText("13915000003");
        field(confirm, 3).setText("zs@example.cn");
        click(confirm, "确认提交");
        // Before anything is sent, a dialog repeats the chosen title for the user to confirm.
        assertTrue(screenText(dialog()).contains("发票抬头：张三"));
        click(dialog(), "确定");
        AppRunner.settle(800);
        assertEquals("开票信息提交成功！", toast());
        AppRunner.elapse(1000);
        // After the success toast and a second of clock time, the confirm screen starts the
        // history.
        Activity history = AppRunner.follow(confirm);
        assertTrue(history instanceof InvoiceHistoryActivity);
        AppRunner.settle(800);
        // one invoice for each operator, with its own orders and sum
        assertEquals(2, ((RecyclerView) history.findViewById(R.id.rv_orders)).getChildCount());
        String invoices = screenText(history);
        // Each invoice shows the chosen title and its own sum: 10.0 for one operator and 6.0 for
        // the other.
        assertTrue(invoices, invoices.contains("张三\n") && invoices.contains("10.0\n") && invoices.contains("6.0\n"));
        String both = screenText(openInvoice(history, 0)) + screenText(openInvoice(history, 1));
        assertTrue(both, both.contains("由 长沙城投停车 为您开具") && both.contains("由 岳麓智慧停车 为您开具"));

        click(home, "停车订单开票");
        orders = AppRunner.follow(home);
        AppRunner.settle(800);
        // Both orders are invoiced now, so the order list shows its empty message.
        assertTrue(screenText(orders).contains("暂无可开票的订单"));
    }

    @Test
    public void anIssuedInvoiceIsResentByEmailReissuedOnceAndItsOrdersListed() {
        InvoiceMainActivity home = home("13915000004", "湘C15004");
        click(home, "停车订单开票");
        Activity orders = AppRunner.follow(home);
        AppRunner.settle(800);
        // Only P001, worth 10.00, is selected, so this invoice holds a single order.
        click(orders, "麓谷企业广场停车场");
        click(orders, "下一步");
        Activity confirm = AppRunner.follow(orders);
        field(confirm, 0).setText("长沙某某科技有限公司");
        field(confirm, 1).setText("91430100MA4L000000");
        field(confirm, 2).setText("13915000004");
        field(confirm, 3).setText("a@example.cn");
        click(confirm, "确认提交");
        click(dialog(), "确定");
        AppRunner.settle(800);
        AppRunner.elapse(1000);
        Activity history = AppRunner.follow(confirm);
        AppRunner.settle(800);

        // waiting for the tax office: neither resend nor re-issue yet
        Activity detail = openInvoice(history, 0);
        click(detail, "重发发票");
        assertEquals("只有已开票状态才可以重发发票", toast());
        click(detail, "重新开票");
        assertEquals("只有已开票或开票失败状态的订单才可以重开发票哦！", toast());

        AppRunner.settle(10200); // the stand-in issues it 10 s (real time) after the request
        // The detail is opened again, because a detail opened earlier still shows the state it
        // loaded with.
        detail = openInvoice(history, 0);
        assertTrue(screenText(detail).contains("含1个订单"));
        click(detail, "包含订单");
        Activity included = AppRunner.follow(detail);
        AppRunner.settle(800);
        // The included-orders list shows only the invoiced park, not the other seeded order.
        assertTrue(screenText(included).contains("麓谷企业广场停车场") && !screenText(included).contains("岳麓大道路侧泊位A01"));
        click(included, "全选");
        click(included, "下一步");
        Activity again = AppRunner.follow(included);
        assertTrue(again instanceof InvoiceTitleConfirmActivity);
        // Selecting the included order again leads to a confirm form totalling 10.00.
        assertTrue(screenText(again).contains("10.00"));

        click(detail, "重发发票");
        Activity resend = AppRunner.follow(detail);
        EditText email = resend.findViewById(R.id.et_email);
        // The resend form is filled in advance with the email given at submission.
        assertEquals("a@example.cn", email.getText().toString());
        email.setText("b@example.cn");
        click(resend, "重新发送");
        assertTrue(screenText(resend).contains("电子发票已重新发送至您的邮箱"));
        AppRunner.elapse(2000);
        // Two seconds after the resend, both the resend screen and the detail have closed.
        assertTrue(resend.isFinishing() && detail.isFinishing());

        detail = openInvoice(history, 0);
        click(detail, "重新开票");
        Activity recommit = AppRunner.follow(detail);
        // The re-issue form is filled in advance with the invoice's title.
        assertEquals("长沙某某科技有限公司", field(recommit, 0).getText().toString());
        click(recommit, "提交");
        click(dialog(), "确定");
        AppRunner.settle(800);
        assertEquals("重新开票信息提交成功！", toast());
        AppRunner.elapse(300);
        AppRunner.settle(800);
        // After the re-issue is accepted, both screens close and history lists 2 rows.
        assertTrue(recommit.isFinishing() && detail.isFinishing());
        assertEquals(2, ((RecyclerView) history.findViewById(R.id.rv_orders)).getChildCount());

        detail = openInvoice(history, 1);
        click(detail, "重新开票");
        // Re-issue is allowed only once, so the other history row refuses a second request.
        assertEquals("只可以申请一次重开发票哦！", toast());
    }

    /** Taps a history row; returns the detail it opens, loaded. */
    private static Activity openInvoice(Activity history, int row) {
        // Every call lets a little over a second of clock time pass before its tap.
        AppRunner.elapse(1100);
        ((RecyclerView) history.findViewById(R.id.rv_orders)).getChildAt(row).performClick();
        Activity detail = AppRunner.follow(history);
        assertTrue(detail instanceof InvoiceDetailActivity);
        AppRunner.settle(800);
        return detail;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The screen's n-th text field, in layout order. */
    private static EditText field(Activity a, int n) {
        // Indexes count every EditText in the window, so adding a field earlier in a layout shifts
        // the numbers these tests use.
        return views(a.getWindow().getDecorView(), EditText.class).get(n);
    }
}
