/*
 * Supplies adapter_my_address rows for a list of MyAddressBean items through BaseQuickAdapter.
 * convert writes no item data into a row, so every row shows the layout exactly as inflated.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.MyAddressBean;

import java.util.List;

public class MyAddressAdapter extends BaseQuickAdapter<MyAddressBean, BaseViewHolder> {

    private Context context;

    public MyAddressAdapter(Context context, List<MyAddressBean> datas) {
        super(R.layout.adapter_my_address, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAddressBean item) {
    }

}
