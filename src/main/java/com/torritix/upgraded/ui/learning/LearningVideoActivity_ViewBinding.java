/*
 * Binds three views of LearningVideoActivity, the tab strip, the view pager and the video player
 * view, and clears them again in unbind. It attaches no click handlers.
 */
package com.torritix.upgraded.ui.learning;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.aliyun.widget.AliyunVodPlayerView;
import com.flyco.tablayout.SlidingTabLayout;

public class LearningVideoActivity_ViewBinding implements Unbinder {
    private LearningVideoActivity target;

    /**
     * With no source given, the lookup searches the window's decor view, so the activity's content
     * view must already be set or the required lookups throw.
     */
    public LearningVideoActivity_ViewBinding(LearningVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LearningVideoActivity_ViewBinding(LearningVideoActivity target, View source) {
        this.target = target;

        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.myViewPager = Utils.findRequiredViewAsType(source, R.id.vp_my, "field 'myViewPager'", ViewPager.class);
        target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    }

    @Override
    public void unbind() {
        LearningVideoActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab = null;
        target.myViewPager = null;
        target.mAliyunVodPlayerView = null;
    }
}
