// Stand-in for com.byc.keyboard.CustomKeyboardView (plate keyboard library): rows of keys plus a delete key.
package com.byc.keyboard;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomKeyboardView extends LinearLayout {
    static final String DELETE = "删除";

    interface OnKeyListener {
        void onKey(String key);
    }

    public CustomKeyboardView(Context context) {
        this(context, null);
    }

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xffd1d5db);
        setPadding(4, 8, 4, 8);
    }

    /** One string per row, one key per character; the delete key ends the last row. */
    void setKeys(String[] rows, final OnKeyListener listener) {
        removeAllViews();
        for (int r = 0; r < rows.length; r++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER);
            int n = rows[r].length();
            for (int i = 0; i <= n; i++) {
                if (i == n && r < rows.length - 1) {
                    break;
                }
                final String key = i < n ? rows[r].substring(i, i + 1) : DELETE;
                TextView tv = new TextView(getContext());
                tv.setText(key);
                tv.setTextSize(i < n ? 18 : 14);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(0, 24, 0, 24);
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(0xffffffff);
                bg.setCornerRadius(8);
                tv.setBackground(bg);
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onKey(key);
                    }
                });
                LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, i < n ? 1 : 1.5f);
                lp.setMargins(4, 4, 4, 4);
                row.addView(tv, lp);
            }
            addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }

    /** The second plate character is a letter, so digits are off there. */
    void setDigitsEnabled(boolean enabled) {
        for (int r = 0; r < getChildCount(); r++) {
            LinearLayout row = (LinearLayout) getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                TextView key = (TextView) row.getChildAt(i);
                if (Character.isDigit(key.getText().charAt(0))) {
                    key.setEnabled(enabled);
                    key.setAlpha(enabled ? 1f : 0.4f);
                }
            }
        }
    }
}
