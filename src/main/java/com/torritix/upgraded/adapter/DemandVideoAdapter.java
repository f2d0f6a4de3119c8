/*
 * Binds one video row in a course list: the title, a line with duration and views, a rounded
 * thumbnail, a lock icon and a play-status badge. The lock icon depends on whether not_view_str
 * has text. An isPlaying value of "1" turns the title blue and shows "播放中" on a live_progress
 * background; any other value restores gray text and "播放".
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.VideoDetailBean;
import com.torritix.upgraded.utils.ImageLoadUtils;

import java.util.List;

public class DemandVideoAdapter extends BaseQuickAdapter<VideoDetailBean.VideosBean, BaseViewHolder> {
    private Context context;

    public DemandVideoAdapter(Context context, List<VideoDetailBean.VideosBean> data) {
        super(R.layout.item_demand_video, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailBean.VideosBean item) {
        try {
            helper.setText(R.id.tv_content, item.getTitle());
            // Example: a duration of "12:30" with view "45" shows "时长:  12:30  45学习".
            helper.setText(R.id.tv_time_view, "时长:  " + item.getDuration() + "  " + item.getView() + "学习");
            // Loads with the base adapter's mContext, while the drawables below use the context
            // field.
            ImageLoadUtils.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_path), item.getImg_path());
            // A null or empty not_view_str means unlocked; any other text shows the lock.
            if (item.getNot_view_str() != null && !"".equals(item.getNot_view_str())) {
                helper.setImageResource(R.id.iv_lock, R.mipmap.icon_lock_up);
            } else {
                helper.setImageResource(R.id.iv_lock, R.mipmap.icon_no_lock_up);
            }
            // Both branches set the status text, both colors and the background, so a recycled row
            // never keeps the previous item's playing look.
            if ("1".equals(item.getIsPlaying())) {
                helper.setText(R.id.tv_video_status, "播放中");
                helper.setTextColor(R.id.tv_content, Color.parseColor("#0160fb"));
                helper.setTextColor(R.id.tv_video_status, Color.parseColor("#FB3601"));
                helper.getView(R.id.tv_video_status).setBackground(context.getResources().getDrawable(R.drawable.live_progress));
            } else {
                helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
                helper.setText(R.id.tv_video_status, "播放");
                helper.setTextColor(R.id.tv_video_status, Color.parseColor("#333333"));
                helper.getView(R.id.tv_video_status).setBackground(context.getResources().getDrawable(R.drawable.back_to_live));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
