// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by Maven Central): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh container. Its content children fill it; the header sits above them and the
 * footer below, and all move with the drag. A downward drag while the content cannot scroll up
 * starts a refresh, an upward drag while it cannot scroll down starts a load-more, once the
 * header/footer has been pulled fully into view and released. The header/footer then stays in
 * view until finishRefresh/finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;
    /** Share of the finger's travel that moves the content. */
    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;

    private int state = IDLE;
    private float offset;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A header or footer written in the layout is used as such.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader && header == null) {
                header = (ClassicsHeader) child;
            } else if (child instanceof ClassicsFooter && footer == null) {
                footer = (ClassicsFooter) child;
            }
        }
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(ClassicsHeader header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        addView(header, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        applyOffset();
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(ClassicsFooter footer) {
        if (this.footer != null) {
            removeView(this.footer);
        }
        this.footer = footer;
        addView(footer, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        applyOffset();
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            // The header leaves at once here, while the library animates it closed.
            settle();
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == LOADING) {
            settle();
        }
        return this;
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Gestures are taken only through touch interception here, while the library also takes
        // part in nested scrolling with scrolling children.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfNeeded(ev.getY());
                }
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keep the gesture even when no child took it.
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfNeeded(ev.getY());
                } else {
                    drag(ev.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    drag(ev.getY());
                    release();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startDragIfNeeded(float y) {
        if (state != IDLE) {
            return;
        }
        float dy = y - downY;
        if (dy > touchSlop && enableRefresh && !contentCanScroll(-1)) {
            state = PULL_DOWN;
        } else if (dy < -touchSlop && enableLoadMore && !contentCanScroll(1)
                && (enableLoadMoreWhenContentNotFull || contentCanScroll(-1))) {
            state = PULL_UP;
        } else {
            return;
        }
        dragging = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        drag(y);
    }

    private void drag(float y) {
        float dy = y - downY;
        if (state == PULL_DOWN) {
            offset = Math.max(0, (dy - touchSlop) * DRAG_RATE);
            if (header != null) {
                header.setText(offset >= headerHeight() ? "释放立即刷新" : "下拉可以刷新");
            }
        } else if (state == PULL_UP) {
            offset = Math.min(0, (dy + touchSlop) * DRAG_RATE);
            if (footer != null) {
                footer.setText(-offset >= footerHeight() ? "释放立即加载" : "上拉加载更多");
            }
        }
        applyOffset();
    }

    /** Finger lifted: start the refresh/load-more if pulled far enough, else spring back. */
    private void release() {
        // The content snaps straight to the header or footer height here, while the library
        // animates it there.
        if (state == PULL_DOWN && offset >= headerHeight()) {
            state = REFRESHING;
            offset = header != null ? headerHeight() : 0;
            if (header != null) {
                header.setText("正在刷新...");
            }
            applyOffset();
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh(this);
            }
        } else if (state == PULL_UP && -offset >= footerHeight()) {
            state = LOADING;
            offset = footer != null ? -footerHeight() : 0;
            if (footer != null) {
                footer.setText("正在加载...");
            }
            applyOffset();
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMore(this);
            }
        } else {
            settle();
        }
    }

    /** Back to rest: content in place, header and footer out of view. */
    private void settle() {
        // The offset jumps to zero with no animation, unlike the library, which springs the
        // content back.
        state = IDLE;
        offset = 0;
        if (header != null) {
            header.setText("下拉可以刷新");
        }
        if (footer != null) {
            footer.setText("上拉加载更多");
        }
        applyOffset();
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer && child.getVisibility() == VISIBLE
                    && child.canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    private float headerHeight() {
        int h = header != null ? header.getMeasuredHeight() : 0;
        return h > 0 ? h : 60 * getResources().getDisplayMetrics().density;
    }

    private float footerHeight() {
        int h = footer != null ? footer.getMeasuredHeight() : 0;
        return h > 0 ? h : 50 * getResources().getDisplayMetrics().density;
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    // ---- measure / layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        boolean exactW = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
        boolean exactH = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        int maxW = 0;
        int maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header || child == footer || child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int marginH = lp.leftMargin + lp.rightMargin;
            int marginV = lp.topMargin + lp.bottomMargin;
            // Content fills the layout whenever the layout's own size is fixed.
            int cw = exactW
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - padH - marginH), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, padH + marginH, lp.width);
            int ch = exactH
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - padV - marginV), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(heightMeasureSpec, padV + marginV, lp.height);
            child.measure(cw, ch);
            maxW = Math.max(maxW, child.getMeasuredWidth() + marginH);
            maxH = Math.max(maxH, child.getMeasuredHeight() + marginV);
        }
        int width = resolveSize(Math.max(maxW + padH, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(maxH + padV, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerW = MeasureSpec.makeMeasureSpec(Math.max(0, width - padH), MeasureSpec.EXACTLY);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (header != null) {
            header.measure(innerW, free);
        }
        if (footer != null) {
            footer.measure(innerW, free);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header) {
                child.layout(left, top - child.getMeasuredHeight(), left + child.getMeasuredWidth(), top);
            } else if (child == footer) {
                int bottom = b - t - getPaddingBottom();
                child.layout(left, bottom, left + child.getMeasuredWidth(), bottom + child.getMeasuredHeight());
            } else if (child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            }
        }
        applyOffset();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
