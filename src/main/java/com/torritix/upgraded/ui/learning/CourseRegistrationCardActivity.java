/*
 * Requests the student's cards through CourseCardPreImp and turns each card in the reply into a
 * LectureInformationFragment page of a ViewPager. When there are no cards it shows the empty
 * layout instead. doBusiness finds the views before it starts the request. courseCardView is the
 * only place the pages change.
 */
package com.torritix.upgraded.ui.learning;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DynamicFragmentAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.CourseCardBean;
import com.torritix.upgraded.contract.CourseCardContract;
import com.torritix.upgraded.presenter.CourseCardPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 听课证: the student's course registration cards, one LectureInformationFragment page per card.
 * The request is sent without class ids, so the server returns all of the student's cards.
 */
public class CourseRegistrationCardActivity extends MyBaseActivity implements CourseCardContract.CourseCardView {

    private TitleView tvTitle;
    private ViewPager myViewPager;
    private LinearLayout llEmpty;

    private CourseCardPreImp courseCardPreImp;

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
    public void initParams(Bundle bundle) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_course_registration_card;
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
        myViewPager = (ViewPager) findViewById(R.id.myViewPager);
        llEmpty = (LinearLayout) findViewById(R.id.ll_empty);
        tvTitle.setTitle("听课证");
        tvTitle.setBackArrow();
        courseCardPreImp = new CourseCardPreImp(mContext, this);
        // Tagged "1"; every courseCardView call closes it, the null one included.
        loading("1", "");
        courseCardPreImp.courseCardPre(mContext, "", "");
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * The presenter may call this twice for one reply (a parsed bean, then null when the view
     * threw), so every call rebuilds from what it gets.
     */
    @Override
    public void courseCardView(CourseCardBean courseCardBean, String sectionId) {
        loaded("1");
        // Each non-empty reply builds a new adapter with fresh fragments, which replaces all of
        // the previous pages.
        if (courseCardBean != null && courseCardBean.getCards() != null && courseCardBean.getCards().size() > 0) {
            llEmpty.setVisibility(View.GONE);
            myViewPager.setVisibility(View.VISIBLE);
            List<Fragment> fragmentList = new ArrayList<>();
            for (CourseCardBean.CardsBean cardsBean : courseCardBean.getCards()) {
                fragmentList.add(LectureInformationFragment.newInstance(cardsBean));
            }
            myViewPager.setAdapter(new DynamicFragmentAdapter(getSupportFragmentManager(), fragmentList));
            // The limit equals the card count, so every page stays created; with 3 cards, all 3
            // fragments stay alive.
            myViewPager.setOffscreenPageLimit(fragmentList.size());
        } else if (myViewPager.getAdapter() == null) {
            llEmpty.setVisibility(View.VISIBLE);
            myViewPager.setVisibility(View.GONE);
        }
    }
}
