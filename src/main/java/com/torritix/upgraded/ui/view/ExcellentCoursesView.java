/*
 * Builds one recommended-course card from a video bean and opens the course detail screen when it
 * is tapped. setData inflates the card, appends it to this layout, and then binds the image, title
 * and view count. The constructors only store the Context.
 */
package com.torritix.upgraded.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.HomeMainBean;
import com.torritix.upgraded.ui.curriculum.DemandDetailsActivity;
import com.torritix.upgraded.utils.ImageLoadUtils;

/**
 * @描述 疯狂加码，开启学习
 */

public class ExcellentCoursesView extends LinearLayout {

    private View view;
    private YLCircleImageView iv_teacher_avatar;
    private TextView tv_name;
    private TextView tv_teacher_name;
    private TextView tv_scan;
    private TextView tv_time;
    private Context mContext;

    public ExcellentCoursesView(Context context) {
        super(context);
        init(context);
    }

    public ExcellentCoursesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExcellentCoursesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    /**
     * The card is added before any field is bound, so if binding throws, the caught exception
     * leaves a partly filled card on screen. Each call appends another card rather than replacing
     * the previous one.
     */
    public void setData(final HomeMainBean.VideoBean videoBean) {
        try {
            view = View.inflate(mContext, R.layout.item_course_recommendation, null);
            addView(view);
            iv_teacher_avatar = view.findViewById(R.id.iv_teacher_avatar);
            tv_name = view.findViewById(R.id.tv_name);
            tv_scan = view.findViewById(R.id.tv_scan);
            ImageLoadUtils.loadUrlCenterCrop(mContext, iv_teacher_avatar, videoBean.getImg_path(), R.mipmap.default_graph, R.mipmap.default_graph);
            tv_name.setText(videoBean.getTitle());
            // The view count gets a 人次 suffix, so a count of 1200 shows as 1200人次.
            tv_scan.setText(videoBean.getView() + "人次");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DemandDetailsActivity.class);
                    // The detail screen receives the category id as id and the tapped lesson's id
                    // as video_id, with isIntroduce set to true.
                    intent.putExtra("id", videoBean.getCate_id());
                    intent.putExtra("video_id", videoBean.getId());
                    intent.putExtra("isIntroduce", true);
                    mContext.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
