/*
 * Fills the activity's player, poster, tab and pager fields from its layout and routes taps on the
 * top back view to widgetClick; unbind nulls those fields and detaches the listener.
 */
package com.torritix.upgraded.ui.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.torritix.upgraded.R;
import com.torritix.videoplayer.JzvdStd;

/**
 * Binds the views and clicks of LivingDetailsActivity, as its @BindView and @OnClick annotations declare.
 */
public class LivingDetailsActivity_ViewBinding implements Unbinder {
  private LivingDetailsActivity target;

  /**
   * The back view has no field on the activity, so it is held here in order to remove its listener
   * on unbind.
   */
  private View topBackView;

  /**
   * Binds against the window's decor view, which holds the activity's whole content.
   */
  public LivingDetailsActivity_ViewBinding(LivingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivingDetailsActivity_ViewBinding(final LivingDetailsActivity target, View source) {
    this.target = target;

    // videoPlayer has to be a JzvdStd and tab a SlidingTabLayout in the layout, or the lookup
    // throws IllegalStateException.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", JzvdStd.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.flWidth = Utils.findRequiredViewAsType(source, R.id.fl_width, "field 'flWidth'", FrameLayout.class);
    target.iv_fl_poster = Utils.findRequiredViewAsType(source, R.id.iv_fl_poster, "field 'iv_fl_poster'", ImageView.class);
    target.flPoster = Utils.findRequiredViewAsType(source, R.id.fl_poster, "field 'flPoster'", FrameLayout.class);
    target.ivMike = Utils.findRequiredViewAsType(source, R.id.iv_mike, "field 'ivMike'", ImageView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
    topBackView = Utils.findRequiredView(source, R.id.iv_top_back, "method 'widgetClick'");
    topBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LivingDetailsActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.llVideo = null;
    target.flWidth = null;
    target.iv_fl_poster = null;
    target.flPoster = null;
    target.ivMike = null;
    target.tab = null;
    target.myViewPager = null;

    // Detaching the listener keeps the debounced callback from reaching the activity after unbind.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
