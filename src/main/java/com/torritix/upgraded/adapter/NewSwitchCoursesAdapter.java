/*
 * Binds each video-list entry to a course card: its category name as the title, a cover image
 * loaded from a URL, the teacher name, a learner count and a chapter count. Exceptions during
 * binding are caught and printed.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.VideoListBean;
import com.torritix.upgraded.utils.ImageLoadUtils;

import java.util.List;

/**
 * @description: 实录界面Adapter
 **/
public class NewSwitchCoursesAdapter extends BaseQuickAdapter<VideoListBean.ListsBean,BaseViewHolder> {

    private Context context;

    public NewSwitchCoursesAdapter(Context context, List<VideoListBean.ListsBean> mData) {
        super(R.layout.adapter_new_switch_courses, mData);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.ListsBean item) {
        try {

            helper.setText(R.id.tv_title_name,item.getCate_name());
            // The same mipmap is passed for both fallback image arguments of loadUrlFit.
            ImageLoadUtils.loadUrlFit(mContext, (ImageView) helper.getView(R.id.iv_course_back), item.getImg_path(), R.mipmap.iv_course_back, R.mipmap.iv_course_back);
            helper.setText(R.id.tv_teacher_name,item.getTeacher_name());
            // String concatenation turns the count into text with a suffix. For example, 25 gives
            // "25人学习".
            helper.setText(R.id.tv_study_number,item.getLearn_number()+"人学习");
            // Same pattern for chapters. For example, 12 gives "12节".
            helper.setText(R.id.tv_course_number,item.getChapter()+"节");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
