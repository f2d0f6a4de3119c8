/*
 * Attaches the image viewer's zoomable view to its field and clears it on unbind. The one-argument
 * constructor searches the window's decor view, so it must run after the content view is set.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.torritix.upgraded.R;

public class BigImageActivity_ViewBinding implements Unbinder {
    private BigImageActivity target;

    public BigImageActivity_ViewBinding(BigImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BigImageActivity_ViewBinding(BigImageActivity target, View source) {
        this.target = target;

        target.iv_scaleImageView = Utils.findRequiredViewAsType(source, R.id.iv_scaleImageView, "field 'iv_scaleImageView'", SubsamplingScaleImageView.class);
    }

    @Override
    public void unbind() {
        BigImageActivity target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_scaleImageView = null;
    }
}
