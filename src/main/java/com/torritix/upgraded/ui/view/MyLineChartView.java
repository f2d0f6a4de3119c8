/*
 * Draws a square chart with seven points spread over eight equal column slots, dashed grid rows
 * and column lines, left and bottom labels, and a callout bubble on the selected column. All
 * drawing happens in onDraw, which reads fields that setCoordinate replaces in one call before it
 * invalidates the view. Until setCoordinate is called, the built-in sample arrays are plotted
 * without any labels. In the default mode one series is scaled by mLeftTotal. In percent mode a
 * second series is scaled by mRightTotal, percent labels are added on the right, and the selected
 * column gets two callouts on opposite sides. Every dp length passes through dp2px, which needs
 * the context saved by each constructor.
 */
package com.torritix.upgraded.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MyLineChartView extends View {


    /**
     * One path object is reset before each grid line, so it serves every dashed line in a frame.
     */
    private Path mImaginaryLine;

    private Paint coordinateXPaint; //x坐标轴画笔
    private Paint coordinateYPaint;  // y坐标轴画笔
    /**
     * The dashed grid paint uses a raw 2 px stroke, not a dp value.
     */
    private Paint mImaginaryLinePaint;
    private Paint pointBluePaint;
    private Paint pointYellowPaint;
    private Paint mLineBluePaint;
    private Paint mLineYellowPaint;
    private Paint mTextPaint;
    private Paint mLeftPaint;
    private Paint mRightPaint;

    private String[] yAxisLabels;//左侧纵轴标签
    private String[] xAxisLabels;//底部横轴标签
    /**
     * These sample values are shown until setCoordinate runs. onDraw reads indices 0 to 6, so a
     * replacement array needs at least seven values.
     */
    private int[] mLeftList = {1500, 2000, 1000, 1800, 2200, 2500, 1500};
    /**
     * This series is read only in percent mode, where each value is divided by mRightTotal.
     */
    private int[] mRightList = {1800, 2200, 1500, 2500, 1500, 800, 1500};
    /**
     * These are the labels for the five percent rows, from top to bottom, read as indices 0 to 4.
     */
    private String[] percentList = {"100%", "75%", "50%", "25%", "0%"};
    private boolean mVisiblePercent = false;
    /**
     * Each left value is divided by this total. A value equal to it lands on the top grid row and
     * zero lands on the bottom row, so the total must not be zero.
     */
    private int mLeftTotal = 3000;
    private int mRightTotal=100;
    /**
     * This is the 1-based selected column, 1 to 7. It indexes xAxisLabels[position - 1] and the
     * series at position - 1, and it is compared with the column loop counter i.
     */
    private int position = 7;//位置
    /**
     * This many dp is subtracted from the view height to get the plot height. The bottom label and
     * pill positions are also derived from it.
     */
    private int marginTop = 170;
    /**
     * This is the dp distance from the view's top to the top grid row and the top of each column
     * line.
     */
    private int _margin = 90;
    private String unit = "km";//单位
    private String type = "空调";
    private Context context;
    /**
     * Every point calculation shares this formatter, and it is used only from onDraw.
     */
    private DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));


    public MyLineChartView(Context context) {
        super(context);
        // The context is stored before initPaint because dp2px reads its display density.
        this.context = context;
        initPaint();
    }

    public MyLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    public MyLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }

    /**
     * Each paint is built once here, with stroke widths and text sizes converted from dp. onDraw
     * later changes coordinateXPaint's colour and mTextPaint's size on every frame.
     */
    private void initPaint() {
        mImaginaryLine = new Path();

        coordinateYPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        coordinateYPaint.setAntiAlias(true);
        coordinateYPaint.setColor(Color.parseColor("#999999"));
        coordinateYPaint.setStrokeWidth(dp2px(2));
        coordinateYPaint.setTextSize(dp2px(10));

        coordinateXPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        coordinateXPaint.setAntiAlias(true);
        coordinateXPaint.setColor(Color.parseColor("#999999"));
        coordinateXPaint.setStrokeWidth(dp2px(2));
        coordinateXPaint.setTextSize(dp2px(11));

        mImaginaryLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mImaginaryLinePaint.setColor(Color.parseColor("#E6E6E6"));
        mImaginaryLinePaint.setStyle(Paint.Style.STROKE);
        mImaginaryLinePaint.setStrokeWidth(2);
        // The dash is 15 px on and 5 px off, starting at phase 0.
        PathEffect effects = new DashPathEffect(new float[]{15, 5}, 0);
        mImaginaryLinePaint.setPathEffect(effects);

        pointBluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointBluePaint.setAntiAlias(true);
        pointBluePaint.setColor(Color.parseColor("#0BABFE"));
        pointBluePaint.setStyle(Paint.Style.FILL);
        pointBluePaint.setStrokeWidth(dp2px(1));

        mLineBluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLineBluePaint.setAntiAlias(true);
        mLineBluePaint.setColor(Color.parseColor("#0BABFE"));
        mLineBluePaint.setStyle(Paint.Style.FILL);
        mLineBluePaint.setStrokeWidth(dp2px(1));

        pointYellowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointYellowPaint.setAntiAlias(true);
        pointYellowPaint.setColor(Color.parseColor("#FFC514"));
        pointYellowPaint.setStyle(Paint.Style.FILL);
        pointYellowPaint.setStrokeWidth(dp2px(1));

        mLineYellowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLineYellowPaint.setAntiAlias(true);
        mLineYellowPaint.setColor(Color.parseColor("#FFC514"));
        mLineYellowPaint.setStyle(Paint.Style.FILL);
        mLineYellowPaint.setStrokeWidth(dp2px(1));

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#ffffff"));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(dp2px(9));

        // This paint fills the bubble behind the left series and also the pill behind the selected
        // bottom label.
        mLeftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLeftPaint.setStyle(Paint.Style.FILL);
        mLeftPaint.setColor(Color.parseColor("#0BABFE"));
        mLeftPaint.setAntiAlias(true);

        // In percent mode this paint fills the callout for the left series.
        mRightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRightPaint.setStyle(Paint.Style.FILL);
        mRightPaint.setColor(Color.parseColor("#FFC514"));
        mRightPaint.setAntiAlias(true);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is forced to equal the measured width, so the view is square whatever height
        // the layout asks for.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The size is reset here because the percent-mode callout for the last column leaves
        // mTextPaint at 8dp.
        mTextPaint.setTextSize(dp2px(9));
        RectF rectF1 = new RectF();
        // Draws the highlight pill behind the bottom label of the selected column. The pill's left
        // and right edges depend on the label text, so the pill is drawn only once xAxisLabels is
        // set, and xAxisLabels then needs at least position entries.
        if (null != xAxisLabels) {
        if ("本月".equals(xAxisLabels[position - 1])) {
            // For example, with a width of 800 and position 7, 800/8 + 6*800/8 = 700, which is
            // where the selected label starts. The pill therefore begins 5dp left of the label.
            rectF1.left = getWidth() / 8 - dp2px(5) + (position - 1) * getWidth() / 8;
            rectF1.right = getWidth() / 8 + dp2px(26) + (position - 1) * getWidth() / 8;
        } else if (xAxisLabels[position - 1].length() >= 3) {
            rectF1.left = getWidth() / 8 - dp2px(6) + (position - 1) * getWidth() / 8;
            rectF1.right = getWidth() / 8 + dp2px(30) + (position - 1) * getWidth() / 8;
        } else {
            rectF1.left = getWidth() / 8 - dp2px(7) + (position - 1) * getWidth() / 8;
            rectF1.right = getWidth() / 8 + dp2px(26) + (position - 1) * getWidth() / 8;
        }
        // With the defaults, 50 - 90 = -40, so subtracting dp2px(-40) adds about 40dp. The pill
        // then spans about height - 75dp to height - 59dp, around the label baseline at
        // axis_bottom + 17dp.
        rectF1.top = getHeight() - dp2px(50 - _margin) - dp2px(marginTop - 55);
        rectF1.bottom = getHeight() - dp2px(50 - _margin) - dp2px(marginTop - 55) + dp2px(16);
        canvas.drawRoundRect(rectF1, 30, 30, mLeftPaint);
        }

        if (!mVisiblePercent) {
            // Four dashed rows split the plot height (height minus marginTop dp) into thirds,
            // starting _margin dp from the top. yAxisLabels needs at least 4 entries here and 5 in
            // percent mode.
            for (int i = 0; i < 4; i++) {
                // For example, with a height of 800 px at density 2, the plot is 800 - 340 = 460
                // px tall and the top row is at 180 px. The rows fall at 180, 333, 486 and 640.
                int spacing = (getHeight() - dp2px(marginTop)) * i / 3 + dp2px(_margin);
                mImaginaryLine.reset();
                mImaginaryLine.moveTo(0, spacing);
                mImaginaryLine.lineTo(getWidth(), spacing);
                canvas.drawPath(mImaginaryLine, mImaginaryLinePaint);
                if (null != yAxisLabels) {
                    // Each row label is drawn at the left edge with its baseline 5dp above the
                    // dashed line.
                    canvas.drawText(yAxisLabels[i], 0, spacing - dp2px(5), coordinateYPaint);
                }
            }
        } else {
            for (int i = 0; i < 5; i++) {
                // Here five rows split the same span into quarters, so the top and bottom rows are
                // the same as in the four-row mode.
                int spacing = (getHeight() - dp2px(marginTop)) * i / 4 + dp2px(_margin);
                mImaginaryLine.reset();
                mImaginaryLine.moveTo(0, spacing);
                mImaginaryLine.lineTo(getWidth(), spacing);
                canvas.drawPath(mImaginaryLine, mImaginaryLinePaint);
                if (null != yAxisLabels) {
                    canvas.drawText(yAxisLabels[i], 0, spacing - dp2px(5), coordinateYPaint);
                    // The percent label is drawn 25dp in from the right edge, and only when
                    // yAxisLabels is set.
                    canvas.drawText(percentList[i], getMeasuredWidth() - dp2px(25), spacing - dp2px(5), coordinateYPaint);
                }
            }
        }

        // This draws seven vertical dashed lines at width*i/8 + 10dp, running from the top grid
        // row down to axis_bottom. Column i here matches data index i - 1.
        for (int i = 1; i < 8; i++) {
            // With the defaults this works out to height + 40dp - 120dp, which is about 80dp above
            // the bottom edge.
            int axis_bottom = getHeight() - dp2px(50 - _margin) - dp2px(marginTop - 50);
            mImaginaryLine.reset();
            mImaginaryLine.moveTo((getWidth() * i / 8) + dp2px(10), dp2px(_margin));
            mImaginaryLine.lineTo((getWidth() * i / 8) + dp2px(10), axis_bottom);
            canvas.drawPath(mImaginaryLine, mImaginaryLinePaint);
            // Only the selected column's label is drawn in #ffffff, over the pill drawn earlier.
            // The paint is reset to #999999 for every other column.
            if (i == position) {
                coordinateXPaint.setColor(Color.parseColor("#ffffff"));
            } else {
                coordinateXPaint.setColor(Color.parseColor("#999999"));
            }
            if (null != xAxisLabels) {
                // The label baseline is 17dp below axis_bottom, and its left edge is at the slot
                // boundary without the 10dp offset.
                canvas.drawText(xAxisLabels[i - 1], (getWidth() * i / 8) + dp2px(0), axis_bottom + dp2px(17), coordinateXPaint);
            }

        }

        if (!mVisiblePercent) {
            for (int i = 0; i < 7; i++) {
                // This x matches the dashed column line for column i + 1.
                float startX = getWidth() / 8 + dp2px(10) + (getWidth() * i / 8);
                // Maps the value to a y position. The ratio is rounded to two decimals through df,
                // then inverted so larger values sit higher. For example, 1500/3000 = 0.50, so the
                // point sits halfway down the plot. The round trip through Float.parseFloat relies
                // on df always using '.' as its decimal separator.
                float startY = (getHeight() - dp2px(marginTop)) * (1 - (Float.parseFloat(df.format((float) mLeftList[i] / (float) mLeftTotal)))) + dp2px(_margin);
                canvas.drawCircle(startX, startY, dp2px(2), pointBluePaint);
                // Each point except the last (i = 6) is joined to the next one, so six segments
                // join seven points.
                if (i < 6) {
                    float endX = getWidth() / 8 + dp2px(10) + (getWidth() * ((i + 1)) / 8);
                    float endY = (getHeight() - dp2px(marginTop)) * (1 - (Float.parseFloat(df.format((float) mLeftList[i + 1] / (float) mLeftTotal)))) + dp2px(_margin);
                    canvas.drawLine(startX, startY, endX, endY, mLineBluePaint);
                }
                // The callout is a rounded box 10 to 30dp above the point, as wide as the text
                // plus 5dp on each side. A small triangle below it points down at the point.
                if (i == position - 1) {
                    mTextPaint.setTextSize(dp2px(9));
                    Rect bb = new Rect();
                    String num = mLeftList[i] + unit;
                    mTextPaint.getTextBounds(num, 0, num.length(), bb);
                    // bb.top is negative, so subtracting this mean from the box's middle (startY -
                    // 20dp) sets a baseline that centres the text vertically.
                    float dyNum = (bb.top + bb.bottom) / 2;
                    RectF rectF = new RectF();
                    rectF.left = startX - (bb.right - bb.left) / 2 - dp2px(5);
                    rectF.right = (bb.right - bb.left) / 2 + startX + dp2px(5);
                    rectF.top = startY - dp2px(30);
                    rectF.bottom = startY - dp2px(10);
                    canvas.drawRoundRect(rectF, 15, 15, mLeftPaint);
                    Path path = new Path();
                    path.moveTo(startX - dp2px(3), startY - dp2px(10));
                    path.lineTo(startX + dp2px(3), startY - dp2px(10));
                    path.lineTo(startX, startY - dp2px(5));
                    path.close();
                    canvas.drawPath(path, mLeftPaint);
                    canvas.drawText(mLeftList[i] + unit, startX - (bb.right - bb.left) / 2, startY - dp2px(20) - dyNum, mTextPaint);
                }
            }
        } else {
            for (int i = 0; i < 7; i++) {
                float startX = getWidth() / 8 + dp2px(10) + (getWidth() * i / 8);
                // In percent mode the left series is drawn with the yellow paints and the right
                // series with the blue ones.
                float startY = (getHeight() - dp2px(marginTop)) * (1 - (Float.parseFloat(df.format((float) mLeftList[i] / (float) mLeftTotal)))) + dp2px(_margin);
                canvas.drawCircle(startX, startY, dp2px(2), pointYellowPaint);
                float startXb = getWidth() / 8 + dp2px(10) + (getWidth() * i / 8);
                // The right series uses the same mapping but divides by mRightTotal, so a value
                // equal to mRightTotal lands on the top row.
                float startYb = (getHeight() - dp2px(marginTop)) * (1 - (Float.parseFloat(df.format((float) mRightList[i] / (float) mRightTotal)))) + dp2px(_margin);
                canvas.drawCircle(startXb, startYb, dp2px(2), pointBluePaint);
                if (i < 6) {
                    float endX = getWidth() / 8 + dp2px(10) + (getWidth() * ((i + 1)) / 8);
                    float endY = (getHeight() - dp2px(marginTop)) * (1 - (Float.parseFloat(df.format((float) mLeftList[i + 1] / (float) mLeftTotal)))) + dp2px(_margin);
                    canvas.drawLine(startX, startY, endX, endY, mLineYellowPaint);
                    float startXc = getWidth() / 8 + dp2px(10) + (getWidth() * i / 8);
                    float startYc = (getHeight() - dp2px(marginTop)) * (1 - (Float.parseFloat(df.format((float) mRightList[i] / (float) mRightTotal)))) + dp2px(_margin);
                    float endXc = getWidth() / 8 + dp2px(10) + (getWidth() * ((i + 1)) / 8);
                    float endYc = (getHeight() - dp2px(marginTop)) * (1 - (Float.parseFloat(df.format((float) mRightList[i + 1] / (float) mRightTotal)))) + dp2px(_margin);
                    canvas.drawLine(startXc, startYc, endXc, endYc, mLineBluePaint);
                }
                if (i == position - 1) {
                    // Only the last column uses 8dp text. onDraw restores 9dp at the start of the
                    // next frame.
                    if (i == 6) {
                        mTextPaint.setTextSize(dp2px(8));
                    } else {
                        mTextPaint.setTextSize(dp2px(9));
                    }
                    Rect bb = new Rect();
                    // The box width comes only from num_type's bounds. num is centred on a second
                    // line inside the same box.
                    String num_type = "当前" + type + "使用";
                    mTextPaint.getTextBounds(num_type, 0, num_type.length(), bb);
                    float dyNum = (bb.top + bb.bottom) / 2;
                    Rect bs = new Rect();
                    String num = mLeftList[i] + unit;
                    String proportion = "行驶时间内使用";
                    mTextPaint.getTextBounds(num, 0, num.length(), bs);
                    float dys = (bs.top + bs.bottom) / 2;
                    RectF rectF = new RectF();
                    // 左侧数值的标签：点在上方时画在点上面，否则画在点下面
                    if (startY <= startYb) {

                        // A smaller y is higher on screen, so this branch runs when the left point
                        // is level with or above the right one. The box spans 10 to 42dp above the
                        // point, 32dp tall to hold two lines.
                        rectF.left = startX - (bb.right - bb.left) / 2 - dp2px(5);
                        rectF.right = (bb.right - bb.left) / 2 + startX + dp2px(5);
                        rectF.top = startY - dp2px(42);
                        rectF.bottom = startY - dp2px(10);
                        canvas.drawRoundRect(rectF, 15, 15, mRightPaint);
                        Path path = new Path();
                        path.moveTo(startX - dp2px(3), startY - dp2px(10));
                        path.lineTo(startX + dp2px(3), startY - dp2px(10));
                        path.lineTo(startX, startY - dp2px(5));
                        path.close();
                        canvas.drawPath(path, mRightPaint);
                        canvas.drawText(num_type, startX - (bb.right - bb.left) / 2, startY - dp2px(30) - dyNum, mTextPaint);
                        // The second line's baseline is the first line's baseline moved down by
                        // num's height plus 1dp.
                        canvas.drawText(num, startX - (bs.right - bs.left) / 2, startY - dp2px(30) - dys + (bs.bottom - bs.top) + dp2px(1), mTextPaint);

                    } else {
                        rectF.left = startX - (bb.right - bb.left) / 2 - dp2px(5);
                        rectF.right = (bb.right - bb.left) / 2 + startX + dp2px(5);
                        // Here the left point is lower, so its box spans 10 to 42dp below it and
                        // the triangle points up at the point.
                        rectF.top = startY + dp2px(10);
                        rectF.bottom = startY + dp2px(42);
                        canvas.drawRoundRect(rectF, 15, 15, mRightPaint);
                        Path path = new Path();
                        path.moveTo(startX, startY + dp2px(5));
                        path.lineTo(startX - dp2px(3), startY + dp2px(10));
                        path.lineTo(startX + dp2px(3), startY + dp2px(10));
                        path.close();
                        canvas.drawPath(path, mRightPaint);
                        canvas.drawText(num_type, startX - (bb.right - bb.left) / 2, startY + dp2px(23) - dyNum, mTextPaint);
                        canvas.drawText(num, startX - (bs.right - bs.left) / 2, startY + dp2px(23) - dys + (bs.bottom - bs.top) + dp2px(1), mTextPaint);
                    }

                    Rect be = new Rect();
                    // The right-hand box width comes from the proportion text. numCap is centred
                    // on the line below it.
                    mTextPaint.getTextBounds(proportion, 0, proportion.length(), be);
                    float dyProportion = (be.top + be.bottom) / 2;

                    Rect ce = new Rect();
                    // For example, a type of "空调" with a right value of 40 gives "空调占比40%".
                    String numCap =  type + "占比"+mRightList[i]+"%";
                    mTextPaint.getTextBounds(numCap, 0, numCap.length(), ce);
                    float dyNumCap = (ce.top + ce.bottom) / 2;

                    // 右侧占比的标签画在与左侧标签相反的一边
                    if (startY <= startYb) {

                        // The left callout went above its point, so this one goes 10 to 42dp below
                        // the right point.
                        rectF.left = startXb - (be.right - be.left) / 2 - dp2px(5);
                        rectF.right = (be.right - be.left) / 2 + startXb + dp2px(5);
                        rectF.top = startYb + dp2px(10);
                        rectF.bottom = startYb + dp2px(42);
                        canvas.drawRoundRect(rectF, 15, 15, mLeftPaint);
                        Path path = new Path();
                        path.moveTo(startXb, startYb + dp2px(5));
                        path.lineTo(startXb - dp2px(3), startYb + dp2px(10));
                        path.lineTo(startXb + dp2px(3), startYb + dp2px(10));
                        path.close();
                        canvas.drawPath(path, mLeftPaint);
                        canvas.drawText(proportion, startXb - (be.right - be.left) / 2, startYb + dp2px(21) - dyProportion, mTextPaint);
                        canvas.drawText(numCap, startXb - (ce.right - ce.left) / 2, startYb + dp2px(21) - dyNumCap + (ce.bottom - ce.top) + dp2px(1), mTextPaint);

                    } else {

                        rectF.left = startXb - (be.right - be.left) / 2 - dp2px(5);
                        rectF.right = (be.right - be.left) / 2 + startXb + dp2px(5);
                        // The left callout went below its point, so this one sits 10 to 42dp above
                        // the right point.
                        rectF.top = startYb - dp2px(42);
                        rectF.bottom = startYb - dp2px(10);
                        canvas.drawRoundRect(rectF, 15, 15, mLeftPaint);
                        Path path = new Path();
                        path.moveTo(startXb, startYb - dp2px(5));
                        path.lineTo(startXb - dp2px(3), startYb - dp2px(10));
                        path.lineTo(startXb + dp2px(3), startYb - dp2px(10));
                        path.close();
                        canvas.drawPath(path, mLeftPaint);
                        canvas.drawText(proportion, startXb - (be.right - be.left) / 2, startYb - dp2px(30) - dyProportion, mTextPaint);
                        canvas.drawText(numCap, startXb - (ce.right - ce.left) / 2, startYb - dp2px(30) - dyNumCap + (ce.bottom - ce.top) + dp2px(1), mTextPaint);

                    }

                }
            }
        }

    }

    /**
     * The + 0.5f rounds positive values to the nearest pixel; for example, 10dp at density 2.625
     * gives 26.75, which truncates to 26. Negative inputs truncate toward zero; for example, -40dp
     * at density 2 gives -79.5, which becomes -79.
     */
    private int dp2px(float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    //对外设置x,y轴数据
    public void setCoordinate(String[] yAxisLabels, String[] xAxisLabels, boolean mVisiblePercent, int mLeftTotal, int mRightTotal, int[] mLeftList, int[] mRightList, int position, String unit, String type) {
        // The arrays are stored by reference, not copied. onDraw needs seven entries in each list
        // and in xAxisLabels, and four or five yAxisLabels depending on mVisiblePercent.
        this.yAxisLabels = yAxisLabels;
        this.xAxisLabels = xAxisLabels;

        this.mVisiblePercent = mVisiblePercent;
        this.mLeftTotal = mLeftTotal;
        this.mRightTotal = mRightTotal;
        this.mLeftList = mLeftList;
        this.mRightList = mRightList;
        this.position = position;
        this.unit = unit;
        this.type = type;
        // This schedules one redraw. Later edits to the passed-in arrays show only after the view
        // draws again.
        invalidate();
    }


}
