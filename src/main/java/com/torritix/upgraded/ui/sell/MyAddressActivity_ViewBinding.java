/*
 * Binds MyAddressActivity's title, list and refresh-layout fields to views in its layout and
 * routes clicks on bt_go_address to widgetClick. unbind releases them all and removes the click
 * listener, and throws if the binding was already cleared.
 */
package com.torritix.upgraded.ui.sell;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  /**
   * Held only so unbind can detach the click listener from this button.
   */
  private View btGoAddressView;

  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.rvMyAddress = Utils.findRequiredViewAsType(source, R.id.rv_my_address, "field 'rvMyAddress'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The button is not stored on the activity, only found so it can receive the listener, yet a
    // missing id still throws here.
    view = Utils.findRequiredView(source, R.id.bt_go_address, "method 'widgetClick'");
    btGoAddressView = view;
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
    MyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the activity holds no view references after unbind.
    target.tvTitle = null;
    target.rvMyAddress = null;
    target.refreshLayout = null;

    btGoAddressView.setOnClickListener(null);
    btGoAddressView = null;
  }
}
