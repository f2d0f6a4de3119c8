/*
 * Shows a list of college entries, each with a title and a status icon, using BaseQuickAdapter to
 * inflate adapter_select_institutions and bind each bean in convert.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.GetRegistrationBean;

import java.util.List;

/**
 * 选择院校
 */

public class SelectInstitutionsAdapter extends BaseQuickAdapter<GetRegistrationBean.RCollegeListBean, BaseViewHolder> {

    private Context context;

    public SelectInstitutionsAdapter(Context context, List<GetRegistrationBean.RCollegeListBean> homeResultBeans) {
        super(R.layout.adapter_select_institutions, homeResultBeans);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetRegistrationBean.RCollegeListBean item) {
        try {
            // Status 1 picks the selected icon, and every other value, including 0, picks the
            // unselected one, so each row always gets an icon.
            if (1 == item.getStatus()) {
                helper.setImageResource(R.id.iv_status, R.mipmap.curriculum_selected_status);
            } else {
                helper.setImageResource(R.id.iv_status, R.mipmap.curriculum_no_selected_status);
            }
            helper.setText(R.id.tv_title, item.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces the whole list through setNewData; a null list is ignored and the current rows
     * stay.
     */
    public void setData(List<GetRegistrationBean.RCollegeListBean> rCollegeList) {
        if (rCollegeList != null)
            setNewData(rCollegeList);
    }
}
