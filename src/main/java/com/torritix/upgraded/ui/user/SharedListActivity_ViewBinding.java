/*
 * Binds the single title view of SharedListActivity by id and clears it in unbind; a second unbind
 * throws because the first one nulls target.
 */
package com.torritix.upgraded.ui.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class SharedListActivity_ViewBinding implements Unbinder {
    private SharedListActivity target;

    public SharedListActivity_ViewBinding(SharedListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SharedListActivity_ViewBinding(SharedListActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if tv_title is missing or is not a TitleView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    }

    @Override
    public void unbind() {
        SharedListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

    }
}
