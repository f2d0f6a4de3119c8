/*
 * Connects AddressSelectionActivity's annotated fields and click handler to views in its layout,
 * and undoes this on unbind. The constructor looks up each view under the root, stores the title
 * and address views in the activity and routes rl_address clicks to widgetClick. unbind clears
 * them and can run only once.
 */
package com.torritix.upgraded.ui.sell;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class AddressSelectionActivity_ViewBinding implements Unbinder {
  private AddressSelectionActivity target;

  private View rlAddressView;

  @UiThread
  public AddressSelectionActivity_ViewBinding(AddressSelectionActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressSelectionActivity_ViewBinding(final AddressSelectionActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.tv_my_address = Utils.findRequiredViewAsType(source, R.id.tv_my_address, "field 'tv_my_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'widgetClick'");
    // Kept so unbind can detach the click listener from this row.
    rlAddressView = view;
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
    AddressSelectionActivity target = this.target;
    // A second call fails here, so one binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_my_address = null;

    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
  }
}
