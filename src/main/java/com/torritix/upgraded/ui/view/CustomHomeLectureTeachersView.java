/*
 * Renders one lecture card from a home-page video bean, showing the cover or label image, the
 * label or title, the speaker, the view count and the duration. Tapping the card opens
 * DemandDetailsActivity for that video. The constructors only keep the context, and setData
 * inflates a fresh card and appends it, so each call adds another child.
 */
package com.torritix.upgraded.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.HomeIndexBean;
import com.torritix.upgraded.ui.curriculum.DemandDetailsActivity;
import com.torritix.upgraded.utils.ImageLoadUtils;

public class CustomHomeLectureTeachersView extends RelativeLayout {

    private Context mContext;
    private View view;
    private YLCircleImageView iv_teacher_avatar;
    private TextView tv_name;
    private TextView tv_teacher_name;
    private TextView tv_scan;
    private TextView tv_time;

    public CustomHomeLectureTeachersView(Context context) {
        super(context);
        init(context);
    }

    public CustomHomeLectureTeachersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomHomeLectureTeachersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    /**
     * A null bean throws inside the try and is only printed, and because addView comes last, no
     * card is added.
     */
    public void setData(HomeIndexBean.ListBeanXXX.ListBeanXX videoBean) {
        try {
            view = View.inflate(mContext, R.layout.item_lecture_teacher, null);
            iv_teacher_avatar = view.findViewById(R.id.iv_teacher_avatar);
            tv_name = view.findViewById(R.id.tv_name);
            tv_teacher_name = view.findViewById(R.id.tv_teacher_name);
            tv_scan = view.findViewById(R.id.tv_scan);
            tv_time = view.findViewById(R.id.tv_time);

            // The label image and label take precedence, and null or empty values fall back to the
            // cover image and title.
            if (!(videoBean.getLabel_image() == null) && videoBean.getLabel_image().length() > 0) {
                ImageLoadUtils.loadUrlCenterCrop(mContext, iv_teacher_avatar, videoBean.getLabel_image(), R.mipmap.icon_curriculum_one, R.mipmap.icon_curriculum_one);
            } else {
                ImageLoadUtils.loadUrlCenterCrop(mContext, iv_teacher_avatar, videoBean.getImg_path(), R.mipmap.icon_curriculum_one, R.mipmap.icon_curriculum_one);
            }
            if (!(videoBean.getLabel() == null) && videoBean.getLabel().length() > 0) {
                tv_name.setText(videoBean.getLabel());
            } else {
                tv_name.setText(videoBean.getTitle());
            }

            tv_teacher_name.setText(videoBean.getSpeaker());
            // The view count is shown with a fixed suffix and the duration with a fixed prefix,
            // both built by plain string concatenation.
            tv_scan.setText(videoBean.getView() + "人次");
            tv_time.setText("时长: " + videoBean.getDuration());


            // The listener is set on the whole inflated card rather than an inner view, so a tap
            // anywhere on it navigates.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only an empty image path blocks navigation. A null path still opens the
                    // detail screen with the category id, the video id and isIntroduce set to
                    // true.
                    if ("".equals(videoBean.getImg_path())) {

                        return;
                    }
                    Intent intent = new Intent(mContext, DemandDetailsActivity.class);
                    intent.putExtra("id", videoBean.getCate_id());
                    intent.putExtra("video_id", videoBean.getId());
                    intent.putExtra("isIntroduce", true);
                    mContext.startActivity(intent);
                }
            });
            addView(view);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
