/*
 * Connects RegisterActivity's annotated fields and its click handler to the views under a given
 * root. Each required view is found by id and cast to its field's type, and ButterKnife's lookup
 * throws with the quoted description if an id is missing from the layout. Eight views get a
 * debounced click listener that forwards to widgetClick. Those views are kept in fields so that
 * unbind can detach the listeners and null every reference, after which the binding cannot be used
 * again.
 */
package com.torritix.upgraded.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private RegisterActivity target;

  /**
   * These view fields are kept only so unbind can remove the click listeners; four of these views
   * have no matching field on the activity.
   */
  private View tvGetVerificationCodeView;

  private View tvLoginView;

  private View ivInputPassView;

  private View ivSurePassView;

  private View llRegisterView;

  private View serviceAgreementView;

  private View llRegisterCheckedView;

  private View tvPrivacyPolicyView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binds against the window's decor view, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TitleView.class);
    // This view both fills a field and receives clicks, so it is found once and then cast, rather
    // than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'widgetClick'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", Button.class);
    tvGetVerificationCodeView = view;
    // Every clickable view goes to the same widgetClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.etEnterPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_enter_phone_number, "field 'etEnterPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'widgetClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", Button.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_input_pass, "field 'ivInputPass' and method 'widgetClick'");
    target.ivInputPass = Utils.castView(view, R.id.iv_input_pass, "field 'ivInputPass'", ImageView.class);
    ivInputPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sure_pass, "field 'ivSurePass' and method 'widgetClick'");
    target.ivSurePass = Utils.castView(view, R.id.iv_sure_pass, "field 'ivSurePass'", ImageView.class);
    ivSurePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.ivRegisterStatus = Utils.findRequiredViewAsType(source, R.id.iv_register_status, "field 'ivRegisterStatus'", ImageView.class);
    // Click-only view: the activity keeps no field for it, only the listener set here.
    view = Utils.findRequiredView(source, R.id.ll_register, "method 'widgetClick'");
    llRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_agreement, "method 'widgetClick'");
    serviceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_register_checked, "method 'widgetClick'");
    llRegisterCheckedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'widgetClick'");
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails at once instead of silently clearing references again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled first; the listeners are detached below through this
    // object's own view fields.
    target.tv_title = null;
    target.tvGetVerificationCode = null;
    target.etEnterPhoneNumber = null;
    target.tvLogin = null;
    target.etConfirmPassword = null;
    target.etPassword = null;
    target.etCode = null;
    target.ivInputPass = null;
    target.ivSurePass = null;
    target.ivRegisterStatus = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    tvGetVerificationCodeView.setOnClickListener(null);
    tvGetVerificationCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ivInputPassView.setOnClickListener(null);
    ivInputPassView = null;
    ivSurePassView.setOnClickListener(null);
    ivSurePassView = null;
    llRegisterView.setOnClickListener(null);
    llRegisterView = null;
    serviceAgreementView.setOnClickListener(null);
    serviceAgreementView = null;
    llRegisterCheckedView.setOnClickListener(null);
    llRegisterCheckedView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
  }
}
