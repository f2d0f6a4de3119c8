/*
 * Connects the fragment's two bound view fields to views in its inflated layout and clears them
 * again. The constructor looks up the RecyclerView and SmartRefreshLayout by id and stores them in
 * the target's fields. unbind nulls both fields and drops the target, so calling it a second time
 * throws IllegalStateException.
 */
package com.torritix.upgraded.ui.learning.question.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FormativeTestListFragment_ViewBinding implements Unbinder {
    private FormativeTestListFragment target;

    public FormativeTestListFragment_ViewBinding(FormativeTestListFragment target, View source) {
        this.target = target;

        target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FormativeTestListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecyclerView = null;
        target.refreshLayout = null;
    }
}
