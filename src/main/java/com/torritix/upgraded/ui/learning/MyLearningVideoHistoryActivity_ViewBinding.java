/*
 * Butter Knife binding for the activity. The constructor looks up each annotated view under the
 * given root and assigns it to the matching activity field. unbind clears those fields again and
 * can run only once.
 */
package com.torritix.upgraded.ui.learning;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;

public class MyLearningVideoHistoryActivity_ViewBinding implements Unbinder {
  private MyLearningVideoHistoryActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public MyLearningVideoHistoryActivity_ViewBinding(
      MyLearningVideoHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLearningVideoHistoryActivity_ViewBinding(
      MyLearningVideoHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of a different type. The
    // description string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.my_view_pager, "field 'myViewPager'", ViewPager.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvCateName = Utils.findRequiredViewAsType(source, R.id.tv_cate_name, "field 'tvCateName'", TextView.class);
    target.tvCreatedTime = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'tvCreatedTime'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", FrameLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyLearningVideoHistoryActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tab = null;
    target.myViewPager = null;
    target.tvVideoTitle = null;
    target.tvCateName = null;
    target.tvCreatedTime = null;
    target.tvPercent = null;
    target.tvSubjectName = null;
    target.flTop = null;
    target.llEmpty = null;
  }
}
