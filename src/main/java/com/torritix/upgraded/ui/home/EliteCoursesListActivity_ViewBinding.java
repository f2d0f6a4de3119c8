/*
 * Looks up the three views that EliteCoursesListActivity marks with @BindView, assigns them to its
 * fields, and clears them on unbind. The one-argument constructor searches the activity's window
 * decor view; the two-argument one searches any given root. Utils.findRequiredViewAsType throws
 * when an id is missing or its view has a different type, so the layout must contain all three.
 */
package com.torritix.upgraded.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EliteCoursesListActivity_ViewBinding implements Unbinder {
    private EliteCoursesListActivity target;

    public EliteCoursesListActivity_ViewBinding(EliteCoursesListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EliteCoursesListActivity_ViewBinding(EliteCoursesListActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
        target.rvPaidCourses = Utils.findRequiredViewAsType(source, R.id.rv_paid_courses, "field 'rvPaidCourses'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        EliteCoursesListActivity target = this.target;
        // A second unbind lands here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvPaidCourses = null;
        target.refreshLayout = null;
    }
}
