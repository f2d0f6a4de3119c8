/*
 * Binds one course entry: it loads real_img into the avatar view with center-crop, then fills the
 * title, date and browsing count. A failure while binding is only printed, so fields after the
 * failing call stay as the recycled row had them.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.HomeNavigationListBean;
import com.torritix.upgraded.utils.ImageLoadUtils;

import java.util.List;

public class EliteCoursesListAdapter extends BaseQuickAdapter<HomeNavigationListBean, BaseViewHolder> {
    private Context context;

    public EliteCoursesListAdapter(Context context, List<HomeNavigationListBean> data) {
        super(R.layout.item_elite_courses_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNavigationListBean item) {
        try {
            // Uses the context field, not the base adapter's mContext.
            ImageLoadUtils.loadUrlCenterCrop(context, (ImageView) helper.getView(R.id.iv_teacher_avatar), item.getReal_img());
            helper.setText(R.id.tv_content, item.getTitle());
            // The date is shown in the view named tv_ppt_name.
            helper.setText(R.id.tv_ppt_name, item.getDate());
            helper.setText(R.id.tv_scan, item.getBrowsing_history());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
