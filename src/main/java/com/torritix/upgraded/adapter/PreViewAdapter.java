/*
 * Renders one row per question-type group of an exam preview: the type name from
 * QuestionTypeUtils, the question count and the total score, each with a Chinese label. Binding
 * errors are printed and the row is skipped.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.ExamPreviewBean;
import com.torritix.upgraded.ui.learning.question.util.QuestionTypeUtils;

import java.util.List;

public class PreViewAdapter extends BaseQuickAdapter<ExamPreviewBean.TypeListBean, BaseViewHolder> {

    private Context context;

    public PreViewAdapter(Context context, List<ExamPreviewBean.TypeListBean> data) {
        super(R.layout.item_topic_type, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamPreviewBean.TypeListBean item) {
        try {
            helper.setText(R.id.tv_topic_type, QuestionTypeUtils.getQuestionType(item.getType(), ""));
            // Count and score are joined as they are, so a count of 5 shows as 共5题 and a score of
            // 20 as 共20分.
            helper.setText(R.id.tv_all_answer, "共" + item.getNum() + "题");
            helper.setText(R.id.tv_score, "共" + item.getScore() + "分");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
