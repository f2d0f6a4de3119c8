/*
 * Connects QuestionBankActivity to its layout in the ButterKnife manner: views are looked up by
 * id, cast into the activity's fields, and five of them send clicks to widgetClick. The clickable
 * views are kept here so unbind can remove their listeners and null the activity's fields.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;

public class QuestionBankActivity_ViewBinding implements Unbinder {
  private QuestionBankActivity target;

  private View tvCountDownView;
  private View ivCollectionView;
  private View ivAnalysisView;
  private View ivAnswerSheetView;
  private View ivBackView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public QuestionBankActivity_ViewBinding(QuestionBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionBankActivity_ViewBinding(final QuestionBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, so every listed view
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'widgetClick'");
    target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    tvCountDownView = view;
    // The debouncing listener drops a click that follows right after another, so rapid taps reach
    // widgetClick once.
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
    // Answer sheet and back buttons have no field; only the view is kept so its listener can be
    // removed.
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
  public void unbind() {
    QuestionBankActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountDown = null;
    target.questionViewpager = null;
    target.rlQuestion = null;
    target.llEmpty = null;
    target.ivCollection = null;
    target.ivAnalysis = null;

    // Removing the listeners stops the views from holding the activity through their click
    // callbacks.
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
