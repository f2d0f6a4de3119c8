/*
 * Connects SetActivity's annotated fields and its widgetClick handler to views in the inflated
 * layout, and undoes that in unbind. The constructor looks up each id, casts it where a typed
 * field needs one, and stores the result on the activity. For clickable rows it also keeps the
 * view locally and attaches a debounced listener that forwards taps to widgetClick. unbind clears
 * the activity fields and detaches every listener; it may run only once per instance, because a
 * second call throws. The lookups happen in the constructor, so it must run after the activity's
 * content view is set, or the required-view lookups fail.
 */
package com.torritix.upgraded.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class SetActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, which is how a repeated unbind is detected.
     */
    private SetActivity target;

    private View tvLoginOutView;
    private View rlChangePasswordView;
    private View rlCancelAccountView;
    private View rlMyDressView;
    private View rlIcpView;
    private View rlServiceAgreementView;
    private View rlPrivacyPolicyView;
    private View rlAppVersionView;
    private View rlClearDeviceView;
    private View rlCollectPersonalInformationView;
    private View rlSharedListView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's hierarchy can
     * be found.
     */
    public SetActivity_ViewBinding(SetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetActivity_ViewBinding(final SetActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
        // not a TitleView; the quoted text names the field in that message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
        // The description names both the field and the handler, so an error for a missing view
        // reports what depends on it.
        view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'widgetClick'");
        target.tvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", Button.class);
        tvLoginOutView = view;
        // Ignores a click that arrives before the previous click's re-enable step has run on the
        // main thread, so a fast double tap reaches widgetClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view so that widgetClick can switch on its id.
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_change_password, "field 'rlChangePassword' and method 'widgetClick'");
        target.rlChangePassword = Utils.castView(view, R.id.rl_change_password, "field 'rlChangePassword'", RelativeLayout.class);
        rlChangePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        // Display-only views get neither a listener nor a kept reference.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_cancel_account, "field 'rlCancelAccount' and method 'widgetClick'");
        target.rlCancelAccount = Utils.castView(view, R.id.rl_cancel_account, "field 'rlCancelAccount'", RelativeLayout.class);
        rlCancelAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        // Plain View, so no cast is needed.
        target.viewCancelAccount = Utils.findRequiredView(source, R.id.view_cancel_account, "field 'viewCancelAccount'");
        // rl_my_dress and rl_icp follow the same field-plus-listener pattern as the rows above.
        view = Utils.findRequiredView(source,R.id.rl_my_dress,"field 'rl_my_dress' and method 'widgetClick'");
        target.rl_my_dress = Utils.castView(view,R.id.rl_my_dress,"field 'rl_my_dress'",RelativeLayout.class);
        rlMyDressView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.widgetClick(v);
            }
        });
        target.view_my_dress = Utils.findRequiredView(source, R.id.view_my_dress, "field 'view_my_dress'");
        view = Utils.findRequiredView(source,R.id.rl_icp,"field 'rl_icp' and method 'widgetClick'");
        target.rl_icp = Utils.castView(view,R.id.rl_icp,"field 'rl_icp'",RelativeLayout.class);
        rlIcpView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.widgetClick(v);
            }
        });
        target.tv_icp = Utils.findRequiredViewAsType(source, R.id.tv_icp, "field 'tv_icp'", TextView.class);
        // These rows have no field on the activity; only the listener and the local reference
        // exist.
        view = Utils.findRequiredView(source, R.id.rl_service_agreement, "method 'widgetClick'");
        rlServiceAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_privacy_policy, "method 'widgetClick'");
        rlPrivacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_app_version, "method 'widgetClick'");
        rlAppVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_clear_device, "method 'widgetClick'");
        rlClearDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_collect_personal_information, "method 'widgetClick'");
        rlCollectPersonalInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_shared_list, "method 'widgetClick'");
        rlSharedListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared first, so a second call sees null and throws.
        SetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.tvTitle = null;
        target.tvLoginOut = null;
        target.rlChangePassword = null;
        target.tvVersion = null;
        target.rlCancelAccount = null;
        target.viewCancelAccount = null;
        target.rl_my_dress = null;
        target.view_my_dress = null;
        target.rl_icp = null;
        target.tv_icp = null;

        // Removing each listener detaches the anonymous listener, which holds target, from its
        // view.
        tvLoginOutView.setOnClickListener(null);
        tvLoginOutView = null;
        rlChangePasswordView.setOnClickListener(null);
        rlChangePasswordView = null;
        rlCancelAccountView.setOnClickListener(null);
        rlCancelAccountView = null;
        rlMyDressView.setOnClickListener(null);
        rlMyDressView =null;
        rlIcpView.setOnClickListener(null);
        rlIcpView =null;
        rlServiceAgreementView.setOnClickListener(null);
        rlServiceAgreementView = null;
        rlPrivacyPolicyView.setOnClickListener(null);
        rlPrivacyPolicyView = null;
        rlAppVersionView.setOnClickListener(null);
        rlAppVersionView = null;
        rlClearDeviceView.setOnClickListener(null);
        rlClearDeviceView = null;
        rlCollectPersonalInformationView.setOnClickListener(null);
        rlCollectPersonalInformationView = null;
        rlSharedListView.setOnClickListener(null);
        rlSharedListView = null;
    }
}
