/*
 * Fetches teacher profiles through EliteTeachersPreImp with the key "4" and shows each one as a
 * TeacherProfileFragment page in a ViewPager. doBusiness creates the empty lists and the
 * presenter, shows the loading indicator and sends the request. eliteTeachersView then builds one
 * fragment per profile and attaches a new DynamicFragmentAdapter. The pager has no adapter until a
 * non-empty reply arrives.
 */
package com.torritix.upgraded.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DynamicFragmentAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.EliteTeacherBean;
import com.torritix.upgraded.contract.EliteTeachersContract;
import com.torritix.upgraded.presenter.EliteTeachersPreImp;
import com.torritix.upgraded.ui.fragment.TeacherProfileFragment;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class EliteTeachersActivity extends MyBaseActivity implements EliteTeachersContract.EliteTeachersView {
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.my_viewPage)
    ViewPager myViewPage;
    private EliteTeachersPreImp eliteTeachersPreImp;
    private List<EliteTeacherBean> eliteTeacherBeanList;
    private List<Fragment> fragmentList;
    private DynamicFragmentAdapter dynamicFragmentAdapter;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_elite_teachers;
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
        tvTitle.setTitle("精英师资");
        tvTitle.setBackArrow();

        eliteTeacherBeanList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        eliteTeachersPreImp = new EliteTeachersPreImp(mContext, this);

        loading("1", "");
        eliteTeachersPreImp.eliteTeachersPre(mContext, "4");
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void eliteTeachersView(List<EliteTeacherBean> data) {
        loaded("1");
        // Null or empty data only closes the loading indicator and leaves the pager blank.
        // Otherwise both lists are appended to, never cleared. doBusiness sends only one request,
        // so the pages match the profiles one to one.
        if (data != null && data.size() > 0) {
            eliteTeacherBeanList.addAll(data);

            for (int i = 0; i < data.size(); i++) {
                fragmentList.add(TeacherProfileFragment.newInstance(data.get(i)));
            }
            dynamicFragmentAdapter = new DynamicFragmentAdapter(getSupportFragmentManager(), fragmentList);
            myViewPage.setAdapter(dynamicFragmentAdapter);

            // Setting the limit to the page count keeps every page alive. With 3 profiles the
            // limit is 3, so swiping never destroys and recreates a profile fragment.
            myViewPage.setOffscreenPageLimit(fragmentList.size());
            myViewPage.setPageMargin(35);//两个界面之间的空隙
        }
    }
}
