/*
 * Shows whether the user holds a study seat. It shows the campus, the seat and the opening dates
 * and times, or a panel saying there is no seat. doBusiness asks the my-seat presenter, and
 * studyCenterMySeatView switches between the two panels based on have_seat. Both buttons open
 * SelfStudyClassesNextActivity. onNewIntent requests the seat again, so an existing instance shows
 * current data when it receives a new intent.
 */
package com.torritix.upgraded.ui.learning.seat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.MySeatBean;
import com.torritix.upgraded.contract.StudyCenterMySeatContract;
import com.torritix.upgraded.presenter.StudyCenterMySeatPreImp;
import com.torritix.upgraded.ui.view.TitleView;

//自习课选座
public class SelfStudyClassesActivity extends MyBaseActivity implements StudyCenterMySeatContract.StudyCenterMySeatView {

    @BindView(R.id.tv_title)
    TitleView tvTitle;

    /**
     * This panel and llStudyClasses are always set to opposite visibility in
     * studyCenterMySeatView.
     */
    @BindView(R.id.ll_no_study_classes)
    LinearLayout llNoStudyClasses;

    @BindView(R.id.ll_study_classes)
    LinearLayout llStudyClasses;

    @BindView(R.id.tv_campus_name)
    TextView tvCampusName;

    @BindView(R.id.tv_seat_name)
    TextView tvSeatName;

    @BindView(R.id.tv_start_end_date)
    TextView tvStartEndDate;

    @BindView(R.id.tv_start_end_time)
    TextView tvStartEndTime;

    /**
     * Created in doBusiness and reused by onNewIntent, which calls it without a null check.
     */
    private StudyCenterMySeatPreImp studyCenterMySeatPreImp;

    @Override
    public int bindLayout() {
        return R.layout.activity_self_study_classes;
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
        tvTitle.setTitle("自习课选座");
        tvTitle.setBackArrow();

        studyCenterMySeatPreImp = new StudyCenterMySeatPreImp(mContext, this);
        loading("1", "");
        studyCenterMySeatPreImp.studyCenterMySeatPre(mContext);
    }

    @OnClick({R.id.tv_change_seats, R.id.tv_choose_seat})
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // Falls through on purpose: changing seats and choosing a first seat open the same
            // screen.
            case R.id.tv_change_seats:
            case R.id.tv_choose_seat://选座位

                startActivity(new Intent(mContext, SelfStudyClassesNextActivity.class));

                break;
        }
    }

    @Override
    public void studyCenterMySeatView(MySeatBean mySeatBean) {
        loaded("1");
        // A null reply leaves both panels as the layout set them.
        if (mySeatBean != null) {
            if (mySeatBean.isHave_seat()) {
                llNoStudyClasses.setVisibility(View.GONE);
                llStudyClasses.setVisibility(View.VISIBLE);

                // seat_info is read only when have_seat is true. The date and time strings are put
                // into fixed label templates.
                tvCampusName.setText(mySeatBean.getSeat_info().getCampus_name());
                tvSeatName.setText(mySeatBean.getSeat_info().getSeat_name());
                tvStartEndDate.setText(String.format("自习室开放日期：%s", mySeatBean.getSeat_info().getStart_end_date()));
                tvStartEndTime.setText(String.format("自习室开放时间：%s", mySeatBean.getSeat_info().getStart_end_time()));

            } else {
                llNoStudyClasses.setVisibility(View.VISIBLE);
                llStudyClasses.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeats the doBusiness request, so the panel reflects a seat just submitted.
        loading("1", "");
        studyCenterMySeatPreImp.studyCenterMySeatPre(mContext);
    }
}
