/*
 * Expired-order fragment that inflates the same fragment_all_sell_order layout as
 * AllSellOrderFragment. newInstance puts "param1" and "param2" in its arguments, and every
 * lifecycle hook here has an empty body, so it shows only that layout.
 */
package com.torritix.upgraded.ui.sell.fragment;

import android.os.Bundle;
import android.view.View;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseFragment;

/**
 *已失效订单
 */
public class ExpiredOrderFragment extends MyBaseFragment {
    public static ExpiredOrderFragment newInstance(String param1, String param2) {
        ExpiredOrderFragment fragment = new ExpiredOrderFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int bindLayout() {
        // Same layout id as AllSellOrderFragment, so any change to that layout affects both
        // fragments.
        return R.layout.fragment_all_sell_order;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void widgetClick(View view) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initParams(Bundle params) {

    }
}
