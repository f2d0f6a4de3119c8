/*
 * Fills a waiting-question row with the student's name, student number, class, class period and
 * course, each after a fixed Chinese label, followed by the question text.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.MyQuestionBean;

import java.util.List;

public class WaitingQuestionAdapter extends BaseQuickAdapter<MyQuestionBean, BaseViewHolder> {
    private Context context;

    public WaitingQuestionAdapter(Context context, List<MyQuestionBean> data) {
        super(R.layout.adapter_waiting_question, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyQuestionBean item) {
        try {
            // String concatenation turns a null getter result into the text "null" after the label
            // instead of throwing.
            helper.setText(R.id.tv_name, "姓名: " + item.getName());
            helper.setText(R.id.tv_agree_no, "学号: " + item.getAgree_no());
            helper.setText(R.id.tv_par_name, "班次: " + item.getPar_name());
            helper.setText(R.id.tv_lesson_type_name, "班期: " + item.getLesson_type_name());
            helper.setText(R.id.tv_course_name, "课程: " + item.getCourse_name());
            helper.setText(R.id.tv_question, item.getQuestion());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
