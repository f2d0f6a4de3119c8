/*
 * Binds DemandDetailFragment's empty-state LinearLayout and WebView fields to their views in the
 * inflated layout. The constructor looks both up by id in source, and unbind sets both fields and
 * the stored fragment to null.
 */
package com.torritix.upgraded.ui.fragment.demand;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;

public class DemandDetailFragment_ViewBinding implements Unbinder {
  private DemandDetailFragment target;

  public DemandDetailFragment_ViewBinding(DemandDetailFragment target, View source) {
    this.target = target;

    // Both lookups throw an exception naming the field if the id is absent or the view found has
    // another type.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    DemandDetailFragment target = this.target;
    // Guards against a second unbind, since the first one leaves target set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    target.mWebView = null;
  }
}
