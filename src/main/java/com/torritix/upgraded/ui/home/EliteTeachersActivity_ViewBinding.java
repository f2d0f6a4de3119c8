/*
 * Assigns the title view and the ViewPager of an EliteTeachersActivity from a root view, and nulls
 * them on unbind. The one-argument constructor uses the activity's decor view as the root.
 * findRequiredViewAsType throws if an id is missing or its view has a different type. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.torritix.upgraded.ui.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class EliteTeachersActivity_ViewBinding implements Unbinder {
    private EliteTeachersActivity target;

    public EliteTeachersActivity_ViewBinding(EliteTeachersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EliteTeachersActivity_ViewBinding(EliteTeachersActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
        target.myViewPage = Utils.findRequiredViewAsType(source, R.id.my_viewPage, "field 'myViewPage'", ViewPager.class);
    }

    @Override
    public void unbind() {
        EliteTeachersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.myViewPage = null;
    }
}
