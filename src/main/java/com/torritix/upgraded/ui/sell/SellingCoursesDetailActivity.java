/*
 * Shows a course detail screen: a title bar with a back arrow, a top image, a ViewPager tied to a
 * sliding tab strip, and a sign-up button. doBusiness sets the title at once, then calls
 * loading("1","") and posts one Runnable 100 ms later. That Runnable builds the adapter, links the
 * tabs to the pager, sizes the top image from the screen width, and ends with loaded("1"). The
 * view fields are filled by SellingCoursesDetailActivity_ViewBinding and must be set before
 * doBusiness uses them.
 */
package com.torritix.upgraded.ui.sell;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.SellingCoursesAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

//出售课程详情
public class SellingCoursesDetailActivity extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.collapsing_tool_bar_test_ctl)
    CollapsingToolbarLayout collapsingToolBarTestCtl;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.vp_selling_course)
    ViewPager vpSellingCourse;
    @BindView(R.id.scrollview)
    CoordinatorLayout scrollview;
    @BindView(R.id.iv_courses_detail_top)
    ImageView ivCoursesDetailTop;
    @BindView(R.id.bt_sign)
    Button btSign;

    private SellingCoursesAdapter sellingCoursesAdapter;
    /**
     * Three tab titles, one per tab, handed to the tab strip together with the pager.
     */
    private String[] mTitlesArrays = {"简介", "目录", "评价"};

    @Override
    public int bindLayout() {
        return R.layout.activity_selling_courses_detail;
    }

    @Override
    public void initParams(Bundle params) {

    }

    /**
     * Created when the activity is constructed, so the delayed Runnable runs on the main thread's
     * looper.
     */
    private Handler handler =new Handler();
    @Override
    public void doBusiness() {
        tvTitle.setTitle("课程详情");
        tvTitle.setBackArrow();
        loading("1","");
        // The pager and image setup run 100 ms after doBusiness returns; loaded("1") at the end of
        // the Runnable pairs with the loading("1","") call made just before posting.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                sellingCoursesAdapter = new SellingCoursesAdapter(getSupportFragmentManager(), "");
                vpSellingCourse.setAdapter(sellingCoursesAdapter);

                tabLayout.setViewPager(vpSellingCourse, mTitlesArrays);
                // A limit of 3 keeps up to three pages on each side of the current page attached,
                // so all three tabs stay alive while swiping.
                vpSellingCourse.setOffscreenPageLimit(3);
                // Selecting page 1 and then page 0 leaves the first tab as the current page.
                vpSellingCourse.setCurrentItem(1);
                vpSellingCourse.setCurrentItem(0);
                // The height keeps a 211:375 ratio to the screen width. With a 1080-pixel width
                // and dip2px returning 633 and 1125, the height is 1080*633/1125 = 607 after
                // integer division. Multiplying before dividing keeps the precision that dividing
                // first would lose.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.getScreenWidth_phone(mContext) * Tools.dip2px(mContext, 211) / Tools.dip2px(mContext, 375));
                ivCoursesDetailTop.setLayoutParams(layoutParams);
                loaded("1");
            }
        },100);

    }

    @OnClick({R.id.bt_sign})
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {

            // Only the sign button is handled here; it opens BuyingCoursesActivity with no extras.
            case R.id.bt_sign:
                startActivity(new Intent(mContext,BuyingCoursesActivity.class));
                break;
        }
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }


}
