/*
 * Connects CoursesHomeMyFragment's refreshLayout field and eight clickable views to the fragment's
 * root view. The constructor finds each id, keeps the view in its own field, and gives it a click
 * listener that forwards to widgetClick, which tells the views apart by id. unbind nulls
 * refreshLayout, detaches each listener and drops each stored view. It can succeed only once per
 * binding.
 */
package com.torritix.upgraded.ui.sell.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CoursesHomeMyFragment_ViewBinding implements Unbinder {
  private CoursesHomeMyFragment target;

  /**
   * One field per clickable view, held only so unbind can remove its listener; the fragment itself
   * has no field for these views.
   */
  private View rlMessageNotificationView;

  private View rlMyFeedbackView;

  private View rlMySetView;

  private View tvLoginView;

  private View rlMyDownloadsView;

  private View rlStudyView;

  private View llPersonalCenterView;

  private View rlOrderView;

  public CoursesHomeMyFragment_ViewBinding(final CoursesHomeMyFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming refreshLayout if the id is missing or the view is not a
    // SmartRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // findRequiredView throws if rl_message_notification is absent, and the quoted text names
    // widgetClick as the member that needs it. The same holds for each of the seven lookups that
    // follow.
    view = Utils.findRequiredView(source, R.id.rl_message_notification, "method 'widgetClick'");
    rlMessageNotificationView = view;
    // The debouncing listener ignores further clicks that arrive before the main thread has
    // re-enabled it after the current click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_feedback, "method 'widgetClick'");
    rlMyFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_set, "method 'widgetClick'");
    rlMySetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'widgetClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_downloads, "method 'widgetClick'");
    rlMyDownloadsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_study, "method 'widgetClick'");
    rlStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // The lookup order differs from the @OnClick list. Every listener calls the same method, so
    // the order has no effect on behaviour.
    view = Utils.findRequiredView(source, R.id.ll_personal_center, "method 'widgetClick'");
    llPersonalCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // rl_order routes to the widgetClick case that opens MySellOrderActivity.
    view = Utils.findRequiredView(source, R.id.rl_order, "method 'widgetClick'");
    rlOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoursesHomeMyFragment target = this.target;
    // A second unbind throws, because target is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;

    // Each listener is removed before its field is dropped. This stops taps on a still-live view
    // from calling widgetClick on the fragment after unbinding.
    rlMessageNotificationView.setOnClickListener(null);
    rlMessageNotificationView = null;
    rlMyFeedbackView.setOnClickListener(null);
    rlMyFeedbackView = null;
    rlMySetView.setOnClickListener(null);
    rlMySetView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    rlMyDownloadsView.setOnClickListener(null);
    rlMyDownloadsView = null;
    rlStudyView.setOnClickListener(null);
    rlStudyView = null;
    llPersonalCenterView.setOnClickListener(null);
    llPersonalCenterView = null;
    rlOrderView.setOnClickListener(null);
    rlOrderView = null;
  }
}
