/*
 * Builds the shop's home tab from the major's name and id given to newInstance. initParams reads
 * them back. doBusiness titles the page with the name, hands the name to the open-courses view and
 * wires the switch-major link, which opens the major picker.
 */
package com.torritix.upgraded.ui.sell.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.HomeChooseMajorActivity;
import com.torritix.upgraded.ui.view.HomeSellFreeView;
import com.torritix.upgraded.ui.view.HomeSellOpenCoursesView;
import com.torritix.upgraded.ui.view.TitleView;

/**
 * Home tab of the course shop for the chosen major (name, id): open courses and the free trial
 * lesson, each opening SellingCoursesDetailActivity; "switch major" goes back to the major picker.
 */
public class HomeSellFragment extends MyBaseFragment {

    private TitleView tvTitle;
    private TextView tvSwitchMajor;
    private HomeSellOpenCoursesView openCoursesView;
    private HomeSellFreeView freeView;

    private String name;
    private String id;

    /**
     * Arguments are kept when the system re-creates a fragment, so name and id travel this way
     * rather than through setters.
     */
    public static HomeSellFragment newInstance(String name, String id) {
        HomeSellFragment fragment = new HomeSellFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_home_sell;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Without arguments both stay null, and the title and the open-courses view receive null.
        if (bundle != null) {
            name = bundle.getString("name");
            id = bundle.getString("id");
        }
    }

    @Override
    public void initView(View view) {
        tvTitle = (TitleView) view.findViewById(R.id.tv_title);
        tvSwitchMajor = (TextView) view.findViewById(R.id.tv_switch_major);
        openCoursesView = (HomeSellOpenCoursesView) view.findViewById(R.id.open_courses_view);
        freeView = (HomeSellFreeView) view.findViewById(R.id.free_view);
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle(name);
        // The open course tiles open the detail screen under the major's name.
        openCoursesView.setName(name);
        // The link text is set here, and its clicks reach widgetClick through this fragment as
        // listener.
        tvSwitchMajor.setText("切换专业");
        tvSwitchMajor.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_switch_major:
                // Opens the major picker on top; this fragment is not closed and stays beneath it.
                startActivity(new Intent(mContext, HomeChooseMajorActivity.class));
                break;
            default:
                break;
        }
    }
}
