/*
 * Draws one cell of an exam answer sheet for each question, showing its position and styling the
 * cell by the question's selected flag. convert runs once per row with the bound PaperIdsBean and
 * uses the stored context to load the drawables.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.QuestionPaperCardBean;

import java.util.List;

public class AnswerSheetAdapter extends BaseQuickAdapter<QuestionPaperCardBean.PaperIdsBean, BaseViewHolder> {
    private Context context;

    public AnswerSheetAdapter(Context context,List<QuestionPaperCardBean.PaperIdsBean> data) {
        super(R.layout.item_answer_sheet, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionPaperCardBean.PaperIdsBean item) {
        try {
            helper.setText(R.id.tv_answer, item.getPosition());
            // A flag of "0" draws the hollow blue outline with blue text; any other value,
            // including null, draws the filled blue shape with white text.
            if ("0".equals(item.getIsSelectedSubject())){
                helper.getView(R.id.tv_answer).setBackground(context.getResources().getDrawable(R.drawable.hollow_pointer_blue));
                ((TextView) helper.getView(R.id.tv_answer)).setTextColor(Color.parseColor("#0160fb"));
            }else {
                helper.getView(R.id.tv_answer).setBackground(context.getResources().getDrawable(R.drawable.pointer_blue_shape));
                ((TextView) helper.getView(R.id.tv_answer)).setTextColor(Color.parseColor("#ffffff"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
