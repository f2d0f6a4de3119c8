/*
 * Butter Knife binding that assigns the three views to the activity's fields and sends clicks on
 * tv_look_around and tv_sure to onViewClicked. It also keeps those two clickable views so unbind
 * can remove their listeners as well as nulling the fields.
 */
package com.torritix.upgraded.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;

public class HomeChooseMajorActivity_ViewBinding implements Unbinder {
  private HomeChooseMajorActivity target;

  private View lookAroundView;
  private View sureView;

  public HomeChooseMajorActivity_ViewBinding(HomeChooseMajorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeChooseMajorActivity_ViewBinding(final HomeChooseMajorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the message names both the field and the
    // click method tied to this view.
    view = Utils.findRequiredView(source, R.id.tv_look_around, "field 'tvLookAround' and method 'onViewClicked'");
    target.tvLookAround = Utils.castView(view, R.id.tv_look_around, "field 'tvLookAround'", TextView.class);
    // Kept because unbind needs the view to remove its listener after the activity field is gone.
    lookAroundView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot start
    // SellingCoursesHomeActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvMajorList = Utils.findRequiredViewAsType(source, R.id.rv_major_list, "field 'rvMajorList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", Button.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeChooseMajorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLookAround = null;
    target.rvMajorList = null;
    target.tvSure = null;

    // Removing the listeners stops them from holding the activity or calling into it after
    // unbinding.
    lookAroundView.setOnClickListener(null);
    lookAroundView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
