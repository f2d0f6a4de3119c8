/*
 * Shows a selectable list of student-type categories, each with a title and a status icon. Status
 * 1 shows the selected icon and any other value the unselected one. setData replaces the rows
 * through setNewData but ignores null, so the current rows stay.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.GetStudentTypeCateBean;

import java.util.List;

public class ProfessionalClassificationAdapter extends BaseQuickAdapter<GetStudentTypeCateBean, BaseViewHolder> {

    private Context context;

    public ProfessionalClassificationAdapter(Context context, List<GetStudentTypeCateBean> data) {
        super(R.layout.adapter_select_institutions, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetStudentTypeCateBean item) {
        try {
            // The icon is set in both branches so a recycled row never keeps the previous item's
            // selection state.
            if (1 == item.getStatus()) {
                helper.setImageResource(R.id.iv_status, R.mipmap.curriculum_selected_status);
            } else {
                helper.setImageResource(R.id.iv_status, R.mipmap.curriculum_no_selected_status);
            }
            helper.setText(R.id.tv_institutions_name, item.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list is ignored. An empty non-null list is passed on and clears the rows.
     */
    public void setData(List<GetStudentTypeCateBean> beanList) {
        if (beanList != null) {
            setNewData(beanList);
        }
    }
}
