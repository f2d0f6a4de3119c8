/*
 * Draws an animated ring chart. setData turns the values into whole-degree arc angles that add up
 * to 360, builds one stroke paint per slice, and restarts the animator, which moves progress from
 * 0 to 1 through setProgress. onMeasure sizes the ring from half the view height. onDraw sweeps
 * each slice in proportion to progress and adds a leader line and label beside it. With no data,
 * or a sum that is not positive, a single grey ring is swept instead.
 */
package com.torritix.upgraded.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.torritix.upgraded.utils.Tools;

public class AnnularChartView extends View {

	private RectF oval;
	private int innerRadius;
	private int ringWidth;
	private int centerX, centerY;

	private float[] datas;
	private int[] angles;
	private Paint[] paints;
	private Context context;

	private static final int[] DEFAULT_COLOR = { 0xFFF33B3B, 0xFFFFC514, 0xFF4DC717 };

	private int[] colors = DEFAULT_COLOR;

	private ObjectAnimator animator;
	private float progress;

	/**
	 * The other two constructors both chain here, so the 800 ms animation starts right away,
	 * before any data is set, and sweeps the grey placeholder ring.
	 */
	public AnnularChartView(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initAnimator();
	}

	public AnnularChartView(Context context) {
		this(context, null);
		this.context = context;
	}

	public AnnularChartView(Context context,
			AttributeSet attrs) {
		this(context, attrs, 0);
		this.context = context;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec,
			int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		initRectF(getMeasuredWidth(), getMeasuredHeight());
	}

	private void initRectF(int widthMeasureSize,
			int heightMeasureSize) {
		// A zero size is skipped, leaving oval null so that onDraw retries with getWidth and
		// getHeight.
		if (widthMeasureSize == 0 && heightMeasureSize == 0) {
			return;
		}
		centerX = (int) ((widthMeasureSize / 2f));
		centerY = (int) (heightMeasureSize / 2f);
		// The ring is laid out on a 90-unit half height: for example, a height of 360 gives
		// multiple 2, innerRadius 100 and ringWidth 50.
		float multiple = (heightMeasureSize / 2f) / 90;
		innerRadius = (int) (multiple * 50);
		ringWidth = (int) (multiple * 25);
		oval = new RectF(centerX -
				innerRadius, centerY - innerRadius,
				centerX + innerRadius, centerY
						+ innerRadius);
	}

	private void initPaints() {
		if (datas == null) {
			angles = null;
		} else {
			int tot = 0;
			float sum = 0f;
			for (int i = 0, l = datas.length; i < l; i++) {
				sum += datas[i];
			}
			if (sum <= 0) {
				angles = null;
			} else {
				// Every slice but the last is rounded on its own, and the last takes whatever is
				// left of 360. For example, {50, 0.1, 49.9} gives 180, then 1 (a nonzero share
				// under one degree is raised to 1 so it stays visible), then 179.
				angles = new int[datas.length];
				for (int i = 0, l = datas.length; i < l; i++) {
					if (i == l - 1) {
						angles[i] = 360 - tot;
					} else {
						float div = datas[i] / sum;
						float angle = div * 360;
						if (angle < 1) {
							if (angle == 0.0) {
								angles[i] = 0;
							} else {
								angles[i] = 1;
							}
						} else {
							angles[i] = Math
									.round(angle);
						}
						tot += angles[i];
					}
				}
			}
		}
		if (angles != null) {
			paints = new Paint[angles.length];
			for (int i = 0; i < angles.length;
					i++) {
				Paint p = new Paint();
				// Colours cycle by index, so with the three defaults a fourth slice reuses the
				// first colour. The stroke width of 25 is replaced by ringWidth in onDraw.
				p.setColor(colors[i % colors.length]);
				p.setStyle(Paint.Style.STROKE);
				p.setStrokeWidth(25);
				p.setAntiAlias(true);
				paints[i] = p;
			}
		}
		// This runs even when angles is null, so the grey ring animates again.
		animStart();
	}

	private void initAnimator() {
		progress = 0;
		// The animator drives the view through setProgress and getProgress, which it finds by the
		// property name.
		animator = ObjectAnimator.ofFloat(this, "progress", 0, 1);
		animator.setDuration(800);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (oval == null) {
			initRectF(getWidth(), getHeight());
		}
		int currentAngle = 0;
		int length = angles == null ? 0 : angles.length;
		if (length > 0) {
			int startAngle = 0;
			for (int i = 0; i < length; i++) {
				// currentAngle is scaled by progress but startAngle is not. While animating, the
				// slices sit packed toward 0 degrees; they reach their final places at progress 1,
				// and the labels are always placed at the final middle angle.
				if (i > 0) {
					currentAngle +=
							angles[i - 1] * progress;
					startAngle +=
							angles[i - 1];
				}
				paints[i].setStrokeWidth
						(ringWidth);
				if (angles[i] > 0) {
					// The sweep is one degree wider than the slice, so neighbouring arcs overlap
					// and leave no seam.
					canvas.drawArc(oval,
							0 + currentAngle, (angles[i] + 1) * progress, false, paints[i]);
					int middle = (int) (angles[i] / 2 + startAngle);

					Paint paint = new Paint();
					paint.setColor(0xFF666666);
					paint.setAntiAlias(true);

					Paint textPainter = new Paint();
					textPainter.setColor(0xFF666666);
					textPainter.setAntiAlias(true);
					textPainter.setTextSize(40);


					// leader line and percentage label, placed by the quadrant of the slice's middle angle
					if (middle > 0 && middle <= 90) {
						float startX = (float) (centerX + (innerRadius + ringWidth * 0.5) * Math.sin
								(Math.toRadians(90 - middle)));
						float endX = startX + Tools.dip2px(context, 33);
						float startY = (float) (centerY + (innerRadius + ringWidth * 0.5) * Math.cos
								(Math.toRadians(90 - middle)));
						float endY = startY;
						float textStartX = startX + Tools.dip2px(context, 37);
						float textStartY = endY + Tools.dip2px(context, 5);
						canvas.drawLine(startX, startY, endX, endY, paint);
						canvas.drawText((int) datas[i] + "%", textStartX, textStartY, textPainter);
					} else if (middle > 90 && middle <= 180) {
						float startX = (float) (centerX - (innerRadius + ringWidth * 0.5) * Math.sin
								(Math.toRadians(middle - 90)));
						float endX = startX - Tools.dip2px(context, 30);
						float startY = (float) (centerY + (innerRadius + ringWidth * 0.5) * Math.cos
								(Math.toRadians(middle - 90)));
						float endY = startY;
						float textStartX = startX - Tools.dip2px(context, 60);
						float textStartY = endY + Tools.dip2px(context, 5);
						canvas.drawLine(startX, startY, endX, endY, paint);
						canvas.drawText((int) datas[i] + "%", textStartX, textStartY, textPainter);
					} else if (middle > 180 && middle <= 270) {
						float startX = (float) (centerX - (innerRadius + ringWidth * 0.5) * Math.cos
								(Math.toRadians(middle - 180)));
						float endX = startX - Tools.dip2px(context, 30);
						float startY = (float) (centerY - (innerRadius + ringWidth * 0.5) * Math.sin
								(Math.toRadians(middle - 180)));
						float endY = startY;
						float textStartX = startX - Tools.dip2px(context, 60);
						float textStartY = endY + Tools.dip2px(context, 5);
						canvas.drawLine(startX, startY, endX, endY, paint);
						canvas.drawText((int) datas[i] + "%", textStartX, textStartY, textPainter);
					} else {
						float startX = (float) (centerX + (innerRadius + ringWidth * 0.5) * Math.sin
								(Math.toRadians(middle - 270)));
						float endX = startX + Tools.dip2px(context, 33);
						float startY = (float) (centerY - (innerRadius + ringWidth * 0.5) * Math.cos
								(Math.toRadians(middle - 270)));
						float endY = startY;
						float textStartX = startX + Tools.dip2px(context, 37);
						float textStartY = endY + Tools.dip2px(context, 5);
						canvas.drawLine(startX, startY, endX, endY, paint);
						canvas.drawText((int) datas[i] + "%", textStartX, textStartY, textPainter);
					}
				}
			}

		} else {
			// The placeholder ring starts at 90 degrees, the bottom of the ring.
			Paint p = new Paint();
			p.setColor(0xFFA0A0A0);
			p.setStyle(Paint.Style.STROKE);
			p.setStrokeWidth(ringWidth);
			p.setAntiAlias(true);
			canvas.drawArc(oval, 90,
					progress * 360 + 1, false,
					p);
		}
	}

	public float getProgress() {
		return progress;
	}

	public void setProgress(float progress) {
		this.progress = progress;
		invalidate();
	}

	/**
	 * Cancelling first makes a repeat call restart the sweep from 0.
	 */
	public void animStart() {
		if (animator.isStarted()) {
			animator.cancel();
		}
		animator.start();
	}

	public void setData(float[] datas) {
		this.datas = datas;
		initPaints();
	}

	public int[] getColors() {
		return colors;
	}

	/**
	 * Paints are only built in setData, so new colours show after the next setData call.
	 */
	public void setColors(int[] colors) {
		this.colors = colors;
	}

	public void setAnimator(
			ObjectAnimator animator) {
		this.animator = animator;
	}

}
