/*
 * Shows one row per institution: its name, exam subjects, score line, competition ratio and
 * associated institutions, each behind a Chinese label. Field values are concatenated as they are,
 * so a null field shows as the text "null". setData replaces the rows with a new list and leaves
 * them unchanged when given null.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.MarketJuniorBean;

import java.util.List;

public class ProfessionalReportingRatioAdapter extends BaseQuickAdapter<MarketJuniorBean, BaseViewHolder> {

    private Context context;

    public ProfessionalReportingRatioAdapter(Context context, List<MarketJuniorBean> data) {
        super(R.layout.adapter_professional_reporting_ratio, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketJuniorBean item) {
        try {
            helper.setText(R.id.tv_junior_name, item.getJunior_name());
            helper.setText(R.id.tv_exam_subject, "考试科目: " + item.getExam_subject());
            helper.setText(R.id.tv_score_lines, "分数线: " + item.getScore_lines());
            helper.setText(R.id.tv_ratios, "竞争系数: " + item.getRatios());
            helper.setText(R.id.tv_relation_junior, "联合院校: " + item.getRelation_junior());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a non-null list reaches setNewData; an empty list clears the view.
     */
    public void setData(List<MarketJuniorBean> beanList) {
        if (beanList != null) {
            setNewData(beanList);
        }
    }
}
