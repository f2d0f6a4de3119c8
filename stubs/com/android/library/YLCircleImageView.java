// Stand-in for YLCircleImageView (com.android.library, JitPack only, not on Maven Central): only the members this app calls.
package com.android.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView clipped when drawn: style type 0 (the default) to a circle, 3 (or any other value)
 * to a rectangle with 8dp rounded corners. A layout may set it with app:styleType.
 */
public class YLCircleImageView extends ImageView {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private int styleType;

    public YLCircleImageView(Context context) {
        this(context, null);
    }

    public YLCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            styleType = attrs.getAttributeIntValue(APP_NS, "styleType", 0);
        }
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            super.onDraw(canvas);
            return;
        }
        clip.reset();
        if (styleType == 0) {
            clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            float r = 8 * getResources().getDisplayMetrics().density;
            bounds.set(0, 0, w, h);
            clip.addRoundRect(bounds, r, r, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
