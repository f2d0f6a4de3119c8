/*
 * Fills MyQuestionDetailActivity's view fields from its layout and clears them again. The
 * constructor looks up each id in source and assigns the view, cast to the field's type, to the
 * matching field on the target. No click listeners are set here, so unbind has only fields to
 * clear. Each instance binds one target, and unbind may run only once.
 */
package com.torritix.upgraded.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

/**
 * Binds the views and clicks of MyQuestionDetailActivity, as its @BindView and @OnClick annotations declare.
 */
public class MyQuestionDetailActivity_ViewBinding implements Unbinder {
  private MyQuestionDetailActivity target;

  public MyQuestionDetailActivity_ViewBinding(MyQuestionDetailActivity target) {
    // Searches the activity's decor view, so the content view must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type throws, and the quoted text
   * names the field in the error.
   */
  public MyQuestionDetailActivity_ViewBinding(final MyQuestionDetailActivity target, View source) {
    this.target = target;

    // This field is bound to id tvTitle, not tv_title, so the layout must define that exact id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TitleView.class);
    target.tvLessonTypeName = Utils.findRequiredViewAsType(source, R.id.tv_lesson_type_name, "field 'tvLessonTypeName'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvResultTime = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tvResultTime'", TextView.class);
    // The three image lists are bound as RecyclerViews; the target must give them a layout manager
    // and adapter before they show anything.
    target.rvQuestionImages = Utils.findRequiredViewAsType(source, R.id.rv_question_images, "field 'rvQuestionImages'", RecyclerView.class);
    target.rvAnswerImages = Utils.findRequiredViewAsType(source, R.id.rv_answer_images, "field 'rvAnswerImages'", RecyclerView.class);
    target.rvCommentImages = Utils.findRequiredViewAsType(source, R.id.rv_comment_images, "field 'rvCommentImages'", RecyclerView.class);
    // The result status views and the comment views are bound here like any other field, whether
    // or not they are visible on the screen.
    target.llResultStatus = Utils.findRequiredViewAsType(source, R.id.ll_result_status, "field 'llResultStatus'", LinearLayout.class);
    target.tvResultStatus = Utils.findRequiredViewAsType(source, R.id.tv_result_status, "field 'tvResultStatus'", TextView.class);
    target.ivResultStyle = Utils.findRequiredViewAsType(source, R.id.iv_result_style, "field 'ivResultStyle'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAgreeNo = Utils.findRequiredViewAsType(source, R.id.tv_agree_no, "field 'tvAgreeNo'", TextView.class);
    target.tvParName = Utils.findRequiredViewAsType(source, R.id.tv_par_name, "field 'tvParName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    // Any field added to the target's bindings needs a matching line here and in unbind, or it
    // stays null or leaks.
    target.llPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyQuestionDetailActivity target = this.target;
    // A second unbind throws instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a later unbind fails at the null
    // check.
    this.target = null;

    // After this the target's fields are null; code touching them after unbind will throw.
    target.tvTitle = null;
    target.tvLessonTypeName = null;
    target.tvCourseName = null;
    target.tvQuestion = null;
    target.tvTeacherName = null;
    target.tvAnswer = null;
    target.tvCreateTime = null;
    target.tvResultTime = null;
    target.rvQuestionImages = null;
    target.rvAnswerImages = null;
    target.rvCommentImages = null;
    target.llResultStatus = null;
    target.tvResultStatus = null;
    target.ivResultStyle = null;
    target.tvName = null;
    target.tvAgreeNo = null;
    target.tvParName = null;
    target.tvStatus = null;
    target.llComment = null;
    target.tvComment = null;
    target.tvCommentTime = null;
    target.llPersonal = null;
  }
}
