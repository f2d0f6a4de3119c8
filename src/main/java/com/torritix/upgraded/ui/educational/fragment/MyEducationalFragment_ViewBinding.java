/*
 * Connects MyEducationalFragment's five view fields to views in the inflated layout and clears
 * them again. The constructor looks up each id in source through Utils.findRequiredViewAsType,
 * which fails when a view is missing or has another type. unbind sets the same fields back to
 * null, which is why the fragment checks refreshLayout for null before touching views.
 */
package com.torritix.upgraded.ui.educational.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyEducationalFragment_ViewBinding implements Unbinder {
  private MyEducationalFragment target;

  public MyEducationalFragment_ViewBinding(MyEducationalFragment target, View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvRecyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.flData = Utils.findRequiredViewAsType(source, R.id.fl_data, "field 'flData'", FrameLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyEducationalFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
    target.flData = null;
    target.ivTop = null;
    target.tvTitle = null;
  }
}
