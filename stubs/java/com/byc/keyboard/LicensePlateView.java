// Stand-in for com.byc.keyboard.LicensePlateView (plate keyboard library): one box per plate character, 7 for regular plates, 8 for new-energy ones.
package com.byc.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LicensePlateView extends LinearLayout {
    private final StringBuilder text = new StringBuilder();
    private int length = 7;
    private int textColor = Color.BLACK;

    public LicensePlateView(Context context) {
        this(context, null);
    }

    public LicensePlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        build();
    }

    public void setPlateNumberLength(int length) {
        this.length = length;
        if (text.length() > length) {
            text.setLength(length);
        }
        build();
    }

    public int getNeedInputLength() {
        return length;
    }

    public String getText() {
        return text.toString();
    }

    public void setText(String plate) {
        text.setLength(0);
        text.append(plate.length() > length ? plate.substring(0, length) : plate);
        build();
    }

    public void setTextColor(int color) {
        textColor = color;
        build();
    }

    void input(String key) {
        if (text.length() < length) {
            text.append(key);
            build();
        }
    }

    void delete() {
        if (text.length() > 0) {
            text.setLength(text.length() - 1);
            build();
        }
    }

    private void build() {
        removeAllViews();
        int current = Math.min(text.length(), length - 1);
        for (int i = 0; i < length; i++) {
            TextView box = new TextView(getContext());
            box.setGravity(Gravity.CENTER);
            box.setTextSize(18);
            box.setTextColor(textColor);
            box.setPadding(0, 16, 0, 16);
            box.setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(6);
            bg.setStroke(2, i == current ? 0xff3f8cff : 0xffcccccc);
            box.setBackground(bg);
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            lp.setMargins(4, 0, 4, 0);
            addView(box, lp);
        }
    }
}
