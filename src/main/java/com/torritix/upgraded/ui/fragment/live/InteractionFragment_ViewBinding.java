/*
 * Binds an InteractionFragment's refresh layout, list, input box and bottom bar by id, and routes
 * clicks on tv_send to widgetClick. unbind nulls each bound field, removes the click listener and
 * drops the target. Because of that, it must be called no more than once.
 */
package com.torritix.upgraded.ui.fragment.live;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InteractionFragment_ViewBinding implements Unbinder {
  private InteractionFragment target;

  /**
   * The send view is kept so that unbind can remove its click listener.
   */
  private View view7f0906b0;

  @UiThread
  public InteractionFragment_ViewBinding(final InteractionFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rv_recyclerView'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_Bottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'widgetClick'");
    view7f0906b0 = view;
    // The debouncing listener filters out rapid repeated taps before it forwards the click to
    // widgetClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_recyclerView = null;
    target.etContent = null;
    target.rlBottom = null;

    // Removing the listener stops the view from holding a reference to the fragment after unbind.
    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
  }
}
