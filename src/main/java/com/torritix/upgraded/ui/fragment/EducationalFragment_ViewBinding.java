/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes taps on
 * seven views to the fragment's widgetClick. The constructor looks up each view by id and casts it
 * to its field type. Each view that gets a click listener is also kept in a private field so
 * unbind can detach it. unbind reverses both steps and may be called only once per binding.
 */
package com.torritix.upgraded.ui.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;

public class EducationalFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the binding as already cleared.
   */
  private EducationalFragment target;

  /**
   * These seven references exist only so unbind can remove the listeners; the fragment does not
   * read them.
   */
  private View tvMyCourseClickView;

  private View tvCourseArrangementClickView;

  private View llEducationalCourseSelectionView;

  private View llEducationalSeatView;

  private View llEducationalAccommodationView;

  private View llEducationalTeachingMaterialView;

  private View llEducationalLeaveView;

  public EducationalFragment_ViewBinding(final EducationalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.my_view_pager, "field 'myViewPager'", ViewPager.class);
    // This view is both a field and a click source, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_my_course, "field 'tvMyCourse' and method 'widgetClick'");
    target.tvMyCourse = Utils.castView(view, R.id.tv_my_course, "field 'tvMyCourse'", TextView.class);
    tvMyCourseClickView = view;
    // The debouncing listener ignores a second click that arrives before the earlier one has been
    // released on the main thread. It passes the clicked view, so widgetClick can choose by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_arrangement, "field 'tvCourseArrangement' and method 'widgetClick'");
    target.tvCourseArrangement = Utils.castView(view, R.id.tv_course_arrangement, "field 'tvCourseArrangement'", TextView.class);
    tvCourseArrangementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // The five remaining ids are bound for clicks only; the fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.ll_educational_course_selection, "method 'widgetClick'");
    llEducationalCourseSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_educational_seat, "method 'widgetClick'");
    llEducationalSeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_educational_accommodation, "method 'widgetClick'");
    llEducationalAccommodationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_educational_teaching_material, "method 'widgetClick'");
    llEducationalTeachingMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_educational_leave, "method 'widgetClick'");
    llEducationalLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EducationalFragment target = this.target;
    // A second call fails here, so the fields below are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment keeps no view references after its layout is gone.
    target.tvTitle = null;
    target.viewFlipper = null;
    target.tab = null;
    target.myViewPager = null;
    target.tvMyCourse = null;
    target.tvCourseArrangement = null;

    // Removing each listener drops the anonymous listener's hold on the fragment, then the stored
    // view is released.
    tvMyCourseClickView.setOnClickListener(null);
    tvMyCourseClickView = null;
    tvCourseArrangementClickView.setOnClickListener(null);
    tvCourseArrangementClickView = null;
    llEducationalCourseSelectionView.setOnClickListener(null);
    llEducationalCourseSelectionView = null;
    llEducationalSeatView.setOnClickListener(null);
    llEducationalSeatView = null;
    llEducationalAccommodationView.setOnClickListener(null);
    llEducationalAccommodationView = null;
    llEducationalTeachingMaterialView.setOnClickListener(null);
    llEducationalTeachingMaterialView = null;
    llEducationalLeaveView.setOnClickListener(null);
    llEducationalLeaveView = null;
  }
}
