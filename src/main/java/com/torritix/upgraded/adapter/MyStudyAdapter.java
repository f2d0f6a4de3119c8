/*
 * Creates a list adapter on the item_my_learn_record layout for learning-record items. convert
 * binds no fields, so each row shows the layout exactly as inflated.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.MyLeanRecordBean;

import java.util.List;

/**
 * @description: 我的学习Adapter
 **/
public class MyStudyAdapter extends BaseQuickAdapter<MyLeanRecordBean,BaseViewHolder> {

    private Context context;

    public MyStudyAdapter(Context context, List<MyLeanRecordBean> mData) {
        super(R.layout.item_my_learn_record, mData);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLeanRecordBean item) {
    }
}
