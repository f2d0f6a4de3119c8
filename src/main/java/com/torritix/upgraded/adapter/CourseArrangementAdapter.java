/*
 * Colours the time, subject and seat texts of each arrangement row. The current one is highlighted
 * and all others are greyed.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.CourseArrangementBean;

import java.util.List;

public class CourseArrangementAdapter extends BaseQuickAdapter<CourseArrangementBean, BaseViewHolder> {
    private Context context;
    public CourseArrangementAdapter(Context context, List<CourseArrangementBean> data) {
        super(R.layout.adapter_course_arrangement, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseArrangementBean item) {
        // Both branches set all three colours. A recycled row therefore never keeps the highlight
        // of an item it showed earlier. This method only sets colours and writes no text.
        if (item.isNow()) {
            ((TextView) helper.getView(R.id.tv_time)).setTextColor(Color.parseColor("#FB3601"));
            ((TextView) helper.getView(R.id.tv_detail_subject)).setTextColor(Color.parseColor("#FB3601"));
            ((TextView) helper.getView(R.id.tv_detail_seat)).setTextColor(Color.parseColor("#FB3601"));
        } else {
            ((TextView) helper.getView(R.id.tv_time)).setTextColor(Color.parseColor("#999999"));
            ((TextView) helper.getView(R.id.tv_detail_subject)).setTextColor(Color.parseColor("#999999"));
            ((TextView) helper.getView(R.id.tv_detail_seat)).setTextColor(Color.parseColor("#999999"));
        }
    }
}
