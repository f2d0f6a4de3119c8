/*
 * ButterKnife binding for ProfessionalReportingRatioActivity. It looks up the list, refresh
 * layout, two text views, the suggestion container, its scroll view and the input field by id, and
 * stores them in the activity's fields. It also attaches debouncing click listeners to the search
 * and back buttons, each calling widgetClick, which tells them apart by view id. Every lookup is
 * required, so a layout lacking any of these ids fails at bind time rather than later. unbind can
 * run once: it nulls the fields and detaches both listeners.
 */
package com.torritix.upgraded.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfessionalReportingRatioActivity_ViewBinding implements Unbinder {
  private ProfessionalReportingRatioActivity target;

  /**
   * The search and back views are kept only so unbind can detach their listeners.
   */
  private View tvSearchView;

  private View ivBackView;

  public ProfessionalReportingRatioActivity_ViewBinding(
      ProfessionalReportingRatioActivity target) {
    // With no explicit root, the window's decor view is searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public ProfessionalReportingRatioActivity_ViewBinding(
      final ProfessionalReportingRatioActivity target, View source) {
    this.target = target;

    View view;
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.ll_scroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'll_scroll'", LinearLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    // Both buttons share one handler in the activity, which switches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'widgetClick'");
    tvSearchView = view;
    // The debouncing listener drops taps that come too quickly after another, so a double tap does
    // not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'widgetClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfessionalReportingRatioActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
    target.tv_name = null;
    target.tv_hint = null;
    target.ll_scroll = null;
    target.scroll_view = null;
    target.et_input = null;

    // Removing the listeners drops their references to the activity along with the cleared fields.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
