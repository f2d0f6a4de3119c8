/*
 * Placeholder activity: every hook returns 0 or null or does nothing, so it adds no layout and no
 * behaviour beyond MyBaseActivity.
 */
package com.torritix.upgraded.ui;

import android.os.Bundle;
import android.view.View;

import com.torritix.upgraded.base.MyBaseActivity;

public class DoubleVideoActivity extends MyBaseActivity {
    @Override
    public int bindLayout() {
        return 0;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void widgetClick(View v) {

    }
}
