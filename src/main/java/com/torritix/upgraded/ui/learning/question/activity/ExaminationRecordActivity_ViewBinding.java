/*
 * Binds the RecyclerView and SmartRefreshLayout of ExaminationRecordActivity from a source view
 * and clears them on unbind. The activity sets its own listeners on these views.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExaminationRecordActivity_ViewBinding implements Unbinder {
  private ExaminationRecordActivity target;

  @UiThread
  public ExaminationRecordActivity_ViewBinding(ExaminationRecordActivity target) {
    // A decor-view root requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationRecordActivity_ViewBinding(ExaminationRecordActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the view is absent or of another class.
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationRecordActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
