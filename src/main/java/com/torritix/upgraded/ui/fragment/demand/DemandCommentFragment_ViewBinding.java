/*
 * Connects DemandCommentFragment to its layout. The constructor finds each required view by id in
 * source and assigns it to the matching fragment field. tv_send also gets a click listener that
 * forwards to widgetClick, and that view is kept in tvSendView. unbind clears every field, removes
 * that listener and drops both references, and it may be called only once.
 */
package com.torritix.upgraded.ui.fragment.demand;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DemandCommentFragment_ViewBinding implements Unbinder {
  private DemandCommentFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the same view it was added to.
   */
  private View tvSendView;

  public DemandCommentFragment_ViewBinding(final DemandCommentFragment target, View source) {
    this.target = target;

    View view;
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Looked up as a plain View first, so one instance can be cast into tvSend, stored in
    // tvSendView and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'widgetClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, then hands the clicked view to
    // widgetClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // Each remaining lookup throws an exception naming the field if its id is missing or the view
    // has a different type.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_Bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvAllComment = Utils.findRequiredViewAsType(source, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    target.llTopComment = Utils.findRequiredViewAsType(source, R.id.ll_top_comment, "field 'llTopComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DemandCommentFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
    target.etContent = null;
    target.tvSend = null;
    target.rlBottom = null;
    target.tvAllComment = null;
    target.llTopComment = null;

    // Removing the listener stops later clicks on the kept view from calling into the fragment.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
