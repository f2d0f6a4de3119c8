/*
 * Shows the leave entry screen. It gives the page a transparent status bar with dark icons and
 * sets the title. It then reads the stored "AgreeType" preference to choose between showing the
 * leave-record link and an empty-state panel. Butter Knife wires clicks on the record link and on
 * the two leave rows to widgetClick, which opens either the record list or the leave form.
 */
package com.torritix.upgraded.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.ui.educational.LeaveActivity;
import com.torritix.upgraded.ui.educational.LeaveRecordActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

/**
 * @funciton 请假
 */
public class MyLeaveHomeActivity extends MyBaseActivity {

    @BindView(R.id.tvTitle)
    TitleView tvTitle;
    @BindView(R.id.tv_leave_record)
    TextView tv_leave_record;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;


    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_leave_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is laid out beneath a transparent status bar with dark icons, and
        // fitsSystemWindows(false) means the layout gets no padding for the bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("请假");
        tvTitle.setBackArrow();
        // "AgreeType" is read twice from preferences. A value of "0" or "20" shows the empty
        // panel, hides the record link and shows a toast saying the user is not yet an elite
        // student. Any other value shows the link instead.
        if ("0".equals(SharedPreferencesUtils.getValue(mContext,"AgreeType"))||"20".equals(SharedPreferencesUtils.getValue(mContext,"AgreeType"))){
            ll_empty.setVisibility(View.VISIBLE);
            tv_leave_record.setVisibility(View.GONE);
            Tools.showToast(mContext,"您还不是精英学员");
        }else {
            ll_empty.setVisibility(View.GONE);
            tv_leave_record.setVisibility(View.VISIBLE);
        }
    }

    /**
     * LeaveActivity is started for both leave kinds and is told them apart only by the string
     * extra "type": "0" for personal leave and "1" for sick leave. Changing these strings changes
     * what LeaveActivity receives.
     */
    @OnClick({R.id.tv_leave_record, R.id.rl_vacation, R.id.rl_sick_leave})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_leave_record:
                //请假记录
                startActivity(new Intent(mContext, LeaveRecordActivity.class));
                break;
            case R.id.rl_vacation:
                //事假
                Intent intent = new Intent(mContext, LeaveActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.rl_sick_leave:
                //病假
                Intent intent1 = new Intent(mContext, LeaveActivity.class);
                intent1.putExtra("type", "1");
                startActivity(intent1);
                break;
        }
    }
}
