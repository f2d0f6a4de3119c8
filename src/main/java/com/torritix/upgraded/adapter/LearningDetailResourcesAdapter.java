/*
 * Binds each resource menu entry to a tile showing its name and an icon picked by matching the
 * display name text. The video and live tiles also show a hint marker when their not_view count is
 * positive. LearningDetailAdapter uses this as its nested grid and handles taps by menu id, so the
 * icon follows the name while navigation follows the id.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.SubLessonDetailTypeBean;

import java.util.List;

public class LearningDetailResourcesAdapter extends BaseQuickAdapter<SubLessonDetailTypeBean.ListBean.MenuBean, BaseViewHolder> {

    private Context context;

    public LearningDetailResourcesAdapter(Context context, List<SubLessonDetailTypeBean.ListBean.MenuBean> data) {
        super(R.layout.item_specific_resources, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, SubLessonDetailTypeBean.ListBean.MenuBean menuBean) {
        try {
            helper.setText(R.id.tv_specific_name, menuBean.getName());
            // The marker is hidden first so a recycled tile never keeps one from a previous item;
            // only the video and live cases turn it back on.
            helper.setVisible(R.id.iv_hint, false);
            // A switch on a null name throws a NullPointerException, which the catch absorbs.
            // Names not listed set no icon, so the view keeps its previous image.
            switch (menuBean.getName()) {
                case "视频":
                    // Any positive count shows the marker; for example, not_view 3 shows it and 0
                    // hides it.
                    if (menuBean.getNot_view() > 0) {
                        helper.setVisible(R.id.iv_hint, true);
                    } else {
                        helper.setVisible(R.id.iv_hint, false);
                    }
                    helper.setImageResource(R.id.iv_specific, R.mipmap.icon_course_video);
                    break;
                case "讲义":
                    helper.setImageResource(R.id.iv_specific, R.mipmap.icon_course_handout);
                    break;
                case "直播":
                    if (menuBean.getNot_view() > 0) {
                        helper.setVisible(R.id.iv_hint, true);
                    } else {
                        helper.setVisible(R.id.iv_hint, false);
                    }
                    helper.setImageResource(R.id.iv_specific, R.mipmap.icon_my_live);
                    break;
                case "全真模考":
                    helper.setImageResource(R.id.iv_specific, R.mipmap.icon_course_truth_model);
                    break;
                case "章节练习":
                    helper.setImageResource(R.id.iv_specific, R.mipmap.icon_course_chapter);
                    break;
                case "课程提问":
                    helper.setImageResource(R.id.iv_specific, R.mipmap.center_learning_questions);
                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
