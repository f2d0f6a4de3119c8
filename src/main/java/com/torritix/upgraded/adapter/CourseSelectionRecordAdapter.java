/*
 * Binds each course selection record to a row showing its name, course, date and time. Rows are
 * striped by the position stored on each record.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.CourseRecordBean;

import java.util.List;

public class CourseSelectionRecordAdapter extends BaseQuickAdapter<CourseRecordBean, BaseViewHolder> {
    private Context context;

    public CourseSelectionRecordAdapter(Context context, List<CourseRecordBean> data) {
        super(R.layout.adapter_course_selection_record, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseRecordBean item) {
        try {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_course_name, item.getCourse_name());
            // Date and time are shown as the strings stored on the record, with no parsing.
            helper.setText(R.id.tv_date, item.getDate());
            helper.setText(R.id.tv_time, item.getTime());
            // Odd positions are grey and even ones white, the same as the class record list. For
            // example position 2 gives 0, so white.
            if (item.getPosition() % 2 > 0) {
                helper.getView(R.id.ll_all_top).setBackgroundColor(Color.parseColor("#EDEEF0"));
            } else {
                helper.getView(R.id.ll_all_top).setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } catch (Exception e) {
            // Any failure while binding is printed only, and the row keeps its earlier content.
            e.printStackTrace();
        }
    }
}
