/*
 * Shows each campus as a row holding its title, one row per CourseCampuses item in
 * adapter_campus_list.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.CourseCampuses;

import java.util.List;

public class CampusListAdapter extends BaseQuickAdapter<CourseCampuses, BaseViewHolder> {
    private Context context;

    public CampusListAdapter(Context context, List<CourseCampuses> data) {
        super(R.layout.adapter_campus_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCampuses item) {
        try {
            // An exception while binding is printed, and the row keeps whatever text it showed
            // before.
            helper.setText(R.id.tv_campus_name, item.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
