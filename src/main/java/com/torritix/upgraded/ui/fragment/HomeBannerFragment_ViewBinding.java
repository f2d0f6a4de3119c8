/*
 * Injects the fragment's single image view from the layout, and on unbind clears it again. A
 * second unbind throws IllegalStateException.
 */
package com.torritix.upgraded.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.library.YLCircleImageView;
import com.torritix.upgraded.R;

public class HomeBannerFragment_ViewBinding implements Unbinder {
  private HomeBannerFragment target;

  public HomeBannerFragment_ViewBinding(HomeBannerFragment target, View source) {
    this.target = target;

    target.ylImage = Utils.findRequiredViewAsType(source, R.id.yl_image, "field 'ylImage'", YLCircleImageView.class);
  }

  @Override
  public void unbind() {
    HomeBannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ylImage = null;
  }
}
