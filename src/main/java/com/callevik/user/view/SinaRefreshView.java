/*
 * A refresh header built in code as a centred row with an arrow text, a small spinner and a hint
 * text. The refresh layout drives it through IHeaderView: onPullingDown while dragging, startAnim
 * when the refresh begins, onFinish when it ends, and reset to return to the idle look.
 */
package com.callevik.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

/**
 * Pull-to-refresh header set as the default for every TwinklingRefreshLayout (see MainActivity):
 * an arrow that turns over once letting go would refresh, a spinner while refreshing, and a hint.
 */
public class SinaRefreshView extends LinearLayout implements IHeaderView {
    private TextView arrow;
    private ProgressBar progress;
    private TextView hint;

    public SinaRefreshView(Context context) {
        this(context, null);
    }

    public SinaRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        arrow = new TextView(context);
        arrow.setText("↓");
        addView(arrow);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progress);
        hint = new TextView(context);
        hint.setPadding(20, 0, 0, 0);
        addView(hint);
        // Starts idle, with the arrow shown unrotated and the spinner hidden.
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction) {
        // Once fraction reaches 1, the hint and the flipped arrow show that letting go will
        // refresh; below 1 both go back.
        hint.setText(fraction >= 1 ? "释放刷新" : "下拉刷新");
        arrow.setRotation(fraction >= 1 ? 180 : 0);
    }

    @Override
    public void startAnim() {
        hint.setText("正在刷新");
        // The arrow is hidden rather than rotated back, and only reset shows it again.
        arrow.setVisibility(GONE);
        progress.setVisibility(VISIBLE);
    }

    @Override
    public void onFinish(OnAnimEndListener listener) {
        hint.setText("刷新完成");
        progress.setVisibility(GONE);
        // There is no closing animation, so the end callback runs at once. The finished hint stays
        // until the layout calls reset.
        listener.onAnimEnd();
    }

    @Override
    public void reset() {
        hint.setText("下拉刷新");
        arrow.setRotation(0);
        arrow.setVisibility(VISIBLE);
        progress.setVisibility(GONE);
    }
}
