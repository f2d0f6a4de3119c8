/*
 * Binds each live lesson of a course catalogue: title, status label, lock icon, status background,
 * a playing animation and the start time. The style is first picked from the status code. The lock
 * icon is then reset by the lock rules, and replay rows are adjusted again by whether they are
 * playing. Because later blocks overwrite earlier ones, the order of these steps decides what is
 * finally shown.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.LiveCateDetailBean;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.torritix.upgraded.utils.TimeUtils;

import java.util.List;

public class CourseCatalogueAdapter extends BaseQuickAdapter<LiveCateDetailBean.LivesBean, BaseViewHolder> {
    private Context context;
    public CourseCatalogueAdapter(Context context, List<LiveCateDetailBean.LivesBean> data) {
        super(R.layout.item_course_catalogue, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveCateDetailBean.LivesBean item) {
        try {
            // The animation is hidden first, since a recycled row may still show it. Only statuses
            // 1 and 4, and a replay that is playing, turn it back on.
            helper.getView(R.id.iv_progress_live).setVisibility(View.GONE);
            helper.setText(R.id.tv_desc, item.getTitle());
            // Status is compared in its text form, so "1" matches a numeric 1 as well.
            if ("1".equals(String.valueOf(item.getStatus()))){
                helper.setVisible(R.id.iv_progress_live, true);
                ImageLoadUtils.loadGif(mContext, (ImageView) helper.getView(R.id.iv_progress_live), R.drawable.live_dynamic_effect);
                helper.setImageResource(R.id.iv_lock, R.mipmap.icon_no_lock_up);
                helper.setText(R.id.tv_video_status,"直播中...");
                helper.setTextColor(R.id.tv_video_status, Color.parseColor("#FB3601"));
                helper.getView(R.id.ll_right).setBackground(context.getResources().getDrawable(R.drawable.live_progress));
            }else if ("2".equals(String.valueOf(item.getStatus()))){//未开始
                helper.setImageResource(R.id.iv_lock, R.mipmap.icon_lock_up);
                helper.setText(R.id.tv_video_status,"未开始");
                helper.setTextColor(R.id.tv_video_status, Color.parseColor("#999999"));
                helper.getView(R.id.ll_right).setBackground(context.getResources().getDrawable(R.drawable.not_started));
            }else if ("3".equals(String.valueOf(item.getStatus()))){//回放
                helper.setImageResource(R.id.iv_lock, R.mipmap.icon_no_lock_up);
                helper.setText(R.id.tv_video_status,"回看");
                helper.setTextColor(R.id.tv_video_status, Color.parseColor("#333333"));
                helper.getView(R.id.ll_right).setBackground(context.getResources().getDrawable(R.drawable.back_to_live));
            }else if ("4".equals(String.valueOf(item.getStatus()))){//进行直播中
                helper.setVisible(R.id.iv_progress_live, true);
                ImageLoadUtils.loadGif(mContext, (ImageView) helper.getView(R.id.iv_progress_live), R.drawable.live_dynamic_effect);
                helper.setImageResource(R.id.iv_lock, R.mipmap.icon_no_lock_up);
                helper.setText(R.id.tv_video_status,"直播中...");
                helper.setTextColor(R.id.tv_video_status, Color.parseColor("#FB3601"));
                helper.getView(R.id.ll_right).setBackground(context.getResources().getDrawable(R.drawable.live_progress));
            }else {
                // The lock icon set in any of these branches is overwritten by the lock rules that
                // follow.
                helper.setImageResource(R.id.iv_lock, R.mipmap.icon_no_lock_up);
            }
            // A non-empty not_view_str always locks the lesson, whatever its status. Otherwise
            // only status 2 is locked, so for example status 3 with an empty string shows
            // unlocked.
            if (item.getNot_view_str()!=null && !"".equals(item.getNot_view_str())){
                helper.setImageResource(R.id.iv_lock, R.mipmap.icon_lock_up);
            }else {
                if ("2".equals(String.valueOf(item.getStatus()))){
                    helper.setImageResource(R.id.iv_lock, R.mipmap.icon_lock_up);
                }else {
                    helper.setImageResource(R.id.iv_lock, R.mipmap.icon_no_lock_up);
                }
            }
            // For a replay, isPlaying "1" turns it into an animated red "playing" row. Any other
            // value restores the plain replay label and background.
            if ("3".equals(String.valueOf(item.getStatus()))){//回看
                if ("1".equals(item.getIsPlaying())){//播放中
                    helper.setVisible(R.id.iv_progress_live, true);
                    ImageLoadUtils.loadGif(mContext, (ImageView) helper.getView(R.id.iv_progress_live), R.drawable.live_dynamic_effect);
                    helper.setText(R.id.tv_video_status,"播放中");
                    helper.setTextColor(R.id.tv_video_status, Color.parseColor("#FB3601"));
                    helper.getView(R.id.ll_right).setBackground(context.getResources().getDrawable(R.drawable.live_progress));
                }else {//未播放
                    helper.setText(R.id.tv_video_status,"回看");
                    helper.setTextColor(R.id.tv_video_status, Color.parseColor("#333333"));
                    helper.getView(R.id.ll_right).setBackground(context.getResources().getDrawable(R.drawable.back_to_live));
                }
            }
            // The title turns blue whenever isPlaying is "1", regardless of status.
            if ("1".equals(item.getIsPlaying())){
                helper.setTextColor(R.id.tv_desc, Color.parseColor("#0160fb"));
            }else {
                helper.setTextColor(R.id.tv_desc, Color.parseColor("#333333"));
            }
            // live_start holds seconds and is multiplied by 1000 to get milliseconds; for example
            // 60 becomes 60000. A null or non-numeric value throws, and the time text is then left
            // as it was.
            helper.setText(R.id.tv_time, TimeUtils.commonToDateDays(Long.parseLong(item.getLive_start())*1000, "yyyy-MM-dd HH:mm"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
