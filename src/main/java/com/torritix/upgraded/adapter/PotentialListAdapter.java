/*
 * Binds each lesson-period entry to a row of the adapter_potential_list layout in a
 * BaseQuickAdapter list. convert fills in the number, name, date range, intro and teaching-mode
 * texts. It then compares the start and end dates with the current time to choose a status icon
 * and a background for the number badge. Any exception during binding is printed and swallowed, so
 * a bad item leaves its row partly filled instead of stopping the list.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.LatentStudyBean;
import com.torritix.upgraded.utils.TimeUtils;

import java.util.List;

public class PotentialListAdapter extends BaseQuickAdapter<LatentStudyBean.LessonTypeBean, BaseViewHolder> {

    private Context context;

    public PotentialListAdapter(Context context, List<LatentStudyBean.LessonTypeBean> data) {
        super(R.layout.adapter_potential_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LatentStudyBean.LessonTypeBean item) {
        try {
            helper.setText(R.id.tv_course_number, item.getPosition());
            helper.setText(R.id.tv_class_name, item.getName());
            helper.setText(R.id.tv_opening_date, "开课日期: " + item.getStart() + " - " + item.getEnd());
            helper.setText(R.id.tv_class_intro, "课程简介: " + item.getDes());
            helper.setText(R.id.tv_online, "授课方式: " + item.getOnline());

            // In progress: the start is before now, and the end is after now minus 24*60*60*1000 =
            // 86,400,000 ms. That extra day lets an end date keep the course in progress for one
            // more day. Each null check comes before its parse, so a null date never reaches
            // commonDateToStamp.
            if (item.getStart() != null
                    && TimeUtils.commonDateToStamp("yyyy-MM-dd", item.getStart()) < System.currentTimeMillis()
                    && item.getEnd() != null
                    && TimeUtils.commonDateToStamp("yyyy-MM-dd", item.getEnd()) > System.currentTimeMillis() - 24 * 60 * 60 * 1000) {
                helper.setImageResource(R.id.iv_right_status, R.mipmap.icon_in_progress);
                helper.setBackgroundRes(R.id.tv_course_number, R.mipmap.bg_bule_value);
            } else if (item.getStart() != null
                    && TimeUtils.commonDateToStamp("yyyy-MM-dd", item.getStart()) > System.currentTimeMillis()) {
                // Not started: the start lies in the future.
                helper.setImageResource(R.id.iv_right_status, R.mipmap.no_class);
                helper.setBackgroundRes(R.id.tv_course_number, R.mipmap.bg_grey_value);
            } else {
                // Everything else gets the not-participated icon: a null start, a finished course,
                // or a past start with a null end.
                helper.setImageResource(R.id.iv_right_status, R.mipmap.no_participation);
                helper.setBackgroundRes(R.id.tv_course_number, R.mipmap.bg_grey_value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
