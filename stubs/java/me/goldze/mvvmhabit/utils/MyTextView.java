// Stand-in for MVVMHabit's MyTextView (fork used by this app): a TextView drawn in the app's shared typeface.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {
    public static Typeface typeFace = Typeface.DEFAULT;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(typeFace, getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle());
    }
}
