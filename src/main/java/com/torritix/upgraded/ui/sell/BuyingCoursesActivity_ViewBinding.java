/*
 * Wires BuyingCoursesActivity's title and address-row fields to the layout and sends address-row
 * clicks to widgetClick, then clears those references and the listener on unbind. A missing view,
 * or one of the wrong type, makes the lookups throw.
 */
package com.torritix.upgraded.ui.sell;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class BuyingCoursesActivity_ViewBinding implements Unbinder {
  private BuyingCoursesActivity target;

  private View rlAddressSelectionView;

  @UiThread
  public BuyingCoursesActivity_ViewBinding(BuyingCoursesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyingCoursesActivity_ViewBinding(final BuyingCoursesActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    // One lookup serves both the field and the click listener, so the same view object is cast,
    // stored and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_address_selection, "field 'rlAddressSelection' and method 'widgetClick'");
    target.rlAddressSelection = Utils.castView(view, R.id.rl_address_selection, "field 'rlAddressSelection'", RelativeLayout.class);
    rlAddressSelectionView = view;
    // Debounced, so a second tap that arrives before the first has been handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyingCoursesActivity target = this.target;
    // Guards against a double unbind, since this.target is nulled just after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlAddressSelection = null;

    rlAddressSelectionView.setOnClickListener(null);
    rlAddressSelectionView = null;
  }
}
