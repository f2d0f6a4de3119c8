/*
 * Connects a SellingCoursesDetailIntroFragment to its web view, nested scroll view and refresh
 * layout, and releases all three on unbind.
 */
package com.torritix.upgraded.ui.sell.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.sell.view.NoScrollWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SellingCoursesDetailIntroFragment_ViewBinding implements Unbinder {
  private SellingCoursesDetailIntroFragment target;

  @UiThread
  public SellingCoursesDetailIntroFragment_ViewBinding(SellingCoursesDetailIntroFragment target,
      View source) {
    this.target = target;

    // Each of the three lookups throws if its id is absent or the view has another type, so a
    // fragment bound here always has all three fields set.
    target.webViewNet = Utils.findRequiredViewAsType(source, R.id.webViewNet, "field 'webViewNet'", NoScrollWebView.class);
    target.nsView = Utils.findRequiredViewAsType(source, R.id.ns_view, "field 'nsView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SellingCoursesDetailIntroFragment target = this.target;
    // unbind clears target first, so calling it twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewNet = null;
    target.nsView = null;
    target.refreshLayout = null;
  }
}
