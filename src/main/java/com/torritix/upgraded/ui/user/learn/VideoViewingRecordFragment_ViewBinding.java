/*
 * Links VideoViewingRecordFragment's three bound fields to views found by id under a root view,
 * and clears them again on unbind. Each lookup uses findRequiredViewAsType, which fails if the id
 * is missing or the view has another type.
 */
package com.torritix.upgraded.ui.user.learn;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoViewingRecordFragment_ViewBinding implements Unbinder {
  private VideoViewingRecordFragment target;

  /**
   * All lookups happen here, and the fragment stays referenced until unbind.
   */
  public VideoViewingRecordFragment_ViewBinding(VideoViewingRecordFragment target, View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoViewingRecordFragment target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
    target.llTop = null;
  }
}
