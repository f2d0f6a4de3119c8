/*
 * A TextView that also stores the cue text passed to setContent; the pool clears it to null when
 * the view goes back for reuse.
 */
package com.renvovan.player.utils.webVtt;

import android.content.Context;
import android.widget.TextView;

/**
 * Text view showing one WebVTT cue; it keeps the raw cue text it was made for.
 */
public class VttTextView extends TextView {

    private String mContent;

    public VttTextView(Context context) {
        super(context);
    }

    /**
     * The raw cue text (identifier, timing line and payload) this view shows.
     */
    public void setContent(String content) {
        this.mContent = content;
    }
}
