/*
 * Builds one tappable course-video row from a VideoListBean.ListsBean.VideoBean inside this
 * vertical LinearLayout. setData inflates item_specific_courses and wires a tap that opens
 * DemandDetailsActivity with the category id and the video id. It then appends the row and fills
 * the title, the duration-and-views line, a rounded cover image, and the top and bottom dividers
 * based on the item's position flags.
 */
package com.torritix.upgraded.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.VideoListBean;
import com.torritix.upgraded.ui.curriculum.DemandDetailsActivity;
import com.torritix.upgraded.utils.ImageLoadUtils;

public class SpecificCoursesView extends LinearLayout{

    private Context context;
    private View view;
    private TextView tv_name,tv_time_view;
    private ImageView iv_path;
    private View view_top,view_bottom;


    public SpecificCoursesView(Context context) {
        super(context);
        init(context);
    }

    public SpecificCoursesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpecificCoursesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.setOrientation(VERTICAL);
    }

    /**
     * Each call appends another row. Errors during binding are caught and printed, which leaves
     * the row added with whatever was set before the failure.
     */
    public void setData(final VideoListBean.ListsBean.VideoBean videoBean) {
        try {
            view = View.inflate(context, R.layout.item_specific_courses,null);

            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DemandDetailsActivity.class);
                    // The category id travels as id and the video's own id as video_id;
                    // isIntroduce is always false from this row.
                    intent.putExtra("id",videoBean.getCate_id());
                    intent.putExtra("video_id",videoBean.getId());
                    intent.putExtra("isIntroduce",false);
                    context.startActivity(intent);
                }
            });

            addView(view);

            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_name.setText(videoBean.getTitle());
            tv_time_view = (TextView) view.findViewById(R.id.tv_time_view);
            // Concatenated with two spaces on each side: duration "05:30" and view count 120 give
            // "时长:  05:30  120学习"; a null field appears as the text null.
            tv_time_view.setText("时长:  "+videoBean.getDuration()+"  "+videoBean.getView()+"学习");

            iv_path = (ImageView) view.findViewById(R.id.iv_path);

            view_top = (View) view.findViewById(R.id.view_top);
            view_bottom = (View) view.findViewById(R.id.view_bottom);

            // The image is loaded with the rounded variant of the shared loader, using the view's
            // own context.
            ImageLoadUtils.loadRoundImage(context,iv_path,videoBean.getImg_path());

            //判断是否是第一个
            if("1".equals(videoBean.getIsFirst())){
                // isFirst "1" drops the top divider and isLast "1" drops the bottom one, so a
                // single-item list shows neither; null or any other value keeps each divider
                // visible.
                view_top.setVisibility(GONE);
            }else {
                view_top.setVisibility(VISIBLE);
            }

            //判断是否是最后一个
            if("1".equals(videoBean.getIsLast())){
                view_bottom.setVisibility(GONE);
            }else {
                view_bottom.setVisibility(VISIBLE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
