/*
 * Wraps one saved InvoiceTitle as a list row. The constructor decides whether the tax number
 * shows, and the row commands set the title as default, open it in InvoiceTitleAddActivity, or
 * delete it after a confirm dialog. The default and delete commands change storage through SPUtils
 * and then send a Messenger message under the REFRESH_INVOICE_TITLE_LIST token, with 1 for default
 * and 2 for delete.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.callevik.user.activity.invoice.InvoiceTitleAddActivity;
import com.callevik.user.bean.invoice.InvoiceTitle;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.MessageDialogUtil;
import com.callevik.user.utils.SPUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class InvoiceTitleItemViewModel {
    public InvoiceTitle invoiceTitleInfo;
    /**
     * Starts as VISIBLE, so any type other than 1 shows the tax number.
     */
    public int isShowNumber = View.VISIBLE;//是否显示纳税人识别号
    private Activity activity;

    public InvoiceTitleItemViewModel(Activity activity, InvoiceTitle invoiceTitleInfo) {
        this.invoiceTitleInfo = invoiceTitleInfo;
        this.activity = activity;
        // Personal titles (type 1) hide the tax number.
        if (invoiceTitleInfo.getType() == 1) {
            isShowNumber = View.GONE;
        }
    }


    /**
     * Only a row whose isDefault is 0 reacts: it becomes 1, is passed to SPUtils.putInvoiceTitle,
     * and message 1 is sent. Tapping a row that is already default does nothing.
     */
    public BindingCommand itemSetDefaultClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //设置默认项
            if (invoiceTitleInfo.getIsDefault() == 0) {
                //原本非默认的，点击设置成默认。
                invoiceTitleInfo.setIsDefault(1);
                SPUtils.getInstance().putInvoiceTitle(invoiceTitleInfo);

                Messenger.getDefault().send(1, CodeUtil.getInstance().REFRESH_INVOICE_TITLE_LIST);
            }
        }
    });

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //跳转到新增界面
            Intent intent = new Intent(activity, InvoiceTitleAddActivity.class);
            // The whole title travels as the "invoiceTitleInfo" extra and is started from the
            // activity given to the constructor.
            intent.putExtra("invoiceTitleInfo", invoiceTitleInfo);
            activity.startActivity(intent);
        }
    });

    public BindingCommand itemOnLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Deletion happens only in the dialog's onSuccess; onFailure leaves the title in
            // place.
            MessageDialogUtil.getInstance().showMsg(ActivityManager.getActivityManager().currentActivity(), 0,
                    "确定删除该发票抬头信息吗？",
                    "确定", true, new ActionCallbackListener<String>() {
                        @Override
                        public void onSuccess(String data) {
                            //删除指定抬头
                            SPUtils.getInstance().deleteInvoiceTitle(invoiceTitleInfo);
                            //刷新列表
                            Messenger.getDefault().send(2, CodeUtil.getInstance().REFRESH_INVOICE_TITLE_LIST);
                        }

                        @Override
                        public void onFailure(int errorEvent, String message) {
                        }
                    });
        }
    });

}
