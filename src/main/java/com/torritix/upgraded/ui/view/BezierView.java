/*
 * Draws a line chart inside the padded view area: five labelled grid lines from 0 to maxValue, x
 * labels under evenly spaced points, and a smooth cubic curve with a gradient fill and dots. Data
 * arrives through setDayPointList or setWeekPointList, which parse the strings into values and a
 * ceiling and then ask for a redraw. onDraw works out every position from the current size each
 * time it runs. startAnimation moves progress from 0 to 1; onDraw then draws only that fraction of
 * the curve's length, plus the dots up to the matching x.
 */
package com.torritix.upgraded.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooth line chart of the study time: the x labels under the chart, the y axis from 0 to the given
 * ceiling with four grid lines, and a bezier curve through the values that draws itself in with
 * startAnimation. Type "0" is the day chart (minutes), "1" the week chart (hours).
 */
public class BezierView extends View {

    /**
     * Number of grid intervals. Five lines are drawn, at 0, a quarter, half, three quarters and
     * all of maxValue.
     */
    private static final int GRID_COUNT = 4;
    private static final int LINE_COLOR = 0xFF3F8CFF;
    private static final int TEXT_COLOR = 0xFF999999;
    private static final int GRID_COLOR = 0xFFEEEEEE;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path curvePath = new Path();
    private final Path drawPath = new Path();
    private final Path fillPath = new Path();

    private final List<String> labels = new ArrayList<>();
    private final List<Float> values = new ArrayList<>();
    /**
     * Only formatValue reads it: "1" lets y labels keep one decimal.
     */
    private String type = "0";
    /**
     * Always positive after setPointList, so the y scaling never divides by zero.
     */
    private float maxValue = 1f;
    /**
     * Fraction of the neighbouring point spacing used as each control point's offset.
     */
    private float lineSmoothness = 0.16f;
    /**
     * Part of the curve drawn so far, 0 to 1.
     */
    private float progress = 1f;
    private ValueAnimator animator;
    /**
     * Pixels per dp, used for every margin, text size and stroke width below.
     */
    private final float density;

    public BezierView(Context context) {
        this(context, null);
    }

    public BezierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(11 * density);
        gridPaint.setColor(GRID_COLOR);
        gridPaint.setStrokeWidth(1 * density);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(LINE_COLOR);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Day chart. dates are the x labels, times the values (same count), max the y-axis ceiling;
     * values that are not numbers throw NumberFormatException.
     */
    public void setDayPointList(List<String> dates, List<String> times, String type, String max) {
        setPointList(dates, times, type, max);
    }

    /**
     * Week chart, same arguments as setDayPointList.
     */
    public void setWeekPointList(List<String> dates, List<String> times, String type, String max) {
        setPointList(dates, times, type, max);
    }

    /**
     * How far the control points reach towards the neighbours: 0 gives straight lines.
     */
    public void setLineSmoothness(float lineSmoothness) {
        this.lineSmoothness = lineSmoothness;
        invalidate();
    }

    /**
     * Draws the curve in from left to right over the given time in milliseconds.
     */
    public void startAnimation(int duration) {
        if (animator != null) {
            // Cancelling the old animator first keeps two animators from writing progress at the
            // same time.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        // The curve grows fast at first and slows down towards the end.
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void setPointList(List<String> dates, List<String> times, String type, String max) {
        List<Float> parsed = new ArrayList<>();
        // Starts at 0, so negative values never lower the scale below 0.
        float biggest = 0f;
        if (times != null) {
            for (String time : times) {
                // Empty entries count as 0. A bad entry throws before any field is touched, so the
                // chart keeps its old data, because labels and values are replaced only after all
                // parsing is done.
                float value = TextUtils.isEmpty(time) ? 0f : Float.parseFloat(time);
                parsed.add(value);
                biggest = Math.max(biggest, value);
            }
        }
        float ceiling = TextUtils.isEmpty(max) ? 0f : Float.parseFloat(max);
        labels.clear();
        if (dates != null) {
            labels.addAll(dates);
        }
        values.clear();
        values.addAll(parsed);
        this.type = type;
        // The ceiling never cuts a value off, and an all-zero chart still gets an axis.
        maxValue = Math.max(ceiling, biggest);
        // Example: max "60" with values up to 75 gives 75; an empty max with all values 0 gives 0,
        // which is raised to 1.
        if (maxValue <= 0) {
            maxValue = 1f;
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The margins leave 32 dp on the left for the y labels and 24 dp at the bottom for the x
        // labels, with 16 dp on the right and 12 dp at the top.
        float left = getPaddingLeft() + 32 * density;
        float right = getWidth() - getPaddingRight() - 16 * density;
        float top = getPaddingTop() + 12 * density;
        float bottom = getHeight() - getPaddingBottom() - 24 * density;
        // A view too small for the margins draws nothing.
        if (right <= left || bottom <= top) {
            return;
        }

        // Grid lines and y labels.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Offset from a y to the baseline that centres the glyphs vertically on that y; ascent is
        // negative, so the sum is negated.
        float textCenter = -(fm.ascent + fm.descent) / 2f;
        for (int i = 0; i <= GRID_COUNT; i++) {
            // i = 0 is the bottom line. With maxValue 10 the labels are 0, 2.5, 5, 7.5 and 10
            // before formatValue.
            float y = bottom - (bottom - top) * i / GRID_COUNT;
            canvas.drawLine(left, y, right, y, gridPaint);
            // Labels are right-aligned 6 dp to the left of the plot area.
            canvas.drawText(formatValue(maxValue * i / GRID_COUNT), left - 6 * density, y + textCenter, textPaint);
        }

        int count = values.size();
        // With no values only the grid is drawn.
        if (count == 0) {
            return;
        }

        // Point positions; a single value sits in the middle.
        float[] xs = new float[count];
        float[] ys = new float[count];
        // Points spread evenly from the left edge to the right edge; for example, 7 points over
        // 300 px sit 50 px apart.
        float step = count > 1 ? (right - left) / (count - 1) : 0f;
        for (int i = 0; i < count; i++) {
            xs[i] = count > 1 ? left + step * i : (left + right) / 2f;
            // Value 0 maps to bottom and maxValue maps to top.
            ys[i] = bottom - (bottom - top) * Math.min(values.get(i), maxValue) / maxValue;
        }

        // X labels.
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Labels beyond the value count are not drawn, and points without a label stay unlabelled.
        for (int i = 0; i < labels.size() && i < count; i++) {
            canvas.drawText(labels.get(i), xs[i], bottom + 16 * density, textPaint);
        }

        // The curve: each piece is a cubic whose control points follow the neighbouring points.
        curvePath.reset();
        curvePath.moveTo(xs[0], ys[0]);
        for (int i = 0; i < count - 1; i++) {
            // At the ends the missing neighbour is replaced by the point itself, which shortens
            // the control arm there.
            float prevX = i > 0 ? xs[i - 1] : xs[i];
            float prevY = i > 0 ? ys[i - 1] : ys[i];
            float nextNextX = i + 2 < count ? xs[i + 2] : xs[i + 1];
            float nextNextY = i + 2 < count ? ys[i + 2] : ys[i + 1];
            // Example with smoothness 0.16 and points (0,0), (100,50), (200,0): the first piece
            // gets c1 = (16, 8) and c2 = (100 - 200*0.16, 50) = (68, 50). The curve therefore
            // crosses the middle point parallel to the line joining its neighbours.
            float c1x = xs[i] + (xs[i + 1] - prevX) * lineSmoothness;
            float c1y = ys[i] + (ys[i + 1] - prevY) * lineSmoothness;
            float c2x = xs[i + 1] - (nextNextX - xs[i]) * lineSmoothness;
            float c2y = ys[i + 1] - (nextNextY - ys[i]) * lineSmoothness;
            curvePath.cubicTo(c1x, c1y, c2x, c2y, xs[i + 1], ys[i + 1]);
        }

        // Measuring the finished curve lets progress cut it by length rather than by x.
        PathMeasure measure = new PathMeasure(curvePath, false);
        float length = measure.getLength();
        drawPath.reset();
        // A single point gives a path of length 0, so only its dot is drawn.
        if (length > 0) {
            // true starts the segment with a moveTo, so drawPath begins at the first point.
            measure.getSegment(0, length * progress, drawPath, true);
            float[] end = new float[2];
            // end receives the point where the drawn part stops; the fill edge drops from there to
            // the bottom.
            measure.getPosTan(length * progress, end, null);

            // Soft fill under the drawn part.
            fillPath.reset();
            fillPath.addPath(drawPath);
            fillPath.lineTo(end[0], bottom);
            // Closing the path runs back up from below the first point to the curve's start, which
            // encloses the area under the drawn part.
            fillPath.lineTo(xs[0], bottom);
            fillPath.close();
            // Uses the line's hue at alpha 0x40, fading to transparent at the bottom of the plot.
            fillPaint.setShader(new LinearGradient(0, top, 0, bottom,
                    (LINE_COLOR & 0x00FFFFFF) | 0x40000000, Color.TRANSPARENT, Shader.TileMode.CLAMP));
            canvas.drawPath(fillPath, fillPaint);
            // The stroke is drawn after the fill so it lies on top.
            canvas.drawPath(drawPath, linePaint);
        }

        // Points already reached by the curve.
        float reachedX = xs[0] + (xs[count - 1] - xs[0]) * progress;
        for (int i = 0; i < count; i++) {
            // Half a pixel of slack stops float rounding from hiding a point that sits exactly at
            // reachedX.
            if (xs[i] <= reachedX + 0.5f) {
                canvas.drawCircle(xs[i], ys[i], 3 * density, pointPaint);
            }
        }
    }

    /**
     * Whole numbers without decimals; hours on the week chart keep one decimal.
     */
    private String formatValue(float value) {
        // Example: 2.5 prints as 3 on the day chart and as 2.5 on the week chart; 5 prints as 5 on
        // both.
        if (value == (int) value || !"1".equals(type)) {
            return String.valueOf(Math.round(value));
        }
        // Uses the device locale, so the decimal separator may be a comma.
        return String.format(java.util.Locale.getDefault(), "%.1f", value);
    }
}
