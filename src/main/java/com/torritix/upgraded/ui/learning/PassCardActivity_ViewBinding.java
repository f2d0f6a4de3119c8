/*
 * Binds PassCardActivity's views from its layout, wires the tv_see_more view both to the tvSeeMore
 * field and to widgetClick, and clears them all again in unbind.
 */
package com.torritix.upgraded.ui.learning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.library.YLCircleImageView;
import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class PassCardActivity_ViewBinding implements Unbinder {
  private PassCardActivity target;
  private View view2131297961;
  public PassCardActivity_ViewBinding(PassCardActivity target) {
    // Searches the window's decor view, so every bound id must be present once the activity's
    // content is set.
    this(target, target.getWindow().getDecorView());
  }
  public PassCardActivity_ViewBinding(final PassCardActivity target, View source) {
    this.target = target;
    View view;
    // Each findRequiredViewAsType fails with the given field description if the id is missing or
    // the view has another type, so a layout mismatch shows up at bind time rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    target.tvNeedingAttention = Utils.findRequiredViewAsType(source, R.id.tv_needing_attention, "field 'tvNeedingAttention'", TextView.class);
    // tv_see_more is fetched once and serves as both the tvSeeMore field and the click source; the
    // description names both uses, so a failed lookup points at each.
    view = Utils.findRequiredView(source, R.id.tv_see_more, "field 'tvSeeMore' and method 'widgetClick'");
    target.tvSeeMore = Utils.castView(view, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
    // Stored so unbind can remove the listener after the target's fields are cleared.
    view2131297961 = view;
    // The debouncing listener drops repeat taps until the main thread has handled the first, so
    // one tap toggles the notice exactly once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // The remaining fields have no listener and are only assigned.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", YLCircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAgreeNo = Utils.findRequiredViewAsType(source, R.id.tv_agree_no, "field 'tvAgreeNo'", TextView.class);
    target.tvCampus = Utils.findRequiredViewAsType(source, R.id.tv_campus, "field 'tvCampus'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvMillisecond = Utils.findRequiredViewAsType(source, R.id.tv_millisecond, "field 'tvMillisecond'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.tvBunk = Utils.findRequiredViewAsType(source, R.id.tv_bunk, "field 'tvBunk'", TextView.class);
    target.ivKey = Utils.findRequiredViewAsType(source, R.id.iv_key, "field 'ivKey'", ImageView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }
  @Override
  public void unbind() {
    PassCardActivity target = this.target;
    // this.target is cleared right after this check, so a second unbind throws here instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Each field bound in the constructor is set back to null, so the activity keeps no references
    // to its views after unbinding.
    target.tvTitle = null;
    target.viewFlipper = null;
    target.tvNeedingAttention = null;
    target.tvSeeMore = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvAgreeNo = null;
    target.tvCampus = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvMillisecond = null;
    target.tvFloor = null;
    target.tvBunk = null;
    target.ivKey = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvDay = null;
    target.llEmpty = null;
    // The listener captures target in its closure, so it is detached before the last reference to
    // the view is dropped.
    view2131297961.setOnClickListener(null);
    view2131297961 = null;
  }
}
