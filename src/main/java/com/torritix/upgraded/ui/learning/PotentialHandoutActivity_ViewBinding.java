/*
 * Binds the handout screen's views to the activity's fields, sends clicks on the right-hand icon
 * to widgetClick, and clears all of it on unbind. Every lookup is required, so a missing id or a
 * view of the wrong type fails as soon as binding starts. The one-argument constructor searches
 * the window's decor view, and the other searches a root the caller gives.
 */
package com.torritix.upgraded.ui.learning;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;

public class PotentialHandoutActivity_ViewBinding implements Unbinder {
    private PotentialHandoutActivity target;

    /**
     * Kept so that unbind can still reach the icon after the activity's field is set to null.
     */
    private View ivRightView;

    @UiThread
    public PotentialHandoutActivity_ViewBinding(PotentialHandoutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PotentialHandoutActivity_ViewBinding(final PotentialHandoutActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.myViewPager = Utils.findRequiredViewAsType(source, R.id.my_view_pager, "field 'myViewPager'", ViewPager.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // bgView is bound as a plain View, so no type check is made on it.
        target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        View view;
        // The icon is looked up once and serves both the ivRight field and the click listener;
        // castView checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'widgetClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        // Clicks are debounced, so a fast double tap cannot open two popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.widgetClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PotentialHandoutActivity target = this.target;
        // Unbinding twice throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tab = null;
        target.myViewPager = null;
        target.llEmpty = null;
        target.bgView = null;
        target.flTitle = null;
        target.ivRight = null;

        // The listener is removed through ivRightView, because ivRight on the activity was just
        // set to null.
        ivRightView.setOnClickListener(null);
        ivRightView = null;
    }
}
