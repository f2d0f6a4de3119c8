/*
 * Binds MyLeaveHomeActivity's Butter Knife fields and click handlers. The constructor looks up
 * each required view under the source view and assigns the title, record-link and empty-panel
 * fields. It also routes clicks on the record link and on the two leave rows to widgetClick
 * through debouncing listeners. The three clickable views are kept so that unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.torritix.upgraded.ui.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class MyLeaveHomeActivity_ViewBinding implements Unbinder {
  private MyLeaveHomeActivity target;

  private View view7f090621;

  private View view7f090488;

  private View view7f090479;

  /**
   * The window's decor view is the search root, so the activity's content view must already be set
   * when this runs.
   */
  public MyLeaveHomeActivity_ViewBinding(MyLeaveHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLeaveHomeActivity_ViewBinding(final MyLeaveHomeActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView fails with the quoted description when the id is not in the
    // layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.tv_leave_record, "field 'tv_leave_record' and method 'widgetClick'");
    target.tv_leave_record = Utils.castView(view, R.id.tv_leave_record, "field 'tv_leave_record'", TextView.class);
    view7f090621 = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after an earlier one, so a
    // quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_vacation, "method 'widgetClick'");
    view7f090488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sick_leave, "method 'widgetClick'");
    view7f090479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyLeaveHomeActivity target = this.target;
    // The first call clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_leave_record = null;
    target.ll_empty = null;

    view7f090621.setOnClickListener(null);
    view7f090621 = null;
    view7f090488.setOnClickListener(null);
    view7f090488 = null;
    view7f090479.setOnClickListener(null);
    view7f090479 = null;
  }
}
