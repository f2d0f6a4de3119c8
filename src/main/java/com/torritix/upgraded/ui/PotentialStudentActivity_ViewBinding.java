/*
 * Connects PotentialStudentActivity's tableLayout and homeVp fields to their views by id. The
 * views are looked up in the window's decor view unless a source view is given. The lookup throws
 * if a view is missing or has the wrong type.
 */
package com.torritix.upgraded.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.NoScrollViewPager;
import com.torritix.upgraded.ui.view.RxTabLayout;

public class PotentialStudentActivity_ViewBinding implements Unbinder {
  private PotentialStudentActivity target;

  public PotentialStudentActivity_ViewBinding(PotentialStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PotentialStudentActivity_ViewBinding(PotentialStudentActivity target, View source) {
    this.target = target;

    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", RxTabLayout.class);
    target.homeVp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'homeVp'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    PotentialStudentActivity target = this.target;
    // unbind may run only once: after target is cleared, a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableLayout = null;
    target.homeVp = null;
  }
}
