/*
 * Butter Knife binding that finds the tab layout and the home view pager by id and assigns them to
 * the activity's fields. unbind nulls both fields again and may be called only once.
 */
package com.torritix.upgraded.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.NoScrollViewPager;
import com.torritix.upgraded.ui.view.RxTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Passing the decor view searches the whole window for the two ids.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", RxTabLayout.class);
    target.homeVp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'homeVp'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The cleared target marks the binding as spent, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableLayout = null;
    target.homeVp = null;
  }
}
