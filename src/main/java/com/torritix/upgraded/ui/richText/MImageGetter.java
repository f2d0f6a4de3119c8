/*
 * Serves images to Html.fromHtml. getDrawable returns a zero-size UrlDrawable straight away and
 * starts a Glide bitmap load. The load's callback sizes both the loaded BitmapDrawable and the
 * placeholder, then points the placeholder at it. Every load uses the TextView and context passed
 * in, so one getter serves the one TextView it was built with.
 */
package com.torritix.upgraded.ui.richText;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html.ImageGetter for a TextView: each &lt;img&gt; gets an empty placeholder drawable at once, the
 * image is loaded with Glide and, when ready, drawn into the placeholder (scaled down to the
 * TextView's width, or the screen's before layout, if wider) and the text is set again so the lines are measured anew.
 */
public class MImageGetter implements Html.ImageGetter {
    /**
     * Read for its width, and reset with its own text after each load.
     */
    private TextView textView;
    private Context context;

    public MImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // A new placeholder per img tag; the span keeps it, so filling it later changes what the
        // span draws.
        final UrlDrawable urlDrawable = new UrlDrawable();
        // Zero size until the image arrives, so the first layout leaves no room for it.
        urlDrawable.setBounds(0, 0, 0, 0);
        Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                int width = resource.getWidth();
                int height = resource.getHeight();
                // Usable width inside the padding; zero or below while the view is still
                // unmeasured.
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (maxWidth <= 0) {
                    // Not laid out yet: the screen width is the limit.
                    maxWidth = context.getResources().getDisplayMetrics().widthPixels;
                }
                // A wider image is scaled down to the text width, keeping its aspect ratio.
                if (width > maxWidth) {
                    // Height is scaled first, from the old width: a 1200 x 800 image in a 600 px
                    // text width becomes 600 x 400, with integer division rounding down.
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                // The inner drawable paints into these bounds; the placeholder's bounds are what
                // the span measures.
                drawable.setBounds(0, 0, width, height);
                urlDrawable.setBounds(0, 0, width, height);
                urlDrawable.drawable = drawable;
                // Setting the same text again rebuilds the layout with the image's new size.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        // Returned before the load finishes; Html builds its image span around this object.
        return urlDrawable;
    }

    /**
     * Placeholder handed to the ImageSpan; draws the loaded image once there is one.
     */
    private static class UrlDrawable extends Drawable {
        /**
         * Null until the load completes; draw paints nothing until then.
         */
        private Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        /**
         * Alpha and color filter are ignored; getOpacity always reports TRANSLUCENT.
         */
        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
