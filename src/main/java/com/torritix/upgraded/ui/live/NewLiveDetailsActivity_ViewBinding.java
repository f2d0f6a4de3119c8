/*
 * Fills the activity's player, tab and pager fields from its layout and clears them on unbind; no
 * clicks are bound here.
 */
package com.torritix.upgraded.ui.live;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.aliyun.widget.AliyunVodPlayerView;

/**
 * Binds the views and clicks of NewLiveDetailsActivity, as its @BindView and @OnClick annotations declare.
 */
public class NewLiveDetailsActivity_ViewBinding implements Unbinder {
  private NewLiveDetailsActivity target;

  public NewLiveDetailsActivity_ViewBinding(NewLiveDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewLiveDetailsActivity_ViewBinding(final NewLiveDetailsActivity target, View source) {
    this.target = target;

    // videoBig has to be an AliyunVodPlayerView in the layout, or the lookup throws
    // IllegalStateException.
    target.videoBig = Utils.findRequiredViewAsType(source, R.id.video_big, "field 'videoBig'", AliyunVodPlayerView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewLiveDetailsActivity target = this.target;
    // Only the first unbind succeeds; any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoBig = null;
    target.tab = null;
    target.myViewPager = null;
  }
}
