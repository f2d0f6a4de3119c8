/*
 * Binds the title view, tab strip and pager of ExaminationPaperRecordActivity from a source view
 * and nulls them on unbind. No click listeners are attached.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;

public class ExaminationPaperRecordActivity_ViewBinding implements Unbinder {
  private ExaminationPaperRecordActivity target;

  @UiThread
  public ExaminationPaperRecordActivity_ViewBinding(ExaminationPaperRecordActivity target) {
    // Binding against the decor view requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationPaperRecordActivity_ViewBinding(ExaminationPaperRecordActivity target,
      View source) {
    this.target = target;

    // Throws, with the field name in the message, if a view is missing or has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationPaperRecordActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tab = null;
    target.myViewPager = null;
  }
}
