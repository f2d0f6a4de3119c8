/*
 * Binds learning record entries to report rows, showing the title and a time line built from the
 * day and time joined by one space. For example, day "X" and time "Y" display as "X Y". Any
 * binding exception is printed and the row is left as far as it got.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.LearnRecordBean;

import java.util.List;

public class LearningReportAdapter extends BaseQuickAdapter<LearnRecordBean.DataBean, BaseViewHolder> {

    private Context context;

    public LearningReportAdapter(Context context, List<LearnRecordBean.DataBean> data) {
        super(R.layout.adapter_learning_report, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, LearnRecordBean.DataBean dataBean) {
        try {
            helper.setText(R.id.tv_course_name, dataBean.getTitle());//课程名称
            helper.setText(R.id.tv_time_tag, dataBean.getDay() + " " + dataBean.getTime());//时间
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
