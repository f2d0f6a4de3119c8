/*
 * Lists a mock exam's per-subject results, writing each subject name and its score into
 * item_adapter_subject_list.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.PaperGradeBean;

import java.util.List;

/**
 * 模考成绩详情
 */

public class SubjectListAdapter extends BaseQuickAdapter<PaperGradeBean.StuGradeBean, BaseViewHolder> {

    private Context context;

    public SubjectListAdapter(Context context, List<PaperGradeBean.StuGradeBean> homeResultBeans) {
        super(R.layout.item_adapter_subject_list, homeResultBeans);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperGradeBean.StuGradeBean item) {
        try {
            helper.setText(R.id.tv_subject, item.getSubject());
            // The score is joined with a space and a unit suffix, so a score of 85 shows as 85
            // followed by the unit.
            helper.setText(R.id.tv_score, item.getScore() + " 分");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
