/*
 * Fragment page for orders awaiting payment that inflates fragment_all_sell_order and goes no
 * further. Every lifecycle hook it takes from the base fragment is left empty.
 */
package com.torritix.upgraded.ui.sell.fragment;

import android.os.Bundle;
import android.view.View;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseFragment;

/**
 * 待支付订单 (orders waiting for payment): the same empty shell as the other order pages, on the
 * fragment_all_sell_order layout; no order API is wired yet.
 */
public class WaitPayOrderFragment extends MyBaseFragment {

    /**
     * Stores param1 and param2 in the argument Bundle under the keys "param1" and "param2".
     * initParams does nothing with the bundle, so neither value changes what the page shows.
     */
    public static WaitPayOrderFragment newInstance(String param1, String param2) {
        WaitPayOrderFragment fragment = new WaitPayOrderFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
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
