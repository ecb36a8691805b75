// Stand-in for com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout: pull down at the top to refresh, up at the bottom to load more.
package com.lcodecore.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

public class TwinklingRefreshLayout extends RelativeLayout {
    private static String defaultHeader;

    private final int headHeight;
    private final int touchSlop;
    private IHeaderView header;
    private IHeaderView footer;
    private View content;
    private RefreshListenerAdapter listener;
    private float downY;
    /** > 0 pulled down (header shown), < 0 pulled up (footer shown). */
    private float offset;
    private boolean dragging, pullDown, refreshing, loading;
    private boolean enableRefresh = true, enableLoadmore = true;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headHeight = DensityUtil.dp2px(context, 60);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Class name of an IHeaderView with a (Context) constructor, used by every layout created afterwards. */
    public static void setDefaultHeader(String className) {
        defaultHeader = className;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        header = new TextHeader(getContext(), "下拉刷新", "释放刷新", "正在刷新...");
        if (defaultHeader != null) {
            try {
                header = (IHeaderView) Class.forName(defaultHeader).getConstructor(Context.class).newInstance(getContext());
            } catch (Exception e) {
                throw new IllegalStateException("header " + defaultHeader, e);
            }
        }
        footer = new TextHeader(getContext(), "上拉加载更多", "释放加载更多", "正在加载...");
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, headHeight);
        lp.addRule(ALIGN_PARENT_TOP);
        addView(header.getView(), 0, lp);
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, headHeight);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(footer.getView(), 0, lp);
        moveTo(0);
    }

    public void finishRefreshing() {
        if (refreshing) {
            header.onFinish(new OnAnimEndListener() {
                @Override
                public void onAnimEnd() {
                    refreshing = false;
                    animateTo(0);
                }
            });
        }
    }

    public void finishLoadmore() {
        if (loading) {
            loading = false;
            animateTo(0);
        }
    }

    private boolean checkDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (!refreshing && !loading && content != null
                && (enableRefresh && dy > touchSlop && !content.canScrollVertically(-1)
                || enableLoadmore && dy < -touchSlop && !content.canScrollVertically(1))) {
            dragging = true;
            pullDown = dy > 0;
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && checkDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (checkDrag(ev)) {
                    float d = (ev.getY() - downY) / 2;
                    moveTo(pullDown ? Math.min(Math.max(d, 0), 2 * headHeight) : Math.max(Math.min(d, 0), -2 * headHeight));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (offset >= headHeight) {
                    refreshing = true;
                    animateTo(headHeight);
                    header.startAnim();
                    if (listener != null) {
                        listener.onRefresh(this);
                    }
                } else if (offset <= -headHeight) {
                    loading = true;
                    animateTo(-headHeight);
                    footer.startAnim();
                    if (listener != null) {
                        listener.onLoadMore(this);
                    }
                } else {
                    animateTo(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void animateTo(float y) {
        ValueAnimator animator = ValueAnimator.ofFloat(offset, y).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void moveTo(float y) {
        offset = y;
        if (content != null) {
            content.setTranslationY(y);
        }
        header.getView().setTranslationY(y - headHeight);
        footer.getView().setTranslationY(y + headHeight);
        if (y > 0 && !refreshing) {
            header.onPullingDown(y / headHeight);
        } else if (y < 0 && !loading) {
            footer.onPullingDown(-y / headHeight);
        } else if (y == 0) {
            header.reset();
            footer.reset();
        }
    }

    /** Text-only header, used as the footer and when no default header is set. */
    private static class TextHeader extends TextView implements IHeaderView {
        private final String pull, release, busy;

        TextHeader(Context context, String pull, String release, String busy) {
            super(context);
            this.pull = pull;
            this.release = release;
            this.busy = busy;
            setGravity(Gravity.CENTER);
            setText(pull);
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public void onPullingDown(float fraction) {
            setText(fraction >= 1 ? release : pull);
        }

        @Override
        public void startAnim() {
            setText(busy);
        }

        @Override
        public void onFinish(OnAnimEndListener listener) {
            listener.onAnimEnd();
        }

        @Override
        public void reset() {
            setText(pull);
        }
    }
}
