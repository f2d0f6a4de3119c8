/*
 * Binds SavePasswordActivity's two password EditTexts and its login TextView from a root view.
 * Clicks on the login text, the back icon and the password-login text are all routed to the
 * activity's widgetClick. Each clickable view is kept in a field so unbind can remove its
 * listener. unbind clears the activity's fields and these references, and may run only once.
 */
package com.torritix.upgraded.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;

public class SavePasswordActivity_ViewBinding implements Unbinder {
  private SavePasswordActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners.
   */
  private View view2131297840;

  private View view2131296770;

  private View view2131297898;

  /**
   * Roots the lookup at the window's decor view, so the activity's content view must already be
   * set when this runs.
   */
  public SavePasswordActivity_ViewBinding(SavePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SavePasswordActivity_ViewBinding(final SavePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etEnterPasswordNumber = Utils.findRequiredViewAsType(source, R.id.et_enter_password_number, "field 'etEnterPasswordNumber'", EditText.class);
    target.etNextEnterPasswordNumber = Utils.findRequiredViewAsType(source, R.id.et_next_enter_password_number, "field 'etNextEnterPasswordNumber'", EditText.class);
    // This view is both the tvLogin field and a click source, so it is looked up once as a plain
    // View and cast afterwards.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'widgetClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131297840 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so widgetClick gets one call per tap.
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
    view = Utils.findRequiredView(source, R.id.tv_password_login, "method 'widgetClick'");
    view2131297898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SavePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so any later unbind call fails the check
    // above.
    this.target = null;

    target.etEnterPasswordNumber = null;
    target.etNextEnterPasswordNumber = null;
    target.tvLogin = null;

    view2131297840.setOnClickListener(null);
    view2131297840 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131297898.setOnClickListener(null);
    view2131297898 = null;
  }
}
