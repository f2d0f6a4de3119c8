/*
 * Connects DailyPracticeActivity to its layout. Each required view is looked up by id and stored
 * in the activity's package-private fields. The five clickable views get a
 * DebouncingOnClickListener that forwards to widgetClick. Those views are also kept here so unbind
 * can detach their listeners. unbind then clears the activity fields and may run only once.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;

public class DailyPracticeActivity_ViewBinding implements Unbinder {
  private DailyPracticeActivity target;

  private View tvCountDownView;
  private View ivCollectionView;
  private View ivAnalysisView;
  private View ivAnswerSheetView;
  private View ivBackView;

  @UiThread
  public DailyPracticeActivity_ViewBinding(DailyPracticeActivity activity) {
    // The one-argument form binds against the window's decor view, so the activity's content view
    // must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DailyPracticeActivity_ViewBinding(final DailyPracticeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout, with the description naming
    // the field and method involved.
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'widgetClick'");
    target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    tvCountDownView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run
    // widgetClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.questionViewpager = Utils.findRequiredViewAsType(source, R.id.question_viewpager, "field 'questionViewpager'", ViewPager.class);
    target.rlQuestion = Utils.findRequiredViewAsType(source, R.id.rl_question, "field 'rlQuestion'", RelativeLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'widgetClick'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    ivCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_analysis, "field 'ivAnalysis' and method 'widgetClick'");
    target.ivAnalysis = Utils.castView(view, R.id.iv_analysis, "field 'ivAnalysis'", ImageView.class);
    ivAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // The answer-sheet and back views have no field in the activity, so only their listeners are
    // bound.
    view = Utils.findRequiredView(source, R.id.iv_answer_sheet, "method 'widgetClick'");
    ivAnswerSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'widgetClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyPracticeActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountDown = null;
    target.questionViewpager = null;
    target.rlQuestion = null;
    target.llEmpty = null;
    target.ivCollection = null;
    target.ivAnalysis = null;

    // Each kept view loses its listener, so later taps no longer call into the activity.
    tvCountDownView.setOnClickListener(null);
    tvCountDownView = null;
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
    ivAnalysisView.setOnClickListener(null);
    ivAnalysisView = null;
    ivAnswerSheetView.setOnClickListener(null);
    ivAnswerSheetView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
