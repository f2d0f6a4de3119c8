/*
 * Shows the order screen as five swipeable tabs: a SlidingTabLayout labelled from mTitlesArrays
 * drives a ViewPager whose pages come from MySellOrderAdapter. doBusiness hides the empty-state
 * layout, attaches the adapter, links the tabs and sets how many pages stay alive.
 */
package com.torritix.upgraded.ui.sell;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.MySellOrderAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.flyco.tablayout.SlidingTabLayout;

public class MySellOrderActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TitleView tvTitle;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.tab)
    SlidingTabLayout tab;

    @BindView(R.id.myViewPager)
    ViewPager myViewPager;

    private MySellOrderAdapter mySellOrderAdapter;
    /**
     * Tab labels in display order; their length also sets the offscreen page limit below.
     */
    private String[] mTitlesArrays = {"全部", "待支付", "已付款","未完成","已过期"};

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_sell_order;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("订单");
        tvTitle.setBackArrow();

        llEmpty.setVisibility(View.GONE);

        //viewpager加载adapter
        mySellOrderAdapter = new MySellOrderAdapter(getSupportFragmentManager(),"");
        myViewPager.setAdapter(mySellOrderAdapter);

        tab.setViewPager(myViewPager,mTitlesArrays);

        // Moves to the second tab and back, so the pager ends on the first tab.
        myViewPager.setCurrentItem(0);
        myViewPager.setCurrentItem(1);
        myViewPager.setCurrentItem(0);

        //预加载页面
        myViewPager.setOffscreenPageLimit(mTitlesArrays.length);
    }

    @Override
    public void widgetClick(View v) {

    }
}
