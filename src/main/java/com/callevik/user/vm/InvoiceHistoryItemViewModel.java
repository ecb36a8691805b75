/*
 * Row model for one invoice in the history list. It keeps the invoice for data binding, picks a
 * status icon from the status code when it is built, and forwards taps to the list's listener
 * together with the row's index.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.callevik.user.R;
import com.callevik.user.bean.invoice.InvoiceHistory;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Row of the invoice history list. A tap hands the row's position to the list, which opens the
 * detail screen.
 */
public class InvoiceHistoryItemViewModel {

    public InvoiceHistory invoiceInfo;
    public Drawable statusIcon;
    InvoiceHistoryViewModel.ItemClickForRecyclerViewListener itemClickListener;
    /**
     * Set only at construction, so the listener receives the position the row had when it was
     * built.
     */
    int position;

    public InvoiceHistoryItemViewModel(Activity activity, InvoiceHistory invoiceInfo, InvoiceHistoryViewModel.ItemClickForRecyclerViewListener itemClickListener, int position) {
        this.invoiceInfo = invoiceInfo;
        this.itemClickListener = itemClickListener;
        this.position = position;
        // Same icons as the detail screen; an unknown status shows none.
        switch (invoiceInfo.getStatus()) {
            // Status is a String code, and switching on a null String throws NullPointerException.
            case "1":
                statusIcon = activity.getDrawable(R.mipmap.invoice_history_wait);
                break;
            case "2":
                statusIcon = activity.getDrawable(R.mipmap.invoice_history_succ);
                break;
            case "3":
                statusIcon = activity.getDrawable(R.mipmap.invoice_history_fail);
                break;
            case "4":
                statusIcon = activity.getDrawable(R.mipmap.invoice_history_destory);
                break;
            case "5":
                statusIcon = activity.getDrawable(R.mipmap.invoice_history_back_ing);
                break;
            case "6":
                statusIcon = activity.getDrawable(R.mipmap.invoice_history_reopen);
                break;
        }
    }

    /**
     * Bound from the row layout, so a tap on the row runs this command.
     */
    public BindingCommand ItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes only the index, for example 3 for the fourth row.
            itemClickListener.onItemClick(position);
        }
    });
}
