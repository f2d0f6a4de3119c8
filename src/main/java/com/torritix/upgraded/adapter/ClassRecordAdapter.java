/*
 * Binds each course record to one row of the record list and shows its name, its course name and a
 * count with an arrow mark. Rows are striped by the position value stored on each record, not by
 * their adapter index.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.CourseRecordBean;

import java.util.List;

public class ClassRecordAdapter extends BaseQuickAdapter<CourseRecordBean, BaseViewHolder> {
    private Context context;

    public ClassRecordAdapter(Context context, List<CourseRecordBean> data) {
        super(R.layout.adapter_class_record, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseRecordBean item) {
        // If any step throws, for example on a null record, the error is only printed, and the row
        // keeps whatever it was bound to last.
        try {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_course_name, item.getCourse_name());
            // A count of 5 is shown as "5 >".
            helper.setText(R.id.tv_count, item.getCount() + " >");
            // Odd positions get the grey stripe: 3 % 2 is 1, so grey. A negative odd value gives
            // -1 and is painted white.
            if (item.getPosition() % 2 > 0) {
                helper.getView(R.id.ll_all_top).setBackgroundColor(Color.parseColor("#EDEEF0"));
            } else {
                helper.getView(R.id.ll_all_top).setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
