/*
 * Hosts the app's three-tab main screen. initParams stores an optional name and id, and doBusiness
 * builds the tabs and pager, shows the service-agreement dialog when needed, and asks
 * AppVersionPreImp for version data, which comes back through appVersionView. Tab selection drives
 * the pager without animation, and a page-change listener keeps the tabs in step with paging.
 * onNewIntent returns to the first tab and posts refresh and major-choice events over EventBus, so
 * subscribers can react without holding a reference to this activity.
 */
package com.torritix.upgraded.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.HomeCoursesAdapter;
import com.torritix.upgraded.adapter.HomeCoursesOnPageChangeListener;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.VersionBean;
import com.torritix.upgraded.contract.AppVersionContract;
import com.torritix.upgraded.event.HomeChooseMajorEvent;
import com.torritix.upgraded.event.HomeRefreshEvent;
import com.torritix.upgraded.presenter.AppVersionPreImp;
import com.torritix.upgraded.ui.view.NoScrollViewPager;
import com.torritix.upgraded.ui.view.RxTabLayout;
import com.torritix.upgraded.ui.view.dialog.ServiceDialog;
import com.torritix.upgraded.ui.view.dialog.UpdateDialog;
import com.torritix.upgraded.utils.Tools;

import de.greenrobot.event.EventBus;

import java.util.Objects;

/**
 * 首页
 */
public class SellingCoursesHomeActivity extends MyBaseActivity implements AppVersionContract.AppVersionView {

  @BindView(R.id.tableLayout)
  RxTabLayout tableLayout;
  @BindView(R.id.home_vp)
  NoScrollViewPager homeVp;

  /**
   * Public so code holding the activity can reach the pager's adapter; it is built with whatever
   * name and id are held when initTabLayout runs.
   */
  public HomeCoursesAdapter homeCoursesAdapter;
  private ServiceDialog serviceDialog;
  private AppVersionPreImp appVersionPreImp;
  /**
   * Set from the launch bundle or from a later intent carrying "name"; both stay null when neither
   * supplies them and are passed on unchanged.
   */
  private String name,id;
  private UpdateDialog updateDialog;
  /**
   * Created as a field of the activity, so its runnables are posted to the thread that built the
   * activity, here the main thread.
   */
  private Handler handler = new Handler();


  @Override
  protected int getLayoutId() {
    return 0;
  }

  @Override
  public int bindLayout() {
    return R.layout.activity_selling_courses_home;
  }

  @Override
  public View bindView() {
    return null;
  }

  @Override
  public void initParams(Bundle params) {
    // A null bundle leaves name and id null, and the adapter receives nulls.
    if (params != null) {
      name = params.getString("name");
      id = params.getString("id");
    }
  }

  @Override
  public void doBusiness() {
    initTabLayout();
    initServiceAgreement();
    appVersionPreImp = new AppVersionPreImp(mContext, this);
    // This activity is passed as the view, so the answer arrives in appVersionView below.
    appVersionPreImp.appVersionPre(mContext, 1);
  }

  @Override
  public void widgetClick(View v) {

  }


  private void initTabLayout() {
    // 显示View
    loading("1", "");
    homeCoursesAdapter = new HomeCoursesAdapter(getSupportFragmentManager(), name, id);
    homeVp.addOnPageChangeListener(new HomeCoursesOnPageChangeListener(this, tableLayout));
    homeVp.setNoScroll(false);
    tableLayout.setTabGravity(0);
    tableLayout.setTabMode(1);
    // Clearing first means a repeated call does not append a second set of three tabs.
    tableLayout.removeAllTabs();
    // The explicit indices 0, 1 and 2 are the positions that tab.getPosition later hands to the
    // pager as page numbers.
    tableLayout.addTab(tableLayout.newTab()
        .setIcon(R.drawable.tab_home_page)
        .setText("首页"), 0);
    tableLayout.addTab(tableLayout.newTab()
        .setIcon(R.drawable.tab_home_study_page)
        .setText("课程"), 1);
    tableLayout.addTab(tableLayout.newTab()
        .setIcon(R.drawable.tab_home_my_page)
        .setText("我的"), 2);
    tableLayout.addOnTabSelectedListener(new RxTabLayout.OnTabSelectedListener() {

      @Override
      public void onTabSelected(RxTabLayout.Tab tab) {
        // Passing false jumps straight to the page instead of scrolling through the pages in
        // between.
        homeVp.setCurrentItem(tab.getPosition(), false);
      }

      @Override
      public void onTabUnselected(RxTabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(RxTabLayout.Tab tab) {

      }
    });

    // The adapter is attached 10 ms after setup, on a later pass of the handler, and the loading
    // state is cleared only then; until this runs, homeVp has no pages.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        homeVp.setAdapter(homeCoursesAdapter);
        loaded("1");
      }
    }, 10L);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    homeVp.setCurrentItem(0);
    // requireNonNull makes a missing first tab fail at once with a NullPointerException rather
    // than silently skipping the selection.
    Objects.requireNonNull(tableLayout.getTabAt(0)).select();
    // Posted on every new intent, whether or not it carries a name.
    EventBus.getDefault().post(new HomeRefreshEvent("1"));
    // Only an intent with "name" replaces the stored values; id is read even if absent and then
    // becomes null.
    if (intent.hasExtra("name")) {
      name = intent.getStringExtra("name");
      id = intent.getStringExtra("id");
      EventBus.getDefault().post(new HomeChooseMajorEvent(name, id));
    }
  }

  private void initServiceAgreement() {
    // The dialog opens only when the stored value equals the empty string; any other stored value
    // skips it.
    String serviceAgreements = SharedPreferencesUtils.getValue(mContext, "NewAgreementsSure");
    if ("".equals(serviceAgreements)) {
      serviceDialog = new ServiceDialog(mContext);
      serviceDialog.show();
    }
  }


  private void initUpDate(VersionBean versionBean) {
    // show runs before setUpdateContent, so the version text is filled into a dialog that is
    // already visible.
    updateDialog = new UpdateDialog(mContext, R.style.BottomBulletDialog);
    updateDialog.show();
    updateDialog.setUpdateContent(versionBean.getContent(), versionBean.getVersion());
  }


  @Override
  public void appVersionView(VersionBean versionBean) {
    try {
      // The dialog needs the server version to differ from the installed one and
      // Tools.compareVersions(installed, server) to return a negative value; equal versions stop
      // at the first check.
      if (versionBean != null) {
        // 有新的版本
        if (versionBean.getVersion() != null && !versionBean.getVersion().equals(Tools.getVersion(mContext))) {
          // android客户端检查版本更新
          if (Tools.compareVersions(Tools.getVersion(mContext), versionBean.getVersion()) < 0) {
            initUpDate(versionBean);
          }
        }
      }
    } catch (Exception e) {
      // Any exception from reading versions or building the dialog is printed and dropped, so the
      // screen keeps running without an update prompt.
      e.printStackTrace();
    }
  }
}
