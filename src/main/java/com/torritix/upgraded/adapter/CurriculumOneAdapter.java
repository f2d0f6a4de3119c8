/*
 * Fills one home-feed row with a teacher view for each entry of the item's index list. It first
 * clears the row's LinearLayout, then creates a CustomHomeLectureTeachersView for each entry,
 * hands it that entry and appends it in list order. A null bean, a null list or an empty list
 * skips the whole block, including the clearing, so the container is left as it was.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.HomeCommonBean;
import com.torritix.upgraded.ui.view.CustomHomeLectureTeachersView;

/**
 * 老师线
 */
public class CurriculumOneAdapter implements CustomHomeAdapterInterface {

    @Override
    public void convert(BaseViewHolder helper, HomeCommonBean homeCommonBean, Context context) {
        try {
            if (homeCommonBean.getHomeIndexBean() != null
                    && homeCommonBean.getHomeIndexBean().getList() != null
                    && homeCommonBean.getHomeIndexBean().getList().size() > 0) {
                //教师线
                ((LinearLayout) helper.getView(R.id.ll_custom_home_teacher)).removeAllViews();
                // Example: three entries give three views appended top to bottom in list order.
                for (int i = 0; i < homeCommonBean.getHomeIndexBean().getList().size(); i++) {
                    CustomHomeLectureTeachersView customHomeLectureTeachersView =
                            new CustomHomeLectureTeachersView(context);
                    customHomeLectureTeachersView.setData(
                            homeCommonBean.getHomeIndexBean().getList().get(i));
                    ((LinearLayout) helper.getView(R.id.ll_custom_home_teacher))
                            .addView(customHomeLectureTeachersView);

                }
            }
        } catch (Exception e) {
            // An exception while binding is only printed; views appended before it stay in the
            // row.
            e.printStackTrace();
        }
    }
}
