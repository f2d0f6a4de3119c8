/*
 * Binds each of the user's questions to a row listing its class, class period and course name,
 * each after a Chinese label. Any exception during binding is printed, and the row keeps whatever
 * was set before it.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.MyQuestionBean;

import java.util.List;

public class QuestionsEvaluationAdapter extends BaseQuickAdapter<MyQuestionBean, BaseViewHolder> {

    private Context context;

    public QuestionsEvaluationAdapter(Context context, List<MyQuestionBean> data) {
        super(R.layout.dialog_question_evalution, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyQuestionBean item) {
        try {
            // Values are concatenated, so a null field appears as the text "null".
            helper.setText(R.id.tv_par_name, "班次: " + item.getPar_name());
            helper.setText(R.id.tv_lesson_type_name, "班期: " + item.getLesson_type_name());
            helper.setText(R.id.tv_course_name, "课程: " + item.getCourse_name());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
