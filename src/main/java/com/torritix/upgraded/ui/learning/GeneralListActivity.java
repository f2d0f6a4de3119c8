/*
 * Builds a tabbed pager of subjects from the menu-enter response and offers a popup grid for
 * jumping between them. initParams reads the extras, and doBusiness sets the title and menu_id
 * from type before requesting the entries for id. menuEnterView builds the tab titles, the subject
 * list and the fragments from one pass over the entries, so all three share the same order.
 * selectorPosition links the pager and the popup: page changes and popup taps update it, and the
 * popup uses it to highlight the current subject.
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
 * Tabs of subjects for videos (type 0, menu_id 1) or handouts (any other type, menu_id 4), one
 * GeneralListFragment per subject, with a popup grid for jumping to a subject. Extras: int "type",
 * int "id" (the menu sent to menuEnter).
 */
public class GeneralListActivity extends MyBaseActivity implements MenuEnterContract.MenuEnterView {

    private TitleView tvTitle;
    private SlidingTabLayout tab;
    private ViewPager myViewPager;
    private LinearLayout llEmpty;
    private View bgView;
    private FrameLayout flTitle;
    private ImageView ivRight;

    /**
     * Index i here, in subjectList and in fragmentList all refer to the same entry, because all
     * three are filled in one loop.
     */
    private String[] mTitlesArrays = null;
    private List<Fragment> fragmentList = new ArrayList<>();
    private DynamicFragmentAdapter dynamicFragmentAdapter;
    private MenuEnterPreImp menuEnterPreImp;
    /**
     * Created in doBusiness before the request is made, so menuEnterView can clear it and the
     * popup can read it.
     */
    private List<String> subjectList;
    private int type;
    private int id;
    /**
     * Handed to every page fragment; here it is only ever 1 or 4.
     */
    private int menu_id;
    /**
     * Index of the visible page, so the popup highlights the current subject.
     */
    private int selectorPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_general_list;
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
        // Missing extras leave both fields at 0, which means the video title, menu_id 1 and a
        // request for menu 0.
        if (params != null) {
            type = params.getInt("type");
            id = params.getInt("id");
        }
    }

    @Override
    public void doBusiness() {
        tvTitle = findViewById(R.id.tv_title);
        tab = findViewById(R.id.tab);
        myViewPager = findViewById(R.id.myViewPager);
        llEmpty = findViewById(R.id.ll_empty);
        bgView = findViewById(R.id.bg_view);
        flTitle = findViewById(R.id.fl_title);
        ivRight = findViewById(R.id.iv_right);
        ivRight.setOnClickListener(this);

        // Only 0 selects videos; any other value, for example 2, selects handouts with menu_id 4.
        if (type == 0) {
            tvTitle.setTitle("视频");
            menu_id = 1;
        } else {
            tvTitle.setTitle("讲义");
            menu_id = 4;
        }
        tvTitle.setBackArrow();
        subjectList = new ArrayList<>();
        llEmpty.setVisibility(View.GONE);
        menuEnterPreImp = new MenuEnterPreImp(mContext, this);
        loading("1", "");
        // The extra id is sent, not menu_id; menu_id only travels to the fragments.
        menuEnterPreImp.menuEnterPre(mContext, id);
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.iv_right) {
            initPopWindow();
        }
    }

    @Override
    public void menuEnterView(List<MenuEnterBean> menuEnterBeanList) {
        loaded("1");
        // A null or empty list shows the empty layout and returns, leaving the tabs, the pager and
        // the icon container as they were.
        if (menuEnterBeanList == null || menuEnterBeanList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        ((View) ivRight.getParent()).setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        // A new list is built instead of clearing the old one, so the new adapter does not share a
        // list with any earlier adapter.
        fragmentList = new ArrayList<>();
        subjectList.clear();
        mTitlesArrays = new String[menuEnterBeanList.size()];
        for (int i = 0; i < menuEnterBeanList.size(); i++) {
            mTitlesArrays[i] = menuEnterBeanList.get(i).getSubject();
            subjectList.add(menuEnterBeanList.get(i).getSubject());
            fragmentList.add(GeneralListFragment.newInstance(menu_id, menuEnterBeanList.get(i)));
        }
        dynamicFragmentAdapter = new DynamicFragmentAdapter(getSupportFragmentManager(), fragmentList);
        myViewPager.setAdapter(dynamicFragmentAdapter);
        tab.setViewPager(myViewPager, mTitlesArrays);
        // The limit equals the page count, so every page stays alive; with 5 subjects the limit is
        // 5.
        myViewPager.setOffscreenPageLimit(mTitlesArrays.length);
        // Stepping to tab 1 and back redraws the strip with tab 0 selected.
        if (mTitlesArrays.length > 1) {
            tab.setCurrentTab(0);
            tab.setCurrentTab(1);
            tab.setCurrentTab(0);
        }
        // Keeps selectorPosition equal to the page on screen, whether the user swiped or tapped a
        // tab.
        myViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectorPosition = position;
            }
        });
    }

    /**
     * Drops the subject picker under the title bar; bg_view dims the page until it is dismissed.
     */
    private void initPopWindow() {
        // A new popup and layout are created on every tap, so the grid always reflects the current
        // subjectList and selectorPosition.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_popup, null, false);
        // The last argument makes the popup focusable from the start.
        final PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        AutoFlowLayout autoFlowLayout = view.findViewById(R.id.auto_flowLayout);
        ImageView ivPopDown = view.findViewById(R.id.iv_pop_down);
        popWindow.setAnimationStyle(R.style.anim_photo_select);
        initAutoView(autoFlowLayout, popWindow);
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setFocusable(true);
        // Anchored directly below the title bar, with no offset.
        popWindow.showAsDropDown(flTitle, 0, 0);
        // Shown after the popup opens and hidden only in onDismiss, so every way of closing the
        // popup clears the dimming.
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
                // Returning false lets every touch go on to the popup's normal handling.
                return false;
            }
        });
        ivPopDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }

    private void initAutoView(AutoFlowLayout autoFlowLayout, final PopupWindow popupWindow) {
        // Clears any earlier children before the adapter adds one item per subject.
        autoFlowLayout.removeAllViews();
        autoFlowLayout.setAdapter(new FlowAdapter(subjectList) {
            @Override
            public View getView(final int i) {
                View item = LayoutInflater.from(mContext).inflate(R.layout.item_test_search_view, null, false);
                TextView tvAuto = item.findViewById(R.id.auto_tv);
                tvAuto.setText(subjectList.get(i));
                // The item at selectorPosition gets white text on the highlight drawable; all
                // other items get dark text on a grey background.
                if (i == selectorPosition) {
                    tvAuto.setTextColor(Color.parseColor("#ffffff"));
                    tvAuto.setBackground(mContext.getResources().getDrawable(R.drawable.item_my_course_view_6dp));
                } else {
                    tvAuto.setTextColor(Color.parseColor("#333333"));
                    tvAuto.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f0f0f0_6dp));
                }
                tvAuto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismissed first, so the dimming view is hidden before the pager moves.
                        popupWindow.dismiss();
                        // Changing the page also fires onPageSelected; setting selectorPosition
                        // directly covers the case where i is already the current page.
                        myViewPager.setCurrentItem(i);
                        selectorPosition = i;
                    }
                });
                return item;
            }
        });
    }
}
