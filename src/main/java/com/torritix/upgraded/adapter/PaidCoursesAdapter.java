/*
 * Creates a list adapter on the adapter_paid_courses layout for paid-course items. convert binds
 * no fields, so every row shows the layout as inflated.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.PaidCoursesBean;

import java.util.List;

/**
 * @description: 已购课程Adapter
 **/
public class PaidCoursesAdapter extends BaseQuickAdapter<PaidCoursesBean,BaseViewHolder> {

    private Context context;

    public PaidCoursesAdapter(Context context, List<PaidCoursesBean> mData) {
        super(R.layout.adapter_paid_courses, mData);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaidCoursesBean item) {
    }
}
