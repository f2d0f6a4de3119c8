/*
 * Binds the fragment's WebView and empty layout from the given root view and clears them again in
 * unbind. findRequiredViewAsType fails if an id is missing or names a view of another type. unbind
 * can run only once.
 */
package com.torritix.upgraded.ui.learning;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;

public class LearningVideoDetailFragment_ViewBinding implements Unbinder {
  private LearningVideoDetailFragment target;

  public LearningVideoDetailFragment_ViewBinding(LearningVideoDetailFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LearningVideoDetailFragment target = this.target;
    // target is set to null before the fields, so a second unbind throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.llEmpty = null;
  }
}
