/*
 * Connects LearningCenterFragment to its inflated layout. The constructor fills fourteen fields
 * from the view and routes clicks on four views to widgetClick. Three of these (ll_video,
 * ll_handout, tv_course_status) are both fields and click targets, and ll_video_history is a click
 * target only. unbind undoes every step and may run once.
 */
package com.torritix.upgraded.ui.learning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LearningCenterFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees the null and throws.
     */
    private LearningCenterFragment target;

    /**
     * These four fields hold the clickable views only so unbind can remove their listeners.
     */
    private View view2131297560;

    private View view2131296605;

    private View view2131296587;

    private View view2131296600;

    public LearningCenterFragment_ViewBinding(final LearningCenterFragment target, View source) {
        this.target = target;

        View view;
        // The field tvTitle binds to the id tv_learn_title; the names differ, so search by id when
        // changing the layout.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_learn_title, "field 'tvTitle'", TextView.class);
        target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
        // For views that are both field and click target, findRequiredView fetches the view once
        // and castView then checks its type, so one lookup serves both uses; the message names
        // both for error reporting.
        view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'widgetClick'");
        target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
        view2131296587 = view;
        // Debounced, so a rapid repeat tap reaches widgetClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_handout, "field 'llHandout' and method 'widgetClick'");
        target.llHandout = Utils.castView(view, R.id.ll_handout, "field 'llHandout'", LinearLayout.class);
        view2131296600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        // Plain fields with no click handling; each lookup throws if the id is missing or the view
        // has another type.
        target.ll_top_plan = Utils.findRequiredViewAsType(source, R.id.ll_top_plan, "field 'll_top_plan'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llLive = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'llLive'", LinearLayout.class);
        target.ivLearningLive = Utils.findRequiredViewAsType(source, R.id.iv_learning_live, "field 'ivLearningLive'", ImageView.class);
        target.iv_video_learning_history = Utils.findRequiredViewAsType(source, R.id.iv_video_learning_history, "field 'iv_video_learning_history'", ImageView.class);
        target.ivMaterial = Utils.findRequiredViewAsType(source, R.id.iv_material, "field 'ivMaterial'", ImageView.class);
        target.ivVideoLearning = Utils.findRequiredViewAsType(source, R.id.iv_video_learning, "field 'ivVideoLearning'", ImageView.class);
        target.ivMyEliteProject = Utils.findRequiredViewAsType(source, R.id.iv_my_elite_project, "field 'ivMyEliteProject'", ImageView.class);
        target.tvStudentType = Utils.findRequiredViewAsType(source, R.id.tv_student_type, "field 'tvStudentType'", TextView.class);
        // tvCourseStatus is the same view that triggers widgetClick, so the handler can compare
        // against it.
        view = Utils.findRequiredView(source, R.id.tv_course_status, "field 'tvCourseStatus' and method 'widgetClick'");
        target.tvCourseStatus = Utils.castView(view, R.id.tv_course_status, "field 'tvCourseStatus'", TextView.class);
        view2131297560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        // ll_video_history is handled only through widgetClick, and the fragment has no field for
        // it.
        view = Utils.findRequiredView(source, R.id.ll_video_history, "method 'widgetClick'");
        view2131296605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local first, so the fields can be cleared after the binding has let
        // go of the fragment.
        LearningCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All fourteen fields are nulled, so the fragment keeps no views after its layout is
        // released.
        target.tvTitle = null;
        target.rvRecyclerView = null;
        target.llVideo = null;
        target.llHandout = null;
        target.ll_top_plan = null;
        target.refreshLayout = null;
        target.llLive = null;
        target.ivLearningLive = null;
        target.iv_video_learning_history = null;
        target.ivMaterial = null;
        target.ivVideoLearning = null;
        target.ivMyEliteProject = null;
        target.tvStudentType = null;
        target.tvCourseStatus = null;

        // Listeners are removed in the same order their views were bound in the constructor.
        view2131296587.setOnClickListener(null);
        view2131296587 = null;
        view2131296600.setOnClickListener(null);
        view2131296600 = null;
        view2131297560.setOnClickListener(null);
        view2131297560 = null;
        view2131296605.setOnClickListener(null);
        view2131296605 = null;
    }
}
