/*
 * Connects SelectCampusActivity's view fields to the views in its layout and releases them again.
 * The constructor looks up each id under a root view and assigns the matching field. unbind nulls
 * those fields so the activity no longer holds the views.
 */
package com.torritix.upgraded.ui.educational;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.example.library.AutoFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectCampusActivity_ViewBinding implements Unbinder {
  private SelectCampusActivity target;

  @UiThread
  public SelectCampusActivity_ViewBinding(SelectCampusActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCampusActivity_ViewBinding(SelectCampusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another type, naming
    // the field in the message.
    target.autoFlowLayout = Utils.findRequiredViewAsType(source, R.id.auto_flowLayout, "field 'autoFlowLayout'", AutoFlowLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_course_detail = Utils.findRequiredViewAsType(source, R.id.tv_course_detail, "field 'tv_course_detail'", TextView.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCampusActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoFlowLayout = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tv_course_detail = null;
    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
