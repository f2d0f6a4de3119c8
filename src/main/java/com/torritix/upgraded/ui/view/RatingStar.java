package com.torritix.upgraded.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars: shows a score (difficulty, rating) and, unless turned off with
 * setMotionEvent(false), lets the user pick one by tapping or sliding. The score starts at 5.
 */
public class RatingStar extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = 0xFFFFB400;
    private static final int COLOR_OFF = 0xFFE0E0E0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private int five = STAR_COUNT;
    private boolean motionEvent = true;

    public RatingStar(Context context) {
        this(context, null);
    }

    public RatingStar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Shows the given number of lit stars, kept between 0 and 5.
     */
    public void setPosition(int position) {
        five = Math.max(0, Math.min(STAR_COUNT, position));
        invalidate();
    }

    /**
     * false makes the stars display only.
     */
    public void setMotionEvent(boolean motionEvent) {
        this.motionEvent = motionEvent;
    }

    /**
     * The number of lit stars (0 to 5).
     */
    public int getFive() {
        return five;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrap content: stars of 20dp with 6dp between them.
        float density = getResources().getDisplayMetrics().density;
        int star = (int) (20 * density);
        int gap = (int) (6 * density);
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * star + (STAR_COUNT - 1) * gap;
        int height = getPaddingTop() + getPaddingBottom() + star;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellWidth();
        float size = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom());
        float radius = size / 2f * 0.9f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            paint.setColor(i < five ? COLOR_ON : COLOR_OFF);
            buildStar(cx, cy, radius);
            canvas.drawPath(starPath, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!motionEvent) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The star under the finger and every star before it light up; at least one stays lit.
                float x = event.getX() - getPaddingLeft();
                int position = (int) (x / cellWidth()) + 1;
                setPosition(Math.max(1, position));
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
    }

    /**
     * Five-pointed star centred on (cx, cy), one point straight up.
     */
    private void buildStar(float cx, float cy, float outer) {
        float inner = outer * 0.382f;
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            float r = (i % 2 == 0) ? outer : inner;
            double angle = Math.toRadians(-90 + i * 36);
            float px = cx + (float) (r * Math.cos(angle));
            float py = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(px, py);
            } else {
                starPath.lineTo(px, py);
            }
        }
        starPath.close();
    }
}
