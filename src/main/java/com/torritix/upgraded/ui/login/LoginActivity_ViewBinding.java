/*
 * Connects LoginActivity's annotated fields and its click method to views found under a source
 * view. The constructor finds each required view by ID, casts it into the activity's field, and
 * gives the eight clickable views a DebouncingOnClickListener that forwards to widgetClick. Each
 * clickable view is also kept in a field of its own so that unbind can detach its listener. unbind
 * clears the target and every reference, and a second call throws.
 */
package com.torritix.upgraded.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each of these fields holds one clickable view only so that unbind can remove its listener
   * later.
   */
  private View view2131297840;

  private View view2131297789;

  private View view2131297780;

  private View view2131296933;

  private View view2131297511;

  private View view2131297084;

  private View view2131297910;

  private View view2131296770;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so any view in the activity's content tree can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent; the quoted description names the field in that
    // error.
    view = Utils.findRequiredView(source, R.id.et_enter_phone_number, "field 'et_enter_phone_number'");
    target.et_enter_phone_number = Utils.castView(view, R.id.et_enter_phone_number, "field 'et_enter_phone_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_enter_password_number, "field 'et_enter_password_number'");
    target.et_enter_password_number = Utils.castView(view, R.id.et_enter_password_number, "field 'et_enter_password_number'", EditText.class);
    // tv_login is both a bound field and a click source, so it is stored in the target and also
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'widgetClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    view2131297840 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled on the main loop.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // Finds and casts in one step; this view gets no click listener of its own.
    target.ivRegisterStatus = Utils.findRequiredViewAsType(source, R.id.iv_register_status, "field 'ivRegisterStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'widgetClick'");
    view2131297789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fast_login, "method 'widgetClick'");
    view2131297780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'widgetClick'");
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_agreement, "method 'widgetClick'");
    view2131297511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_register_checked, "method 'widgetClick'");
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'widgetClick'");
    view2131297910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'widgetClick'");
    view2131296770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The null target marks bindings that are already cleared, so calling unbind twice throws
    // instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_enter_phone_number = null;
    target.et_enter_password_number = null;
    target.tv_login = null;
    target.ivRegisterStatus = null;

    // Clearing each listener drops the anonymous class that holds target, so the views no longer
    // keep the activity reachable.
    view2131297840.setOnClickListener(null);
    view2131297840 = null;
    view2131297789.setOnClickListener(null);
    view2131297789 = null;
    view2131297780.setOnClickListener(null);
    view2131297780 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131297511.setOnClickListener(null);
    view2131297511 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131297910.setOnClickListener(null);
    view2131297910 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
  }
}
