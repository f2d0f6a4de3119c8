/*
 * Binds StudyReportActivity's layout views to its fields and sends clicks on ten of those views to
 * its single widgetClick method, then undoes both on unbind. The constructor looks up each id in
 * the source view tree and casts the view where the activity has a field for it. It keeps each
 * clickable view in a private field so that unbind can later detach its listener. unbind may run
 * only once: it clears this binding's target, nulls every bound field on the activity, then
 * removes and drops each listener.
 */
package com.torritix.upgraded.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.AnnularChartView;
import com.torritix.upgraded.ui.view.BezierView;

public class StudyReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. It is non-null from construction until unbind, and unbind
   * relies on that null state to reject a second call.
   */
  private StudyReportActivity target;

  /**
   * The View fields below hold only clickable views. They exist only so that unbind can remove
   * their listeners. Field-only views such as bezierDay get no listener and need no handle here.
   */
  private View tvDayView;

  private View tvWeekView;

  private View tvDayTwoView;

  private View tvWeekTwoView;

  private View tvMonthView;

  private View tvClassTypeView;

  private View btRankingView;

  private View widgetView;

  private View learningRecordView;

  private View backView;

  public StudyReportActivity_ViewBinding(StudyReportActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window. The layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners can capture it. Each listener calls the
   * activity directly rather than going through this.target.
   */
  public StudyReportActivity_ViewBinding(final StudyReportActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed the id. The lookup and the cast are separate steps because the same view also
    // gets a listener.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'widgetClick'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable post runs on
    // the main thread, so a rapid double tap yields one widgetClick. The enabled flag is shared by
    // all such listeners, so this also briefly blocks clicks on the other bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view to the same widgetClick, so the activity must
        // tell the buttons apart by view id.
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'widgetClick'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // bezierDay and bezierWeek are bound as fields only, with no click handling.
    // findRequiredViewAsType does the lookup and the type check in one call.
    target.bezierDay = Utils.findRequiredViewAsType(source, R.id.bezier_day, "field 'bezierDay'", BezierView.class);
    target.bezierWeek = Utils.findRequiredViewAsType(source, R.id.bezier_week, "field 'bezierWeek'", BezierView.class);
    view = Utils.findRequiredView(source, R.id.tv_day_two, "field 'tvDayTwo' and method 'widgetClick'");
    target.tvDayTwo = Utils.castView(view, R.id.tv_day_two, "field 'tvDayTwo'", TextView.class);
    tvDayTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_two, "field 'tvWeekTwo' and method 'widgetClick'");
    target.tvWeekTwo = Utils.castView(view, R.id.tv_week_two, "field 'tvWeekTwo'", TextView.class);
    tvWeekTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'widgetClick'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // The views from here to tvMinute are display-only fields: the chart, the text values, the
    // list containers and the layouts shown when there is no data.
    target.annularChartView = Utils.findRequiredViewAsType(source, R.id.annularChartView, "field 'annularChartView'", AnnularChartView.class);
    target.tvWeekTime = Utils.findRequiredViewAsType(source, R.id.tv_week_time, "field 'tvWeekTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_class_type, "field 'tvClassType' and method 'widgetClick'");
    target.tvClassType = Utils.castView(view, R.id.tv_class_type, "field 'tvClassType'", TextView.class);
    tvClassTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.tvTodayTime = Utils.findRequiredViewAsType(source, R.id.tv_today_time, "field 'tvTodayTime'", TextView.class);
    target.llExercise = Utils.findRequiredViewAsType(source, R.id.ll_exercise, "field 'llExercise'", LinearLayout.class);
    target.llCourseList = Utils.findRequiredViewAsType(source, R.id.ll_course_list, "field 'llCourseList'", LinearLayout.class);
    target.llSubjectList = Utils.findRequiredViewAsType(source, R.id.ll_subject_list, "field 'llSubjectList'", LinearLayout.class);
    target.rlLineEmpty = Utils.findRequiredViewAsType(source, R.id.rl_line_empty, "field 'rlLineEmpty'", RelativeLayout.class);
    target.rlCircularEmpty = Utils.findRequiredViewAsType(source, R.id.rl_circular_empty, "field 'rlCircularEmpty'", RelativeLayout.class);
    target.rlExerciseEmpty = Utils.findRequiredViewAsType(source, R.id.rl_exercise_empty, "field 'rlExerciseEmpty'", RelativeLayout.class);
    target.llCourseListEmpty = Utils.findRequiredViewAsType(source, R.id.ll_course_list_empty, "field 'llCourseListEmpty'", LinearLayout.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    // The field name bt_ranking is used as it stands in the description, so it matches the
    // activity's field.
    view = Utils.findRequiredView(source, R.id.bt_ranking, "field 'bt_ranking' and method 'widgetClick'");
    target.bt_ranking = Utils.castView(view, R.id.bt_ranking, "field 'bt_ranking'", Button.class);
    btRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // tv_ranking, tv_learning_record and iv_back bind only the click method and no field. widgetView,
    // learningRecordView and backView are the only handle on them for removing the listener in unbind().
    view = Utils.findRequiredView(source, R.id.tv_ranking, "method 'widgetClick'");
    widgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_learning_record, "method 'widgetClick'");
    learningRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'widgetClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing it. That way a second unbind finds null and throws,
    // and this call can still clear the activity's fields.
    StudyReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field leaves the activity holding no view references. Any activity code
    // that runs after unbind will see null in these fields.
    target.tvDay = null;
    target.tvWeek = null;
    target.bezierDay = null;
    target.bezierWeek = null;
    target.tvDayTwo = null;
    target.tvWeekTwo = null;
    target.tvMonth = null;
    target.annularChartView = null;
    target.tvWeekTime = null;
    target.tvClassType = null;
    target.tvTotalCount = null;
    target.tvTotalTime = null;
    target.tvTodayTime = null;
    target.llExercise = null;
    target.llCourseList = null;
    target.llSubjectList = null;
    target.rlLineEmpty = null;
    target.rlCircularEmpty = null;
    target.rlExerciseEmpty = null;
    target.llCourseListEmpty = null;
    target.tvMinute = null;
    target.bt_ranking = null;

    // Passing null removes the listener, which captured the activity, so the view no longer
    // references it; the handle is then dropped. These handles are all set by the constructor, so
    // none is null on the first unbind.
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvDayTwoView.setOnClickListener(null);
    tvDayTwoView = null;
    tvWeekTwoView.setOnClickListener(null);
    tvWeekTwoView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvClassTypeView.setOnClickListener(null);
    tvClassTypeView = null;
    btRankingView.setOnClickListener(null);
    btRankingView = null;
    widgetView.setOnClickListener(null);
    widgetView = null;
    learningRecordView.setOnClickListener(null);
    learningRecordView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
