/*
 * Looks up AboutTheEliteActivity's title bar and WebView by id and assigns them to its fields, and
 * unbind sets them back to null. findRequiredViewAsType throws when an id is absent from the
 * layout or the view has another type.
 */
package com.torritix.upgraded.ui.home;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class AboutTheEliteActivity_ViewBinding implements Unbinder {
  private AboutTheEliteActivity target;

  @UiThread
  public AboutTheEliteActivity_ViewBinding(AboutTheEliteActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutTheEliteActivity_ViewBinding(AboutTheEliteActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutTheEliteActivity target = this.target;
    // unbind works only once; a second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mWebView = null;
  }
}
