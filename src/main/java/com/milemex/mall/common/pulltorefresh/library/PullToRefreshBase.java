/*
 * Places a scrollable child between a header and a footer text indicator, and turns vertical drags
 * at either end of the child into refresh or load-more callbacks. onInterceptTouchEvent records
 * where the touch went down and claims the gesture once a drag passes the touch slop in an allowed
 * direction at the matching edge. onTouchEvent then updates the indicator and, on a release past
 * the threshold, sets mRefreshing and calls the listener. Callers must call onRefreshComplete to
 * hide the indicators, because mRefreshing blocks new pulls until then. The edge checks cast the
 * child to AbsListView, so subclasses must create one.
 */
package com.milemex.mall.common.pulltorefresh.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Selects which edges may start a pull. DISABLED permits neither edge.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private T mRefreshableView;
    private TextView mHeader, mFooter;
    /**
     * Defaults to pulling from the start only, so pull-up load-more stays off until setMode
     * enables it.
     */
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mOnRefreshListener;
    private boolean mRefreshing;
    /**
     * Direction of the current gesture: 1 while pulling down from the top, -1 while pulling up
     * from the bottom, 0 when no pull is active.
     */
    private int mPulling;
    private float mDownY;
    /**
     * The slop comes from the system configuration. The threshold is 48 dp in pixels, for example
     * 144 px at density 3.
     */
    private final int mTouchSlop, mThreshold;

    /**
     * Posted by setRefreshing so the listener runs on a later turn of the message loop. It only
     * ever reports a pull-down refresh.
     */
    private final Runnable mCallRefreshListener = new Runnable() {
        @Override
        public void run() {
            if (mOnRefreshListener != null) {
                mOnRefreshListener.onPullDownToRefresh(PullToRefreshBase.this);
            }
        }
    };

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Must be computed before createIndicator runs, because the indicators take this value as
        // their height.
        mThreshold = (int) (48 * getResources().getDisplayMetrics().density);
        mHeader = createIndicator(context);
        mFooter = createIndicator(context);
        // Called from the constructor, so it runs before any field initializers of the subclass.
        mRefreshableView = createRefreshableView(context, attrs);
        // The child is built from the same attributes, so it could carry this layout's id.
        // Clearing the id keeps two views from sharing it.
        mRefreshableView.setId(View.NO_ID);
        mRefreshableView.setVisibility(View.VISIBLE);
        addView(mHeader);
        // A height of 0 with weight 1 lets the child fill whatever space the header and footer
        // leave.
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(mFooter);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    private TextView createIndicator(Context context) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, mThreshold));
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.GRAY);
        tv.setTextSize(13);
        tv.setVisibility(View.GONE);
        return tv;
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Starts a refresh from code. A call made while a refresh is already running does nothing.
     */
    public final void setRefreshing() {
        if (!mRefreshing) {
            mRefreshing = true;
            mHeader.setText("正在刷新...");
            mHeader.setVisibility(View.VISIBLE);
            post(mCallRefreshListener);
        }
    }

    public final void onRefreshComplete() {
        // Drops a callback that is still pending, so a refresh finished early never reaches the
        // listener.
        removeCallbacks(mCallRefreshListener);
        mRefreshing = false;
        mHeader.setVisibility(View.GONE);
        mFooter.setVisibility(View.GONE);
    }

    private boolean isReadyForPullStart() {
        // True when the list is empty, or when its first item is shown with its top at or below
        // the top padding, so the list cannot scroll further up.
        AbsListView v = (AbsListView) mRefreshableView;
        return v.getChildCount() == 0
                || v.getFirstVisiblePosition() == 0 && v.getChildAt(0).getTop() >= v.getPaddingTop();
    }

    private boolean isReadyForPullEnd() {
        AbsListView v = (AbsListView) mRefreshableView;
        int last = v.getLastVisiblePosition();
        // Subtracting the first visible position turns the adapter position into a child index;
        // for example, last 19 with first 12 gives child 7.
        return v.getChildCount() == 0 || last == v.getCount() - 1
                && v.getChildAt(last - v.getFirstVisiblePosition()).getBottom() <= v.getHeight() - v.getPaddingBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mPulling = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mRefreshing && mPulling == 0) {
            // A positive dy means the finger moved down.
            float dy = ev.getY() - mDownY;
            if (dy > mTouchSlop && mMode.permitsPullFromStart() && isReadyForPullStart()) {
                mPulling = 1;
            } else if (dy < -mTouchSlop && mMode.permitsPullFromEnd() && isReadyForPullEnd()) {
                mPulling = -1;
            }
        }
        // Returning true takes the event stream away from the child, so the following events
        // arrive in onTouchEvent.
        return mPulling != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without an active pull the event is left unhandled.
        if (mPulling == 0) {
            return false;
        }
        // The distance is halved and multiplied by the direction sign, so only movement in the
        // pull direction counts. With a 144 px threshold, the finger must travel 288 px.
        boolean ready = (ev.getY() - mDownY) * mPulling / 2 >= mThreshold;
        TextView indicator = mPulling > 0 ? mHeader : mFooter;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                indicator.setText(ready ? "松开刷新" : (mPulling > 0 ? "下拉刷新" : "上拉加载更多"));
                indicator.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A CANCEL or a short release only hides the indicator. Only an UP past the
                // threshold starts a refresh.
                if (ready && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Stays set until onRefreshComplete, which keeps onInterceptTouchEvent from
                    // starting another pull.
                    mRefreshing = true;
                    indicator.setText(mPulling > 0 ? "正在刷新..." : "正在加载...");
                    if (mOnRefreshListener != null) {
                        if (mPulling > 0) {
                            mOnRefreshListener.onPullDownToRefresh(this);
                        } else {
                            mOnRefreshListener.onPullUpToRefresh(this);
                        }
                    }
                } else {
                    indicator.setVisibility(View.GONE);
                }
                // Reset so the next gesture has to pass the slop again.
                mPulling = 0;
                break;
        }
        return true;
    }
}
