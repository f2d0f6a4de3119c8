/*
 * Finds the three views ContractPreviewActivity declares and assigns them to its fields; each
 * lookup fails if the id is missing or the view has another type. unbind nulls the fields again
 * and throws if it is called a second time.
 */
package com.torritix.upgraded.ui.registration;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class ContractPreviewActivity_ViewBinding implements Unbinder {
  private ContractPreviewActivity target;

  public ContractPreviewActivity_ViewBinding(ContractPreviewActivity target) {
    // This constructor searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ContractPreviewActivity_ViewBinding(ContractPreviewActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TitleView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    target.tv_preview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tv_preview'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the exception above.
    this.target = null;

    target.tvTitle = null;
    target.mWebView = null;
    target.tv_preview = null;
  }
}
