/*
 * Binds each subject category to a list row that shows its name, with the row's look chosen by the
 * category's status.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.MyAllCourseBean;

import java.util.List;

public class MyCourseSubjectAdapter extends BaseQuickAdapter<MyAllCourseBean.DataBean.CateInfoBean, BaseViewHolder> {
    private Context context;

    public MyCourseSubjectAdapter(Context context, List<MyAllCourseBean.DataBean.CateInfoBean> list) {
        super(R.layout.adapter_item_subject, list);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, MyAllCourseBean.DataBean.CateInfoBean item) {
        try {
            helper.setText(R.id.tv_subject_name, item.getName());
            // Status "0" gives a grey row with the blue marker hidden. Any other status, null
            // included, shows the marker on white. Both branches set both properties, so a
            // recycled row never keeps the other look.
            if ("0".equals(item.getStatus())) {
                helper.setVisible(R.id.blue_view, false);
                helper.setBackgroundColor(R.id.ll_subject, Color.parseColor("#F7F8F9"));
            } else {
                helper.setVisible(R.id.blue_view, true);
                helper.setBackgroundColor(R.id.ll_subject, Color.parseColor("#ffffff"));
            }

        } catch (Exception e) {
            // An exception during binding is printed, and the row keeps whatever it was last
            // given.
            e.printStackTrace();
        }


    }
}
