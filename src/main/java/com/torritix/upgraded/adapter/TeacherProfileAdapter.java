/*
 * Fills one teacher row from the bean: a round avatar loaded through ImageLoadUtils from the head
 * value, the name, and the professional title as the label text.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.LiveCateDetailBean;
import com.torritix.upgraded.utils.ImageLoadUtils;

import java.util.List;

public class TeacherProfileAdapter extends BaseQuickAdapter<LiveCateDetailBean.CateInfoBean.TeachersBean, BaseViewHolder> {
    private Context context;

    public TeacherProfileAdapter(Context context, List<LiveCateDetailBean.CateInfoBean.TeachersBean> data) {
        super(R.layout.adapter_teacher_profile, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LiveCateDetailBean.CateInfoBean.TeachersBean item) {
        // Any exception thrown while binding is printed and swallowed, and the fields after the
        // failing call keep what the recycled view already showed.
        try {
            ImageLoadUtils.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_teacher_head), item.getHead());
            helper.setText(R.id.tv_teacher_name, item.getName());
            helper.setText(R.id.tv_label, item.getProfessional());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
