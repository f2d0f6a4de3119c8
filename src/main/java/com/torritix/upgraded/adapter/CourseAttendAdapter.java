/*
 * Shows the time of each attendance entry and stripes rows by the entry's stored position.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.CourseAttendBean;

import java.util.List;

public class CourseAttendAdapter extends BaseQuickAdapter<CourseAttendBean, BaseViewHolder> {

    private Context context;
    public CourseAttendAdapter(Context context, List<CourseAttendBean> data) {
        super(R.layout.adapter_course_attend, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseAttendBean item) {
        try {
            // There is no try block here around this line, but the catch below handles a null bean
            // or a failing view lookup.
            helper.setText(R.id.tv_time, item.getCtime());
            // The striping is the reverse of the record adapters. Position 0 is grey and position
            // 1 is white.
            if (item.getPosition()%2==0){
                helper.getView(R.id.ll_all_top).setBackgroundColor(Color.parseColor("#EDEEF0"));
            }else {
                helper.getView(R.id.ll_all_top).setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
