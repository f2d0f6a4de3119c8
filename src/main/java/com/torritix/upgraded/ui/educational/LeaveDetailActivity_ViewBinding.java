package com.torritix.upgraded.ui.educational;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

/**
 * Binds the detail screen's thirteen views; none of them is clickable, so unbind only clears
 * fields.
 */
public class LeaveDetailActivity_ViewBinding implements Unbinder {
    private LeaveDetailActivity target;

    public LeaveDetailActivity_ViewBinding(LeaveDetailActivity target) {
        // Uses the decor view, so this must run after the layout has been set on the window.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent or has the wrong type, naming the field in
     * the message.
     */
    public LeaveDetailActivity_ViewBinding(LeaveDetailActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
        target.ivPersonalPortrait = Utils.findRequiredViewAsType(source, R.id.iv_personal_portrait, "field 'ivPersonalPortrait'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvLeaveType = Utils.findRequiredViewAsType(source, R.id.tv_leave_type, "field 'tvLeaveType'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvHeadMasterPhone = Utils.findRequiredViewAsType(source, R.id.tv_headMaster_phone, "field 'tvHeadMasterPhone'", TextView.class);
        target.tvOutSchool = Utils.findRequiredViewAsType(source, R.id.tv_out_school, "field 'tvOutSchool'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        LeaveDetailActivity target = this.target;
        // A repeated unbind throws, because the target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first so a later unbind sees null and fails fast.
        this.target = null;

        target.tvTitle = null;
        target.ivPersonalPortrait = null;
        target.tvName = null;
        target.tvStatus = null;
        target.tvLeaveType = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvDays = null;
        target.tvReason = null;
        target.ivStatus = null;
        target.tvHeadMasterPhone = null;
        target.tvOutSchool = null;
        target.tvTime = null;
    }
}
