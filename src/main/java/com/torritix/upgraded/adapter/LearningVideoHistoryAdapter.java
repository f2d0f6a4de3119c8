/*
 * Binds video watch-history entries to rows showing the video title, category, subject, creation
 * time and a progress label. The percent value is placed between the label text and a percent
 * sign; for example, percent 40 shows "观看至40%". Any binding exception is printed and the row is
 * left as far as it got.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.LearningVideoHistoryBean;

import java.util.List;

public class LearningVideoHistoryAdapter extends BaseQuickAdapter<LearningVideoHistoryBean, BaseViewHolder> {

    private Context context;

    public LearningVideoHistoryAdapter(Context context, List<LearningVideoHistoryBean> data) {
        super(R.layout.adapter_learning_video_history, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, LearningVideoHistoryBean dataBean) {
        try {

            helper.setText(R.id.tv_video_title, dataBean.getVideo_title());//视频名称
            helper.setText(R.id.tv_cate_name, dataBean.getCate_name());
            helper.setText(R.id.tv_subject_name, dataBean.getSubject_name());
            helper.setText(R.id.tv_created_time, dataBean.getCreated_at());
            helper.setText(R.id.tv_percent, "观看至" + dataBean.getPercent() + "%");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
