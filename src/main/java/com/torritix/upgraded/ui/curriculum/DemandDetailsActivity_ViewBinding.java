/*
 * The two-argument constructor looks up each required view in source, stores it in the activity's
 * fields and attaches a debouncing click listener to iv_delete_right and tv_right, both calling
 * widgetClick. unbind undoes this, and may run only once. The raw clickable views are kept in
 * their own fields so unbind can detach their listeners after the activity's fields are nulled.
 */
package com.torritix.upgraded.ui.curriculum;

import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.aliyun.widget.AliyunVodPlayerView;
import com.torritix.upgraded.utils.MyDrawView;

/**
 * Binds the views and clicks of DemandDetailsActivity, as its @BindView and @OnClick annotations declare.
 */
public class DemandDetailsActivity_ViewBinding implements Unbinder {
  private DemandDetailsActivity target;

  private View view_tv_right;
  private View view_iv_delete_right;

  /**
   * The lookup searches the window's decor view, so the activity's layout must already be set or
   * the required lookups throw.
   */
  public DemandDetailsActivity_ViewBinding(DemandDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DemandDetailsActivity_ViewBinding(final DemandDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'myViewPager'", ViewPager.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.videoSmall = Utils.findRequiredViewAsType(source, R.id.video_small, "field 'videoSmall'", AliyunVodPlayerView.class);
    target.ll_video_small = Utils.findRequiredViewAsType(source, R.id.ll_video_small, "field 'll_video_small'", MyDrawView.class);
    // The view is looked up as a plain View and cast separately because the uncast view is also
    // kept for its listener; castView fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_delete_right, "field 'ivDeleteRight' and method 'widgetClick'");
    target.ivDeleteRight = Utils.castView(view, R.id.iv_delete_right, "field 'ivDeleteRight'", ImageView.class);
    view_iv_delete_right = view;
    // Further clicks are ignored until the main thread runs the listener's posted re-enable, so a
    // double tap gives one widgetClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'widgetClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", ImageView.class);
    view_tv_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DemandDetailsActivity target = this.target;
    // A second unbind throws. target is cleared before the fields, so the nulling below runs only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.myViewPager = null;
    target.mAliyunVodPlayerView = null;
    target.videoSmall = null;
    target.ll_video_small = null;
    target.ivDeleteRight = null;
    target.tvRight = null;
    // Removing the listeners ends the anonymous classes' hold on the activity.
    view_tv_right.setOnClickListener(null);
    view_tv_right = null;
    view_iv_delete_right.setOnClickListener(null);
    view_iv_delete_right = null;
  }
}
