/*
 * Binds each lesson type to a timeline row: a numbered badge, a title, connector lines above and
 * below, and an optional seat button. A lesson whose start date is still in the future is drawn in
 * greys. Otherwise the row is drawn in red or blue, depending on the "theme" value kept in shared
 * preferences. The badge background is chosen from the theme last of all.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.LessonTypesBean;
import com.torritix.upgraded.utils.TimeUtils;

import java.util.List;

public class ClassTypeListAdapter extends BaseQuickAdapter<LessonTypesBean, BaseViewHolder> {
    private Context context;

    public ClassTypeListAdapter(Context context, List<LessonTypesBean> data) {
        super(R.layout.item_class_type_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LessonTypesBean item) {
        try {
            // Only the exact string "1" shows the seat button. Any other value, null included,
            // hides it, because equals is called on the literal.
            if ("1".equals(item.getShow_seat())) {
                helper.setVisible(R.id.tv_go_seat, true);
            } else {
                helper.setVisible(R.id.tv_go_seat, false);
            }
            // Five leading spaces are added to the name, which leaves horizontal room in front of
            // the title.
            helper.setText(R.id.tv_class_name, "     " + item.getName());
            // The position is a String here and is written as the badge text.
            helper.setText(R.id.iv_course_number, item.getPosition());
            // The last item hides its lower connector, so the line does not run past the end of
            // the timeline.
            if ("1".equals(item.getIsLast())) {
                helper.setVisible(R.id.course_view_bottom, false);
            } else {
                helper.setVisible(R.id.course_view_bottom, true);
            }
            // The item at position "1" hides its upper connector, so the timeline has no line
            // above the first badge.
            if ("1".equals(item.getPosition())) {
                helper.setVisible(R.id.course_view_top, false);
            } else {
                helper.setVisible(R.id.course_view_top, true);
            }
            // The start string is parsed with the pattern yyyy-MM-dd and compared with the current
            // time in milliseconds. A start still ahead of now takes the grey, not-scheduled
            // style.
            if (TimeUtils.commonDateToStamp("yyyy-MM-dd", item.getStart()) > System.currentTimeMillis()) {
                helper.getView(R.id.rl_no_choose).setBackground(mContext.getResources().getDrawable(R.drawable.bg_write_6dp));
                helper.setImageResource(R.id.iv_right_status, R.mipmap.no_schedule);
                helper.setImageResource(R.id.iv_right, R.mipmap.gray_arrow_right);
                helper.getView(R.id.course_view_top).setBackgroundColor(Color.parseColor("#CBCBCB"));
                helper.getView(R.id.course_view_bottom).setBackgroundColor(Color.parseColor("#CBCBCB"));
                helper.getView(R.id.iv_course_number).setBackground(mContext.getResources().getDrawable(R.drawable.circular_grey));
                helper.setImageResource(R.id.iv_class_title, R.mipmap.icon_frequency);
            } else {
                // Theme "4" selects the red style. Every other value, including a missing one,
                // uses the blue style.
                if ("4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
                    helper.getView(R.id.rl_no_choose).setBackground(mContext.getResources().getDrawable(R.drawable.educational_my_choice_red));
                    helper.setImageResource(R.id.iv_right_status, R.mipmap.icon_in_red_progress);
                    helper.setImageResource(R.id.iv_right, R.mipmap.icon_red_right);
                    helper.getView(R.id.course_view_top).setBackgroundColor(Color.parseColor("#33F7434C"));
                    helper.getView(R.id.course_view_bottom).setBackgroundColor(Color.parseColor("#33F7434C"));
                    helper.setImageResource(R.id.iv_class_title, R.mipmap.educa_red);
                } else {
                    helper.getView(R.id.rl_no_choose).setBackground(mContext.getResources().getDrawable(R.drawable.educational_my_choice));
                    helper.setImageResource(R.id.iv_right_status, R.mipmap.icon_in_progress);
                    helper.setImageResource(R.id.iv_right, R.mipmap.icon_bule_right);
                    helper.getView(R.id.course_view_top).setBackgroundColor(Color.parseColor("#CBDFF7"));
                    helper.getView(R.id.course_view_bottom).setBackgroundColor(Color.parseColor("#CBDFF7"));
                    helper.setImageResource(R.id.iv_class_title, R.mipmap.icon_frequency);
                }
            }
            // The badge background set in either branch above is replaced here. Themes "2" and "3"
            // get the new blue badge, "4" gets the red badge, and anything else gets the older
            // blue one.
            if ("2".equals(SharedPreferencesUtils.getValue(mContext, "theme")) || "3".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
                helper.getView(R.id.iv_course_number).setBackgroundResource(R.mipmap.bg_bule_value_new);
            } else if ("4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
                helper.getView(R.id.iv_course_number).setBackgroundResource(R.mipmap.bg_red_value_new);
            } else {
                helper.getView(R.id.iv_course_number).setBackgroundResource(R.mipmap.bg_bule_value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
