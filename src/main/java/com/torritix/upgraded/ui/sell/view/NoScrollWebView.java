/*
 * WebView that measures itself against an effectively unbounded height. Its measured height is
 * therefore its full content height, and a surrounding scroll container does all the scrolling.
 */
package com.torritix.upgraded.ui.sell.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView for use inside a scrolling parent: it takes the full height of its page, so it never
 * scrolls by itself and the parent scrolls the whole page.
 */
public class NoScrollWebView extends WebView {

    public NoScrollWebView(Context context) {
        super(context);
    }

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As tall as the content needs.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is used because a MeasureSpec keeps its mode in the top two bits,
        // leaving 30 bits for the size. AT_MOST lets the content pick any height up to that.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
