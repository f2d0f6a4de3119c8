/*
 * Attaches the chapter screen's title bar, list and refresh layout to its fields and sets them to
 * null on unbind. The one-argument constructor uses the window's decor view as the search root, so
 * it must be called after the activity's content view is set.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChapterExercisesActivity_ViewBinding implements Unbinder {
    private ChapterExercisesActivity target;

    public ChapterExercisesActivity_ViewBinding(ChapterExercisesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChapterExercisesActivity_ViewBinding(ChapterExercisesActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not the expected type. The quoted
        // text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
        target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_RecyclerView, "field 'rvRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ChapterExercisesActivity target = this.target;
        // After the first unbind the target is null, so a repeated call throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvRecyclerView = null;
        target.refreshLayout = null;
    }
}
