/*
 * Drives every screen's creation in one fixed order: record the screen in the shared list, set up
 * the loading dialog, pass the intent extras to initParams, set the content, bind views with
 * ButterKnife, give initView the decor view, register with EventBus, then run doBusiness.
 * onDestroy undoes the list entry, the EventBus registration, the ImmersionBar state and the
 * dialog manager.
 */
package com.torritix.upgraded.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torritix.upgraded.base.loadDialog.LoadingDialog;
import com.torritix.upgraded.base.loadDialog.ViewDialogManage;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;

/**
 * Base of the app's screens: builds the layout from getLayoutId() or bindLayout() (or the view from
 * bindView()), binds its views, registers the screen's onEventMainThread handlers, then calls
 * initParams with the intent's extras and doBusiness. loading/loaded show the shared loading dialog
 * while requests are pending; clicks on views given this screen as listener go to widgetClick.
 */
public abstract class MyBaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The app's screens now open, oldest first.
     */
    public static final List<Activity> activities = new ArrayList<>();

    protected Context mContext;
    private ViewDialogManage viewDialogManage;

    public abstract int bindLayout();

    protected int getLayoutId() {
        return 0;
    }

    public View bindView() {
        return null;
    }

    public abstract void initParams(Bundle parms);

    public void initView(View view) {
    }

    public abstract void doBusiness();

    public abstract void widgetClick(View v);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added on every create and removed in onDestroy, so the static list holds only screens
        // that are not yet destroyed.
        activities.add(this);
        mContext = this;
        viewDialogManage = new ViewDialogManage(this);
        viewDialogManage.setCustomDialog(new LoadingDialog(this));
        // initParams runs before any content view exists, so it may read the extras but cannot use
        // bound views; getExtras() is null when the intent carries none.
        initParams(getIntent().getExtras());
        View view = bindView();
        // A non-zero getLayoutId overrides bindLayout, and a non-null bindView overrides both; if
        // all three give nothing, no content view is set.
        int layout = getLayoutId() != 0 ? getLayoutId() : bindLayout();
        if (view != null) {
            setContentView(view);
        } else if (layout != 0) {
            setContentView(layout);
        }
        ButterKnife.bind(this);
        initView(getWindow().getDecorView());
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // A screen without onEventMainThread handlers has nothing to register.
        }
        // doBusiness comes last, after views are bound and event handlers registered, so it can
        // rely on both.
        doBusiness();
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    /**
     * loading and loaded only forward to the manager built in onCreate, so they can be used only
     * once onCreate has run.
     */
    public void loading(String loadingId, String text) {
        viewDialogManage.loading(loadingId, text);
    }

    public void loaded(String loadingId) {
        viewDialogManage.loaded(loadingId);
    }

    @Override
    protected void onDestroy() {
        activities.remove(this);
        EventBus.getDefault().unregister(this);
        ImmersionBar.with(this).destroy();
        viewDialogManage.release();
        super.onDestroy();
    }
}
