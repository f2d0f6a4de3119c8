/*
 * Assigns MyHandoutActivity's title view, tab layout, pager and empty layout from views with
 * matching ids, and resets them to null on unbind.
 */
package com.torritix.upgraded.ui.learning.handout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;

public class MyHandoutActivity_ViewBinding implements Unbinder {
  private MyHandoutActivity target;

  public MyHandoutActivity_ViewBinding(MyHandoutActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MyHandoutActivity_ViewBinding(MyHandoutActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field when the id is not found or the view type differs.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.my_view_pager, "field 'myViewPager'", ViewPager.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyHandoutActivity target = this.target;
    // Throws on a second unbind, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tab = null;
    target.myViewPager = null;
    target.llEmpty = null;
  }
}
