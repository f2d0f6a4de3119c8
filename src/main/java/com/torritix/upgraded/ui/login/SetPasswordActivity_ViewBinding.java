/*
 * Binds SetPasswordActivity's title, frame, input fields, code image and text, and submit button
 * from a root view. Clicks on the submit button are wired to widgetClick. unbind nulls all nine
 * fields and detaches the submit listener, throwing if the bindings were already cleared.
 */
package com.torritix.upgraded.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * The submit button is kept so unbind can remove its listener.
   */
  private View view2131297997;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Roots the lookup at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TitleView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etEnterVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_enter_verification_code, "field 'etEnterVerificationCode'", EditText.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etSureNewPassword = Utils.findRequiredViewAsType(source, R.id.et_sure_new_password, "field 'etSureNewPassword'", EditText.class);
    // Looked up as a plain View first so one reference serves both the tvSubmit field and the
    // listener. castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'widgetClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    view2131297997 = view;
    // widgetClick receives the button itself, so its switch on R.id.tv_submit matches. Clicks
    // arriving before the previous one is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind hits the exception above.
    this.target = null;

    target.tv_title = null;
    target.flTitle = null;
    target.etOldPassword = null;
    target.etEnterVerificationCode = null;
    target.ivCode = null;
    target.tvGetVerificationCode = null;
    target.etNewPassword = null;
    target.etSureNewPassword = null;
    target.tvSubmit = null;

    view2131297997.setOnClickListener(null);
    view2131297997 = null;
  }
}
