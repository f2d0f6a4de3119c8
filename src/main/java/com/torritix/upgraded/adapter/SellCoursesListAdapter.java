/*
 * Inflates item_elite_courses_list for each course bean through BaseQuickAdapter. Its convert
 * writes nothing into the row, so every row shows the layout's own content.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.SellCoursesListBean;

import java.util.List;

/**
 * 精英课程列表
 */

public class SellCoursesListAdapter extends BaseQuickAdapter<SellCoursesListBean, BaseViewHolder> {

    private Context context;

    public SellCoursesListAdapter(Context context, List<SellCoursesListBean> sellCoursesListBeans) {
        super(R.layout.item_elite_courses_list, sellCoursesListBeans);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SellCoursesListBean item) {

    }
}
