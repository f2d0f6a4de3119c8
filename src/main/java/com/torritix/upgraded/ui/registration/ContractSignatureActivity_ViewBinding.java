/*
 * Binds the title, bottom bar and signature pad of ContractSignatureActivity and routes both the
 * re-sign and complete buttons to its widgetClick, which switches on the view id. It keeps both
 * button references so that unbind can remove their listeners as well as nulling the fields.
 * Lookups fail if an id is absent or a view has another type.
 */
package com.torritix.upgraded.ui.registration;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.LinePathView;
import com.torritix.upgraded.ui.view.TitleView;

public class ContractSignatureActivity_ViewBinding implements Unbinder {
  private ContractSignatureActivity target;

  private View viewSource;

  private View viewSource2;

  public ContractSignatureActivity_ViewBinding(ContractSignatureActivity target) {
    // This constructor searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ContractSignatureActivity_ViewBinding(final ContractSignatureActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TitleView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.signatureView = Utils.findRequiredViewAsType(source, R.id.signature_view, "field 'signatureView'", LinePathView.class);
    // The description string names the handler method in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_re_sign, "method 'widgetClick'");
    viewSource = view;
    // DebouncingOnClickListener drops repeat taps that come in quick succession, so one tap
    // triggers one widgetClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete_signature, "method 'widgetClick'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractSignatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above.
    this.target = null;

    target.tvTitle = null;
    target.llBottom = null;
    target.signatureView = null;

    // Removing the listeners stops them from holding the activity through target after unbinding.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
