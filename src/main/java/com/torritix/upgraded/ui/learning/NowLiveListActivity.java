/*
 * Shows a paged list of subjects. doBusiness resets state, starts the loading indicator and asks
 * MenuEnterPreImp for entries for the id taken from the launch bundle. menuEnterView then turns
 * each returned MenuEnterBean into one tab title, one subject name and one GeneralListFragment
 * page, and joins the ViewPager and SlidingTabLayout to them. The right title icon opens a popup
 * of subject chips built from subjectList. selectorPosition is the state the two kinds of
 * navigation share: page swipes and chip taps both write it, and the popup reads it to highlight
 * the current subject.
 */
package com.torritix.upgraded.ui.learning;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 直播列表
 */
public class NowLiveListActivity extends MyBaseActivity implements MenuEnterContract.MenuEnterView{
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @Override
    protected int getLayoutId() {
        return 0;
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_general_list;
    }
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;
    /**
     * Tab titles, rebuilt in menuEnterView with one entry per bean; its length also sets the
     * offscreen page limit.
     */
    private String[] mTitlesArrays = null;
    private List<Fragment> fragmentList = new ArrayList<>();
    @Override
    public View bindView() {
        return null;
    }
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private DynamicFragmentAdapter dynamicFragmentAdapter;
    private MenuEnterPreImp menuEnterPreImp;
    private List<MenuEnterBean> menuEnterBeanList;
    /**
     * Passed unchanged into every GeneralListFragment created in menuEnterView; doBusiness sets it
     * to 5.
     */
    private int menu_id;
    /**
     * Read from the launch bundle and sent to the presenter; stays 0 when the bundle is null.
     */
    private int id;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    /**
     * Subject names in tab order, so chip i in the popup matches page i in the pager.
     */
    private List<String> subjectList;
    /**
     * Index of the page on screen, kept in step by the page listener and by chip taps; starts at 0
     * to match the first tab.
     */
    private int selectorPosition = 0;
    private int type;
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
        if (bundle != null){
            type = bundle.getInt("type");
            id = bundle.getInt("id");
        }
    }
    @Override
    public void doBusiness() {
        tvTitle.setTitle("直播");
        menu_id = 5;
        tvTitle.setBackArrow();
        // Must be created before clearAll, which calls subjectList.clear() and would throw on a
        // null list.
        subjectList = new ArrayList<>();
        llEmpty.setVisibility(View.GONE);
        clearAll();
        // The presenter gets this activity as its view, so the reply to menuEnterPre arrives in
        // menuEnterView.
        menuEnterPreImp = new MenuEnterPreImp(mContext,this);
        menuEnterBeanList = new ArrayList<>();
        // Every branch of menuEnterView calls loaded with the same key "1", so this indicator is
        // closed whether data arrives or not.
        loading("1","");
        menuEnterPreImp.menuEnterPre(mContext,id);
    }
    @Override
    @OnClick({R.id.iv_right})
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.iv_right:
                initPopWindow();
                break;
        }
    }
    @Override
    public void menuEnterView(List<MenuEnterBean> menuEnterBeanList) {
        if (menuEnterBeanList != null){
            if (menuEnterBeanList.size() > 0){
                ((View) ivRight.getParent()).setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                fragmentList = new ArrayList<>();
                mTitlesArrays = new String[menuEnterBeanList.size()];
                for (int i = 0; i < menuEnterBeanList.size(); i++) {
                    mTitlesArrays[i] = menuEnterBeanList.get(i).getSubject();
                    subjectList.add(menuEnterBeanList.get(i).getSubject());
                    fragmentList.add(GeneralListFragment.newInstance(menu_id,menuEnterBeanList.get(i)));
                }
                dynamicFragmentAdapter = new DynamicFragmentAdapter(getSupportFragmentManager(), fragmentList);
                myViewPager.setAdapter(dynamicFragmentAdapter);
                tab.setViewPager(myViewPager, mTitlesArrays);
                // Keeps every page alive: with 4 subjects the limit is 4, so swiping never
                // destroys a GeneralListFragment.
                myViewPager.setOffscreenPageLimit(mTitlesArrays.length);
                // With two or more tabs, selection moves to the second tab and back, so the strip
                // goes through a real change before settling on index 0; with a single tab, index
                // 1 would not exist.
                if (mTitlesArrays.length > 1){
                    tab.setCurrentTab(0);
                    tab.setCurrentTab(1);
                    tab.setCurrentTab(0);
                }
                myViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }
                    @Override
                    public void onPageSelected(int position) {
                        // Swiping to the third page stores 2 here, so the next popup draws chip 2
                        // in white on the selected background.
                        selectorPosition = position;
                    }
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                loaded("1");
            }else {
                loaded("1");
                llEmpty.setVisibility(View.VISIBLE);
            }
        }else {
            loaded("1");
            llEmpty.setVisibility(View.VISIBLE);
        }
    }
    private void clearAll(){
        mTitlesArrays = null;
        fragmentList.clear();
        subjectList.clear();
    }
    private void initPopWindow() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_popup, null, false);
        // Focusable, full-width popup whose height follows its content.
        final PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        AutoFlowLayout autoFlowLayout = view.findViewById(R.id.auto_flowLayout);
        ImageView iv_pop_down = view.findViewById(R.id.iv_pop_down);
        popWindow.setAnimationStyle(R.style.anim_photo_select);
        // Chips are filled before the popup is shown, using subjectList and selectorPosition as
        // they are at this moment.
        initAutoView(autoFlowLayout,popWindow);
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setFocusable(true);
        // Anchored directly under the title frame, with no offset.
        popWindow.showAsDropDown(flTitle, 0, 0);
        // bgView stays visible while the popup is open; the dismiss listener hides it again
        // however the popup is closed.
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
                // Returning false leaves every touch to the popup's normal handling.
                return false;
            }
        });
        iv_pop_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }
    private void initAutoView(AutoFlowLayout autoFlowLayout, final PopupWindow popupWindow) {
        // Clears old views first, so chips are not stacked on top of earlier ones.
        autoFlowLayout.removeAllViews();
        autoFlowLayout.setAdapter(new FlowAdapter(subjectList) {
            @Override
            public View getView(final int i) {
                View view2 = LayoutInflater.from(mContext).inflate(R.layout.item_test_search_view, null, false);
                TextView tv_auto = view2.findViewById(R.id.auto_tv);
                tv_auto.setText(subjectList.get(i));
                // Only the chip whose index equals selectorPosition gets white text and the
                // selected background; every other chip gets dark text on the grey background.
                if (i == selectorPosition){
                    tv_auto.setTextColor(Color.parseColor("#ffffff"));
                    tv_auto.setBackground(mContext.getResources().getDrawable(R.drawable.item_my_course_view_6dp));
                }else {
                    tv_auto.setTextColor(Color.parseColor("#333333"));
                    tv_auto.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f0f0f0_6dp));
                }
                tv_auto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the popup, then moves the pager; selectorPosition is also set
                        // here, so it is right even when i is already the current page and no page
                        // change fires.
                        popupWindow.dismiss();
                        myViewPager.setCurrentItem(i);
                        selectorPosition = i;
                    }
                });
                return view2;
            }
        });
    }
}
