/*
 * Connects the record fragment's two bound view fields to views in its inflated layout and clears
 * them again. The constructor finds the RecyclerView and SmartRefreshLayout by id and stores them
 * in the target. unbind nulls both fields and forgets the target, so a second unbind throws
 * IllegalStateException instead of silently passing.
 */
package com.torritix.upgraded.ui.learning.question.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FormativeTestListRecordFragment_ViewBinding implements Unbinder {
    private FormativeTestListRecordFragment target;

    public FormativeTestListRecordFragment_ViewBinding(FormativeTestListRecordFragment target, View source) {
        this.target = target;

        target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FormativeTestListRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecyclerView = null;
        target.refreshLayout = null;
    }
}
