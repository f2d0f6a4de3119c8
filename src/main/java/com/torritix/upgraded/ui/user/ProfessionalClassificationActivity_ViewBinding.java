/*
 * ButterKnife binding that looks up the title view, list and empty layout of
 * ProfessionalClassificationActivity by id. It fills the activity's fields with them and routes
 * save clicks to widgetClick through a debouncing listener. unbind reverses all of this once.
 */
package com.torritix.upgraded.ui.user;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class ProfessionalClassificationActivity_ViewBinding implements Unbinder {
  private ProfessionalClassificationActivity target;

  private View tvSaveView;

  public ProfessionalClassificationActivity_ViewBinding(
      ProfessionalClassificationActivity target) {
    // With no explicit root, the window's decor view is searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public ProfessionalClassificationActivity_ViewBinding(
      final ProfessionalClassificationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // The save view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'widgetClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfessionalClassificationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvData = null;
    target.llEmpty = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
