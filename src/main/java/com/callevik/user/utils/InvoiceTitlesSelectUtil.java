package com.callevik.user.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.callevik.user.R;
import com.callevik.user.bean.invoice.InvoiceTitle;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 选择抬头: lists the saved invoice titles and reports the position of the tapped one. Closing it
 * any other way reports nothing.
 */
public class InvoiceTitlesSelectUtil {

    /**
     * Copies each title's text into a list in the same order as titles and shows it in a dialog.
     * On a tap it dismisses the dialog and passes the tapped row's position, which indexes
     * straight into titles. After show, the window is set to 258dp wide and centered.
     */
    public void start(Activity activity, List<InvoiceTitle> titles, ActionCallbackListener<Integer> listener) {
        Dialog dialog = new Dialog(activity, R.style.dialogTheme);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_invoice_titles_select, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        List<String> names = new ArrayList<>();
        // One row per title; an empty list shows an empty dialog.
        for (InvoiceTitle title : titles) {
            names.add(title.getInvoiceTitle());
        }
        ListView lv_data = view.findViewById(R.id.lv_data);
        // Each row puts the title text in the item layout's tv_value text view.
        lv_data.setAdapter(new ArrayAdapter<>(activity, R.layout.item_mylot_select_platenum, R.id.tv_value, names));
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                listener.onSuccess(position);
            }
        });
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // 258dp is converted to pixels through AutoSizeUtils.
        params.width = AutoSizeUtils.dp2px(activity, 258);
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);
    }
}
