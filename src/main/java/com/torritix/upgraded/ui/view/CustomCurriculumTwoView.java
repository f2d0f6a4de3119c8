/*
 * Renders two course cards side by side from a pair of home-page video beans, and tapping a card
 * opens DemandDetailsActivity for its video. Construction only keeps the context. setData does all
 * the inflating and binding: it sizes each card to half the screen width, gives the cover images a
 * fixed aspect, then appends the inflated row as a child. Each call to setData adds another row
 * rather than replacing the previous one.
 */
package com.torritix.upgraded.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.HomeIndexBean;
import com.torritix.upgraded.ui.curriculum.DemandDetailsActivity;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.torritix.upgraded.utils.Tools;

public class CustomCurriculumTwoView extends RelativeLayout {

    private Context mContext;
    private View view;
    private LinearLayout ll_course_one;
    private YLCircleImageView iv_img_path;
    private TextView tv_view;
    private TextView tv_name;
    private TextView tv_cate_name;
    private TextView tv_duration;

    private LinearLayout ll_course_two;
    private YLCircleImageView iv_img_path1;
    private TextView tv_view1;
    private TextView tv_name1;
    private TextView tv_cate_name1;
    private TextView tv_duration1;

    public CustomCurriculumTwoView(Context context) {
        super(context);
        init(context);
    }

    public CustomCurriculumTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomCurriculumTwoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    /**
     * Any exception, such as a null bean, is caught and printed. Because addView is the last step,
     * a failure anywhere leaves no row added.
     */
    public void setData(HomeIndexBean.ListBeanXXX.ListBeanXX videoBean1, HomeIndexBean.ListBeanXXX.ListBeanXX videoBean2) {
        try {
            view = View.inflate(mContext, R.layout.item_type_curriculum_two, null);
            ll_course_one = view.findViewById(R.id.ll_course_one);
            iv_img_path = view.findViewById(R.id.iv_img_path);
            tv_view = view.findViewById(R.id.tv_view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_cate_name = view.findViewById(R.id.tv_cate_name);
            tv_duration = view.findViewById(R.id.tv_duration);

            // The first card prefers the label image and label over the cover image and title, and
            // falls back to those when the label value is null or empty.
            if (!(videoBean1.getLabel_image() == null) && videoBean1.getLabel_image().length() > 0) {
                ImageLoadUtils.loadUrlCenterCrop(mContext, iv_img_path, videoBean1.getLabel_image(), R.mipmap.icon_curriculum_two, R.mipmap.icon_curriculum_two);
            } else {
                ImageLoadUtils.loadUrlCenterCrop(mContext, iv_img_path, videoBean1.getImg_path(), R.mipmap.icon_curriculum_two, R.mipmap.icon_curriculum_two);
            }

            if (!(videoBean1.getLabel() == null) && videoBean1.getLabel().length() > 0) {
                tv_name.setText(videoBean1.getLabel());
            } else {
                tv_name.setText(videoBean1.getTitle());
            }

            tv_view.setText(String.valueOf(videoBean1.getView()));

            // Only the first character of the course name is shown. A null or empty name leaves
            // the text that the layout already holds.
            if (!(videoBean1.getCourse_name() == null) && videoBean1.getCourse_name().length() > 0) {
                char c = videoBean1.getCourse_name().charAt(0);
                tv_cate_name.setText(String.valueOf(c));
            }

            tv_duration.setText("时长: " + videoBean1.getDuration());

            ll_course_one.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty image path suppresses navigation, but a null path does not, since
                    // "".equals(null) is false.
                    if ("".equals(videoBean1.getImg_path())) {

                        return;
                    }
                    // The detail screen receives the category id, the video id and isIntroduce set
                    // to true.
                    Intent intent = new Intent(mContext, DemandDetailsActivity.class);
                    intent.putExtra("id", videoBean1.getCate_id());
                    intent.putExtra("video_id", videoBean1.getId());
                    intent.putExtra("isIntroduce", true);
                    mContext.startActivity(intent);
                }
            });

            ll_course_two = view.findViewById(R.id.ll_course_two);
            iv_img_path1 = view.findViewById(R.id.iv_img_path1);
            tv_view1 = view.findViewById(R.id.tv_view1);
            tv_name1 = view.findViewById(R.id.tv_name1);
            tv_cate_name1 = view.findViewById(R.id.tv_cate_name1);
            tv_duration1 = view.findViewById(R.id.tv_duration1);

            // Unlike the first card, the second always uses the cover image and title and ignores
            // the label fields.
            ImageLoadUtils.loadUrlCenterCrop(mContext, iv_img_path1, videoBean2.getImg_path(), R.mipmap.icon_curriculum_two, R.mipmap.icon_curriculum_two);
            tv_name1.setText(videoBean2.getTitle());
            tv_view1.setText(String.valueOf(videoBean2.getView()));

            if (!(videoBean2.getCourse_name() == null) && videoBean2.getCourse_name().length() > 0) {
                char c = videoBean2.getCourse_name().charAt(0);
                tv_cate_name1.setText(String.valueOf(c));
            }
            tv_duration1.setText("时长: " + videoBean2.getDuration());
            ll_course_two.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("".equals(videoBean2.getImg_path())) {

                        return;
                    }
                    Intent intent = new Intent(mContext, DemandDetailsActivity.class);
                    intent.putExtra("id", videoBean2.getCate_id());
                    intent.putExtra("video_id", videoBean2.getId());
                    intent.putExtra("isIntroduce", true);
                    mContext.startActivity(intent);
                }
            });

            // Both cards share one params object, and each takes half the screen width as reported
            // by Tools.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Tools.getScreenWidth_phone(mContext) / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
            ll_course_one.setLayoutParams(params);
            ll_course_two.setLayoutParams(params);

            // The image height keeps a 110:165 height-to-width ratio against the card width minus
            // 10 dp, and multiplying before the integer division keeps precision. For example, on
            // a 1080 px wide screen where dip2px gives 30, 330 and 495, the height is (540 - 30) *
            // 330 / 495 = 340 px.
            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (Tools.getScreenWidth_phone(mContext) / 2 - Tools.dip2px(mContext, 10.0F)) * Tools.dip2px(mContext, 110.0F) / Tools
                    .dip2px(mContext, 165.0F));
            iv_img_path.setLayoutParams(params2);
            iv_img_path1.setLayoutParams(params2);

            // The row is added only after all binding and sizing, so a partly bound row is never
            // attached.
            addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
