package com.torritix.upgraded.ui.flexiblerichtextview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

/**
 * ImageSpan that draws its drawable vertically centred on the text line. The constructors only
 * pass their arguments through to ImageSpan.
 */
public class CenteredImageSpan extends ImageSpan {
    /**
     * Constructs an {@code ImageSpan} from a {@link Bitmap}.
     * <p>
     * The {@code ImageSpan} will default to {@link DynamicDrawableSpan#ALIGN_BOTTOM} mode.
     * <p>
     * When the {@code ImageSpan} renders, it will display the provided {@link Bitmap} on the
     * UI's default Display by creating a scaled {@link BitmapDrawable}.
     *
     * @param b the {@link Bitmap} to render
     */
    public CenteredImageSpan(Bitmap b) {
        super(b);
    }

    /**
     * Constructs an {@code ImageSpan} from a {@link Bitmap} and an alignment mode.
     * <p>
     * When the {@code ImageSpan} renders, it will display the provided {@link Bitmap} on the
     * UI's default Display by creating a scaled {@link BitmapDrawable}.
     *
     * @param b         the {@link Bitmap} to render
     * @param verticalAlignment one of {@link DynamicDrawableSpan#ALIGN_BOTTOM}, {@link DynamicDrawableSpan#ALIGN_BASELINE},
     *                  or {@link DynamicDrawableSpan#ALIGN_CENTER}
     */
    public CenteredImageSpan(Bitmap b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    /**
     * Constructs an {@code ImageSpan} from a {@link Bitmap}.
     * <p>
     * When the {@code ImageSpan} renders, it will display the provided {@link Bitmap} on the
     * UI's default Display by creating a scaled {@link BitmapDrawable}.
     *
     * @param context   context used to get correct density settings for scaling the {@link Bitmap}
     * @param b the {@link Bitmap} to render
     */
    public CenteredImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    /**
     * Constructs an {@code ImageSpan} from a {@link Bitmap}.
     * <p>
     * When the {@code ImageSpan} renders, it will display the provided {@link Bitmap} on the
     * UI's default Display by creating a scaled {@link BitmapDrawable}.
     *
     * @param context   context used to get correct density settings for scaling the {@link Bitmap}
     * @param b         the {@link Bitmap} to render
     * @param verticalAlignment one of {@link DynamicDrawableSpan#ALIGN_BOTTOM}, {@link DynamicDrawableSpan#ALIGN_BASELINE},
     *                  or {@link DynamicDrawableSpan#ALIGN_CENTER}
     */
    public CenteredImageSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    /**
     * Constructs an {@code ImageSpan} from a {@link Drawable}.
     * <p>
     * Note that this {@link Drawable} must have valid
     * {@link Drawable#getIntrinsicWidth()} and {@link Drawable#getIntrinsicHeight()}
     * values as these are used to set the bounds of the {@link Drawable} unless specific bounds
     * have already been set via {@link Drawable#setBounds(int, int, int, int)}.
     * <p>
     * The {@code ImageSpan} will default to {@link DynamicDrawableSpan#ALIGN_BOTTOM} mode.
     *
     * @param b the {@link Drawable} to render
     */
    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    /**
     * Constructs an {@code ImageSpan} from a {@link Drawable} and an alignment mode.
     * <p>
     * Note that this {@link Drawable} must have valid
     * {@link Drawable#getIntrinsicWidth()} and {@link Drawable#getIntrinsicHeight()}
     * values as these are used to set the bounds of the {@link Drawable}
     * unless specific bounds have already been set via
     * {@link Drawable#setBounds(int, int, int, int)}.
     *
     * @param b         the {@link Drawable} to render
     * @param verticalAlignment one of {@link DynamicDrawableSpan#ALIGN_BOTTOM}, {@link DynamicDrawableSpan#ALIGN_BASELINE},
     *                  or {@link DynamicDrawableSpan#ALIGN_CENTER}
     */
    public CenteredImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    /**
     * Constructs an {@code ImageSpan} from a {@link Drawable} and a String source.
     * <p>
     * Note that the {@link Drawable} must have valid
     * {@link Drawable#getIntrinsicWidth()} and {@link Drawable#getIntrinsicHeight()}
     * values as these are used to set the bounds of the {@link Drawable} unless specific bounds
     * have already been set via {@link Drawable#setBounds(int, int, int, int)}.
     * <p>
     * The {@code ImageSpan} will default to {@link DynamicDrawableSpan#ALIGN_BOTTOM} mode.
     *
     * @param b      the {@link Drawable} to render
     * @param source the source used to generate the {@link Drawable} (see {@link #getSource})
     */
    public CenteredImageSpan(Drawable b, String source) {
        super(b, source);
    }

    /**
     * Constructs an {@code ImageSpan} from a {@link Drawable} and a String source.
     * <p>
     * Note that the {@link Drawable} must have valid
     * {@link Drawable#getIntrinsicWidth()} and {@link Drawable#getIntrinsicHeight()}
     * values as these are used to set the bounds of the {@link Drawable}
     * unless specific bounds have already been set via
     * {@link Drawable#setBounds(int, int, int, int)}.
     *
     * @param b         the {@link Drawable} to render
     * @param source    the source used to generate the {@link Drawable} (see {@link #getSource})
     * @param verticalAlignment one of {@link DynamicDrawableSpan#ALIGN_BOTTOM}, {@link DynamicDrawableSpan#ALIGN_BASELINE},
     *                  or {@link DynamicDrawableSpan#ALIGN_CENTER}
     */
    public CenteredImageSpan(Drawable b, String source, int verticalAlignment) {
        super(b, source, verticalAlignment);
    }

    /**
     * Constructs an {@code ImageSpan} from a {@link Uri}.
     * <p>
     * This will attempt to infer the {@link Drawable} MIME type from the file extension.
     * If there is no file extension or if this cannot be inferred, then a default
     * {@link Drawable} instance will be rendered instead.
     * <p>
     * When the {@code ImageSpan} renders, it will display the {@link Drawable} from the
     * provided {@link Uri} on the UI's default Display in {@link DynamicDrawableSpan#ALIGN_BOTTOM}
     * mode.
     *
     * @param context the context used to access the file for the {@link Drawable} instance
     * @param uri     the {@link Uri} from which to get the data
     */
    public CenteredImageSpan(Context context, Uri uri) {
        super(context, uri);
    }

    /**
     * Constructs an {@code ImageSpan} from a {@link Uri} and an alignment mode.
     * <p>
     * This will attempt to infer the {@link Drawable} MIME type from the file extension.
     * If there is no file extension or if this cannot be inferred, then a default
     * {@link Drawable} instance will be rendered instead.
     * <p>
     * When the {@code ImageSpan} renders, it will display the {@link Drawable} from the
     * provided {@link Uri} on the UI's default Display with the specified
     * alignment mode.
     *
     * @param context   the context used to access the file for the {@link Drawable} instance
     * @param uri       the {@link Uri} from which to get the data
     * @param verticalAlignment one of {@link DynamicDrawableSpan#ALIGN_BOTTOM}, {@link DynamicDrawableSpan#ALIGN_BASELINE},
     *                  or {@link DynamicDrawableSpan#ALIGN_CENTER}
     */
    public CenteredImageSpan(Context context, Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
    }

    /**
     * Constructs an {@code ImageSpan} from a resource id.
     * <p>
     * This will attempt to infer the {@link Drawable} MIME type from the file extension.
     * If there is no file extension or if this cannot be inferred, then a default
     * {@link Drawable} instance will be rendered instead.
     * <p>
     * The {@code ImageSpan} will default to {@link DynamicDrawableSpan#ALIGN_BOTTOM} mode.
     * <p>
     * When the {@code ImageSpan} renders, it will display the {@link Drawable} from the
     * provided Android resource ID on the UI's default Display
     *
     * @param context    the context used to access dimension resources for the {@link Drawable}
     * @param resourceId the ID of the drawable resource
     */
    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    /**
     * Constructs an {@code ImageSpan} from a resource id and an alignment mode.
     * <p>
     * This will attempt to infer the {@link Drawable} MIME type from the file extension.
     * If there is no file extension or if this cannot be inferred, then a default
     * {@link Drawable} instance will be rendered instead.
     * <p>
     * When the {@code ImageSpan} renders, it will display the {@link Drawable} from the
     * provided Android resource ID on the UI's default Display.
     *
     * @param context   the context used to access dimension resources for the {@link Drawable}
     * @param resourceId the ID of the drawable resource
     * @param verticalAlignment one of {@link DynamicDrawableSpan#ALIGN_BOTTOM}, {@link DynamicDrawableSpan#ALIGN_BASELINE},
     *                  or {@link DynamicDrawableSpan#ALIGN_CENTER}
     */
    public CenteredImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        //image to draw
        Drawable b = getDrawable();
        // font metrics of text to be replaced
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The drawable's centre is placed at the text centre, y + (ascent + descent) / 2. This
        // treats bounds.bottom as the height, so bounds.top is assumed to be 0. Example: ascent
        // -40, descent 10, bottom 60 give (10 - 40 - 60) / 2 = -45. The image then spans
        // y-45..y+15, with its centre at y-15, halfway between -40 and 10. Integer division
        // truncates toward zero.
        int transY = y + (fm.descent + fm.ascent - b.getBounds().bottom) / 2;

        // save and restore keep the translation from leaking into the rest of the line's drawing.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();

        Rect rect = d.getBounds();

        // fm is null when only the width is being measured. Otherwise the line metrics are
        // overwritten so the line height fits the drawable.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            // Example: fontHeight 40 and drHeight 60 give ascent -(30 + 10) = -40 and bottom 30 -
            // 10 = 20. The line is then 60 tall, the drawable's height, shifted up by a quarter of
            // the font height. top and descent copy these values so no extra gap is added.
            fm.ascent = -(drHeight / 2 + fontHeight / 4);
            fm.top = fm.ascent;
            fm.bottom = drHeight / 2 - fontHeight / 4;
            fm.descent = fm.bottom;
        }

        // The span's advance is bounds.right, which equals the drawable's width only when
        // bounds.left is 0.
        return rect.right;
    }
}
