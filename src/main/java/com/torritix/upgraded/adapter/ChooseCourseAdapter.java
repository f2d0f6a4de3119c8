/*
 * Supplies adapter_choose_course rows for a list of ChooseCourseBean items; convert binds nothing,
 * so each row shows the layout exactly as inflated.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.ChooseCourseBean;

import java.util.List;

public class ChooseCourseAdapter extends BaseQuickAdapter<ChooseCourseBean, BaseViewHolder> {
    private Context context;

    public ChooseCourseAdapter(Context context, List<ChooseCourseBean> data) {
        super(R.layout.adapter_choose_course, data);
        this.context=context;
    }

    /**
     * With an empty body, no item data reaches the view and recycled rows stay as they were.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChooseCourseBean item) {
    }
}
