/*
 * Connects a LeaveActivity to the views of its layout and sends clicks on six views to the
 * activity's widgetClick. The constructor looks up each required view by id under source, casts
 * it, and stores it in the activity's field. Each view that gets a click listener is also kept in
 * a field of this class, so unbind can detach the listener later. unbind clears the activity's
 * fields and those listeners, and it may run only once; a second call throws
 * IllegalStateException.
 */
package com.torritix.upgraded.ui.educational;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class LeaveActivity_ViewBinding implements Unbinder {
    private LeaveActivity target;
    /**
     * Each of these six fields holds a view that was given a click listener, so unbind can remove
     * it. This includes rl_start_time and rl_end_time, which the activity itself never stores.
     */
    private View llIsOutSchoolClickView;
    private View llNoOutSchoolClickView;
    private View ivAddImageClickView;
    private View tvSubmitClickView;
    private View rlStartTimeClickView;
    private View rlEndTimeClickView;

    /**
     * Binds against the activity window's decor view, so the content view must already be set;
     * otherwise the required lookups below throw because the views are missing.
     */
    public LeaveActivity_ViewBinding(LeaveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LeaveActivity_ViewBinding(final LeaveActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up the id under source and casts it to the given class. The
        // quoted text only names the field in the error raised when the view is missing or has the
        // wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
        target.tvLeaveType = Utils.findRequiredViewAsType(source, R.id.tv_leave_type, "field 'tvLeaveType'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.ivIsOutSchool = Utils.findRequiredViewAsType(source, R.id.iv_is_out_school, "field 'ivIsOutSchool'", ImageView.class);
        target.ivNoOutSchool = Utils.findRequiredViewAsType(source, R.id.iv_no_out_school, "field 'ivNoOutSchool'", ImageView.class);
        target.etDays = Utils.findRequiredViewAsType(source, R.id.et_days, "field 'etDays'", EditText.class);
        target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
        // A view that is both a field and a click target is looked up once. The same view is then
        // cast for the activity field and kept here for unbinding.
        view = Utils.findRequiredView(source, R.id.ll_is_out_school, "field 'llIsOutSchool' and method 'widgetClick'");
        target.llIsOutSchool = Utils.castView(view, R.id.ll_is_out_school, "field 'llIsOutSchool'", LinearLayout.class);
        llIsOutSchoolClickView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables
        // clicking, so a quick double tap reaches widgetClick once. The clicked view is passed
        // along so the receiver can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_no_out_school, "field 'llNoOutSchool' and method 'widgetClick'");
        target.llNoOutSchool = Utils.castView(view, R.id.ll_no_out_school, "field 'llNoOutSchool'", LinearLayout.class);
        llNoOutSchoolClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_image, "field 'ivAddImage' and method 'widgetClick'");
        target.ivAddImage = Utils.castView(view, R.id.iv_add_image, "field 'ivAddImage'", ImageView.class);
        ivAddImageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'widgetClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
        tvSubmitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvHeadMasterPhone = Utils.findRequiredViewAsType(source, R.id.tv_headMaster_phone, "field 'tvHeadMasterPhone'", TextView.class);
        // The start and end time rows only get a listener; nothing is assigned to the activity for
        // them.
        view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'widgetClick'");
        rlStartTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'widgetClick'");
        rlEndTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // this.target is read and then nulled first, so a repeated unbind hits the null check and
        // throws instead of clearing twice.
        LeaveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference the activity was given in the constructor.
        target.tvTitle = null;
        target.tvLeaveType = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.ivIsOutSchool = null;
        target.ivNoOutSchool = null;
        target.etDays = null;
        target.etReason = null;
        target.llIsOutSchool = null;
        target.llNoOutSchool = null;
        target.ivAddImage = null;
        target.tvSubmit = null;
        target.llBottom = null;
        target.tvHeadMasterPhone = null;

        // Each listener was detached before its reference is dropped, because every anonymous
        // listener captured target and would otherwise keep the activity reachable from the view.
        llIsOutSchoolClickView.setOnClickListener(null);
        llIsOutSchoolClickView = null;
        llNoOutSchoolClickView.setOnClickListener(null);
        llNoOutSchoolClickView = null;
        ivAddImageClickView.setOnClickListener(null);
        ivAddImageClickView = null;
        tvSubmitClickView.setOnClickListener(null);
        tvSubmitClickView = null;
        rlStartTimeClickView.setOnClickListener(null);
        rlStartTimeClickView = null;
        rlEndTimeClickView.setOnClickListener(null);
        rlEndTimeClickView = null;
    }
}
