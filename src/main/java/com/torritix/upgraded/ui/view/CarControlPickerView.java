/*
 * Draws a vertical wheel of text rows around selectedIndex, shifted by scrollOffset, and lets
 * touch drags change both. scrollBy keeps scrollOffset within half a row of the middle by moving
 * selectedIndex one row for each row crossed, so while dragging the selection is always the row
 * nearest the centre. On release, settle animates or snaps the offset to 0 and only then reports
 * the row to the listener; the setters change the selection without reporting. Looping decides
 * whether indices wrap round the list or stop at its ends.
 */
package com.torritix.upgraded.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker of strings: five rows show, the middle one is the selection and is drawn larger and
 * darker. Dragging turns the wheel; on release it settles on the nearest row and the listener gets
 * that row.
 */
public class CarControlPickerView extends View {

    /**
     * Rows visible at once. It also sets the height in onMeasure and the fade range in onDraw.
     */
    private static final int VISIBLE_COUNT = 5;
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFF999999;
    private static final int LINE_COLOR = 0xFFE5E5E5;

    private final List<String> dataList = new ArrayList<>();
    /**
     * Index of the row drawn at the centre when scrollOffset is 0. The setters and scrollBy keep
     * it in range.
     */
    private int selectedIndex;
    private boolean canScrollLoop = true;
    private boolean canShowAnim = true;
    private OnSelectListener onSelectListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSize;
    private final float minTextSize;

    /**
     * Offset of the wheel from the resting position, in pixels (positive = moved down).
     */
    private float scrollOffset;
    /**
     * Y of the previous touch event, so each move scrolls by the difference.
     */
    private float lastY;
    private ValueAnimator settleAnimator;

    public CarControlPickerView(Context context) {
        this(context, null);
    }

    public CarControlPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity makes the text follow the user's font size setting.
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        maxTextSize = 18 * scaled;
        minTextSize = 14 * scaled;
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        // A new list starts at its first row, with no listener call.
        selectedIndex = 0;
        scrollOffset = 0;
        invalidate();
    }

    /**
     * Shows the row at index as the selection, without calling the listener.
     */
    public void setSelected(int index) {
        if (dataList.isEmpty()) {
            return;
        }
        // Out-of-range indices clamp to the first or last row; for example, 9 on a 5-row list
        // selects row 4.
        selectedIndex = Math.max(0, Math.min(dataList.size() - 1, index));
        scrollOffset = 0;
        invalidate();
    }

    /**
     * true lets the wheel go round from the last row to the first.
     */
    public void setCanScrollLoop(boolean canScrollLoop) {
        this.canScrollLoop = canScrollLoop;
    }

    /**
     * true lets the wheel glide onto the nearest row on release; false makes it jump there.
     */
    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Stops a running animation and drops the listener; call when the owner goes away.
     */
    public void onDestroy() {
        if (settleAnimator != null) {
            settleAnimator.cancel();
            settleAnimator = null;
        }
        // Dropping the listener also keeps a late performSelect from reaching the owner.
        onSelectListener = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Five rows of 44 dp plus padding; resolveSize lets an exact or smaller size from the
        // parent win.
        int height = getPaddingTop() + getPaddingBottom() + (int) (VISIBLE_COUNT * 44 * density);
        int width = getPaddingLeft() + getPaddingRight() + (int) (200 * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float itemHeight() {
        // Worked out from the actual height, so the five rows fill whatever height the parent
        // gives.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) VISIBLE_COUNT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        // Two divider lines half a row above and below the centre frame the selected row.
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2, getWidth() - getPaddingRight(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2, getWidth() - getPaddingRight(), centerY + itemHeight / 2, linePaint);

        if (dataList.isEmpty() || itemHeight <= 0) {
            return;
        }
        // Three rows on each side, one more than visible, so a row sliding in from the edge is
        // already drawn while scrolling.
        int half = VISIBLE_COUNT / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selectedIndex + i;
            if (canScrollLoop) {
                // Wraps negative indices too: -1 in a list of 5 gives ((-1 % 5) + 5) % 5 = 4.
                index = ((index % dataList.size()) + dataList.size()) % dataList.size();
            } else if (index < 0 || index >= dataList.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollOffset;
            // Rows shrink and fade with the distance from the middle.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_COUNT / 2f)));
            // Example: 18 sp at the centre and 18 - 4 * 0.4 = 16.4 sp for the next row at rest.
            textPaint.setTextSize(maxTextSize - (maxTextSize - minTextSize) * distance);
            // 0.5 / 2.5 = 0.2 equals half a row, so only a row within half a row of the centre
            // takes the selected colour.
            textPaint.setColor(distance < 0.5f / (VISIBLE_COUNT / 2f) ? SELECTED_COLOR : NORMAL_COLOR);
            // Must come after setColor, which resets alpha from the colour. The alpha fades from
            // 255 at the centre to 102 at distance 1.
            textPaint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Centres the glyphs on y instead of putting the baseline there.
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(dataList.get(index), centerX, baseline, textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            // An empty list ignores drags, which also keeps scrollBy's modulo by the list size
            // from running on zero.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    // A touch during a settle stops it where it is, and its end listener then
                    // skips the report.
                    settleAnimator.cancel();
                }
                lastY = event.getY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning true on down is needed to receive the move and up events that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the wheel; each half row passed changes the selected index by one.
     */
    private void scrollBy(float dy) {
        float itemHeight = itemHeight();
        if (itemHeight <= 0) {
            return;
        }
        scrollOffset += dy;
        // Example with 100 px rows: an offset of 60 moves the selection one row back and leaves
        // -40, so the rows stay at the same place on screen.
        while (scrollOffset > itemHeight / 2) {
            // Moving down shows the rows above.
            if (!canScrollLoop && selectedIndex == 0) {
                // Without looping, the first row cannot move more than half a row below the
                // centre; the offset is pinned there.
                scrollOffset = Math.min(scrollOffset, itemHeight / 2);
                break;
            }
            selectedIndex = canScrollLoop ? (selectedIndex - 1 + dataList.size()) % dataList.size() : selectedIndex - 1;
            scrollOffset -= itemHeight;
        }
        while (scrollOffset < -itemHeight / 2) {
            // The same stop applies at the last row when dragging upwards.
            if (!canScrollLoop && selectedIndex == dataList.size() - 1) {
                scrollOffset = Math.max(scrollOffset, -itemHeight / 2);
                break;
            }
            selectedIndex = canScrollLoop ? (selectedIndex + 1) % dataList.size() : selectedIndex + 1;
            scrollOffset += itemHeight;
        }
        invalidate();
    }

    /**
     * Brings the offset back to 0 so the selected row rests in the middle, then reports it.
     */
    private void settle() {
        // Snapping also covers an offset already at 0, where there is nothing to animate.
        if (!canShowAnim || scrollOffset == 0) {
            scrollOffset = 0;
            invalidate();
            performSelect();
            return;
        }
        // Only the offset animates; scrollBy already chose the index as the row nearest the
        // centre.
        settleAnimator = ValueAnimator.ofFloat(scrollOffset, 0f);
        settleAnimator.setDuration(150);
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollOffset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after onAnimationCancel, so this flag keeps a
            // cancelled settle from reporting.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    performSelect();
                }
            }
        });
        settleAnimator.start();
    }

    private void performSelect() {
        // An empty list leaves index 0 out of range, so nothing is reported.
        if (onSelectListener != null && selectedIndex >= 0 && selectedIndex < dataList.size()) {
            onSelectListener.onSelect(this, dataList.get(selectedIndex));
        }
    }

    /**
     * 选中回调
     */
    public interface OnSelectListener {
        void onSelect(View view, String item);
    }
}
