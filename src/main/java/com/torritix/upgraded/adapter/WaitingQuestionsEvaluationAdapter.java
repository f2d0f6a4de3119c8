/*
 * Binds the same labeled student and question fields as the waiting-question rows. It also adds an
 * evaluate button that opens CommitQuestionsEvaluationActivity for the row's question id.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.MyQuestionBean;
import com.torritix.upgraded.ui.user.CommitQuestionsEvaluationActivity;

import java.util.List;

public class WaitingQuestionsEvaluationAdapter extends BaseQuickAdapter<MyQuestionBean, BaseViewHolder> {
    private Context context;

    public WaitingQuestionsEvaluationAdapter(Context context, List<MyQuestionBean> data) {
        super(R.layout.adapter_waiting_questions_evaluation, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyQuestionBean item) {
        try {
            helper.setText(R.id.tv_name, "姓名: " + item.getName());
            helper.setText(R.id.tv_agree_no, "学号: " + item.getAgree_no());
            helper.setText(R.id.tv_par_name, "班次: " + item.getPar_name());
            helper.setText(R.id.tv_lesson_type_name, "班期: " + item.getLesson_type_name());
            helper.setText(R.id.tv_course_name, "课程: " + item.getCourse_name());
            helper.setText(R.id.tv_question, item.getQuestion());
            // A new listener is set on every bind and replaces the one from any earlier item on
            // this recycled view. The id it sends therefore belongs to the item bound most
            // recently.
            helper.getView(R.id.tv_evaluated).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The activity is started from the base adapter's mContext, and the question
                    // id travels as the "id" extra.
                    Intent intent = new Intent(mContext, CommitQuestionsEvaluationActivity.class);
                    intent.putExtra("id", item.getId());
                    mContext.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
