/*
 * Binds a viewing-record row with its title and real_time text, and alternates the row background
 * using the bean's own position value.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.CourseRecordBean;

import java.util.List;

public class VideoViewingRecordAdapter extends BaseQuickAdapter<CourseRecordBean, BaseViewHolder> {
    private Context context;

    public VideoViewingRecordAdapter(Context context, List<CourseRecordBean> data) {
        super(R.layout.adapter_video_viewing_record, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseRecordBean item) {
        try {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_real_time, item.getReal_time());
            // Odd positions get the shaded color and even ones white. For example, 3 % 2 = 1
            // shades the row and 4 % 2 = 0 does not; a negative odd position gives -1, so that row
            // stays white.
            if ((item.getPosition()) % 2 > 0) {
                helper.getView(R.id.ll_all_top).setBackgroundColor(Color.parseColor("#EDEEF0"));
            } else {
                helper.getView(R.id.ll_all_top).setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
