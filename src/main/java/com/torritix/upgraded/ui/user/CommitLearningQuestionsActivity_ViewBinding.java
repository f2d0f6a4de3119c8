/*
 * Looks up thirteen views of CommitLearningQuestionsActivity by id and writes them straight into
 * that activity's fields, then clears them again on unbind. The one-argument constructor searches
 * from the window's decor view; the two-argument form accepts any root view. Each lookup fails at
 * once with an error naming the field if the id is absent or the view has a different type. The
 * layout and the field types must therefore agree.
 */
package com.torritix.upgraded.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

/**
 * Binds the views and clicks of CommitLearningQuestionsActivity, as its @BindView and @OnClick annotations declare.
 */
public class CommitLearningQuestionsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks this binding as already used up.
   */
  private CommitLearningQuestionsActivity target;

  public CommitLearningQuestionsActivity_ViewBinding(CommitLearningQuestionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommitLearningQuestionsActivity_ViewBinding(final CommitLearningQuestionsActivity target, View source) {
    this.target = target;

    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.rvSubmitView = Utils.findRequiredViewAsType(source, R.id.rv_submit_view, "field 'rvSubmitView'", RecyclerView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ll_add_image = Utils.findRequiredViewAsType(source, R.id.ll_add_image, "field 'll_add_image'", LinearLayout.class);
    // tvPreservation is looked up as a Button, so the activity's field must be able to hold a
    // Button.
    target.tvPreservation = Utils.findRequiredViewAsType(source, R.id.tv_preservation, "field 'tvPreservation'", Button.class);
    target.tv_lesson_type_name = Utils.findRequiredViewAsType(source, R.id.tv_lesson_type_name, "field 'tv_lesson_type_name'", TextView.class);
    target.tv_lesson_class_name = Utils.findRequiredViewAsType(source, R.id.tv_lesson_class_name, "field 'tv_lesson_class_name'", TextView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_agree_no = Utils.findRequiredViewAsType(source, R.id.tv_agree_no, "field 'tv_agree_no'", TextView.class);
    target.iv_resolved = Utils.findRequiredViewAsType(source, R.id.iv_resolved, "field 'iv_resolved'", ImageView.class);
    target.iv_resolved_no = Utils.findRequiredViewAsType(source, R.id.iv_resolved_no, "field 'iv_resolved_no'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
  }

  @Override
  public void unbind() {
    CommitLearningQuestionsActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the bound views, so after unbind the
    // view tree is no longer reachable through them.
    target.etInput = null;
    target.rvSubmitView = null;
    target.ivAdd = null;
    target.ll_add_image = null;
    target.tvPreservation = null;
    target.tv_lesson_type_name = null;
    target.tv_lesson_class_name = null;
    target.tv_course_name = null;
    target.tv_name = null;
    target.tv_agree_no = null;
    target.iv_resolved = null;
    target.iv_resolved_no = null;
    target.tvTitle = null;
  }
}
