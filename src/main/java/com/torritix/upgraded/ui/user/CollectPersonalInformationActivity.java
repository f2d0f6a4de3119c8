/*
 * Read-only screen whose whole content comes from the activity_collect_personal_information
 * layout. The code only styles the status bar, then sets the title bar text and back arrow. It
 * reads no extras and handles no clicks.
 */
package com.torritix.upgraded.ui.user;

import android.os.Bundle;
import android.view.View;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;

/**
 * Static page showing the list of personal information the app collects (SetActivity
 * rl_collect_personal_information); like SharedListActivity it has only a title and a back arrow.
 */
public class CollectPersonalInformationActivity extends MyBaseActivity {

    private TitleView tvTitle;

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_collect_personal_information;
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
    public void widgetClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status bar with dark icons; since fitsSystemWindows is off, the layout
        // extends under it.
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public void doBusiness() {
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setTitle("个人信息收集清单");
        tvTitle.setBackArrow();
    }
}
