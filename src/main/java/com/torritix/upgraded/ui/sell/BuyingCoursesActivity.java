/*
 * Shows the buy-course screen with a title and back arrow; a tap on the address row opens
 * MyAddressActivity to choose an address.
 */
package com.torritix.upgraded.ui.sell;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.ui.view.TitleView;

public class BuyingCoursesActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TitleView tvTitle;

    @BindView(R.id.rl_address_selection)
    RelativeLayout rlAddressSelection;

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_buying_courses;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("购买课程");
        tvTitle.setBackArrow();
    }

    @Override
    @OnClick({R.id.rl_address_selection})
    public void widgetClick(View v) {
        // Only rl_address_selection is routed here by the click binding; the new screen is started
        // with no extras, so it receives no data from this one.
        switch (v.getId()){
            case R.id.rl_address_selection:
                //选择地址
                startActivity(new Intent(mContext,MyAddressActivity.class));
                break;
        }
    }
}
