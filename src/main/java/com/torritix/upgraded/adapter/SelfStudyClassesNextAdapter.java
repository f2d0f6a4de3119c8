/*
 * Lists study-room campuses, filling each row of adapter_self_study_classes_next with the campus
 * name and its open dates and times.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.CampusListBean;

import java.util.List;

/**
 * 自习安排
 */

public class SelfStudyClassesNextAdapter extends BaseQuickAdapter<CampusListBean, BaseViewHolder> {

    private Context context;

    public SelfStudyClassesNextAdapter(Context context, List<CampusListBean> homeResultBeans) {
        super(R.layout.adapter_self_study_classes_next, homeResultBeans);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CampusListBean item) {
        helper.setText(R.id.tv_campus_name,item.getCampus_name());
        // The date range goes into a fixed label through %s, so a null value shows as the text
        // null rather than throwing.
        helper.setText(R.id.tv_start_end_date,String.format("自习室开放日期：%s",item.getStart_end_date()));
        helper.setText(R.id.tv_start_end_time,String.format("自习室开放时间：%s",item.getStart_end_time()));
    }
}
