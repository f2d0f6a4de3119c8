/*
 * Connects FeedbackActivity's fields and clicks to its layout. The constructor looks up each view
 * in source, assigns it to the target's field and sends clicks on the add-image and submit views
 * to target.widgetClick. unbind reverses this once: it clears the fields and the listeners and
 * drops the target.
 */
package com.torritix.upgraded.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

/**
 * Binds the views and clicks of FeedbackActivity, as its @BindView and @OnClick annotations declare.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View view_iv_add_image;
  private View view_tv_submit_feedback;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TitleView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_image, "field 'iv_add_image' and method 'widgetClick'");
    target.iv_add_image = Utils.castView(view, R.id.iv_add_image, "field 'iv_add_image'", ImageView.class);
    view_iv_add_image = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a double tap calls widgetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // Submit has no field on the target; its view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit_feedback, "method 'widgetClick'");
    view_tv_submit_feedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_content = null;
    target.iv_add_image = null;
    // Removing the listeners stops the views from holding on to the target through the anonymous
    // listeners.
    view_iv_add_image.setOnClickListener(null);
    view_iv_add_image = null;
    view_tv_submit_feedback.setOnClickListener(null);
    view_tv_submit_feedback = null;
  }
}
