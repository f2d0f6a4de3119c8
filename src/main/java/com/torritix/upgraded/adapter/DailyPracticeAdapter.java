/*
 * Binds each answer-sheet cell. The cell's text comes from the entry's position, and the
 * isSelectedSubject flag picks the look: "0" gives a gray hollow marker with blue text, "1" a
 * green fill with white text, and "2" an error fill with white text.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.ModularPostBean;

import java.util.List;

public class DailyPracticeAdapter extends BaseQuickAdapter<ModularPostBean.ListBean, BaseViewHolder> {
    private Context context;

    public DailyPracticeAdapter(Context context, List<ModularPostBean.ListBean> data) {
        super(R.layout.item_answer_sheet, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ModularPostBean.ListBean item) {
        try {
            helper.setText(R.id.tv_answer, item.getPosition());
            // The flag is compared as a string, so a null flag matches no branch.
            if ("0".equals(item.getIsSelectedSubject())) {
                helper.getView(R.id.tv_answer).setBackground(context.getResources().getDrawable(R.drawable.hollow_pointer_gray));
                ((TextView) helper.getView(R.id.tv_answer)).setTextColor(Color.parseColor("#0160fb"));
            } else if ("1".equals(item.getIsSelectedSubject())) {
                // Any value other than "0", "1" or "2" changes neither background nor color, so a
                // recycled cell keeps the look of its previous item.
                helper.getView(R.id.tv_answer).setBackground(context.getResources().getDrawable(R.drawable.pointer_green_shape));
                ((TextView) helper.getView(R.id.tv_answer)).setTextColor(Color.parseColor("#ffffff"));
            } else if ("2".equals(item.getIsSelectedSubject())) {
                helper.getView(R.id.tv_answer).setBackground(context.getResources().getDrawable(R.drawable.pointer_error_shape));
                ((TextView) helper.getView(R.id.tv_answer)).setTextColor(Color.parseColor("#ffffff"));
            }
        } catch (Exception e) {
            // Errors are only printed, leaving the cell partly bound.
            e.printStackTrace();
        }
    }
}
