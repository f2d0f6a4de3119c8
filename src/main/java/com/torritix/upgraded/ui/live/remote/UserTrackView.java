/*
 * Plain FrameLayout subclass with the two usual constructors, one for code and one for XML
 * inflation; both go straight to the parent.
 */
package com.torritix.upgraded.ui.live.remote;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The window of one RTC room member's video. The mic link publishes audio only, so the live
 * screens hold an (empty) list of these.
 */
public class UserTrackView extends FrameLayout {

    public UserTrackView(Context context) {
        super(context);
    }

    public UserTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
