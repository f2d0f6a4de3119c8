/*
 * Connects MyMistakeActivity's annotated fields to views found by id under a root view, and sends
 * clicks on the collection and answer-sheet icons to widgetClick. unbind clears the fields and
 * both click listeners, and a second call throws.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;

public class MyMistakeActivity_ViewBinding implements Unbinder {
    private MyMistakeActivity target;
    private View view2131296790;
    private View view2131296762;

    /**
     * Uses the window's decor view as the root, so the content view must already be set.
     */
    public MyMistakeActivity_ViewBinding(MyMistakeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyMistakeActivity_ViewBinding(final MyMistakeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception that names the field when the id is missing
        // or the view has the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.myViewPager = Utils.findRequiredViewAsType(source, R.id.my_view_pager, "field 'myViewPager'", ViewPager.class);
        // One lookup serves both the field and the click listener; the view is kept in
        // view2131296790 so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'widgetClick'");
        target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        view2131296790 = view;
        // The debouncing listener ignores a click that comes right after another, so one tap sends
        // one GetArrayEvent.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_answer_sheet, "field 'ivAnswerSheet' and method 'widgetClick'");
        target.ivAnswerSheet = Utils.castView(view, R.id.iv_answer_sheet, "field 'ivAnswerSheet'", ImageView.class);
        view2131296762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyMistakeActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind hits this check instead of
        // clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tab = null;
        target.myViewPager = null;
        target.ivCollection = null;
        target.ivAnswerSheet = null;
        target.llCollection = null;

        view2131296790.setOnClickListener(null);
        view2131296790 = null;
        view2131296762.setOnClickListener(null);
        view2131296762 = null;
    }
}
