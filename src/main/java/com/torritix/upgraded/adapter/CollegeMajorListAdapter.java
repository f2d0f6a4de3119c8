/*
 * Binds each HomeNavigationListBean to one adapter_college_major_list row, writing its title and
 * date into two text views; the constructor's list becomes the adapter's data, the context is only
 * stored, and row clicks are left to whoever holds the adapter.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.HomeNavigationListBean;

import java.util.List;

/**
 * Majors of one school: each row shows the major's name and date; a tap (handled by the screen)
 * opens its detail.
 */
public class CollegeMajorListAdapter extends BaseQuickAdapter<HomeNavigationListBean, BaseViewHolder> {

    private Context context;

    public CollegeMajorListAdapter(Context context, List<HomeNavigationListBean> data) {
        super(R.layout.adapter_college_major_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNavigationListBean item) {
        // Any exception while filling a row is printed and swallowed, so one bad item leaves its
        // row partly filled instead of stopping the rest of the list from binding.
        try {
            helper.setText(R.id.tv_major_title, item.getTitle());
            // A null date is turned into an empty string before it reaches the view, while the
            // title is passed through as it is.
            helper.setText(R.id.tv_major_date, item.getDate() == null ? "" : item.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
