/*
 * Styles each answer-sheet cell. It shows the question's order number and picks background and
 * text color from the user's answer: an empty answer list gets the hollow gray style, a correct
 * answer the green style, and a wrong one the error style.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.GetCardBean;

import java.util.List;

public class TestResultsAdapter extends BaseQuickAdapter<GetCardBean.ListBean, BaseViewHolder> {
    private Context context;

    public TestResultsAdapter(Context context, List<GetCardBean.ListBean> data) {
        super(R.layout.item_answer_sheet, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCardBean.ListBean item) {
        try {
            helper.setText(R.id.tv_answer, String.valueOf(item.getOrder()));

            // A null answer list matches neither branch, so no style is applied to that cell here.
            if (item.getMy_answer() != null && item.getMy_answer().size() == 0) {
                helper.getView(R.id.tv_answer).setBackground(context.getResources().getDrawable(R.drawable.hollow_pointer_gray));
                ((TextView) helper.getView(R.id.tv_answer)).setTextColor(Color.parseColor("#0160fb"));
            } else if (item.getMy_answer() != null && item.getMy_answer().size() > 0) {
                // Only getCorrect() equal to 1 counts as correct; any other value falls through to
                // the wrong-answer checks.
                if (1 == item.getCorrect()) {
                    helper.getView(R.id.tv_answer).setBackground(context.getResources().getDrawable(R.drawable.pointer_green_shape));
                    ((TextView) helper.getView(R.id.tv_answer)).setTextColor(Color.parseColor("#ffffff"));
                } else {
                    // For types below 4, the first answer entry decides: an empty string value is
                    // drawn like an unanswered cell, and anything else as an error. Types of 4 or
                    // more are drawn as errors whenever they are not correct.
                    if (item.getType() < 4) {
                        if ("".equals(item.getMy_answer().get(0).getValue())) {
                            helper.getView(R.id.tv_answer).setBackground(context.getResources().getDrawable(R.drawable.hollow_pointer_gray));
                            ((TextView) helper.getView(R.id.tv_answer)).setTextColor(Color.parseColor("#0160fb"));
                        } else {
                            helper.getView(R.id.tv_answer).setBackground(context.getResources().getDrawable(R.drawable.pointer_error_shape));
                            ((TextView) helper.getView(R.id.tv_answer)).setTextColor(Color.parseColor("#ffffff"));
                        }
                    } else {
                        helper.getView(R.id.tv_answer).setBackground(context.getResources().getDrawable(R.drawable.pointer_error_shape));
                        ((TextView) helper.getView(R.id.tv_answer)).setTextColor(Color.parseColor("#ffffff"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
