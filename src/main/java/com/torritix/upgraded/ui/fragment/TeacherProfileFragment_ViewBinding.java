/*
 * Connects TeacherProfileFragment's photo, name and text fields to their views in the inflated
 * layout, and clears them on unbind. This class registers no click handlers.
 */
package com.torritix.upgraded.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.library.YLCircleImageView;
import com.torritix.upgraded.R;

public class TeacherProfileFragment_ViewBinding implements Unbinder {
  private TeacherProfileFragment target;

  public TeacherProfileFragment_ViewBinding(TeacherProfileFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails while binding, not later
    // when the field is used.
    target.ivTeacherHead = Utils.findRequiredViewAsType(source, R.id.iv_teacher_head, "field 'ivTeacherHead'", YLCircleImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvVitae = Utils.findRequiredViewAsType(source, R.id.tv_vitae, "field 'tvVitae'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherProfileFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call before the fields
    // are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeacherHead = null;
    target.tvTeacherName = null;
    target.tvVitae = null;
  }
}
