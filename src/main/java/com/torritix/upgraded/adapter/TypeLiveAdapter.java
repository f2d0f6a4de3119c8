/*
 * Binds the home live-course item from the first entry of its list: teacher name, course name,
 * cover image, and a status icon with colored text. A live entry shows an animated GIF; otherwise
 * cate_status picks one of three static icons and labels. Tapping opens NewLiveDetailsActivity for
 * logged-in users and the login screen for everyone else.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.HomeCommonBean;
import com.torritix.upgraded.bean.HomeIndexBean;
import com.torritix.upgraded.ui.live.NewLiveDetailsActivity;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.torritix.upgraded.utils.Tools;

/**
 * 首页
 * 直播课程
 */
public class TypeLiveAdapter implements CustomHomeAdapterInterface {

    @Override
    public void convert(BaseViewHolder helper, final HomeCommonBean item, final Context context) {
        // Any exception, such as a null HomeIndexBean, is printed by the catch and stops binding
        // at that point.
        try {
            // The teacher name is shown only when the first entry has one; otherwise it is cleared.
            if (item.getHomeIndexBean().getList().size() > 0
                    && item.getHomeIndexBean().getList().get(0).getTeacher_name() != null
                    && item.getHomeIndexBean().getList().get(0).getTeacher_name().size() > 0) {
                helper.setText(R.id.tv_teacher_name, item.getHomeIndexBean().getList().get(0).getTeacher_name().get(0));
            } else {
                helper.setText(R.id.tv_teacher_name, "");
            }

            helper.getView(R.id.ll_live).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on an item with an empty list do nothing.
                    if (item.getHomeIndexBean().getList().size() > 0) {
                        if (Tools.getLoginStatus(context)) {
                            // A logged-in tap is ignored when the entry's image path is exactly
                            // the empty string; a null path still opens the details.
                            if ("".equals(item.getHomeIndexBean().getList().get(0).getImg_path())) {
                                return;
                            }
                            Intent intent = new Intent(context, NewLiveDetailsActivity.class);
                            // The details screen receives the entry id and the fixed type "1".
                            intent.putExtra("id", item.getHomeIndexBean().getList().get(0).getId());
                            intent.putExtra("type", "1");
                            context.startActivity(intent);
                        } else {
                            // Users who are not logged in go to the login screen with an empty
                            // string argument.
                            Tools.goLoginActivity(context, "");
                        }
                    }
                }
            });

            // With an empty list, the name, cover and status keep whatever the recycled view
            // already held.
            if (item.getHomeIndexBean().getList().size() > 0) {
                helper.setText(R.id.tv_name, item.getHomeIndexBean().getList().get(0).getName());
                ImageLoadUtils.loadUrlCenterCrop(context, (ImageView) helper.getView(R.id.iv_live_cover),
                        item.getHomeIndexBean().getList().get(0).getImg_path(),
                        R.mipmap.icon_curriculum_two,
                        R.mipmap.icon_curriculum_two);

                TextView mTvStatus = helper.getView(R.id.tv_live_status);
                ImageView mImageView = helper.getView(R.id.iv_live_status);
                // is_live equal to 1 takes precedence over cate_status, and the GIF replaces the
                // static icon.
                if (1 == item.getHomeIndexBean().getList().get(0).getIs_live()) {
                    mTvStatus.setText("直播中");
                    //直播中
                    ImageLoadUtils.loadGif(context,mImageView,R.drawable.live_dynamic_effect);
                    mTvStatus.setTextColor(Color.parseColor("#FB3601"));
                } else {
                    // cate_status 1, 2 and 3 map to updating, waiting to start, and replay. Any
                    // other value leaves the icon and text as they were.
                    switch (item.getHomeIndexBean().getList().get(0).getCate_status()) {
                        case 1:
                            //更新中
                            mImageView.setImageResource(R.mipmap.home_living);
                            mTvStatus.setText("更新中");
                            mTvStatus.setTextColor(Color.parseColor("#FB3601"));
                            break;
                        case 2:
                            //等待开课
                            mImageView.setImageResource(R.mipmap.home_not_started);
                            mTvStatus.setText("等待开课");
                            mTvStatus.setTextColor(Color.parseColor("#FB7D01"));
                            break;
                        case 3:
                            //视频回看
                            mImageView.setImageResource(R.mipmap.home_live_playback);
                            mTvStatus.setText("视频回看");
                            mTvStatus.setTextColor(Color.parseColor("#333333"));
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
