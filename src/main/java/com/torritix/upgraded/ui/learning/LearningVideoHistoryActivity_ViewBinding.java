/*
 * Binds the activity's nine views by id and clears them in unbind. The one-argument constructor
 * searches the window's decor view; the two-argument one searches any root view given to it.
 * findRequiredViewAsType fails if an id is missing or has the wrong type, so the layout must
 * contain all nine views.
 */
package com.torritix.upgraded.ui.learning;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LearningVideoHistoryActivity_ViewBinding implements Unbinder {
  private LearningVideoHistoryActivity target;

  public LearningVideoHistoryActivity_ViewBinding(LearningVideoHistoryActivity target) {
    // Searching the decor view works only after the activity's layout has been set on the window;
    // before that, every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public LearningVideoHistoryActivity_ViewBinding(LearningVideoHistoryActivity target,
      View source) {
    // Each lookup writes straight to the activity's field; the quoted field name appears in the
    // failure message if the view is not found.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TitleView.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.fl_top = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'fl_top'", FrameLayout.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvCateName = Utils.findRequiredViewAsType(source, R.id.tv_cate_name, "field 'tvCateName'", TextView.class);
    target.tvCreatedTime = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'tvCreatedTime'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
  }

  @Override
  public void unbind() {
    LearningVideoHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvRecyclerView = null;
    target.refreshLayout = null;
    target.fl_top = null;
    target.tvVideoTitle = null;
    target.tvCateName = null;
    target.tvCreatedTime = null;
    target.tvPercent = null;
    target.tvSubjectName = null;
  }
}
