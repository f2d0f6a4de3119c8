/*
 * Connects UserInformationActivity's fields to the views in its layout and routes five row clicks
 * to its widgetClick. The constructor looks up each id under source, checks and casts it to the
 * field's type, and stores it in the target. Clickable rows also get a debouncing listener and are
 * remembered in the view_ fields. unbind reverses all of this once, clearing the target's fields
 * and detaching those listeners.
 */
package com.torritix.upgraded.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

/**
 * Binds the views and clicks of UserInformationActivity, as its @BindView and @OnClick annotations declare.
 */
public class UserInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here means the bindings were already
   * released.
   */
  private UserInformationActivity target;

  /**
   * Kept only so that unbind can remove the click listeners. rl_user_head has no field in the
   * activity, so this is its only reference.
   */
  private View view_rl_user_head;
  private View view_rl_headmaster;
  private View view_rl_user_information;
  private View view_rl_user_contract;
  private View view_rl_user_authentication;

  public UserInformationActivity_ViewBinding(UserInformationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public UserInformationActivity_ViewBinding(final UserInformationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // expected type; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.ivPersonalPortrait = Utils.findRequiredViewAsType(source, R.id.iv_personal_portrait, "field 'ivPersonalPortrait'", ImageView.class);
    // A row bound to both a field and widgetClick is looked up once, cast for the field, and given
    // a listener on the same view.
    view = Utils.findRequiredView(source, R.id.rl_headmaster, "field 'rlHeadmaster' and method 'widgetClick'");
    target.rlHeadmaster = Utils.castView(view, R.id.rl_headmaster, "field 'rlHeadmaster'", RelativeLayout.class);
    view_rl_headmaster = view;
    // The debouncing listener ignores taps that arrive before the previous one has been handled.
    // It passes the tapped view on, so widgetClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.llStudentInfo = Utils.findRequiredViewAsType(source, R.id.ll_student_info, "field 'llStudentInfo'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvClassTitle = Utils.findRequiredViewAsType(source, R.id.tv_class_title, "field 'tvClassTitle'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvHeadmasterPhone = Utils.findRequiredViewAsType(source, R.id.tv_headmaster_phone, "field 'tvHeadmasterPhone'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_contract, "field 'rlUserContract' and method 'widgetClick'");
    target.rlUserContract = Utils.castView(view, R.id.rl_user_contract, "field 'rlUserContract'", RelativeLayout.class);
    view_rl_user_contract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.tvAuthenticationStatus = Utils.findRequiredViewAsType(source, R.id.tv_authentication_status, "field 'tvAuthenticationStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_authentication, "field 'rlUserAuthentication' and method 'widgetClick'");
    target.rlUserAuthentication = Utils.castView(view, R.id.rl_user_authentication, "field 'rlUserAuthentication'", RelativeLayout.class);
    view_rl_user_authentication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.viewAuthentication = Utils.findRequiredViewAsType(source, R.id.view_authentication, "field 'viewAuthentication'", View.class);
    target.viewUserContract = Utils.findRequiredViewAsType(source, R.id.view_user_contract, "field 'viewUserContract'", View.class);
    view = Utils.findRequiredView(source, R.id.rl_user_information, "field 'rlUserInformation' and method 'widgetClick'");
    target.rlUserInformation = Utils.castView(view, R.id.rl_user_information, "field 'rlUserInformation'", RelativeLayout.class);
    view_rl_user_information = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.viewHeadmaster = Utils.findRequiredViewAsType(source, R.id.view_headmaster, "field 'viewHeadmaster'", View.class);
    // The head row is wired for clicks only; no field receives it.
    view = Utils.findRequiredView(source, R.id.rl_user_head, "method 'widgetClick'");
    view_rl_user_head = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInformationActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so any later unbind hits the check above.
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.tvTitle = null;
    target.ivPersonalPortrait = null;
    target.rlHeadmaster = null;
    target.llStudentInfo = null;
    target.refreshLayout = null;
    target.tvClassTitle = null;
    target.tvClassName = null;
    target.tvHeadmasterPhone = null;
    target.tvSex = null;
    target.tvStatus = null;
    target.rlUserContract = null;
    target.tvAuthenticationStatus = null;
    target.rlUserAuthentication = null;
    target.viewAuthentication = null;
    target.viewUserContract = null;
    target.rlUserInformation = null;
    target.viewHeadmaster = null;
    // Each stored row loses its listener, which otherwise would still reach the target activity
    // through widgetClick.
    view_rl_user_head.setOnClickListener(null);
    view_rl_user_head = null;
    view_rl_headmaster.setOnClickListener(null);
    view_rl_headmaster = null;
    view_rl_user_information.setOnClickListener(null);
    view_rl_user_information = null;
    view_rl_user_contract.setOnClickListener(null);
    view_rl_user_contract = null;
    view_rl_user_authentication.setOnClickListener(null);
    view_rl_user_authentication = null;
  }
}
