/*
 * Binds ExamPreviewActivity's annotated view fields to views found under a source view, and routes
 * taps on the start button to widgetClick. The constructor performs every lookup once. unbind
 * nulls all six fields and detaches the click listener, and it may be called only once.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class ExamPreviewActivity_ViewBinding implements Unbinder {
  private ExamPreviewActivity target;

  /**
   * Keeps the start button so unbind can still detach its listener after the target's field has
   * been cleared.
   */
  private View view7f0906bb;

  @UiThread
  public ExamPreviewActivity_ViewBinding(ExamPreviewActivity target) {
    // Uses the activity's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamPreviewActivity_ViewBinding(final ExamPreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class. The string
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.tvExaminationTime = Utils.findRequiredViewAsType(source, R.id.tv_examination_time, "field 'tvExaminationTime'", TextView.class);
    target.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
    target.tvTitleExam = Utils.findRequiredViewAsType(source, R.id.tv_title_exam, "field 'tvTitleExam'", TextView.class);
    target.rvQuestionType = Utils.findRequiredViewAsType(source, R.id.rv_question_type, "field 'rvQuestionType'", RecyclerView.class);
    // A single lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_start_answering, "field 'tvStartAnswering' and method 'widgetClick'");
    target.tvStartAnswering = Utils.castView(view, R.id.tv_start_answering, "field 'tvStartAnswering'", Button.class);
    view7f0906bb = view;
    // The debouncing listener ignores further clicks until the first has been handled, which
    // limits repeated launches of the quiz.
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
    ExamPreviewActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvExaminationTime = null;
    target.tvFraction = null;
    target.tvTitleExam = null;
    target.rvQuestionType = null;
    target.tvStartAnswering = null;

    view7f0906bb.setOnClickListener(null);
    view7f0906bb = null;
  }
}
