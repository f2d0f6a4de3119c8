/*
 * Connects HomeQuestionBankFragment to its inflated layout. The constructor fills four fields of
 * the fragment and gives five tiles a click listener that forwards to widgetClick. unbind later
 * clears both. The tile views are held in fields only so unbind can detach their listeners, and
 * unbind may run once per binding.
 */
package com.torritix.upgraded.ui.learning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeQuestionBankFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses the null to reject a second call.
     */
    private HomeQuestionBankFragment target;

    /**
     * Held only so unbind can remove this tile's listener; the four fields below do the same for
     * the other tiles.
     */
    private View view2131296997;

    private View view2131297047;

    private View view2131297027;

    private View view2131297051;

    private View view2131297053;

    public HomeQuestionBankFragment_ViewBinding(final HomeQuestionBankFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if source lacks the id or the view has another type, so a
        // layout without these views fails here instead of later.
        target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        // The message names widgetClick, so a missing tile id is reported against that method.
        view = Utils.findRequiredView(source, R.id.ll_daily_practice, "method 'widgetClick'");
        view2131296997 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // reset on the main thread, so a quick double tap calls widgetClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mock_examination, "method 'widgetClick'");
        view2131297047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_holo_simulation, "method 'widgetClick'");
        view2131297027 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_collection, "method 'widgetClick'");
        view2131297051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_wrong_questions, "method 'widgetClick'");
        view2131297053 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before nulling the field, so the clearing below still reaches
        // the fragment.
        HomeQuestionBankFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to views of the layout being released.
        target.rvRecyclerView = null;
        target.refreshLayout = null;
        target.llEmpty = null;
        target.iv_top = null;

        // Removing each listener cuts the link from the view back to the fragment.
        view2131296997.setOnClickListener(null);
        view2131296997 = null;
        view2131297047.setOnClickListener(null);
        view2131297047 = null;
        view2131297027.setOnClickListener(null);
        view2131297027 = null;
        view2131297051.setOnClickListener(null);
        view2131297051 = null;
        view2131297053.setOnClickListener(null);
        view2131297053 = null;
    }
}
