/*
 * ButterKnife binding for BindPhoneNumberActivity. The constructor looks up each required view by
 * id and stores it in the activity's fields. It attaches debouncing click listeners that all
 * forward to widgetClick, and keeps the three clicked views so unbind can detach them later.
 * unbind nulls the fields and listeners.
 */
package com.torritix.upgraded.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;

public class BindPhoneNumberActivity_ViewBinding implements Unbinder {
    private BindPhoneNumberActivity target;

    private View view2131297792;
    private View view2131297840;
    private View view2131296770;

    /**
     * Uses the window's decor view as root, so the activity's content must already be set.
     */
    public BindPhoneNumberActivity_ViewBinding(BindPhoneNumberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindPhoneNumberActivity_ViewBinding(final BindPhoneNumberActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field or
        // method in that error.
        target.etEnterPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_enter_phone_number, "field 'etEnterPhoneNumber'", EditText.class);
        target.etEnterVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_enter_verification_code, "field 'etEnterVerificationCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'widgetClick'");
        target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
        view2131297840 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'widgetClick'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        view2131297792 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        // iv_back has no field; it is looked up only to attach the click listener.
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
        BindPhoneNumberActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etEnterPhoneNumber = null;
        target.etEnterVerificationCode = null;
        target.tvGetVerificationCode = null;
        target.tvLogin = null;

        view2131297840.setOnClickListener(null);
        view2131297840 = null;
        view2131297792.setOnClickListener(null);
        view2131297792 = null;
        view2131296770.setOnClickListener(null);
        view2131296770 = null;
    }
}
