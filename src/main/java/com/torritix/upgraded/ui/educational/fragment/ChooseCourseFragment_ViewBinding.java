/*
 * Attaches the views of ChooseCourseFragment found under a root view to the fragment's fields, and
 * sends clicks on the major-categories and campus text views to the fragment's widgetClick through
 * debouncing listeners. unbind undoes this by nulling the fragment's fields and removing both
 * click listeners. It works only once, because a second call throws.
 */
package com.torritix.upgraded.ui.educational.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseCourseFragment_ViewBinding implements Unbinder {
  private ChooseCourseFragment target;

  /**
   * Holds the major-categories view so unbind can still remove its click listener after the
   * fragment's field has been nulled.
   */
  private View view7f090635;

  private View view7f0906ab;

  public ChooseCourseFragment_ViewBinding(final ChooseCourseFragment target, View source) {
    this.target = target;

    View view;
    target.rvCourseList = Utils.findRequiredViewAsType(source, R.id.rv_course_list, "field 'rvCourseList'", RecyclerView.class);
    // Throws if the id is missing under source. The quoted text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_major_categories, "field 'tvMajorCategories' and method 'widgetClick'");
    target.tvMajorCategories = Utils.castView(view, R.id.tv_major_categories, "field 'tvMajorCategories'", TextView.class);
    view7f090635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.widgetClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_campus, "field 'tvSelectCampus' and method 'widgetClick'");
    target.tvSelectCampus = Utils.castView(view, R.id.tv_select_campus, "field 'tvSelectCampus'", TextView.class);
    view7f0906ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.widgetClick(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChooseCourseFragment target = this.target;
    // target is set to null just below, so any repeated unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourseList = null;
    target.tvMajorCategories = null;
    target.tvSelectCampus = null;
    target.refreshLayout = null;

    view7f090635.setOnClickListener(null);
    view7f090635 = null;
    view7f0906ab.setOnClickListener(null);
    view7f0906ab = null;
  }
}
