/*
 * Binds each MyLearningCourseBean to one row of a list in which a course is drawn in one of three
 * alternative layouts. The layout is chosen by comparing the course's start and end dates with the
 * current time and by whether its normal_list or check_list holds entries. For the in-progress and
 * ended-with-selections states it also fills a container with one inflated sub-row per entry of
 * either normal_list or check_list, picked by the item's selectedCourse flag, and each sub-row
 * holds one inflated line per class. Taps on the two tab labels are not handled here but posted on
 * the default EventBus with the item id and a tab code, while the selection buttons and enabled
 * sub-rows start MajorSelectionActivity or MyLearningDetailActivity. All binding runs inside one
 * try block, so a failure stops the rest of that row's setup.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.MyLearningCourseBean;
import com.torritix.upgraded.event.MyCourseSelectListEvent;
import com.torritix.upgraded.ui.educational.MajorSelectionActivity;
import com.torritix.upgraded.ui.learning.MyLearningDetailActivity;
import com.torritix.upgraded.utils.TimeUtils;
import com.torritix.upgraded.utils.Tools;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Single-layout adapter built on BaseQuickAdapter; all per-row work happens in convert, and the
 * listeners use the inherited mContext to inflate views and build intents.
 */
public class MyCourseSelectListAdapter extends BaseQuickAdapter<MyLearningCourseBean, BaseViewHolder> {
    private Context context;

    /**
     * The list is handed to the base adapter, which calls convert for each bound position; every
     * position uses the same row layout.
     */
    public MyCourseSelectListAdapter(Context context, List<MyLearningCourseBean> datas) {
        super(R.layout.adapter_my_course_select_list, datas);
        this.context = context;
    }

    /**
     * Called on every bind, including when a recycled row is reused for another item, so any view
     * one state changes must be set again by the other states; each branch below writes only its
     * own subset of the shared views.
     */
    @Override
    protected void convert(BaseViewHolder helper, final MyLearningCourseBean item) {
        // Any exception thrown while binding, for example a null normal_list or check_list
        // reaching a size() call, is caught at the end of the method; views already set keep their
        // new values and the rest keep what the previous binding left.
        try{
            // Number and title go to three copies because the row holds three alternative layouts
            // and only one is made visible below; writing all three keeps whichever one is shown
            // up to date.
            helper.setText(R.id.iv_course_number, item.getPosition());
            helper.setText(R.id.iv_course_number1, item.getPosition());
            helper.setText(R.id.iv_course_number2, item.getPosition());
            helper.setText(R.id.tv_class_name, item.getTitle());
            helper.setText(R.id.tv_class_name1, item.getTitle());
            helper.setText(R.id.tv_class_name2, item.getTitle());
            // Hidden first on every bind; only the in-progress branch can show it again, and only
            // when the active tab's list is non-empty, so in every other state the label chosen
            // below stays invisible.
            helper.getView(R.id.tv_go_selection_course).setVisibility(View.GONE);
            //选课状态
            if ("1".equals(item.getChose_state())) {
                // The chose_state code only picks the button text: "1" and any unrecognised value
                // give the select label, "2" the change label, and "3" the combined select/change
                // label.
                helper.setText(R.id.tv_go_selection_course, "去选课");
            } else if ("2".equals(item.getChose_state())) {
                helper.setText(R.id.tv_go_selection_course, "去换课");
            } else if ("3".equals(item.getChose_state())) {
                helper.setText(R.id.tv_go_selection_course, "去选/换课");
            } else {
                helper.setText(R.id.tv_go_selection_course, "去选课");
            }

            //我的选课和审核选课列表显示
            if("0".equals(item.getSelectedCourse())){
                ((TextView)helper.getView(R.id.tv_my_selected_course)).setTextColor(Color.parseColor("#4395F8"));
                ((TextView)helper.getView(R.id.tv_examine_course)).setTextColor(Color.parseColor("#333333"));
                // The tab whose code matches selectedCourse gets the #4395F8 text color and its
                // underline view; "0" is the my-selections tab, and any other value, null
                // included, falls to the review tab.
                helper.getView(R.id.view_my_selected_course).setVisibility(View.VISIBLE);
                helper.getView(R.id.view_examine_course).setVisibility(View.GONE);
            }else{
                ((TextView)helper.getView(R.id.tv_examine_course)).setTextColor(Color.parseColor("#4395F8"));
                ((TextView)helper.getView(R.id.tv_my_selected_course)).setTextColor(Color.parseColor("#333333"));
                helper.getView(R.id.view_examine_course).setVisibility(View.VISIBLE);
                helper.getView(R.id.view_my_selected_course).setVisibility(View.GONE);
            }

            //我的选课
            helper.getView(R.id.tv_my_selected_course).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only posts the item id with tab code "0"; the highlight above changes only
                    // once selectedCourse on the bean changes and the row is bound again.
                    EventBus.getDefault().post(new MyCourseSelectListEvent(item.getId(), "0"));
                }
            });

            //审核选课
            helper.getView(R.id.tv_examine_course).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same event with tab code "1", which the highlight logic above treats as the
                    // review tab.
                    EventBus.getDefault().post(new MyCourseSelectListEvent(item.getId(), "1"));
                }
            });

            //去选课
            helper.getView(R.id.tv_go_selection_course).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the item id as lesson_type_id and the item title as name; no
                    // permission check is made here, unlike the tv_choose_a_course listener at the
                    // end of convert.
                    Intent intent = new Intent(mContext, MajorSelectionActivity.class);
                    intent.putExtra("lesson_type_id", item.getId());
                    intent.putExtra("name",item.getTitle());
                    mContext.startActivity(intent);
                }
            });

            //course finished without selected courses
            if (item.getNormal_list().size() == 0 && item.getEnd() != null && TimeUtils.commonDateToStamp("yyyy-MM-dd", item.getEnd()) < System.currentTimeMillis() - 24 * 60 * 60 * 1000) {
                // Ended with nothing selected: end, parsed as yyyy-MM-dd, lies more than 24 * 60 *
                // 60 * 1000 = 86,400,000 ms behind now, so the course still counts as running for
                // one day after its end stamp; normal_list is also empty. check_list is not
                // consulted, so pending reviews alone do not keep the course out of this state.
                // Only the first layout is shown, with the status text in tv_course_status.
                helper.setText(R.id.tv_course_status, "课程已结束");
                helper.getView(R.id.ll_not_choose_course).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_not_choose_course1).setVisibility(View.GONE);
                helper.getView(R.id.ll_not_choose_course2).setVisibility(View.GONE);

                // iv_right_status belongs to the first layout; each layout has its own status
                // image id, so the branch sets the one it shows.
                helper.setImageResource(R.id.iv_right_status,R.mipmap.icon_finished);
                // Grey number backgrounds are written to all three layouts, so whichever layout a
                // later bind shows carries this state's colors rather than a previous item's.
                helper.setBackgroundRes(R.id.iv_course_number,R.mipmap.bg_grey_value);
                helper.setBackgroundRes(R.id.iv_course_number1,R.mipmap.bg_grey_value);
                helper.setBackgroundRes(R.id.iv_course_number2,R.mipmap.bg_grey_value);

                // The top and bottom bars of each layout are painted #E6E6E6 for inactive courses,
                // against solid #4395F8 for the running empty state and the translucent version
                // for running with selections.
                helper.getView(R.id.course_view_top).setBackgroundColor(Color.parseColor("#E6E6E6"));
                helper.getView(R.id.course_view_bottom).setBackgroundColor(Color.parseColor("#E6E6E6"));
                helper.getView(R.id.course_view_top1).setBackgroundColor(Color.parseColor("#E6E6E6"));
                helper.getView(R.id.course_view_bottom1).setBackgroundColor(Color.parseColor("#E6E6E6"));
                helper.getView(R.id.course_view_top2).setBackgroundColor(Color.parseColor("#E6E6E6"));
                helper.getView(R.id.course_view_bottom2).setBackgroundColor(Color.parseColor("#E6E6E6"));

            }
            else if (item.getNormal_list().size() > 0 && item.getEnd() != null && TimeUtils.commonDateToStamp("yyyy-MM-dd", item.getEnd()) < System.currentTimeMillis() - 24 * 60 * 60 * 1000) {
                // Ended with selections: same one-day cut-off as above, but normal_list has
                // entries, so the second layout with the date range and the sub-row container is
                // used. On the review tab the container is filled from check_list instead.
                helper.setText(R.id.tv_course_date, "展示日期: " + item.getStart() + "—" + item.getEnd());
                helper.getView(R.id.ll_not_choose_course).setVisibility(View.GONE);
                helper.getView(R.id.ll_not_choose_course1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_not_choose_course2).setVisibility(View.GONE);

                helper.setImageResource(R.id.iv_right_status1,R.mipmap.icon_finished);
                helper.setBackgroundRes(R.id.iv_course_number,R.mipmap.bg_grey_value);
                helper.setBackgroundRes(R.id.iv_course_number1,R.mipmap.bg_grey_value);
                helper.setBackgroundRes(R.id.iv_course_number2,R.mipmap.bg_grey_value);

                helper.getView(R.id.course_view_top).setBackgroundColor(Color.parseColor("#E6E6E6"));
                helper.getView(R.id.course_view_bottom).setBackgroundColor(Color.parseColor("#E6E6E6"));
                helper.getView(R.id.course_view_top1).setBackgroundColor(Color.parseColor("#E6E6E6"));
                helper.getView(R.id.course_view_bottom1).setBackgroundColor(Color.parseColor("#E6E6E6"));
                helper.getView(R.id.course_view_top2).setBackgroundColor(Color.parseColor("#E6E6E6"));
                helper.getView(R.id.course_view_bottom2).setBackgroundColor(Color.parseColor("#E6E6E6"));
                // In the ended state the selection button stays hidden on both tabs, unlike the
                // in-progress branch, which shows it when the active list has entries.
                helper.getView(R.id.tv_go_selection_course).setVisibility(View.GONE);
                LinearLayout llRecord = helper.getView(R.id.ll_sub_lesson_type);
                // The container belongs to a possibly recycled row, so sub-rows added by a
                // previous binding are removed first; without this, rows would pile up on every
                // rebind.
                llRecord.removeAllViews();

                // Chooses between the empty-hint text and the container from the active tab's
                // list; the loops below set the hint again, so the container visibility is what
                // this block contributes.
                if("0".equals(item.getSelectedCourse())){ //我的选课列表
                    if (item.getNormal_list().size() > 0) {
                        helper.getView(R.id.tv_no_create_choose).setVisibility(View.GONE);
                        helper.getView(R.id.ll_sub_lesson_type).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.tv_no_create_choose).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ll_sub_lesson_type).setVisibility(View.GONE);
                    }
                }else{
                    if (item.getCheck_list().size() > 0) { //审核选课列表
                        helper.getView(R.id.tv_no_create_choose).setVisibility(View.GONE);
                        helper.getView(R.id.ll_sub_lesson_type).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.tv_no_create_choose).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ll_sub_lesson_type).setVisibility(View.GONE);
                    }
                }

                // One item_course_lesson_type view per normal_list entry, each holding one
                // item_record_next line per class; these views are rebuilt on every bind and never
                // reused.
                if("0".equals(item.getSelectedCourse())) { //我的选课列表
                    if (item.getNormal_list().size() > 0) {
                        helper.getView(R.id.tv_no_create_choose).setVisibility(View.GONE);
                        for (int i = 0; i < item.getNormal_list().size(); i++) {
                            // Inflated with a null parent, so the root's layout parameters from
                            // XML are not applied and addView gives it the container's default
                            // parameters.
                            final View lesson_type_layout = View.inflate(mContext, R.layout.item_course_lesson_type, null);
                            LinearLayout llRecord1 = lesson_type_layout.findViewById(R.id.ll_record);
                            ImageView ivArrow = lesson_type_layout.findViewById(R.id.iv_arrow);
                            TextView tvTitle = lesson_type_layout.findViewById(R.id.tv_lesson_class);
                            TextView tvCampus = lesson_type_layout.findViewById(R.id.tv_campus);
                            TextView tvOpeningDate = lesson_type_layout.findViewById(R.id.tv_opening_date);

                            // Title and campus are shown bare, without the label prefixes the
                            // in-progress branch adds.
                            tvTitle.setText(item.getNormal_list().get(i).getTitle());
                            tvCampus.setText(item.getNormal_list().get(i).getCampus());
                            tvOpeningDate.setText("展示日期: " + item.getNormal_list().get(i).getStart_end());

                            ivArrow.setVisibility(View.VISIBLE);
                            TextView tvCourseType = lesson_type_layout.findViewById(R.id.tv_course_type);
                            tvCourseType.setVisibility(View.VISIBLE);

                            // is_online_value picks the course type label: "0" offline, "1"
                            // online, "2" defers to the boolean is_online, and any other value,
                            // null included, hides the label.
                            if ("0".equals(item.getNormal_list().get(i).getIs_online_value())) {
                                tvCourseType.setText("线下课");
                            } else if ("1".equals(item.getNormal_list().get(i).getIs_online_value())) {
                                tvCourseType.setText("线上课");
                            } else if ("2".equals(item.getNormal_list().get(i).getIs_online_value())) {
                                if (item.getNormal_list().get(i).isIs_online()) {
                                    tvCourseType.setText("线上课");
                                } else {
                                    tvCourseType.setText("线下课");
                                }
                            } else {
                                tvCourseType.setVisibility(View.GONE);
                            }

                            // Clears ll_record so that only the lines built from this entry's
                            // class_list appear in it.
                            llRecord1.removeAllViews();
                            for (int j = 0; j < item.getNormal_list().get(i).getClass_list().size(); j++) {
                                final View record_layout = View.inflate(mContext, R.layout.item_record_next, null);
                                TextView ClassName = record_layout.findViewById(R.id.class_name);
                                TextView Time = record_layout.findViewById(R.id.time_tag);
                                ClassName.setText(item.getNormal_list().get(i).getClass_list().get(j).getClass_name());
                                Time.setText(item.getNormal_list().get(i).getClass_list().get(j).getTime_tag());

                                ImageView ivLeft = record_layout.findViewById(R.id.iv_left);
                                // class_type "1" gets the public-course icon; every other value,
                                // null included, gets the other icon.
                                if ("1".equals(item.getNormal_list().get(i).getClass_list().get(j).getClass_type())) {
                                    ivLeft.setImageResource(R.mipmap.icon_public_courses);
                                } else {
                                    ivLeft.setImageResource(R.mipmap.icon_no_public_courses);
                                }

                                TextView textView = record_layout.findViewById(R.id.tv_class_type);
                                // The status tag is used only on the review tab, so it is hidden
                                // on selection lines.
                                textView.setVisibility(View.GONE);
                                llRecord1.addView(record_layout);
                            }

                            llRecord.addView(lesson_type_layout);
                            // Selection sub-rows are enabled and open the detail screen; review
                            // sub-rows further down are disabled and get no listener.
                            lesson_type_layout.setEnabled(true);
                            // The loop index is copied into a final local because the anonymous
                            // listener can only capture effectively final variables; the click
                            // reads normal_list at that index when it fires, so it sees the list
                            // as it is at click time.
                            final int finalI = i;
                            lesson_type_layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, MyLearningDetailActivity.class);
                                    // Concatenating with an empty string turns lesson_type_id into
                                    // a String extra whatever its type; if it is an object and
                                    // null, the text "null" is sent.
                                    intent.putExtra("id", "" + item.getNormal_list().get(finalI).getLesson_type_id());
                                    mContext.startActivity(intent);
                                }
                            });
                        }
                    } else {
                        helper.getView(R.id.tv_no_create_choose).setVisibility(View.VISIBLE);
                    }
                }else{ //审核选课列表
                    // Review tab: the same sub-row structure built from check_list, with no arrow,
                    // no course type label and a status tag on each class line.
                    if (item.getCheck_list().size() > 0) {
                        helper.getView(R.id.tv_no_create_choose).setVisibility(View.GONE);
                        for (int i = 0; i < item.getCheck_list().size(); i++) {
                            View lesson_type_layout = View.inflate(mContext, R.layout.item_course_lesson_type, null);
                            LinearLayout llRecord2 = lesson_type_layout.findViewById(R.id.ll_record);
                            ImageView ivArrow = lesson_type_layout.findViewById(R.id.iv_arrow);
                            TextView tvTitle = lesson_type_layout.findViewById(R.id.tv_lesson_class);
                            TextView tvCampus = lesson_type_layout.findViewById(R.id.tv_campus);
                            TextView tvOpeningDate = lesson_type_layout.findViewById(R.id.tv_opening_date);

                            tvTitle.setText(item.getCheck_list().get(i).getTitle());
                            tvCampus.setText(item.getCheck_list().get(i).getCampus());
                            tvOpeningDate.setText("展示日期: " + item.getCheck_list().get(i).getStart_end());

                            // Arrow and course type are hidden because review entries are not
                            // tappable and carry no online/offline value here.
                            ivArrow.setVisibility(View.GONE);
                            TextView tvCourseType = lesson_type_layout.findViewById(R.id.tv_course_type);
                            tvCourseType.setVisibility(View.GONE);

                            llRecord2.removeAllViews();
                            for (int j = 0; j < item.getCheck_list().get(i).getClass_list().size(); j++) {
                                final View record_layout = View.inflate(mContext, R.layout.item_record_next, null);
                                TextView ClassName = record_layout.findViewById(R.id.class_name);
                                TextView Time = record_layout.findViewById(R.id.time_tag);
                                ClassName.setText(item.getCheck_list().get(i).getClass_list().get(j).getClass_name());
                                Time.setText(item.getCheck_list().get(i).getClass_list().get(j).getTime_tag());

                                ImageView ivLeft = record_layout.findViewById(R.id.iv_left);
                                if ("1".equals(item.getCheck_list().get(i).getClass_list().get(j).getClass_type())) {
                                    ivLeft.setImageResource(R.mipmap.icon_public_courses);
                                } else {
                                    ivLeft.setImageResource(R.mipmap.icon_no_public_courses);
                                }

                                TextView textView = record_layout.findViewById(R.id.tv_class_type);
                                textView.setVisibility(View.VISIBLE);
                                // class_status "3" shows the withdrawal-review tag in red; "2" and
                                // every other value show the selection-review tag in green, so
                                // unrecognised statuses look like selection reviews.
                                if ("2".equals(item.getCheck_list().get(i).getClass_list().get(j).getClass_status())) {
                                    textView.setText("审核选课");
                                    textView.setTextColor(Color.parseColor("#3FAA5F"));
                                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_3faa5f_8));
                                } else if ("3".equals(item.getCheck_list().get(i).getClass_list().get(j).getClass_status())) {
                                    textView.setText("审核退课");
                                    textView.setTextColor(Color.parseColor("#FD7373"));
                                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_fd7373_8));
                                } else {
                                    textView.setText("审核选课");
                                    textView.setTextColor(Color.parseColor("#3FAA5F"));
                                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_3faa5f_8));
                                }

                                llRecord2.addView(record_layout);
                            }

                            // Disabled and left without a click listener, so tapping a review
                            // entry does nothing.
                            lesson_type_layout.setEnabled(false);
                            llRecord.addView(lesson_type_layout);
                        }
                    } else {
                        helper.getView(R.id.tv_no_create_choose).setVisibility(View.VISIBLE);
                    }
                }
            }else if (item.getStart() != null && TimeUtils.commonDateToStamp("yyyy-MM-dd", item.getStart()) < System.currentTimeMillis() && //in course status
                    item.getEnd() != null && TimeUtils.commonDateToStamp("yyyy-MM-dd", item.getEnd()) > System.currentTimeMillis() - 24 * 60 * 60 * 1000
                    && item.getCheck_list().size() == 0 && item.getNormal_list().size() == 0) {

                // Running with nothing at all: start is before now, end is within the one-day
                // cut-off, and both normal_list and check_list are empty. The third layout is
                // shown with the choose button styled and the bars in solid #4395F8; the selection
                // button keeps the hidden state set at the top of convert.
                helper.getView(R.id.ll_not_choose_course).setVisibility(View.GONE);
                helper.getView(R.id.ll_not_choose_course1).setVisibility(View.GONE);
                helper.getView(R.id.ll_not_choose_course2).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_right_status2,R.mipmap.icon_in_progress);
                // tv_choose_a_course gets its blue background only here; its click handler is
                // attached after the branches for every row.
                helper.setBackgroundRes(R.id.tv_choose_a_course,R.drawable.bg_4db5f7_20dp);
                helper.setTextColor(R.id.tv_hint,Color.parseColor("#4395F8"));
                helper.getView(R.id.course_view_top).setBackgroundColor(Color.parseColor("#4395F8"));
                helper.getView(R.id.course_view_bottom).setBackgroundColor(Color.parseColor("#4395F8"));
                helper.getView(R.id.course_view_top1).setBackgroundColor(Color.parseColor("#4395F8"));
                helper.getView(R.id.course_view_bottom1).setBackgroundColor(Color.parseColor("#4395F8"));
                helper.getView(R.id.course_view_top2).setBackgroundColor(Color.parseColor("#4395F8"));
                helper.getView(R.id.course_view_bottom2).setBackgroundColor(Color.parseColor("#4395F8"));
                helper.setText(R.id.tv_course_date, "展示日期: " + item.getStart() + "—" + item.getEnd());
                helper.setBackgroundRes(R.id.iv_course_number,R.mipmap.bg_bule_value);
                helper.setBackgroundRes(R.id.iv_course_number1,R.mipmap.bg_bule_value);
                helper.setBackgroundRes(R.id.iv_course_number2,R.mipmap.bg_bule_value);
            } else if (item.getStart() != null && TimeUtils.commonDateToStamp("yyyy-MM-dd", item.getStart()) < System.currentTimeMillis() &&
                    item.getEnd() != null && TimeUtils.commonDateToStamp("yyyy-MM-dd", item.getEnd()) > System.currentTimeMillis() - 24 * 60 * 60 * 1000
                    || item.getNormal_list().size() > 0 || item.getCheck_list().size() > 0) {//in course status
                // Running with content. Because && binds tighter than ||, the condition is
                // (started and not past the cut-off) OR normal_list non-empty OR check_list
                // non-empty. A course whose start is in the future, or null, but which already has
                // check_list entries therefore lands here and never reaches the not-started
                // branch. Ended courses with empty normal_list were taken by the first branch, and
                // running courses with both lists empty by the branch above.
                helper.setText(R.id.tv_course_date, "展示日期: " + item.getStart() + "—" + item.getEnd());
                helper.getView(R.id.ll_not_choose_course).setVisibility(View.GONE);
                helper.getView(R.id.ll_not_choose_course1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_not_choose_course2).setVisibility(View.GONE);

                helper.setImageResource(R.id.iv_right_status1,R.mipmap.icon_in_progress);
                helper.setBackgroundRes(R.id.iv_course_number,R.mipmap.bg_bule_value);
                helper.setBackgroundRes(R.id.iv_course_number1,R.mipmap.bg_bule_value);
                helper.setBackgroundRes(R.id.iv_course_number2,R.mipmap.bg_bule_value);

                // Color.parseColor reads #334395F8 as AARRGGBB: the same blue as the empty running
                // state with alpha 0x33, that is 51 of 255, about 20% opacity.
                helper.getView(R.id.course_view_top).setBackgroundColor(Color.parseColor("#334395F8"));
                helper.getView(R.id.course_view_bottom).setBackgroundColor(Color.parseColor("#334395F8"));
                helper.getView(R.id.course_view_top1).setBackgroundColor(Color.parseColor("#334395F8"));
                helper.getView(R.id.course_view_bottom1).setBackgroundColor(Color.parseColor("#334395F8"));
                helper.getView(R.id.course_view_top2).setBackgroundColor(Color.parseColor("#334395F8"));
                helper.getView(R.id.course_view_bottom2).setBackgroundColor(Color.parseColor("#334395F8"));
                // Hidden again here and shown below only when the active tab's list has entries.
                helper.getView(R.id.tv_go_selection_course).setVisibility(View.GONE);

                LinearLayout llRecord1 = helper.getView(R.id.ll_sub_lesson_type);
                llRecord1.removeAllViews();
                if ("0".equals(item.getSelectedCourse())) { //我的选课列表
                    if (item.getNormal_list().size() > 0) {
                        helper.getView(R.id.tv_no_create_choose).setVisibility(View.GONE);
                        helper.getView(R.id.ll_sub_lesson_type).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.tv_no_create_choose).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ll_sub_lesson_type).setVisibility(View.GONE);
                    }
                } else {
                    if (item.getCheck_list().size() > 0) { //审核选课列表
                        helper.getView(R.id.tv_no_create_choose).setVisibility(View.GONE);
                        helper.getView(R.id.ll_sub_lesson_type).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.tv_no_create_choose).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ll_sub_lesson_type).setVisibility(View.GONE);
                    }
                }
                if ("0".equals(item.getSelectedCourse())) { //我的选课列表
                    if (item.getNormal_list().size() > 0) {
                        helper.getView(R.id.tv_no_create_choose).setVisibility(View.GONE);
                        // The only place the selection button is made visible; its label was
                        // chosen from chose_state at the top of convert.
                        helper.getView(R.id.tv_go_selection_course).setVisibility(View.VISIBLE);
                        for (int i = 0; i < item.getNormal_list().size(); i++) {
                            final View lesson_type_layout = View.inflate(mContext, R.layout.item_course_lesson_type, null);
                            LinearLayout llRecord2 = lesson_type_layout.findViewById(R.id.ll_record);
                            ImageView ivArrow = lesson_type_layout.findViewById(R.id.iv_arrow);
                            TextView tvTitle = lesson_type_layout.findViewById(R.id.tv_lesson_class);
                            TextView tvCampus = lesson_type_layout.findViewById(R.id.tv_campus);
                            TextView tvOpeningDate = lesson_type_layout.findViewById(R.id.tv_opening_date);

                            // Unlike the ended branch, these labels carry a class-period and
                            // campus prefix before the values.
                            tvTitle.setText("班期 : " + item.getNormal_list().get(i).getTitle());
                            tvCampus.setText("校区: " + item.getNormal_list().get(i).getCampus());
                            tvOpeningDate.setText("展示日期: " + item.getNormal_list().get(i).getStart_end());

                            ivArrow.setVisibility(View.VISIBLE);
                            TextView tvCourseType = lesson_type_layout.findViewById(R.id.tv_course_type);
                            tvCourseType.setVisibility(View.VISIBLE);

                            if ("0".equals(item.getNormal_list().get(i).getIs_online_value())) {
                                tvCourseType.setText("线下课");
                            } else if ("1".equals(item.getNormal_list().get(i).getIs_online_value())) {
                                tvCourseType.setText("线上课");
                            } else if ("2".equals(item.getNormal_list().get(i).getIs_online_value())) {
                                if (item.getNormal_list().get(i).isIs_online()) {
                                    tvCourseType.setText("线上课");
                                } else {
                                    tvCourseType.setText("线下课");
                                }
                            } else {
                                tvCourseType.setVisibility(View.GONE);
                            }

                            llRecord2.removeAllViews();
                            for (int j = 0; j < item.getNormal_list().get(i).getClass_list().size(); j++) {
                                final View record_layout = View.inflate(mContext, R.layout.item_record_next, null);
                                TextView ClassName = record_layout.findViewById(R.id.class_name);
                                TextView Time = record_layout.findViewById(R.id.time_tag);
                                ClassName.setText(item.getNormal_list().get(i).getClass_list().get(j).getClass_name());
                                Time.setText(item.getNormal_list().get(i).getClass_list().get(j).getTime_tag());

                                ImageView ivLeft = record_layout.findViewById(R.id.iv_left);
                                if ("1".equals(item.getNormal_list().get(i).getClass_list().get(j).getClass_type())) {
                                    ivLeft.setImageResource(R.mipmap.icon_public_courses);
                                } else {
                                    ivLeft.setImageResource(R.mipmap.icon_no_public_courses);
                                }

                                TextView textView = record_layout.findViewById(R.id.tv_class_type);
                                textView.setVisibility(View.GONE);
                                llRecord2.addView(record_layout);
                            }

                            // Enabled and given a detail-screen listener as in the ended branch;
                            // the copy of i is again needed for capture by the anonymous class.
                            lesson_type_layout.setEnabled(true);
                            final int finalI1 = i;
                            lesson_type_layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, MyLearningDetailActivity.class);
                                    intent.putExtra("id", "" + item.getNormal_list().get(finalI1).getLesson_type_id());
                                    mContext.startActivity(intent);
                                }
                            });

                            llRecord1.addView(lesson_type_layout);
                        }
                    } else {
                        // An empty selection list on this tab shows the hint and keeps the button
                        // hidden, even if check_list has entries.
                        helper.getView(R.id.tv_no_create_choose).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_go_selection_course).setVisibility(View.GONE);
                    }
                } else { //审核选课列表
                    // Review tab in the running state: the button appears whenever check_list has
                    // entries, whatever normal_list holds.
                    if (item.getCheck_list().size() > 0) {
                        helper.getView(R.id.tv_no_create_choose).setVisibility(View.GONE);
                        helper.getView(R.id.tv_go_selection_course).setVisibility(View.VISIBLE);
                        for (int i = 0; i < item.getCheck_list().size(); i++) {
                            View lesson_type_layout = View.inflate(mContext, R.layout.item_course_lesson_type, null);
                            LinearLayout llRecord2 = lesson_type_layout.findViewById(R.id.ll_record);
                            ImageView ivArrow = lesson_type_layout.findViewById(R.id.iv_arrow);
                            TextView tvTitle = lesson_type_layout.findViewById(R.id.tv_lesson_class);
                            TextView tvCampus = lesson_type_layout.findViewById(R.id.tv_campus);
                            TextView tvOpeningDate = lesson_type_layout.findViewById(R.id.tv_opening_date);

                            tvTitle.setText("班期 : " + item.getCheck_list().get(i).getTitle());
                            tvCampus.setText("校区 : " + item.getCheck_list().get(i).getCampus());
                            tvOpeningDate.setText("展示日期: " + item.getCheck_list().get(i).getStart_end());

                            ivArrow.setVisibility(View.GONE);
                            TextView tvCourseType = lesson_type_layout.findViewById(R.id.tv_course_type);
                            tvCourseType.setVisibility(View.GONE);

                            llRecord2.removeAllViews();
                            for (int j = 0; j < item.getCheck_list().get(i).getClass_list().size(); j++) {
                                final View record_layout = View.inflate(mContext, R.layout.item_record_next, null);
                                TextView ClassName = record_layout.findViewById(R.id.class_name);
                                TextView Time = record_layout.findViewById(R.id.time_tag);
                                ClassName.setText(item.getCheck_list().get(i).getClass_list().get(j).getClass_name());
                                Time.setText(item.getCheck_list().get(i).getClass_list().get(j).getTime_tag());

                                ImageView ivLeft = record_layout.findViewById(R.id.iv_left);
                                if ("1".equals(item.getCheck_list().get(i).getClass_list().get(j).getClass_type())) {
                                    ivLeft.setImageResource(R.mipmap.icon_public_courses);
                                } else {
                                    ivLeft.setImageResource(R.mipmap.icon_no_public_courses);
                                }

                                TextView textView = record_layout.findViewById(R.id.tv_class_type);
                                textView.setVisibility(View.VISIBLE);
                                // Same status mapping as in the ended branch: only "3" switches to
                                // the red withdrawal tag.
                                if ("2".equals(item.getCheck_list().get(i).getClass_list().get(j).getClass_status())) {
                                    textView.setText("审核选课");
                                    textView.setTextColor(Color.parseColor("#3FAA5F"));
                                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_3faa5f_8));
                                } else if ("3".equals(item.getCheck_list().get(i).getClass_list().get(j).getClass_status())) {
                                    textView.setText("审核退课");
                                    textView.setTextColor(Color.parseColor("#FD7373"));
                                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_fd7373_8));
                                } else {
                                    textView.setText("审核选课");
                                    textView.setTextColor(Color.parseColor("#3FAA5F"));
                                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_3faa5f_8));
                                }
                                llRecord2.addView(record_layout);
                            }

                            // Review sub-rows are disabled and get no listener, matching the ended
                            // branch.
                            lesson_type_layout.setEnabled(false);
                            llRecord1.addView(lesson_type_layout);
                        }

                    } else {
                        // No review entries on this tab means the hint is shown and the button
                        // hidden.
                        helper.getView(R.id.tv_no_create_choose).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_go_selection_course).setVisibility(View.GONE);
                    }
                }
            } else if (item.getStart() != null && TimeUtils.commonDateToStamp("yyyy-MM-dd", item.getStart()) > System.currentTimeMillis()) {
                //not started yet
                helper.setText(R.id.tv_course_status, "展示日期: " + item.getStart() + "—" + item.getEnd());
                // Reached only when start is set and lies after now and both lists are empty,
                // since any entries were taken by the previous branch. The date range goes into
                // tv_course_status of the first layout rather than tv_course_date. If no branch
                // matches, for example start null with both lists empty and the end not passed,
                // none of the layout views are changed in this bind.
                helper.getView(R.id.ll_not_choose_course).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_not_choose_course1).setVisibility(View.GONE);
                helper.getView(R.id.ll_not_choose_course2).setVisibility(View.GONE);

                // The no_class image with grey styling marks a course that has not begun.
                helper.setImageResource(R.id.iv_right_status,R.mipmap.no_class);
                helper.setBackgroundRes(R.id.iv_course_number,R.mipmap.bg_grey_value);
                helper.setBackgroundRes(R.id.iv_course_number1,R.mipmap.bg_grey_value);
                helper.setBackgroundRes(R.id.iv_course_number2,R.mipmap.bg_grey_value);

                helper.getView(R.id.course_view_top).setBackgroundColor(Color.parseColor("#E6E6E6"));
                helper.getView(R.id.course_view_bottom).setBackgroundColor(Color.parseColor("#E6E6E6"));
                helper.getView(R.id.course_view_top1).setBackgroundColor(Color.parseColor("#E6E6E6"));
                helper.getView(R.id.course_view_bottom1).setBackgroundColor(Color.parseColor("#E6E6E6"));
                helper.getView(R.id.course_view_top2).setBackgroundColor(Color.parseColor("#E6E6E6"));
                helper.getView(R.id.course_view_bottom2).setBackgroundColor(Color.parseColor("#E6E6E6"));
            }

            // Attached on every bind whatever branch ran, although tv_choose_a_course is only
            // styled in the running-without-selections state.
            helper.getView(R.id.tv_choose_a_course).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //AgreeType 为 0 或 20 时无权限
                    String agreeType = SharedPreferencesUtils.getValue(mContext, "AgreeType");
                    // AgreeType is read from shared preferences at click time, so a change made
                    // after binding takes effect on the next tap without rebinding; a null result
                    // matches neither code and opens the selection screen.
                    if("0".equals(agreeType)){
                        Tools.showToast(mContext,"请联系市场校区负责人解锁更多功能~");
                    }else if("20".equals(agreeType)){
                        Tools.showToast(mContext,"请联系市场校区负责人解锁更多功能~");
                    }else{
                        // Same extras as the tv_go_selection_course listener, so
                        // MajorSelectionActivity receives the same input from both buttons.
                        Intent intent = new Intent(mContext,MajorSelectionActivity.class);
                        intent.putExtra("lesson_type_id",item.getId());
                        intent.putExtra("name",item.getTitle());
                        mContext.startActivity(intent);
                    }
                }
            });
        }catch (Exception e){
            // Only the stack trace is printed; the row stays partly bound and no message is shown
            // to the user.
            e.printStackTrace();
        }
    }

}
