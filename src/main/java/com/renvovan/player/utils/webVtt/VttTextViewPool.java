/*
 * Keeps up to ten detached cue views in a queue. obtain takes the oldest free view or builds a new
 * one, and recycle detaches a view, clears it and puts it back.
 */
package com.renvovan.player.utils.webVtt;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.LinkedList;

/**
 * Reuses cue text views: obtain() hands out a free one or makes a new one, recycle() takes a view
 * off its parent and keeps it for the next cue.
 */
public class VttTextViewPool {

    private static final int MAX_POOL_SIZE = 10;

    private final Context mContext;
    private final LinkedList<VttTextView> mFreeViews = new LinkedList<>();

    public VttTextViewPool(Context context) {
        this.mContext = context;
    }

    public VttTextView obtain() {
        VttTextView textView = mFreeViews.poll();
        if (textView == null) {
            textView = new VttTextView(mContext);
            // These defaults are set only on new views; a reused view keeps any look the last cue
            // gave it, apart from its text.
            textView.setBackgroundColor(Color.TRANSPARENT);
            textView.setTextColor(Color.WHITE);
            textView.setIncludeFontPadding(false);
        }
        return textView;
    }

    public void recycle(VttTextView textView) {
        ViewParent parent = textView.getParent();
        // A view can have only one parent, so it is removed here before another cue adds it
        // somewhere else.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(textView);
        }
        textView.setText("");
        textView.setContent(null);
        // Views beyond ten are dropped, and a view already in the queue is not added again, so a
        // view recycled twice is still handed out only once.
        if (mFreeViews.size() < MAX_POOL_SIZE && !mFreeViews.contains(textView)) {
            mFreeViews.add(textView);
        }
    }
}
