/*
 * Connects CommentDetailActivity's view fields to the views under a given root and routes taps on
 * the send button to widgetClick. The constructor looks up each id and fails if a required view is
 * absent or of the wrong type. unbind clears every field and the listener, and may run only once.
 */
package com.torritix.upgraded.ui.comment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private CommentDetailActivity target;

  /**
   * Kept so unbind can detach the click listener after target.tvSend has been nulled.
   */
  private View tvSendView;

  /**
   * Uses the window's decor view as the search root, so it must run after the content view is set.
   */
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    target.ivStudent = Utils.findRequiredViewAsType(source, R.id.iv_student, "field 'ivStudent'", ImageView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvStudentLabel = Utils.findRequiredViewAsType(source, R.id.tv_student_label, "field 'tvStudentLabel'", TextView.class);
    target.tvStudentComment = Utils.findRequiredViewAsType(source, R.id.tv_student_comment, "field 'tvStudentComment'", TextView.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
    target.llAllComment = Utils.findRequiredViewAsType(source, R.id.ll_all_comment, "field 'llAllComment'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    View view;
    // The send view is looked up once and reused both for the typed field and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'widgetClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", Button.class);
    tvSendView = view;
    // The debouncing listener ignores a tap that follows another before the next frame, limiting
    // duplicate posts of the same reply.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_Bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStudent = null;
    target.tvStudentName = null;
    target.tvStudentLabel = null;
    target.tvStudentComment = null;
    target.tvReleaseTime = null;
    target.llAllComment = null;
    target.tvTitle = null;
    target.etContent = null;
    target.tvSend = null;
    target.rlBottom = null;

    // Detached through the saved reference because target.tvSend was already set to null above.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
