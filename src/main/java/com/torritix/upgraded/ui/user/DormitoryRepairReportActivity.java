/*
 * Hosts the repair screen as a five-tab pager and, in parallel, asks DormRepairCommentPopPreImp
 * which repairs still wait for an evaluation. The pages come from MyDormitoryRepairReportAdapter,
 * and the titles array must stay in the same order and count as those pages. The pending list
 * arrives in dormRepairCommentPopView, which shows ReminderEvaluationDialog only if there is
 * something to list.
 */
package com.torritix.upgraded.ui.user;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.MyDormitoryRepairReportAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.ReminderEvaluationBean;
import com.torritix.upgraded.contract.DormRepairCommentPopContract;
import com.torritix.upgraded.presenter.DormRepairCommentPopPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.ui.view.dialog.ReminderEvaluationDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

/**
 * 宿舍报修: the repair form and the repair records by status, one tab each (pages from
 * MyDormitoryRepairReportAdapter). Repairs still waiting for an evaluation are listed in a
 * reminder dialog on opening.
 */
public class DormitoryRepairReportActivity extends MyBaseActivity implements DormRepairCommentPopContract.DormRepairCommentPopView {

    private TitleView tvTitle;
    private SlidingTabLayout tab;
    private ViewPager myViewPager;

    private DormRepairCommentPopPreImp dormRepairCommentPopPreImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_dormitory_repair_report;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness() {
        tvTitle = (TitleView) findViewById(R.id.tv_title);
        tab = (SlidingTabLayout) findViewById(R.id.tab);
        myViewPager = (ViewPager) findViewById(R.id.myViewPager);
        tvTitle.setTitle("宿舍报修");
        tvTitle.setBackArrow();
        // Same order as the adapter's pages: submit, then record requests "1" to "4".
        String[] titles = new String[]{"报修", "待处理", "待评价", "未处理", "已处理"};
        myViewPager.setAdapter(new MyDormitoryRepairReportAdapter(getSupportFragmentManager()));
        // A limit equal to the number of titles keeps every page's fragment alive, so switching
        // tabs does not rebuild them.
        myViewPager.setOffscreenPageLimit(titles.length);
        // Must follow setAdapter: the tab layout reads the pager's adapter, and the number of
        // titles must match its page count.
        tab.setViewPager(myViewPager, titles);
        tab.setCurrentTab(0);

        dormRepairCommentPopPreImp = new DormRepairCommentPopPreImp(mContext, this);
        // No loading indicator is shown for this request; the tabs stay usable while it runs.
        dormRepairCommentPopPreImp.dormRepairCommentPopPre(mContext);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void dormRepairCommentPopView(List<ReminderEvaluationBean> list) {
        // A null or empty list shows nothing, and isFinishing stops a dialog from being shown on
        // an activity that is closing.
        if (list != null && list.size() > 0 && !isFinishing()) {
            ReminderEvaluationDialog reminderEvaluationDialog = new ReminderEvaluationDialog(mContext, R.style.BottomBulletDialog);
            // setData needs the list built in onCreate, so the dialog is shown first.
            reminderEvaluationDialog.show();
            reminderEvaluationDialog.setData(list);
        }
    }
}
