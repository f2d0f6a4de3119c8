/*
 * Binds the statistics screen's views to the activity's fields, sends clicks on the year-month row
 * to widgetClick, and undoes both on unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches a root the caller gives. Every lookup is required,
 * so a missing id or a view of the wrong type fails at bind time instead of leaving a null field.
 */
package com.torritix.upgraded.ui.learning;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @Description : 个人统计
 */
public class PersonalStatisticsActivity_ViewBinding implements Unbinder {
    private PersonalStatisticsActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View rlYearMonthView;

    @UiThread
    public PersonalStatisticsActivity_ViewBinding(PersonalStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalStatisticsActivity_ViewBinding(final PersonalStatisticsActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
        target.tvTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'tvTotalDays'", TextView.class);
        target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_year_month, "method 'widgetClick'");
        rlYearMonthView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a quick double tap does not open two month dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.widgetClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalStatisticsActivity target = this.target;
        // A second unbind throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTotalDays = null;
        target.rvRecyclerView = null;
        target.refreshLayout = null;
        target.tvYearMonth = null;

        // The listener is removed through the kept reference, because the activity has no field
        // for this row.
        rlYearMonthView.setOnClickListener(null);
        rlYearMonthView = null;
    }
}
