/*
 * Shows learning material as swipeable tabs, one per subject, with a popup grid for jumping to a
 * subject. initParams reads type and id from the bundle. doBusiness turns type into a title and a
 * menu_id, then asks the presenter for the subjects under id while showing a loading state.
 * menuEnterView builds one HandoutListFragment per subject, attaches them to the pager and tab
 * strip, and tracks the selected page in selectorPosition. The popup opened from the right-hand
 * icon reads subjectList and selectorPosition to mark the current subject, and a tap there moves
 * the pager.
 */
package com.torritix.upgraded.ui.learning;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DynamicFragmentAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.MenuEnterBean;
import com.torritix.upgraded.contract.MenuEnterContract;
import com.torritix.upgraded.presenter.MenuEnterPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class PotentialHandoutActivity extends MyBaseActivity implements MenuEnterContract.MenuEnterView {
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.my_view_pager)
    ViewPager myViewPager;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Tab titles, one per subject in response order, kept parallel to fragmentList.
     */
    private String[] mTitlesArrays = null;
    private List<Fragment> fragmentList = new ArrayList<>();
    private DynamicFragmentAdapter dynamicFragmentAdapter;
    private MenuEnterPreImp menuEnterPreImp;
    /**
     * Read from the bundle: 0 selects the first title and menu_id 1, and any other value selects
     * the second title and menu_id 4.
     */
    private int type;
    private List<MenuEnterBean> menuEnterBeanList;
    /**
     * Id sent to the presenter to fetch the subject list.
     */
    private int id;
    /**
     * Index of the current page; it is written by the pager listener and by popup taps, and read
     * to highlight the matching popup entry.
     */
    private int selectorPosition = 0;
    /**
     * Subject names shown in the popup, in the same order as the pages.
     */
    private List<String> subjectList;
    /**
     * Passed to each fragment; doBusiness derives it from type.
     */
    private int menu_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with dark icons and lets content draw under it.
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_potential_handout;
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
    public void doBusiness() {
        // type stays 0 when initParams got no bundle, which selects this first branch.
        if (type == 0) {
            tvTitle.setTitle("视频");
            menu_id = 1;
        } else {
            tvTitle.setTitle("讲义");
            menu_id = 4;
        }
        tvTitle.setBackArrow();
        // Must be created before clearAll, which calls clear on it.
        subjectList = new ArrayList<>();
        llEmpty.setVisibility(View.GONE);
        clearAll();
        menuEnterPreImp = new MenuEnterPreImp(mContext, this);
        menuEnterBeanList = new ArrayList<>();
        // Every branch of menuEnterView ends this loading state with loaded("1").
        loading("1", "");
        menuEnterPreImp.menuEnterPre(mContext, id);
    }

    @OnClick({R.id.iv_right})
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                initPopWindow();
                break;
        }
    }

    @Override
    public void initParams(Bundle params) {
        if (params != null) {
            type = params.getInt("type");
            id = params.getInt("id");
        }
    }

    @Override
    public void menuEnterView(List<MenuEnterBean> menuEnterBeans) {
        if (menuEnterBeans != null) {
            if (menuEnterBeans.size() > 0) {
                ((View) ivRight.getParent()).setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                fragmentList = new ArrayList<>();
                mTitlesArrays = new String[menuEnterBeans.size()];
                for (int i = 0; i < menuEnterBeans.size(); i++) {
                    mTitlesArrays[i] = menuEnterBeans.get(i).getSubject();
                    subjectList.add(menuEnterBeans.get(i).getSubject());
                    // A subject with resources gets a fragment built from the class, count,
                    // category and course ids of its first resource. A subject without resources
                    // still gets a fragment with -1 ids and "0" strings, so page indexes stay
                    // aligned with title indexes.
                    if(menuEnterBeans.get(i).getResource().size()>0) {
                        fragmentList.add(HandoutListFragment.newInstance(menuEnterBeans.get(i).getResource().get(0).getClass_id(), menu_id,menuEnterBeans.get(i).getResource().get(0).getCount(),menuEnterBeans.get(i).getResource().get(0).getCate_id(),menuEnterBeans.get(i).getResource().get(0).getCourse_id()));
                    }else{
                        fragmentList.add(HandoutListFragment.newInstance(-1, -1,-1,"0","0"));
                    }
                }

                dynamicFragmentAdapter = new DynamicFragmentAdapter(getSupportFragmentManager(), fragmentList);
                myViewPager.setAdapter(dynamicFragmentAdapter);
                tab.setViewPager(myViewPager, mTitlesArrays);
                // Keeps every subject page alive; for example, 5 subjects give a limit of 5, so
                // switching tabs does not rebuild fragments.
                myViewPager.setOffscreenPageLimit(mTitlesArrays.length);
                // Moves the selection to the second tab and back to the first; this is skipped for
                // a single subject, where index 1 does not exist.
                if (mTitlesArrays.length > 1) {
                    tab.setCurrentTab(0);
                    tab.setCurrentTab(1);
                    tab.setCurrentTab(0);
                }
                // Swipes update selectorPosition, so the popup highlights the page actually shown.
                myViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        selectorPosition = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                loaded("1");
            } else {
                loaded("1");
                llEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            loaded("1");
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the titles, fragments and subjects; subjectList must already be non-null when this
     * runs.
     */
    private void clearAll() {
        mTitlesArrays = null;
        fragmentList.clear();
        subjectList.clear();
    }

    /**
     * Builds a full-width drop-down under the title bar that lists the subjects. bgView is shown
     * while the popup is open and is hidden again in onDismiss, which runs however the popup
     * closes.
     */
    private void initPopWindow() {
        View mPopWindow = LayoutInflater.from(mContext).inflate(R.layout.item_popup, null, false);
        final PopupWindow popWindow = new PopupWindow(mPopWindow,WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        AutoFlowLayout autoFlowLayout = mPopWindow.findViewById(R.id.auto_flowLayout);
        ImageView ivPopDown = mPopWindow.findViewById(R.id.iv_pop_down);
        popWindow.setAnimationStyle(R.style.anim_photo_select);
        initAutoView(autoFlowLayout, popWindow);
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置PopupWindow可获得焦点
        popWindow.setFocusable(true);
        //设置弹窗位置
        popWindow.showAsDropDown(flTitle, 0, 0);
        bgView.setVisibility(View.VISIBLE);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgView.setVisibility(View.GONE);
            }
        });
        popWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击PopupWindow外部就不会关闭PopupWindow
            }
        });
        ivPopDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }

    /**
     * Fills the flow layout from subjectList, using each entry's position as the pager index to
     * jump to.
     */
    private void initAutoView(AutoFlowLayout flowLayout, PopupWindow popupWindow) {
        flowLayout.removeAllViews();
        FlowAdapter adapter = new FlowAdapter(subjectList) {
            @Override
            public View getView(int position) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_test_search_view, null, false);
                TextView autoTv = view.findViewById(R.id.auto_tv);
                autoTv.setText(subjectList.get(position));
                // The entry at selectorPosition gets white text on the highlight background; every
                // other entry gets dark grey text on light grey.
                if (position == selectorPosition) {
                    autoTv.setTextColor(Color.parseColor("#ffffff"));
                    autoTv.setBackground(mContext.getResources().getDrawable(R.drawable.item_my_course_view_6dp));
                } else {
                    autoTv.setTextColor(Color.parseColor("#333333"));
                    autoTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f0f0f0_6dp));
                }
                autoTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap closes the popup, jumps the pager to that page and records the
                        // position right away.
                        popupWindow.dismiss();
                        myViewPager.setCurrentItem(position);
                        selectorPosition = position;
                    }
                });
                return view;
            }
        };
        flowLayout.setAdapter(adapter);
    }
}
