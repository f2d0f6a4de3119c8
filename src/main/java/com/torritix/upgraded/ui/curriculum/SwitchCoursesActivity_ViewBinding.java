/*
 * Connects SwitchCoursesActivity's annotated fields to views found under a source view, and routes
 * clicks on tv_add_course to widgetClick through a DebouncingOnClickListener. unbind clears those
 * fields and the click listener, and may run only once per binding.
 */
package com.torritix.upgraded.ui.curriculum;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class SwitchCoursesActivity_ViewBinding implements Unbinder {
  private SwitchCoursesActivity target;

  private View view2131297622;

  public SwitchCoursesActivity_ViewBinding(SwitchCoursesActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SwitchCoursesActivity_ViewBinding(final SwitchCoursesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change surfaces here.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TitleView.class);
    target.llCourse = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'llCourse'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_course, "method 'widgetClick'");
    // Kept so unbind can detach the listener.
    view2131297622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SwitchCoursesActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.llCourse = null;
    target.llEmpty = null;

    view2131297622.setOnClickListener(null);
    view2131297622 = null;
  }
}
