/*
 * Binds exam paper records to rows showing the paper name, total score, duration in minutes and a
 * status label. When is_mark is 1 the label is blue and reads "查看成绩" (view score). Any other value
 * gives an orange "批阅中" (being marked) label.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.ExaminationRecordBean;

import java.util.List;

public class ExaminationRecordAdapter extends BaseQuickAdapter<ExaminationRecordBean.ListBean, BaseViewHolder> {

    private Context context;

    public ExaminationRecordAdapter(Context context, @Nullable List<ExaminationRecordBean.ListBean> data) {
        super(R.layout.item_paper_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExaminationRecordBean.ListBean item) {
        try {
            helper.setText(R.id.tv_paper_name, item.getName());
            // Built by concatenation; for example, score 100 gives "总分100分" and hours 90 gives
            // "考试时间90分钟", with the hours value labelled in minutes.
            helper.setText(R.id.tv_total_score, "总分" + item.getScore() + "分");
            helper.setText(R.id.tv_examination_time, "考试时间" + item.getHours() + "分钟");
            // The constant is compared first, so the value 1 is the only one that counts as
            // marked.
            if (1 == item.getIs_mark()) {
                helper.setTextColor(R.id.tv_status, Color.parseColor("#4395F8"));
                // Both branches make the label visible and set its colour and text, so a recycled
                // row never keeps the other state.
                helper.setVisible(R.id.tv_status, true);
                helper.setText(R.id.tv_status, "查看成绩");
            } else {
                helper.setTextColor(R.id.tv_status, Color.parseColor("#FAB437"));
                helper.setVisible(R.id.tv_status, true);
                helper.setText(R.id.tv_status, "批阅中");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
