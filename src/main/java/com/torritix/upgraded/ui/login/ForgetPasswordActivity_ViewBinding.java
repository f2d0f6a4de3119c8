/*
 * Binds the activity's phone field and button to views found under a root view, routes clicks to
 * widgetClick, and undoes all of it in unbind. The phone field and the button are required
 * lookups, and the back icon is looked up only to attach its click listener. Each listener is
 * debouncing, so rapid repeat clicks on the same view do not all reach widgetClick.
 */
package com.torritix.upgraded.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    private ForgetPasswordActivity target;

    private View view7f090600;
    private View view7f090202;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.etEnterPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_enter_phone_number, "field 'etEnterPhoneNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'widgetClick'");
        target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
        view7f090600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        // The back icon gets no field, only a listener that goes to the same widgetClick as the
        // button.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'widgetClick'");
        view7f090202 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // A second unbind throws, because the first one clears target before anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etEnterPhoneNumber = null;
        target.tvGetVerificationCode = null;

        // Removing the listeners drops the references their anonymous classes hold to the
        // activity.
        view7f090600.setOnClickListener(null);
        view7f090600 = null;
        view7f090202.setOnClickListener(null);
        view7f090202 = null;
    }
}
