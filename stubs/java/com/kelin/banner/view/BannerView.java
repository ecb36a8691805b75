// Stand-in for com.kelin.banner.view.BannerView: pages through BannerEntry items and turns the page by itself.
package com.kelin.banner.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.kelin.banner.BannerEntry;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BannerView extends ViewPager {
    private final List<BannerEntry> entries = new ArrayList<>();
    private int pagingIntervalTime = 3000;
    private PointIndicatorView indicatorView;
    private OnPageClickListener onPageClickListener;

    private final Runnable autoPaging = new Runnable() {
        @Override
        public void run() {
            if (entries.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % entries.size(), true);
                postDelayed(this, pagingIntervalTime);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null) {
                    indicatorView.setCurrentPage(position);
                }
            }
        });
    }

    public void setEntries(List<BannerEntry> list) {
        if (list.size() == entries.size()) {
            boolean same = true;
            for (int i = 0; i < list.size() && same; i++) {
                same = list.get(i).same(entries.get(i));
            }
            if (same) {
                return;
            }
        }
        entries.clear();
        entries.addAll(list);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return entries.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                final BannerEntry entry = entries.get(position);
                View view = entry.onCreateView(container);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onPageClickListener != null) {
                            onPageClickListener.onPageClick(entry, position);
                        }
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (indicatorView != null) {
            indicatorView.setCurrentPage(0);
        }
        restartPaging();
    }

    public void setIndicatorView(PointIndicatorView indicatorView) {
        this.indicatorView = indicatorView;
        indicatorView.setCurrentPage(getCurrentItem());
    }

    public void setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
    }

    public void setPagingIntervalTime(int pagingIntervalTime) {
        this.pagingIntervalTime = pagingIntervalTime;
        restartPaging();
    }

    /** Makes page turns take this many times longer than the ViewPager's own. */
    public void setDecelerateMultiple(final int multiple) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, duration * multiple);
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void restartPaging() {
        removeCallbacks(autoPaging);
        postDelayed(autoPaging, pagingIntervalTime);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(autoPaging);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            restartPaging();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartPaging();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPaging);
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(BannerEntry entry, int index);
    }
}
