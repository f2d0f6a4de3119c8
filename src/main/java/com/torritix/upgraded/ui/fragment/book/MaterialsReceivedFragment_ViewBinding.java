/*
 * Binds MaterialsReceivedFragment's RecyclerView field to its layout. The constructor finds the
 * view by id inside source, and unbind nulls that field and the stored fragment so they are
 * released.
 */
package com.torritix.upgraded.ui.fragment.book;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;

public class MaterialsReceivedFragment_ViewBinding implements Unbinder {
  private MaterialsReceivedFragment target;

  public MaterialsReceivedFragment_ViewBinding(MaterialsReceivedFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if rv_materials_received is missing or is not a
    // RecyclerView.
    target.rvMaterialsReceived = Utils.findRequiredViewAsType(source, R.id.rv_materials_received, "field 'rvMaterialsReceived'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MaterialsReceivedFragment target = this.target;
    // Calling unbind twice throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMaterialsReceived = null;
  }
}
