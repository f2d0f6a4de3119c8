/*
 * Minimal fragment that only supplies the fragment_elite_information layout. Its newInstance
 * stores two strings as "param1" and "param2", but initParams ignores them, and the other
 * lifecycle hooks are empty. The screen therefore shows the layout as declared, with no data
 * loading and no click handling.
 */
package com.torritix.upgraded.ui.fragment.information;

import android.os.Bundle;
import android.view.View;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseFragment;

public class EliteInformationFragment extends MyBaseFragment {

    public static EliteInformationFragment newInstance(String param1, String param2) {
        EliteInformationFragment fragment = new EliteInformationFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_elite_information;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView(View v) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void widgetClick(View v) {

    }
}
