/*
 * Assigns the TitleView and WebView fields of a ResearchCenterActivity from a root view, by
 * default the activity's decor view, and clears them on unbind. findRequiredViewAsType throws if
 * either id is missing or has the wrong view type. unbind throws IllegalStateException when the
 * bindings were already cleared, because the first call sets target to null.
 */
package com.torritix.upgraded.ui.home;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class ResearchCenterActivity_ViewBinding implements Unbinder {
    private ResearchCenterActivity target;

    public ResearchCenterActivity_ViewBinding(ResearchCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResearchCenterActivity_ViewBinding(ResearchCenterActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        ResearchCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mWebView = null;
    }
}
