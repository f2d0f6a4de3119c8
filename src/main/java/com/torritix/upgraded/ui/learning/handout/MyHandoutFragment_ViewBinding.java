/*
 * Attaches the handout fragment's list and refresh layout to its fields and clears them again. The
 * constructor must run after the fragment's view exists, and unbind may run only once.
 */
package com.torritix.upgraded.ui.learning.handout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyHandoutFragment_ViewBinding implements Unbinder {
    private MyHandoutFragment target;

    public MyHandoutFragment_ViewBinding(MyHandoutFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, so the
        // layout and the field types must agree.
        target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyHandoutFragment target = this.target;
        // After the first unbind the target is null, so a second call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecyclerView = null;
        target.refreshLayout = null;
    }
}
