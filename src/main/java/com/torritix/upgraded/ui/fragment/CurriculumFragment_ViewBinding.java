/*
 * Connects the fragment's tab strip, pager and course-name fields to views in an inflated layout,
 * and sends clicks on the switch button to widgetClick through a debouncing listener. unbind
 * clears the fields, removes the listener and drops the stored button reference. It may run only
 * once; a second call throws IllegalStateException.
 */
package com.torritix.upgraded.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.flyco.tablayout.SlidingTabLayout;

public class CurriculumFragment_ViewBinding implements Unbinder {
  private CurriculumFragment target;

  /**
   * Kept so that unbind can remove the click listener installed on this view.
   */
  private View tvSwitchCoursesView;

  public CurriculumFragment_ViewBinding(final CurriculumFragment target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_switch_courses, "method 'widgetClick'");
    tvSwitchCoursesView = view;
    // The debouncing listener drops rapid repeat taps before they reach widgetClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CurriculumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.myViewPager = null;
    target.tvCourseName = null;

    // Removing the listener stops the button from calling back into a fragment whose view fields
    // are now null.
    tvSwitchCoursesView.setOnClickListener(null);
    tvSwitchCoursesView = null;
  }
}
