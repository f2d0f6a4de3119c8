/*
 * Connects MaterialsNotReceivedFragment to its inflated layout. The constructor finds the
 * RecyclerView by id in the source view and writes it into the fragment's field. unbind clears
 * that field and drops the stored fragment.
 */
package com.torritix.upgraded.ui.fragment.book;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;

public class MaterialsNotReceivedFragment_ViewBinding implements Unbinder {
  private MaterialsNotReceivedFragment target;

  public MaterialsNotReceivedFragment_ViewBinding(MaterialsNotReceivedFragment target,
      View source) {
    this.target = target;

    // Throws an exception naming the field if the id is absent from source or the view found is
    // not a RecyclerView.
    target.rvMaterialsNotReceived = Utils.findRequiredViewAsType(source, R.id.rv_materials_not_received, "field 'rvMaterialsNotReceived'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MaterialsNotReceivedFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMaterialsNotReceived = null;
  }
}
