/*
 * Declares an order-list fragment whose only behaviour is supplying the fragment_all_sell_order
 * layout; every lifecycle hook is empty and bindView returns null.
 */
package com.torritix.upgraded.ui.sell.fragment;

import android.os.Bundle;
import android.view.View;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseFragment;

public class NotPaidOrderFragment extends MyBaseFragment {

    public NotPaidOrderFragment(){

    }
    /**
     * Packs both strings into the argument bundle under "param1" and "param2"; initParams is
     * empty, so nothing in this class reads them back.
     */
    public static NotPaidOrderFragment newInstance(String param1, String param2) {
        NotPaidOrderFragment fragment = new NotPaidOrderFragment();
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
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void widgetClick(View v) {

    }
}
