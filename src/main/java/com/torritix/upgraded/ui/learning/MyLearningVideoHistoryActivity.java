/*
 * Shows the watch-history screen: a header card for the most recently watched video above a tabbed
 * pager with one history fragment per study course. doBusiness sets up the title bar, empties the
 * lists, shows a loading indicator and starts two presenter requests. Their results arrive through
 * getStudyCoursesView and lastStudyHistoryView. Each callback updates its own views, so neither
 * relies on the other having run. The courses callback builds tab titles and fragments from the
 * same list in the same loop, so the two stay index-aligned. The history callback stores the bean
 * that the header's click listener later reads to open LearningVideoActivity.
 */
package com.torritix.upgraded.ui.learning;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DynamicFragmentAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.LearningVideoHistoryBean;
import com.torritix.upgraded.bean.StudyCoursesBean;
import com.torritix.upgraded.contract.GetStudyCoursesContract;
import com.torritix.upgraded.contract.LastStudyHistoryContract;
import com.torritix.upgraded.presenter.GetStudyCoursesPreImp;
import com.torritix.upgraded.presenter.LastStudyHistoryPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MyLearningVideoHistoryActivity extends MyBaseActivity implements GetStudyCoursesContract.GetStudyCoursesView, LastStudyHistoryContract.LastStudyHistoryView {

    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.my_view_pager)
    ViewPager myViewPager;

    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.tv_cate_name)
    TextView tvCateName;
    @BindView(R.id.tv_created_time)
    TextView tvCreatedTime;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.tv_subject_name)
    TextView tvSubjectName;
    @BindView(R.id.fl_top)
    FrameLayout flTop;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Tab titles in the same order as fragmentList; null until a non-empty course list arrives.
     */
    private String[] mTitlesArrays = null;
    private List<Fragment> fragmentList;
    private DynamicFragmentAdapter dynamicFragmentAdapter;

    /**
     * Index of the page last selected in the pager, kept up to date by the page change listener.
     */
    private int selectorPosition = 0;

    private List<String> subjectList;

    private LearningVideoHistoryBean learningVideoHistoryBean;
    private GetStudyCoursesPreImp getStudyCoursesPreImp;
    private LastStudyHistoryPreImp lastStudyHistoryPreImp;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with dark icons and turns off fitting system windows,
        // so the layout draws underneath it.
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_learning_video_history;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("观看历史");
        tvTitle.setBackArrow();
        subjectList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // Must run after both lists are created just above, because clearAll calls clear() on
        // them.
        clearAll();
        // Only getStudyCoursesView closes this indicator, with loaded("1"); the history callback
        // leaves it alone.
        loading("1", "");
        getStudyCoursesPreImp = new GetStudyCoursesPreImp(mContext, this);
        getStudyCoursesPreImp.getStudyCoursesPre(mContext);
        lastStudyHistoryPreImp = new LastStudyHistoryPreImp(mContext, this);
        lastStudyHistoryPreImp.lastStudyHistoryPre(mContext);
        flTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays null until lastStudyHistoryView receives a bean with a non-empty title, so
                // a tap before then does nothing.
                if (learningVideoHistoryBean != null) {
                    Intent intent = new Intent(mContext, LearningVideoActivity.class);
                    intent.putExtra("class_id", learningVideoHistoryBean.getClass_id());
                    intent.putExtra("menu_id", "1");
                    intent.putExtra("media_id", learningVideoHistoryBean.getMedia_id());
                    intent.putExtra("cate_id", learningVideoHistoryBean.getCate_id());
                    intent.putExtra("videoTitle", learningVideoHistoryBean.getVideo_title());
                    intent.putExtra("app_img_path", learningVideoHistoryBean.getApp_img_path());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void widgetClick(View v) {
    }

    /**
     * Resets the title array and empties both lists; fragmentList and subjectList must already be
     * non-null.
     */
    private void clearAll() {
        mTitlesArrays = null;
        fragmentList.clear();
        subjectList.clear();
    }
    @Override
    public void getStudyCoursesView(List<StudyCoursesBean> dataList) {
        loaded("1");
        // A null or empty list hides the tabs and shows the empty layout, and the pager gets no
        // adapter.
        if (dataList != null && dataList.size() > 0) {
            tab.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            mTitlesArrays = new String[dataList.size()];
            for (int i = 0; i < dataList.size(); i++) {
                mTitlesArrays[i] = dataList.get(i).getName();
                // Fragment i gets course i's id, matching title i in mTitlesArrays.
                fragmentList.add(MyLearningVideoHistoryFragment.newInstance(dataList.get(i).getId()));
            }

            dynamicFragmentAdapter = new DynamicFragmentAdapter(getSupportFragmentManager(), fragmentList);
            myViewPager.setAdapter(dynamicFragmentAdapter);
            tab.setViewPager(myViewPager, mTitlesArrays);
            // The limit equals the number of tabs, so the pager keeps every course page alive once
            // created; with 4 courses it is 4.
            myViewPager.setOffscreenPageLimit(mTitlesArrays.length);
            // With two or more tabs, selection moves to the second tab and back, ending on the
            // first. A single tab skips this because index 1 would not exist.
            if (mTitlesArrays.length > 1) {
                tab.setCurrentTab(0);
                tab.setCurrentTab(1);
                tab.setCurrentTab(0);
            }
            // setOnPageChangeListener holds a single listener, so this replaces any earlier one
            // instead of adding to it.
            myViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    selectorPosition =position;

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

        }else{
            tab.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void lastStudyHistoryView(LearningVideoHistoryBean learningVideoHistoryBean) {
        if (learningVideoHistoryBean != null) {
            // Only a bean with a non-null, non-empty title counts as a last record. Otherwise the
            // header is hidden and any bean stored earlier is kept, because the field is assigned
            // only in this branch.
            if(learningVideoHistoryBean.getVideo_title() != null && !"".equals(learningVideoHistoryBean.getVideo_title())){
                this.learningVideoHistoryBean = learningVideoHistoryBean;
                tvVideoTitle.setText(learningVideoHistoryBean.getVideo_title());
                tvCateName.setText(learningVideoHistoryBean.getCate_name());
                tvCreatedTime.setText(learningVideoHistoryBean.getCreated_at());
                // "%s%%" appends a literal percent sign, so a percent of 75 shows as "75%".
                tvPercent.setText(String.format("%s%%", learningVideoHistoryBean.getPercent()));
                tvSubjectName.setText(learningVideoHistoryBean.getSubject_name());
                flTop.setVisibility(View.VISIBLE);
            }else{
                flTop.setVisibility(View.GONE);
            }
        }else{
            flTop.setVisibility(View.GONE);
        }
    }
}
