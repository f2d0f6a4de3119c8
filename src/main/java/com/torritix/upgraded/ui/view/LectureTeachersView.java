/*
 * Builds one lecturer video card from a video bean, showing the image, title, speaker, view count
 * and duration, and opens the course detail screen when tapped. setData inflates and binds the
 * card and appends it only after binding is done. The constructors only store the Context.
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
import com.torritix.upgraded.bean.HomeMainBean;
import com.torritix.upgraded.ui.curriculum.DemandDetailsActivity;
import com.torritix.upgraded.utils.ImageLoadUtils;

/**
 * @描述 讲师团
 */

public class LectureTeachersView extends RelativeLayout {

    private View view;
    private YLCircleImageView iv_teacher_avatar;
    private TextView tv_name;
    private TextView tv_teacher_name;
    private TextView tv_scan;
    private TextView tv_time;
    /**
     * The Context from construction, used to inflate the card, load the image and start the detail
     * activity.
     */
    private Context mContext;

    public LectureTeachersView(Context context) {
        super(context);
        init(context);
    }

    public LectureTeachersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LectureTeachersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    /**
     * Because addView comes last, an exception while binding is caught and no card is added. Each
     * successful call appends another card rather than replacing one.
     */
    public void setData(final HomeMainBean.VideoBean data) {
        try {
            view = View.inflate(mContext, R.layout.item_lecture_teacher, null);
            iv_teacher_avatar = view.findViewById(R.id.iv_teacher_avatar);
            tv_name = view.findViewById(R.id.tv_name);
            tv_teacher_name = view.findViewById(R.id.tv_teacher_name);
            tv_scan = view.findViewById(R.id.tv_scan);
            tv_time = view.findViewById(R.id.tv_time);
            ImageLoadUtils.loadUrlCenterCrop(mContext, iv_teacher_avatar, data.getImg_path(), R.mipmap.default_graph, R.mipmap.default_graph);
            tv_name.setText(data.getTitle());
            tv_teacher_name.setText(data.getSpeaker());
            tv_scan.setText(data.getView() + "人次");
            // The duration is shown exactly as the bean returns it, after the 时长 label, with no
            // formatting here.
            tv_time.setText("时长: " + data.getDuration());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DemandDetailsActivity.class);
                    // The detail screen gets the category id as id, this video's id as video_id,
                    // and isIntroduce set to true.
                    intent.putExtra("id", data.getCate_id());
                    intent.putExtra("video_id", data.getId());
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
