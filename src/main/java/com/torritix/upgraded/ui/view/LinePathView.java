/*
 * Records finger strokes into an off-screen bitmap the size of the view and draws the stroke under
 * way from a path on top of it until the finger lifts. onSizeChanged creates the bitmap and its
 * canvas; touch events build each stroke and then commit it to the bitmap. clear repaints the
 * bitmap with the background, and save writes it as a PNG, optionally cropped to the drawn pixels.
 * A stroke finished before the first layout is not kept, because committing needs the canvas.
 * isTouched records whether anything was drawn since the last clear and decides whether a new
 * background colour may repaint the bitmap.
 */
package com.torritix.upgraded.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 签名板: draws the finger's path in the pen colour and width on a background colour, and saves
 * the signature as a PNG file.
 */
public class LinePathView extends View {

    private final Paint penPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Holds every finished stroke over the background; null until the view has a size.
     */
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private int backColor = Color.TRANSPARENT;
    private float lastX, lastY;
    /**
     * Whether anything was drawn since the last clear.
     */
    private boolean isTouched = false;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        penPaint.setStyle(Paint.Style.STROKE);
        penPaint.setStrokeCap(Paint.Cap.ROUND);
        penPaint.setStrokeJoin(Paint.Join.ROUND);
        penPaint.setColor(Color.BLACK);
        // 10 px by default, the same value setPaintWidth falls back to.
        penPaint.setStrokeWidth(10);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size cannot back a bitmap, so the current bitmap stays in place.
        if (w <= 0 || h <= 0) {
            return;
        }
        // Keeps what was drawn when the size changes.
        Bitmap old = cacheBitmap;
        cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        cacheCanvas.drawColor(backColor);
        if (old != null) {
            // Copied at the top-left corner; a smaller new size cuts off the right and bottom
            // parts.
            cacheCanvas.drawBitmap(old, 0, 0, null);
            // The old pixels now live in the new bitmap, so the old bitmap's memory is freed at
            // once.
            old.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        // The stroke in progress.
        canvas.drawPath(path, penPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Each stroke starts a fresh path; earlier strokes are already in the bitmap.
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Smoothed with a quadratic curve through the midpoints.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                isTouched = true;
                break;
            case MotionEvent.ACTION_UP:
                // Reaches the lift point, which the midpoint ends would otherwise stop short of.
                path.lineTo(x, y);
                if (cacheCanvas != null) {
                    // Committing to the bitmap and then resetting the path keeps onDraw from
                    // drawing the stroke twice.
                    cacheCanvas.drawPath(path, penPaint);
                }
                path.reset();
                // A tap with no movement also counts as drawing, since the up event commits it.
                isTouched = true;
                break;
            default:
                break;
        }
        // Redraws after every event so the path in progress follows the finger.
        invalidate();
        return true;
    }

    /**
     * Whether the user has drawn anything since the last clear.
     */
    public boolean getTouched() {
        return isTouched;
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
        // Once something is drawn, repainting would cover it, so the new colour only shows from
        // the next clear.
        if (cacheCanvas != null && !isTouched) {
            cacheCanvas.drawColor(backColor);
            invalidate();
        }
    }

    public void setPaintWidth(int width) {
        // Zero or negative widths fall back to 10 px.
        penPaint.setStrokeWidth(width > 0 ? width : 10);
    }

    public void setPenColor(int color) {
        penPaint.setColor(color);
    }

    /**
     * Wipes the signature back to the background colour.
     */
    public void clear() {
        path.reset();
        if (cacheCanvas != null) {
            // CLEAR first wipes to fully transparent. A translucent background drawn on its own
            // would blend over the old strokes and leave them visible.
            cacheCanvas.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);
            cacheCanvas.drawColor(backColor);
        }
        isTouched = false;
        invalidate();
    }

    /**
     * Writes the signature as a PNG file.
     *
     * @param path       file path
     * @param clearBlank true crops the picture to the drawn part
     * @param blank      margin in pixels kept around the drawn part when cropping
     * @return the written file
     */
    public File save(String path, boolean clearBlank, int blank) throws IOException {
        if (cacheBitmap == null) {
            throw new IOException("signature view not laid out");
        }
        // Cropping makes a new bitmap; without cropping, the cache bitmap itself is written.
        Bitmap bitmap = clearBlank ? clearBlank(cacheBitmap, blank) : cacheBitmap;
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // Missing parent folders are created; if they still cannot be written, the
            // FileOutputStream throws an IOException.
            parent.mkdirs();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value does not change the result, and transparency is
        // kept.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        FileOutputStream fos = new FileOutputStream(file);
        try {
            fos.write(bos.toByteArray());
            fos.flush();
        } finally {
            // Closes the file even when writing fails.
            fos.close();
        }
        if (bitmap != cacheBitmap) {
            // Frees only the cropped copy; the cache bitmap must stay alive for the view.
            bitmap.recycle();
        }
        return file;
    }

    /**
     * The smallest part of the picture holding every pixel that differs from the background,
     * widened by blank on each side.
     */
    private Bitmap clearBlank(Bitmap source, int blank) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // left starts at width and right at -1 so the first drawn pixel sets both; top stays -1
        // until such a pixel is found.
        int top = -1, bottom = -1, left = width, right = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Exact colour match: anti-aliased stroke edges differ from the background and
                // count as drawn.
                if (pixels[y * width + x] != backColor) {
                    if (top < 0) {
                        top = y;
                    }
                    bottom = y;
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        if (top < 0) {
            // Nothing drawn: the whole picture.
            return source;
        }
        // Negative margins count as 0; each edge then widens by the margin and is clamped to the
        // picture.
        blank = Math.max(0, blank);
        left = Math.max(0, left - blank);
        top = Math.max(0, top - blank);
        right = Math.min(width - 1, right + blank);
        bottom = Math.min(height - 1, bottom + blank);
        // Example on a 100 x 100 picture with drawn pixels at x 20-40, y 10-30 and blank 5: the
        // crop runs from (15, 5) to (45, 35), a 31 x 31 bitmap.
        return Bitmap.createBitmap(source, left, top, right - left + 1, bottom - top + 1);
    }
}
