/*
 * Shows one class's handouts as tabbed pages, one per resource label, with an extra leading "全部"
 * tab. initParams takes class_id and class_name from the launch bundle, and it must run before
 * doBusiness sends the label request for class_id. doBusiness sets the title, shows the loading
 * indicator and asks GetResourceLabelPreImp for the labels. The presenter answers through
 * getResourceLabelView, which either builds one HandoutClassListFragment per label and wires them
 * to the ViewPager and SlidingTabLayout, or shows the empty layout. Each page then loads its own
 * handout list.
 */
package com.torritix.upgraded.ui.learning.handout;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DynamicFragmentAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.GetResourceLabelBean;
import com.torritix.upgraded.contract.GetResourceLabelContract;
import com.torritix.upgraded.presenter.GetResourceLabelPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

//讲义列表
public class HandoutClassListActivity extends MyBaseActivity implements GetResourceLabelContract.GetResourceLabelView {
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.my_view_pager)
    ViewPager myViewPager;
    /**
     * Tab titles, index-aligned with fragmentList and getResourceLabelBeanList once
     * getResourceLabelView has filled them.
     */
    private String[] mTitlesArrays = null;
    private String class_id;
    private String class_name;
    private List<Fragment> fragmentList = new ArrayList<>();
    private DynamicFragmentAdapter dynamicFragmentAdapter;
    /**
     * The leading "全部" entry followed by the labels from the server; position i here is tab i and
     * fragment i.
     */
    private List<GetResourceLabelBean> getResourceLabelBeanList;
    private GetResourceLabelPreImp getResourceLabelPreImp;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Index of the page the user last selected; stays 0 until a page change is reported.
     */
    private int selectorPosition;

    @Override
    public void doBusiness() {
        // Any exception during setup is printed and swallowed, so the screen stays with whatever
        // had been set before the failure.
        try {
            tvTitle.setBackArrow();
            tvTitle.setTitle(class_name);
            getResourceLabelBeanList = new ArrayList<>();
            // Paired with loaded("1") at the start of getResourceLabelView.
            loading("1","");
            // The activity is passed as the view, so the label result comes back through
            // getResourceLabelView.
            getResourceLabelPreImp = new GetResourceLabelPreImp(mContext, this);
            getResourceLabelPreImp.getResourceLabelPre(mContext, class_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_handout_class_list;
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
    public void widgetClick(View view) {
    }

    @Override
    public void initParams(Bundle params) {
        if (params != null) {
            class_id = params.getString("class_id");
            class_name = params.getString("class_name");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public void getResourceLabelView(List<GetResourceLabelBean> getResourceLabelBeans) {
        // Runs before the branch, so the indicator is cleared whether labels arrived or not.
        loaded("1");
        if (getResourceLabelBeans != null && getResourceLabelBeans.size() > 0) {
            ll_empty.setVisibility(View.GONE);
            tab.setVisibility(View.VISIBLE);
            // This entry carries label_id "0" and is added first, so tab 0 is always "全部" and its
            // fragment is created with label "0".
            GetResourceLabelBean getResourceLabelBean = new GetResourceLabelBean();
            getResourceLabelBean.setLabel_name("全部");
            getResourceLabelBean.setLabel_id("0");
            getResourceLabelBeanList.add(getResourceLabelBean);
            getResourceLabelBeanList.addAll(getResourceLabelBeans);
            // Example: three labels from the server give four entries, four titles and four
            // fragments, in that order.
            mTitlesArrays = new String[getResourceLabelBeanList.size()];
            for (int i = 0; i < getResourceLabelBeanList.size(); i++) {
                mTitlesArrays[i] = getResourceLabelBeanList.get(i).getLabel_name();
                fragmentList.add(HandoutClassListFragment.newInstance(class_id, getResourceLabelBeanList.get(i).getLabel_id()));
            }
            dynamicFragmentAdapter = new DynamicFragmentAdapter(getSupportFragmentManager(), fragmentList);
            myViewPager.setAdapter(dynamicFragmentAdapter);
            tab.setViewPager(myViewPager, mTitlesArrays);
            // With the limit equal to the tab count, every page stays alive once created, so
            // switching tabs does not rebuild a fragment or refetch its list.
            myViewPager.setOffscreenPageLimit(mTitlesArrays.length);
            // Selects tab 1 and then returns to 0, so the pager ends on the first page after the
            // second one has been selected once. With a single tab there is no tab 1, so this is
            // skipped.
            if (mTitlesArrays.length > 1) {
                tab.setCurrentTab(0);
                tab.setCurrentTab(1);
                tab.setCurrentTab(0);
            }

            myViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    selectorPosition = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        }else {
            // A null or empty label list hides the tabs and leaves the pager without an adapter.
            ll_empty.setVisibility(View.VISIBLE);
            tab.setVisibility(View.GONE);
        }
    }
}
