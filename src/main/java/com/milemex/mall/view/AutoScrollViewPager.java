/*
 * A ViewPager that moves forward one page on a repeating timer, wrapping from the last page back
 * to the first. startAutoScroll posts scrollTask on a main-thread handler; each run moves one page
 * and reposts itself after interval until the view is detached. Automatic moves can play at a
 * different speed from swipes. The pager's internal scroller is swapped by reflection for
 * DurationScroller, whose factor scales each scroll's duration and is set to autoScrollFactor only
 * around the automatic page change.
 */
package com.milemex.mall.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class AutoScrollViewPager extends ViewPager {

    /**
     * Milliseconds between automatic moves; the value is read at every repost, so a change takes
     * effect from the next post.
     */
    private long interval = 1500;
    private double autoScrollFactor = 1.0;
    private DurationScroller scroller;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // Replaces ViewPager's private scroller field. If this fails, the exception is printed
            // and the pager keeps its own scroller, so pages move at normal speed.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            scroller = new DurationScroller(context);
            field.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setAutoScrollDurationFactor(double factor) {
        this.autoScrollFactor = factor;
    }

    public void startAutoScroll() {
        // Removing the task first keeps repeated start calls from stacking several timers.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        // With zero or one page the move is skipped, but the task still reposts, so scrolling
        // resumes once the adapter has more pages.
        if (adapter == null || adapter.getCount() <= 1) {
            return;
        }
        if (scroller != null) {
            // A factor of 3.0 turns a 200 ms scroll into 600 ms; it is reset to 1 afterwards so
            // that other scrolls keep their normal speed.
            scroller.factor = autoScrollFactor;
        }
        // The modulo wraps the last page back to the first: with 4 pages, page 3 goes to page 0.
        setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
        if (scroller != null) {
            scroller.factor = 1;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop when the view leaves the window; startAutoScroll must be called again to
        // restart it.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    private static class DurationScroller extends Scroller {
        double factor = 1;

        DurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Every scroll started through this scroller has its duration multiplied by the
            // current factor.
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}
