/*
 * A FrameLayout that drags itself: it registers as its own touch listener and moves by calling
 * layout() with the finger's offset. onMeasure caches the view's size and the screen bounds, which
 * onTouch needs before it can clamp a move. The bounds run from 0 to the screen's maximum width,
 * and from 0 to the maximum height minus the status bar. isDrag is reset on each ACTION_DOWN and
 * set once the view moves, so callers can read isDrag() to tell a drag from a tap.
 */
package com.torritix.upgraded.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * @feature: 可拖拽布局
 */
public class MyDrawView extends FrameLayout implements View.OnTouchListener {
    /**
     * 是否拖拽
     */
    private boolean isDrag = false;
    /**
     * Finger position in the view's own coordinates at ACTION_DOWN.
     */
    private float downX;
    private float downY;
    /**
     * 屏幕宽高的最大值
     */
    private int maxWidth;
    private int maxHeight;
    /**
     * 布局宽高
     */
    private int width;
    private int height;
    /**
     * Bounds from the last drag step; setPosition reapplies them, and r - l equals width and b - t
     * equals height after each step.
     */
    private int l;
    private int r;
    private int t;
    private int b;
    private Context context;

    public MyDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setOnTouchListener(this);
    }

    public boolean isDrag() {
        return isDrag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        maxWidth = UiUtil.getMaxWidth(context);
        // Subtracting the status bar keeps the bottom edge from passing the screen height minus
        // that bar.
        maxHeight = UiUtil.getMaxHeight(context) - getStatusBarHeight();
    }

    /**
     * 获取状态栏高度
     *
     * @return
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * 获取底部navigationBar高度
     *
     * @return
     */
    public int getNavigationBarHeight() {
        int result = 0;
        boolean hasNavigationBar = getResources().getIdentifier("config_showNavigationBar", "bool", "android") != 0;
        if (hasNavigationBar) {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setPosition() {
        // Before any drag step all four bounds are still 0.
        this.layout(l, t, r, b);
        invalidate();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false here leaves the event to onTouchEvent, which also returns false.
        if (getId() != view.getId() || !isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                setPressed(false);
                break;
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX() - downX;
                float moveY = event.getY() - downY;
                // A move of 3 pixels or less on both axes is not a drag step.
                // event.getX() is relative to the view, which moves with each layout, so each
                // delta is measured against the point where the finger first went down.
                if (!(Math.abs(moveX) > 3) && !(Math.abs(moveY) > 3)) {
                    // The view stays; a gesture that has already dragged stays a drag.
                } else {
                    // Example: left 900, moveX 50, width 200, maxWidth 1080 gives l 950 and r
                    // 1150; r is over the bound, so r becomes 1080 and l becomes 880.
                    l = (int) (this.getLeft() + moveX);
                    r = l + width;
                    t = (int) (this.getTop() + moveY);
                    b = t + height;
                    if (l < 0) {
                        l = 0;
                        r = l + width;
                    } else if (r > maxWidth) {
                        r = maxWidth;
                        l = r - width;
                    }
                    if (t < 0) {
                        t = 0;
                        b = t + height;
                    } else if (b > maxHeight) {
                        b = maxHeight;
                        t = b - height;
                    }
                    // layout() places the view directly, without a requestLayout pass.
                    layout(l, t, r, b);
                    isDrag = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                break;
            default:
                break;
        }
        // Consuming every event, including ACTION_DOWN, keeps the following ACTION_MOVE events
        // coming to this listener.
        return true;
    }

    /**
     * 不消费触摸事件，拖拽由 onTouch 处理
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

}
