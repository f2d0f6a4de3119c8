/*
 * Links FreeCoursesBean items to the adapter_free_courses row layout. convert writes nothing into
 * the row, so every row shows the layout exactly as inflated.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.FreeCoursesBean;

import java.util.List;

public class FreeCoursesAdapter extends BaseQuickAdapter<FreeCoursesBean, BaseViewHolder> {

    private Context context;

    public FreeCoursesAdapter(Context context, @Nullable List<FreeCoursesBean> data) {
        super(R.layout.adapter_free_courses, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeCoursesBean item) {

    }
}
