/*
 * Binds each CourseNoticeListBean to one adapter_course_notice_list row, setting the notice title
 * and its content text; the constructor's list is the adapter's data and the context is only
 * stored. An exception while binding a row is printed and does not interrupt the rest of the list.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.CourseNoticeListBean;

import java.util.List;

/**
 * Evaluation notices waiting for the student: title and content of each; a tap (handled by the
 * screen) opens the evaluation.
 */
public class CourseNoticeListAdapter extends BaseQuickAdapter<CourseNoticeListBean, BaseViewHolder> {

    private Context context;

    public CourseNoticeListAdapter(Context context, List<CourseNoticeListBean> data) {
        super(R.layout.adapter_course_notice_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseNoticeListBean item) {
        try {
            helper.setText(R.id.tv_notice_title, item.getTitle());
            // A null content is written as an empty string, while the title is passed through
            // unchanged.
            helper.setText(R.id.tv_notice_content, item.getContent() == null ? "" : item.getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
