/*
 * Connects the annotated fields of SwitchAccountsActivity to views found by id in a source view,
 * and routes taps on tv_more, tv_search and tv_reset to widgetClick through debouncing listeners.
 * The three clickable views are kept so that unbind can detach their listeners. Unbind also nulls
 * the activity's fields and may run only once per binding.
 */
package com.torritix.upgraded.ui.make;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.example.library.AutoFlowLayout;

/**
 * 切换选课
 */

public class SwitchAccountsActivity_ViewBinding implements Unbinder {
  private SwitchAccountsActivity target;

  private View tvMoreView;
  private View tvSearchView;
  private View tvResetView;

  public SwitchAccountsActivity_ViewBinding(SwitchAccountsActivity target) {
    // The one-argument form searches the activity window's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  public SwitchAccountsActivity_ViewBinding(final SwitchAccountsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.selected_auto_flowLayout = Utils.findRequiredViewAsType(source, R.id.selected_auto_flowLayout, "field 'selected_auto_flowLayout'", AutoFlowLayout.class);
    target.all_auto_flowLayout = Utils.findRequiredViewAsType(source, R.id.all_auto_flowLayout, "field 'all_auto_flowLayout'", AutoFlowLayout.class);
    target.etSubject = Utils.findRequiredViewAsType(source, R.id.et_subject, "field 'etSubject'", EditText.class);
    // tv_more is both a field and a click target, so it is found once, cast to TextView and given
    // a listener; search and reset are click-only and never stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'widgetClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'widgetClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'widgetClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SwitchAccountsActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.selected_auto_flowLayout = null;
    target.all_auto_flowLayout = null;
    target.etSubject = null;
    target.tvMore = null;

    // Removing the listeners drops the anonymous callbacks, which capture the activity as target.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
