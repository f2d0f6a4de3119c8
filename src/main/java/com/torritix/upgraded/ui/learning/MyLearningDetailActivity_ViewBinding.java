/*
 * Binds seven views of MyLearningDetailActivity's layout to its fields and clears them again in
 * unbind. Every lookup is required, so a missing id or a view of the wrong class throws
 * IllegalStateException during binding.
 */
package com.torritix.upgraded.ui.learning;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLearningDetailActivity_ViewBinding implements Unbinder {
  private MyLearningDetailActivity target;

  /**
   * For an activity the search root is the window's decor view, so the whole window is searched;
   * the content must already be set when this runs.
   */
  public MyLearningDetailActivity_ViewBinding(MyLearningDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLearningDetailActivity_ViewBinding(MyLearningDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_lesson_class_name = Utils.findRequiredViewAsType(source, R.id.tv_lesson_class_name, "field 'tv_lesson_class_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_opening_date = Utils.findRequiredViewAsType(source, R.id.tv_opening_date, "field 'tv_opening_date'", TextView.class);
    target.tv_campus = Utils.findRequiredViewAsType(source, R.id.tv_campus, "field 'tv_campus'", TextView.class);
  }

  /**
   * Allowed once: target is nulled first, and a second call finds it null and throws.
   */
  @Override
  public void unbind() {
    MyLearningDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected after the activity's window is gone.
    target.tvTitle = null;
    target.rvRecyclerView = null;
    target.refreshLayout = null;
    target.tv_lesson_class_name = null;
    target.tv_name = null;
    target.tv_opening_date = null;
    target.tv_campus = null;
  }
}
