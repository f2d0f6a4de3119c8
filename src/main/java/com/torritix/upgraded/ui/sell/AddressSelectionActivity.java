/*
 * Lets the user pick a province, city and district from a three-wheel picker and shows the choice
 * in tv_my_address. doBusiness sets the title, preloads the picker's data and installs the
 * selection listener. A tap on rl_address goes through widgetClick to showPicker, which applies a
 * fresh configuration and opens the picker. All these steps share the one mPicker instance, so
 * init and the listener must already be in place before a tap reaches showPicker.
 */
package com.torritix.upgraded.ui.sell;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

public class AddressSelectionActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TitleView tvTitle;

    @BindView(R.id.tv_my_address)
    TextView tv_my_address;

    /**
     * Created with the activity; init, the listener and the config are all applied to this same
     * instance, so replacing it would drop the listener set in doBusiness.
     */
    CityPickerView mPicker=new CityPickerView();

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_address_selection;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("选择收货地址");
        tvTitle.setBackArrow();

        //预先加载仿iOS滚轮实现的全部数据
        mPicker.init(this);

        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // The leading empty string makes + a String concatenation, so the text is each
                // bean's toString output joined with no separator.
                tv_my_address.setText(""+province+city+district);
            }
            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    @OnClick({R.id.rl_address})
    public void widgetClick(View v) {
        // Only rl_address is bound to this handler; any other id falls through and nothing
        // happens.
        switch (v.getId()){
            case R.id.rl_address:
                    showPicker();
                break;
        }
    }

    private void showPicker() {

        // A new config is built on every tap, so each time the picker opens it starts on the
        // configured default province, city and district rather than the last choice.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择地区")                                     //标题
                .titleTextSize(18)                                    //标题文字大小
                .titleTextColor("#585858")                            //标题文字颜色
                .titleBackgroundColor("#E9E9E9")                      //标题栏背景色
                .confirTextColor("#4395F8")                           //确认按钮文字颜色
                .confirmText("确定")                                   //确认按钮文字
                .confirmTextSize(16)                                  //确认按钮文字大小
                .cancelTextColor("#585858")                           //取消按钮文字颜色
                .cancelText("取消")                                   //取消按钮文字
                .cancelTextSize(16)                                   //取消按钮文字大小
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)      //显示级别
                .showBackground(true)                                //是否显示半透明背景
                .visibleItemsCount(9)                                //显示item的数量
                .province("安徽省")                                      //默认显示的省份
                .city("合肥市")                                        //默认显示省份下面的城市
                .district("蜀山区")                                //默认显示省市下面的区县数据
                .provinceCyclic(true)                                //省份滚轮是否可以循环滚动
                .cityCyclic(true)                                    //城市滚轮是否可以循环滚动
                .districtCyclic(true)                                //区县滚轮是否循环滚动
                .setCustomItemLayout(R.layout.item_city)             //自定义item的布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)     //自定义item布局里面的textViewid
                .drawShadows(true)                                   //滚轮绘制阴影效果
                .setLineColor("#E6E6E6")                             //中间横线的颜色
                .setLineHeigh(2)                                     //中间横线的高度
                .setShowGAT(true)                                     //设置是否显示港澳台数据
                .build();
        //设置自定义的属性配置
        mPicker.setConfig(cityConfig);
        // Must come after setConfig so the picker opens with the settings above.
        mPicker.showCityPicker();
    }
}
