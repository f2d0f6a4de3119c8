/*
 * Connects SellingCoursesHomeActivity's two view fields to their views by id and clears them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. unbind works once; a second call throws because target is already null.
 */
package com.torritix.upgraded.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.NoScrollViewPager;
import com.torritix.upgraded.ui.view.RxTabLayout;

public class SellingCoursesHomeActivity_ViewBinding implements Unbinder {
  private SellingCoursesHomeActivity target;

  public SellingCoursesHomeActivity_ViewBinding(SellingCoursesHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellingCoursesHomeActivity_ViewBinding(SellingCoursesHomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", RxTabLayout
        .class);
    target.homeVp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'homeVp'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    SellingCoursesHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableLayout = null;
    target.homeVp = null;
  }
}
