/*
 * Shows a static screen from activity_shared_list with a titled back bar. Beyond the title, it
 * takes no input and handles no clicks. Its only setup is the status bar style and, on Android 7.0
 * and later, a default StrictMode VM policy.
 */
package com.torritix.upgraded.ui.user;

import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;

public class SharedListActivity extends MyBaseActivity {

    // 控件
    @BindView(R.id.tv_title)
    TitleView tvTitle;

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shared_list;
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
        // Android 7.0 及以上设置默认的 VM 策略
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // A builder with no detections set replaces whatever VM policy the process had with
            // one that checks nothing; the change applies to the whole process.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("SDK共享清单");
        tvTitle.setBackArrow();
    }
}
