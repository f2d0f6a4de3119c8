/*
 * Runs the academic-affairs screen: a rotating notice strip, two tab labels that restyle each
 * other when tapped, a button that opens the leave record screen, and a two-page swipeable pager
 * joined to a tab strip. Views are injected into the annotated fields before doBusiness runs.
 * doBusiness then fills the flipper, builds the page fragments and connects the pager and tabs.
 * widgetClick only changes the text styles and starts activities; it never moves the pager.
 */
package com.torritix.upgraded.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DynamicFragmentAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.educational.LeaveRecordActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class EducationalFragment extends MyBaseFragment {

    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.tv_my_course)
    TextView tvMyCourse;
    @BindView(R.id.tv_course_arrangement)
    TextView tvCourseArrangement;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.my_view_pager)
    ViewPager myViewPager;
    private List<Fragment> fragmentList;
    private DynamicFragmentAdapter dynamicFragmentAdapter;
    /**
     * Title i labels pager page i, so this array keeps its length equal to the two pages built in
     * doBusiness.
     */
    private String[] mTitlesArrays = { "法学类(合肥)","词汇先行班"};

    public static EducationalFragment newInstance(String param1, String param2) {
        EducationalFragment fragment = new EducationalFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_educational_layout;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle bundle) {
    }

    @OnClick({R.id.ll_educational_leave, R.id.tv_course_arrangement, R.id.tv_my_course,
            R.id.ll_educational_course_selection, R.id.ll_educational_teaching_material, R.id.ll_educational_accommodation, R.id.ll_educational_seat})
    @Override
    public void widgetClick(View view) {
        // Dispatches on the id of the clicked view, so any id in the annotation that has no case
        // here does nothing when tapped.
        switch (view.getId()) {
            case R.id.ll_educational_leave:
                // mContext comes from the base fragment and is the context used to start the
                // activity.
                startActivity(new Intent(mContext, LeaveRecordActivity.class));
                break;
            case R.id.tv_course_arrangement:
                // Tapping a label marks it as selected with dark gray, bold, 16 sp text and resets
                // the other label to lighter gray, normal, 14 sp, because setTextSize(float) takes
                // sp units.
                tvCourseArrangement.setTextColor(Color.parseColor("#333333"));
                tvCourseArrangement.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvCourseArrangement.setTextSize(16);
                tvMyCourse.setTextColor(Color.parseColor("#999999"));
                tvMyCourse.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvMyCourse.setTextSize(14);
                break;
            case R.id.tv_my_course:
                // Mirror of the case above with the roles of the two labels swapped, so exactly
                // one label looks selected after any tap.
                tvMyCourse.setTextColor(Color.parseColor("#333333"));
                tvMyCourse.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvMyCourse.setTextSize(16);
                tvCourseArrangement.setTextColor(Color.parseColor("#999999"));
                tvCourseArrangement.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvCourseArrangement.setTextSize(14);
                break;

        }
    }

    @Override
    public void initView(View inflate) {
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("教务系统");

        // A new list is made on each call, so pages from an earlier call are not carried over.
        fragmentList = new ArrayList<>();
        // Inflating with a null parent means each item gets default layout params from addView;
        // all three items show the same notice text.
        for (int i = 0; i < 3; i++) {
            View inflate = getLayoutInflater().inflate(R.layout.item_flipper, null);
            TextView tv = inflate.findViewById(R.id.tv);
            tv.setText("关于暑假一期办理住宿的通知\n开课通知：大二学生即将开课通知，请已经...");
            viewFlipper.addView(inflate);
        }
        // At 2000 ms per item, the three items complete one cycle every 6 seconds.
        viewFlipper.setFlipInterval(2000);
        viewFlipper.startFlipping();

        for (int i = 0; i < 2; i++) {
            // Each page gets its index as a string ("0" or "1") in the second argument, so the two
            // pages can be told apart.
            fragmentList.add(CourseArrangementFragment.newInstance("", i+""));
        }

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        dynamicFragmentAdapter = new DynamicFragmentAdapter(getChildFragmentManager(), fragmentList);
        // With two pages and a limit of 1, the page beside the current one, which is the only
        // other page, is kept alive.
        myViewPager.setOffscreenPageLimit(1);
        myViewPager.setAdapter(dynamicFragmentAdapter);
        // The adapter is set first so the tab strip can read the page count; two titles match two
        // pages.
        tab.setViewPager(myViewPager, mTitlesArrays);
        tab.setCurrentTab(0);
    }
}
