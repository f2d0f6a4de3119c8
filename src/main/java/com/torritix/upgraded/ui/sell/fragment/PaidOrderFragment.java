/*
 * Declares a paid-order fragment that, like NotPaidOrderFragment, only supplies the
 * fragment_all_sell_order layout; its other hooks are empty and bindView returns null.
 */
package com.torritix.upgraded.ui.sell.fragment;

import android.os.Bundle;
import android.view.View;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseFragment;

public class PaidOrderFragment extends MyBaseFragment {

    public PaidOrderFragment(){

    }
    /**
     * Stores both strings as "param1" and "param2" in the arguments; because initParams is empty,
     * this class never reads them.
     */
    public static PaidOrderFragment newInstance(String param1, String param2) {
        PaidOrderFragment fragment = new PaidOrderFragment();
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
