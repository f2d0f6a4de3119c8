/*
 * Looks up EliteConsultingActivity's title bar, tab strip and pager by id and assigns them to its
 * fields, and unbind sets them back to null. The one-argument constructor searches the window's
 * decor view.
 */
package com.torritix.upgraded.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.NoScrollViewPager;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;

public class EliteConsultingActivity_ViewBinding implements Unbinder {
  private EliteConsultingActivity target;

  @UiThread
  public EliteConsultingActivity_ViewBinding(EliteConsultingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EliteConsultingActivity_ViewBinding(EliteConsultingActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another type, which stops the
    // constructor before the later fields are set.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EliteConsultingActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tab = null;
    target.myViewPager = null;
  }
}
