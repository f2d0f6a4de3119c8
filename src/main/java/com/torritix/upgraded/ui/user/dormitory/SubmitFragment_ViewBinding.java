/*
 * Binds and clears SubmitFragment's view fields for ButterKnife. The constructor looks up each id
 * in the inflated layout and assigns the typed view, and unbind sets the same fields back to null
 * once.
 */
package com.torritix.upgraded.ui.user.dormitory;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;

public class SubmitFragment_ViewBinding implements Unbinder {
  private SubmitFragment target;

  public SubmitFragment_ViewBinding(SubmitFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has a different type, and the
    // description string names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAgreeNo = Utils.findRequiredViewAsType(source, R.id.tv_agree_no, "field 'tvAgreeNo'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvPreservation = Utils.findRequiredViewAsType(source, R.id.tv_preservation, "field 'tvPreservation'", Button.class);
    target.rvSubmitView = Utils.findRequiredViewAsType(source, R.id.rv_submit_view, "field 'rvSubmitView'", RecyclerView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubmitFragment target = this.target;
    // A second call to unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAgreeNo = null;
    target.tvRoom = null;
    target.etInput = null;
    target.ivAdd = null;
    target.tvPreservation = null;
    target.rvSubmitView = null;
    target.rl_content = null;
    target.ll_empty = null;
  }
}
