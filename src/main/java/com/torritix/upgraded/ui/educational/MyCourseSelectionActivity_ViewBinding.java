/*
 * Connects the activity's view fields to the inflated layout and sends taps on the go-selection
 * button to the activity's widgetClick, then undoes all of it in unbind. The constructor looks up
 * every view at once, so the target's layout must already be set. unbind may run only once, and
 * afterwards the fields are null.
 */
package com.torritix.upgraded.ui.educational;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

/**
 * Binds the views and clicks of MyCourseSelectionActivity, as its @BindView and @OnClick annotations declare.
 */
public class MyCourseSelectionActivity_ViewBinding implements Unbinder {
  private MyCourseSelectionActivity target;

  private View view_tv_go_selection_course;

  public MyCourseSelectionActivity_ViewBinding(MyCourseSelectionActivity target) {
    // The one-argument form searches the activity's whole window, so setContentView must have run
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public MyCourseSelectionActivity_ViewBinding(final MyCourseSelectionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
    // ButterKnife throws if the id is not in the layout. The message names both the field and the
    // click method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.tv_go_selection_course, "field 'tvGoSelectionCourse' and method 'widgetClick'");
    target.tvGoSelectionCourse = Utils.castView(view, R.id.tv_go_selection_course, "field 'tvGoSelectionCourse'", Button.class);
    // Kept here so unbind can detach the listener after it has already nulled the target's field.
    view_tv_go_selection_course = view;
    // DebouncingOnClickListener drops taps that follow too closely on one already handled, so a
    // quick double tap reaches widgetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCourseSelectionActivity target = this.target;
    // A second unbind fails with an exception instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tab = null;
    target.myViewPager = null;
    target.tvGoSelectionCourse = null;
    view_tv_go_selection_course.setOnClickListener(null);
    view_tv_go_selection_course = null;
  }
}
