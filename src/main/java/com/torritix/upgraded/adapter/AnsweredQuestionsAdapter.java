/*
 * Lists a student's submitted questions, each row showing labelled student and course details and
 * then the question text. A tv_set action appears only on finished entries. Tapping it opens
 * DormitoryRepairEvaluationDialog for that entry's id, with "2" as the second argument.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.MyQuestionBean;
import com.torritix.upgraded.ui.view.dialog.DormitoryRepairEvaluationDialog;

import java.util.List;

public class AnsweredQuestionsAdapter extends BaseQuickAdapter<MyQuestionBean, BaseViewHolder> {
    private Context context;

    public AnsweredQuestionsAdapter(Context context, List<MyQuestionBean> data) {
        super(R.layout.adapter_answered_questions, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyQuestionBean item) {
        try {
            helper.setText(R.id.tv_name, "姓名: " + item.getName());
            helper.setText(R.id.tv_agree_no, "学号: " + item.getAgree_no());
            helper.setText(R.id.tv_par_name, "班次: " + item.getPar_name());
            helper.setText(R.id.tv_lesson_type_name, "班期: " + item.getLesson_type_name());
            helper.setText(R.id.tv_course_name, "课程: " + item.getCourse_name());
            helper.setText(R.id.tv_question, item.getQuestion());
            // Only an is_finish of "1" reveals tv_set; the else branch hides it again so a
            // recycled row does not keep the previous row's visibility.
            if ("1".equals(item.getIs_finish())){
                helper.setVisible(R.id.tv_set,true);
            }else {
                helper.setVisible(R.id.tv_set,false);
            }
            // The listener is attached on every bind, hidden or not, and replaces the one left by
            // the previous item. setData runs after show, so the dialog gets the id once it is
            // already on screen.
            helper.getView(R.id.tv_set).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DormitoryRepairEvaluationDialog dialog = new DormitoryRepairEvaluationDialog(mContext, R.style.BottomBulletDialog);
                    dialog.show();
                    dialog.setData(item.getId(),"2");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
