/*
 * Connects SellingCoursesDetailActivity's view fields and its sign-button click to views in its
 * layout, and disconnects them again. The constructor looks up each id under the given root view
 * and writes the result into the activity's package-visible fields. It then attaches a click
 * listener to bt_sign that forwards to widgetClick. unbind clears those fields and that listener,
 * and it can succeed only once per binding.
 */
package com.torritix.upgraded.ui.sell;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class SellingCoursesDetailActivity_ViewBinding implements Unbinder {
  private SellingCoursesDetailActivity target;

  private View btSignView;

  public SellingCoursesDetailActivity_ViewBinding(SellingCoursesDetailActivity target) {
    // For an activity the root is the window's decor view, so every id in the content layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public SellingCoursesDetailActivity_ViewBinding(final SellingCoursesDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted text,
    // if the id is absent or the view has another type. A layout change that drops or retypes one
    // of these ids therefore fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.collapsingToolBarTestCtl = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar_test_ctl, "field 'collapsingToolBarTestCtl'", CollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.vpSellingCourse = Utils.findRequiredViewAsType(source, R.id.vp_selling_course, "field 'vpSellingCourse'", ViewPager.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CoordinatorLayout.class);
    target.ivCoursesDetailTop = Utils.findRequiredViewAsType(source, R.id.iv_courses_detail_top, "field 'ivCoursesDetailTop'", ImageView.class);
    // bt_sign is both a field and a click target. Its view is fetched once, cast for the field,
    // and kept in btSignView for unbind.
    view = Utils.findRequiredView(source, R.id.bt_sign, "field 'btSign' and method 'widgetClick'");
    target.btSign = Utils.castView(view, R.id.bt_sign, "field 'btSign'", Button.class);
    btSignView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // re-enabled it after the current click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellingCoursesDetailActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlTop = null;
    target.collapsingToolBarTestCtl = null;
    target.tabLayout = null;
    target.AppBarLayout = null;
    target.vpSellingCourse = null;
    target.scrollview = null;
    target.ivCoursesDetailTop = null;
    target.btSign = null;

    // Removing the listener stops clicks on a still-attached view from reaching the activity after
    // unbinding.
    btSignView.setOnClickListener(null);
    btSignView = null;
  }
}
