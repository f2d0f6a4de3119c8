/*
 * Connects a MyLearningCenterFragment to its layout: the constructor looks up eight views by id
 * and stores them in the fragment's fields. It then finds eleven more views and gives each a click
 * listener that forwards to the fragment's widgetClick. References to those eleven views stay in
 * this class, not in the fragment, so unbind can later detach their listeners. unbind clears both
 * sets of references and may run only once; a second call throws IllegalStateException.
 */
package com.torritix.upgraded.ui.learning;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public class MyLearningCenterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MyLearningCenterFragment target;

  /**
   * Each of these eleven fields keeps a clickable view found in the constructor, held only so
   * unbind can remove its listener.
   */
  private View rlClassPermit;

  private View rlLearnPass;

  private View rlLearnCourseSelection;

  private View rlLearnBookAccommodation;

  private View rlMyHand;

  private View rlStudyHistory;

  private View rlMySchedule;

  private View rlLearnLeave;

  private View ivRight;

  private View llEarlyReading;

  private View rlSelfStudyClasses;

  /**
   * Every lookup here is required: Butter Knife's Utils throws IllegalStateException, naming the
   * quoted field or method, if an id is missing from source. findRequiredViewAsType also throws if
   * the view is not of the given class.
   */
  public MyLearningCenterFragment_ViewBinding(MyLearningCenterFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: assigned, copied into its field, then given its listener.
    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.my_viewPager, "field 'myViewPager'", ViewPager.class);
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
    target.llEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.tv_online_course = Utils.findRequiredViewAsType(source, R.id.tv_online_course, "field 'tv_online_course'", TextView.class);
    target.tv_day_course = Utils.findRequiredViewAsType(source, R.id.tv_day_course, "field 'tv_day_course'", TextView.class);
    target.tv_file_down = Utils.findRequiredViewAsType(source, R.id.tv_file_down, "field 'tv_file_down'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // The description names the widgetClick method because this view is bound only for clicks, not
    // to a fragment field.
    view = Utils.findRequiredView(source, R.id.rl_class_permit, "method 'widgetClick'");
    rlClassPermit = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the current one has been
    // handled, so a quick double tap yields one widgetClick call. The clicked view is passed along
    // so the fragment can tell the eleven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_learn_pass, "method 'widgetClick'");
    rlLearnPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_learn_course_selection, "method 'widgetClick'");
    rlLearnCourseSelection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_learn_book_accommodation, "method 'widgetClick'");
    rlLearnBookAccommodation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_hand, "method 'widgetClick'");
    rlMyHand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_study_history, "method 'widgetClick'");
    rlStudyHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_schedule, "method 'widgetClick'");
    rlMySchedule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_learn_leave, "method 'widgetClick'");
    rlLearnLeave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'widgetClick'");
    ivRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_early_reading, "method 'widgetClick'");
    llEarlyReading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // Last clickable view; any new one needs a field, a block here and a matching teardown in
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_self_study_classes, "method 'widgetClick'");
    rlSelfStudyClasses = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared at once while the fragment's fields are
    // still reachable below.
    MyLearningCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be collected once the fragment drops its
    // layout.
    target.tab = null;
    target.myViewPager = null;
    target.bgView = null;
    target.llEmpty = null;
    target.tv_online_course = null;
    target.tv_day_course = null;
    target.tv_file_down = null;
    target.appBarLayout = null;

    // Listeners are removed before the references are dropped, since each anonymous listener
    // captures the fragment and would otherwise keep it reachable from the view.
    rlClassPermit.setOnClickListener(null);
    rlClassPermit = null;
    rlLearnPass.setOnClickListener(null);
    rlLearnPass = null;
    rlLearnCourseSelection.setOnClickListener(null);
    rlLearnCourseSelection = null;
    rlLearnBookAccommodation.setOnClickListener(null);
    rlLearnBookAccommodation = null;
    rlMyHand.setOnClickListener(null);
    rlMyHand = null;
    rlStudyHistory.setOnClickListener(null);
    rlStudyHistory = null;
    rlMySchedule.setOnClickListener(null);
    rlMySchedule = null;
    rlLearnLeave.setOnClickListener(null);
    rlLearnLeave = null;
    ivRight.setOnClickListener(null);
    ivRight = null;
    llEarlyReading.setOnClickListener(null);
    llEarlyReading = null;
    rlSelfStudyClasses.setOnClickListener(null);
    rlSelfStudyClasses = null;
  }
}
