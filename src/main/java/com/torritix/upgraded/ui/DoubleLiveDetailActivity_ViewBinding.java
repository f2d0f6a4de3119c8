/*
 * Butter Knife binding that looks up the tab strip, the view pager, two Aliyun player views and
 * the small-video container by id and assigns them to the activity's fields. A required view
 * missing from the layout fails at lookup. unbind clears all five fields and may be called once.
 */
package com.torritix.upgraded.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.aliyun.widget.AliyunVodPlayerView;
import com.torritix.upgraded.utils.MyDrawView;
import com.flyco.tablayout.SlidingTabLayout;

public class DoubleLiveDetailActivity_ViewBinding implements Unbinder {
  private DoubleLiveDetailActivity target;

  public DoubleLiveDetailActivity_ViewBinding(DoubleLiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoubleLiveDetailActivity_ViewBinding(DoubleLiveDetailActivity target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.my_viewPager, "field 'myViewPager'", ViewPager.class);
    // Two fields share the AliyunVodPlayerView type: video_view fills mAliyunVodPlayerView and
    // video_small fills videoSmall.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.videoSmall = Utils.findRequiredViewAsType(source, R.id.video_small, "field 'videoSmall'", AliyunVodPlayerView.class);
    target.ll_video_small = Utils.findRequiredViewAsType(source, R.id.ll_video_small, "field 'll_video_small'", MyDrawView.class);
  }

  @Override
  public void unbind() {
    DoubleLiveDetailActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.myViewPager = null;
    target.mAliyunVodPlayerView = null;
    target.videoSmall = null;
    target.ll_video_small = null;
  }
}
