/*
 * Butter Knife binding that finds the ll_web and tv_title views by id and stores them in the
 * activity's fields. unbind nulls those fields again and works only once.
 */
package com.torritix.upgraded.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class CommonH5WebView_ViewBinding implements Unbinder {
  private CommonH5WebView target;

  public CommonH5WebView_ViewBinding(CommonH5WebView target) {
    // With no source given, views are looked up from the window's decor view, which holds the
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public CommonH5WebView_ViewBinding(CommonH5WebView target, View source) {
    this.target = target;

    target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
  }

  @Override
  public void unbind() {
    CommonH5WebView target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWeb = null;
    target.tvTitle = null;
  }
}
