/*
 * Connects AllErrorCollectFragment to its layout: the constructor looks up the pager and the empty
 * view by id in source and stores them in the fragment's fields, and unbind clears them again.
 */
package com.torritix.upgraded.ui.learning.question.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;

public class AllErrorCollectFragment_ViewBinding implements Unbinder {
  private AllErrorCollectFragment target;

  public AllErrorCollectFragment_ViewBinding(AllErrorCollectFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.allViewPager = Utils.findRequiredViewAsType(source, R.id.all_viewPager, "field 'allViewPager'", ViewPager.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllErrorCollectFragment target = this.target;
    // A second unbind fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allViewPager = null;
    target.llEmpty = null;
  }
}
