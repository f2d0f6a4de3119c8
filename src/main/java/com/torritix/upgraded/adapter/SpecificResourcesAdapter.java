/*
 * Shows a course's resource menu as rows with a name and an icon. The icon is picked from the menu
 * name, and two of the names also show a hint mark when there are unviewed entries.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.StudyLineBean;

import java.util.List;

/**
 * 课程资源列表
 */

public class SpecificResourcesAdapter extends BaseQuickAdapter<StudyLineBean.LessonTypeBean.SubLessonTypeBean.RecordBean.MenuBean, BaseViewHolder> {

    private Context context;

    public SpecificResourcesAdapter(Context context, List<StudyLineBean.LessonTypeBean.SubLessonTypeBean.RecordBean.MenuBean> homeResultBeans) {
        super(R.layout.item_specific_resources, homeResultBeans);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyLineBean.LessonTypeBean.SubLessonTypeBean.RecordBean.MenuBean item) {
        try {
            helper.setText(R.id.tv_specific_name, item.getName());
            // The hint is hidden up front so a recycled row never keeps a mark from an earlier
            // item; only the two cases that check getNot_view can turn it back on.
            helper.setVisible(R.id.iv_hint, false);
            // A name that matches no case leaves whatever icon the view showed last. A null name
            // makes the String switch throw NullPointerException; the catch below prints it, after
            // the name text has already been set.
            switch (item.getName()) {
                case "视频":
                    // A count of 3 shows the hint and 0 hides it, so any positive count marks the
                    // row.
                    if (item.getNot_view() > 0) {
                        helper.setVisible(R.id.iv_hint, true);
                    } else {
                        helper.setVisible(R.id.iv_hint, false);
                    }
                    helper.setImageResource(R.id.iv_specific, R.mipmap.icon_course_video);
                    break;
                case "章节练习":
                    helper.setImageResource(R.id.iv_specific, R.mipmap.icon_course_chapter);
                    break;
                case "全真模考":
                    helper.setImageResource(R.id.iv_specific, R.mipmap.icon_course_truth_model);
                    break;
                case "讲义":
                    helper.setImageResource(R.id.iv_specific, R.mipmap.icon_course_handout);
                    break;
                case "直播":
                    if (item.getNot_view() > 0) {
                        helper.setVisible(R.id.iv_hint, true);
                    } else {
                        helper.setVisible(R.id.iv_hint, false);
                    }
                    helper.setImageResource(R.id.iv_specific, R.mipmap.icon_my_live);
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
