/*
 * Adds nothing to FrameLayout; it only gives the bottom bar a type of its own to use in layouts.
 */
package com.callevik.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 底部导航栏的背景，切换按钮在它上面，由MainActivity处理
 */
public class MyPageNavigationView extends FrameLayout {

    public MyPageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
