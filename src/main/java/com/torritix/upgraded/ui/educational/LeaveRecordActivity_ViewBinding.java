/*
 * Binds LeaveRecordActivity's title, list, refresh layout and ask-for-leave button, and forwards
 * debounced clicks on that button to widgetClick. unbind clears those four fields and removes the
 * listener, and it throws if called a second time.
 */
package com.torritix.upgraded.ui.educational;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LeaveRecordActivity_ViewBinding implements Unbinder {
    private LeaveRecordActivity target;
    /**
     * Kept only so unbind can remove the click listener from the button.
     */
    private View tvAskForLeaveClickView;

    public LeaveRecordActivity_ViewBinding(LeaveRecordActivity target) {
        // Uses the window's decor view as the root, so the layout must already be inflated or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public LeaveRecordActivity_ViewBinding(final LeaveRecordActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
        target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The button is looked up once, then used both for the activity field and as the click
        // target.
        view = Utils.findRequiredView(source, R.id.tv_ask_for_leave, "field 'tv_ask_for_leave' and method 'widgetClick'");
        target.tv_ask_for_leave = Utils.castView(view, R.id.tv_ask_for_leave, "field 'tv_ask_for_leave'", TextView.class);
        tvAskForLeaveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling this.target first makes a repeated call fail on the check above.
        LeaveRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvRecyclerView = null;
        target.refreshLayout = null;
        target.tv_ask_for_leave = null;

        // Detaching matters because the listener captured target and would keep the activity
        // reachable from the button.
        tvAskForLeaveClickView.setOnClickListener(null);
        tvAskForLeaveClickView = null;
    }
}
