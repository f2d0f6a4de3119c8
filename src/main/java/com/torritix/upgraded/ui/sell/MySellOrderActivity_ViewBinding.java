/*
 * Looks up the title, empty-state layout, tab strip and ViewPager of MySellOrderActivity by id and
 * stores them in its fields, then nulls them on unbind. No click handlers are bound, so only field
 * references are released; a second unbind throws.
 */
package com.torritix.upgraded.ui.sell;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;

public class MySellOrderActivity_ViewBinding implements Unbinder {
  private MySellOrderActivity target;

  @UiThread
  public MySellOrderActivity_ViewBinding(MySellOrderActivity target) {
    // Searches from the window's decor view, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySellOrderActivity_ViewBinding(MySellOrderActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySellOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second call hits the null check above.
    this.target = null;

    target.tvTitle = null;
    target.llEmpty = null;
    target.tab = null;
    target.myViewPager = null;
  }
}
