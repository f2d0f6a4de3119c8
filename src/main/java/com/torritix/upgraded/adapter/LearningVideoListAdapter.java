/*
 * Binds video list rows: the play icon state, a waiting tag, a practice button, a numbered title,
 * and the record and duration times. The icon is decided in order. When can_view is empty, a
 * playing row gets the pause icon and a blue title, and any other row gets the play icon and a
 * dark title. When can_view is set, the row gets the watch icon. Finally, is_latent "0" forces the
 * watch icon in every case. The practice button appears only when is_practice is 1. Its tap opens
 * daily practice with type "4" and the video id, or shows a toast when is_latent is "0".
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.MenuCommonBean;
import com.torritix.upgraded.ui.learning.question.activity.DailyPracticeActivity;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class LearningVideoListAdapter extends BaseQuickAdapter<MenuCommonBean, BaseViewHolder> {

    private Context context;


    public LearningVideoListAdapter(Context context, List<MenuCommonBean> data) {
        super(R.layout.adapter_learning_video_list, data);
        this.context = context;


    }

    @Override
    protected void convert(BaseViewHolder helper, final MenuCommonBean item) {
        try {
            //can_view 为空时显示播放按钮, 否则显示看课按钮
            if (TextUtils.isEmpty(item.getCan_view()) || item.getCan_view() == null) {
                helper.setImageResource(R.id.iv_play, R.mipmap.icon_play_button);//播放按钮
                // The title colour is set only inside this branch; rows with a non-empty can_view
                // do not change it.
                if (1 == item.getIsPlaying()) {
                    ((TextView) helper.getView(R.id.tv_title)).setTextColor(Color.parseColor("#4395F8"));
                    helper.setImageResource(R.id.iv_play, R.mipmap.icon_video_pause);//播放中
                } else {
                    ((TextView) helper.getView(R.id.tv_title)).setTextColor(Color.parseColor("#333333"));
                    helper.setImageResource(R.id.iv_play, R.mipmap.icon_play_button);//播放按钮
                }
            } else {
                helper.setImageResource(R.id.iv_play, R.mipmap.icon_can_watch);//看课按钮
            }

            //is_latent 为0时同样显示看课按钮
            if ("0".equals(item.getIs_latent())) {
                helper.setImageResource(R.id.iv_play, R.mipmap.icon_can_watch);
            }

            if (item.getIs_view() == 0) { //is_view 为0时显示待看
                helper.setVisible(R.id.tv_wait_see, true); //待看
            } else {
                helper.setVisible(R.id.tv_wait_see, false); //待看
            }
            // The listener is set again on every bind and captures the final item, so a tap always
            // uses this row's current data.
            helper.getView(R.id.tv_is_practice).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"0".equals(item.getIs_latent())) {
                        Intent intentOne = new Intent(mContext, DailyPracticeActivity.class);
                        intentOne.putExtra("type", "4");
                        intentOne.putExtra("video_id", item.getId());//传视频id
                        mContext.startActivity(intentOne);
                    } else {
                        Tools.showToast(mContext, "请联系市场校区负责人解锁更多功能~");
                    }
                }
            });

            // The position prefixes the title; for example, position 3 and title "Intro" show "3.
            // Intro".
            helper.setText(R.id.tv_title, item.getPosition() + ". " + item.getTitle());
            helper.setText(R.id.tv_record_time, item.getRecord_time());
            // The duration gets a "/ " prefix so it reads after the record time; for example,
            // "45:00" shows "/ 45:00".
            helper.setText(R.id.tv_duration_time, "/ " + item.getDuration());
            //0"是非练 1"是练习
            if (1 == item.getIs_practice()) {
                helper.getView(R.id.tv_is_practice).setVisibility(View.VISIBLE);

            } else {
                helper.getView(R.id.tv_is_practice).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
