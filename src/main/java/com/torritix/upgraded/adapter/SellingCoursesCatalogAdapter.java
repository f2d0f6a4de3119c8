/*
 * Renders an expandable course catalog. Each row shows a category name and a plus or minus icon,
 * and when the bean is open it also shows a list of detail rows beneath. Tapping the header posts
 * a QuestionIsOpenEvent on EventBus with the flipped open flag and the category id. The adapter
 * never changes the bean itself, so a row expands or collapses only after the event's handler
 * updates the data and the row is rebound.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.SellingCoursesCatalogBean;
import com.torritix.upgraded.event.QuestionIsOpenEvent;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 销售课程目录
 */

public class SellingCoursesCatalogAdapter extends BaseQuickAdapter<SellingCoursesCatalogBean, BaseViewHolder> {

    private Context context;

    public SellingCoursesCatalogAdapter(Context context, List<SellingCoursesCatalogBean> sellCourseCateList) {
        super(R.layout.adapter_selling_courses_catalog, sellCourseCateList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SellingCoursesCatalogBean collegeListBean) {
        try {
            helper.setText(R.id.tv_cate_name, collegeListBean.getName());
            if ("1".equals(collegeListBean.getIsOpen())) {
                helper.setImageResource(R.id.iv_status, R.mipmap.icon_courses_reduce);
                ((LinearLayout) helper.getView(R.id.ll_detail_sell_courses)).removeAllViews();
                // The container is cleared just above because row views are recycled; without
                // that, each rebind would append another batch. Five detail rows are built, and
                // only the fifth (i == 4) hides its divider, so no line sits under the last row.
                for (int i = 0; i < 5; i++) {
                    View view = View.inflate(mContext, R.layout.item_detail_sell_courses, null);
                    View view_line= view.findViewById(R.id.view_line);
                    if (i==4){
                        view_line.setVisibility(View.GONE);
                    }else {
                        view_line.setVisibility(View.VISIBLE);
                    }
                    ((LinearLayout) helper.getView(R.id.ll_detail_sell_courses)).addView(view);
                }
            } else {
                helper.setImageResource(R.id.iv_status, R.mipmap.icon_courses_plus);
                ((LinearLayout) helper.getView(R.id.ll_detail_sell_courses)).removeAllViews();
            }
            helper.getView(R.id.ll_is_open).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is read at click time, so an open row (1) sends 0 and any other
                    // value sends 1.
                    if ("1".equals(collegeListBean.getIsOpen())){
                        EventBus.getDefault().post(new QuestionIsOpenEvent("0",collegeListBean.getId()));
                    }else {
                        EventBus.getDefault().post(new QuestionIsOpenEvent("1",collegeListBean.getId()));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
