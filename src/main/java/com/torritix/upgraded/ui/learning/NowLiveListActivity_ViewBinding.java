/*
 * Binds NowLiveListActivity's view fields from its layout and sends clicks on the iv_right view to
 * widgetClick. unbind reverses this, and a second call to unbind throws.
 */
package com.torritix.upgraded.ui.learning;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;

public class NowLiveListActivity_ViewBinding implements Unbinder {
  private NowLiveListActivity target;
  private View view2131296887;
  public NowLiveListActivity_ViewBinding(NowLiveListActivity target) {
    // Searches the window's decor view, so every bound id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }
  public NowLiveListActivity_ViewBinding(final NowLiveListActivity target, View source) {
    this.target = target;
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    // The iv_right view is looked up once and serves both as the ivRight field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'widgetClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Kept so unbind can detach the click listener after the activity's fields are nulled.
    view2131296887 = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // first, so one tap opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }
  @Override
  public void unbind() {
    NowLiveListActivity target = this.target;
    // target is set to null just below, so this guard makes a repeated unbind fail loudly instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTitle = null;
    target.tab = null;
    target.myViewPager = null;
    target.llEmpty = null;
    target.bgView = null;
    target.flTitle = null;
    target.ivRight = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
  }
}
