/*
 * Connects the course fragment's seven annotated fields to views in its layout and sends taps on
 * the switch-major view to widgetClick. The constructor does the lookups and attaches the
 * listener. unbind clears the fields and detaches that listener, and it fails if called a second
 * time.
 */
package com.torritix.upgraded.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeCoursesFragment_ViewBinding implements Unbinder {
  private HomeCoursesFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvSwitchMajorClickView;

  public HomeCoursesFragment_ViewBinding(final HomeCoursesFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.my_view_pager, "field 'myViewPager'", ViewPager.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // bgView is typed as a plain View, so no cast step is needed.
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
    // One lookup serves both the field and the click listener; the description string names both
    // in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_switch_major, "field 'tvSwitchMajor' and method 'widgetClick'");
    target.tvSwitchMajor = Utils.castView(view, R.id.tv_switch_major, "field 'tvSwitchMajor'", TextView.class);
    tvSwitchMajorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeCoursesFragment target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlTop = null;
    target.tab = null;
    target.myViewPager = null;
    target.ivRight = null;
    target.bgView = null;
    target.tvSwitchMajor = null;

    // Detaching the listener releases the anonymous listener's reference to the fragment.
    tvSwitchMajorClickView.setOnClickListener(null);
    tvSwitchMajorClickView = null;
  }
}
