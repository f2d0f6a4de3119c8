/*
 * Renders each lesson type of a study line as one list row: its number and name, which tab is
 * highlighted, a timeline connector, and one of three status panels. The panel is picked by
 * comparing the item's start and end dates with the current time. For lesson types that have ended
 * or are running and have sub lesson types, convert splits those sub lesson types by status and
 * inflates one card for each. An expanded card also gets one detail view for each record. Widgets
 * in a row never change the bean data themselves: tab switches, card expand/collapse and
 * accommodation actions are posted as EventBus events, while selection, resource and
 * registration-card taps start activities directly. All of convert runs inside one try block that
 * prints and swallows any exception thrown while binding.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.StudyLineBean;
import com.torritix.upgraded.event.AccommodationBillEvent;
import com.torritix.upgraded.event.LearningIsOpenEvent;
import com.torritix.upgraded.event.StudyLineSelectedCourseEvent;
import com.torritix.upgraded.ui.educational.MajorSelectionActivity;
import com.torritix.upgraded.ui.learning.CourseRegistrationCardActivity;
import com.torritix.upgraded.ui.learning.HandoutListActivity;
import com.torritix.upgraded.ui.learning.LearningVideoActivity;
import com.torritix.upgraded.ui.learning.question.activity.ChapterExercisesActivity;
import com.torritix.upgraded.ui.learning.question.activity.ExaminationPaperActivity;
import com.torritix.upgraded.ui.live.NewLiveDetailsActivity;
import com.torritix.upgraded.ui.user.CommitLearningQuestionsActivity;
import com.torritix.upgraded.utils.TimeUtils;
import com.torritix.upgraded.utils.Tools;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row is backed by one StudyLineBean.LessonTypeBean. BaseQuickAdapter creates the
 * BaseViewHolder from the row layout given in the constructor and calls convert every time a
 * position is bound, including when a recycled holder is reused for another item.
 */
public class LearningCenterAdapter extends BaseQuickAdapter<StudyLineBean.LessonTypeBean, BaseViewHolder> {
    /**
     * Context supplied by the caller. It is read only for the online/offline badge backgrounds and
     * for the login helpers in the question case. Inflation, preference reads, the other drawables
     * and every startActivity call go through mContext, which is inherited from BaseQuickAdapter.
     */
    private Context context;
    /**
     * Hands the row layout and the caller's list to BaseQuickAdapter, which keeps the list.
     * convert later reads it through getData() to size the timeline, so the list must already hold
     * every row when a row is bound.
     */
    public LearningCenterAdapter(Context context,List<StudyLineBean.LessonTypeBean> data) {
        super(R.layout.adapter_learning_center, data);
        this.context = context;
    }

    /**
     * Holders are recycled, so any widget whose look depends on the item must be set on every path
     * that can reach it. The date branches below each set panel visibility, the status icon and
     * the number backgrounds for their own case. They also rebuild the sub lesson type container,
     * which a previous item may have filled.
     */
    @Override
    protected void convert(BaseViewHolder holder, StudyLineBean.LessonTypeBean item) {
        try {
            // The number and the name are written into three copies each, one set for every
            // alternative status panel. All copies are filled on every bind, so whichever panel
            // the date branches show later already carries the right text. getPosition is a String
            // here and is used as the label as-is.
            holder.setText(R.id.iv_course_number,item.getPosition());
            holder.setText(R.id.iv_course_number1,item.getPosition());
            holder.setText(R.id.iv_course_number2,item.getPosition());
            holder.setText(R.id.tv_class_name,item.getName());
            holder.setText(R.id.tv_class_name1,item.getName());
            holder.setText(R.id.tv_class_name2,item.getName());
            // Label of the selection button, chosen from chose_state: "1" gives the choose text,
            // "2" the change text, "3" the combined choose/change text. Any other value, including
            // null, falls back to the choose text, because "1".equals(null) is simply false and
            // does not throw.
            if ("1".equals(item.getChose_state())){
                holder.setText(R.id.tv_go_selection_course,"去选课");
            }else if ("2".equals(item.getChose_state())){
                holder.setText(R.id.tv_go_selection_course,"去换课");
            }else if ("3".equals(item.getChose_state())){
                holder.setText(R.id.tv_go_selection_course,"去选/换课");
            }else {
                holder.setText(R.id.tv_go_selection_course,"去选课");
            }
            // Highlights one of the two tabs. selectedCourse "0" colours the my-selected tab
            // #4395F8, shows its underline view and greys the examine tab to #333333. Any other
            // value, null included, does the reverse. The same "0" test later decides which sub
            // lesson types are listed.
            if ("0".equals(item.getSelectedCourse())) {
                ((TextView) holder.getView(R.id.tv_my_selected_course)).setTextColor(Color.parseColor("#4395F8"));
                ((TextView) holder.getView(R.id.tv_examine_course)).setTextColor(Color.parseColor("#333333"));
                holder.getView(R.id.view_my_selected_course).setVisibility(View.VISIBLE);
                holder.getView(R.id.view_examine_course).setVisibility(View.GONE);
            }else {
                ((TextView) holder.getView(R.id.tv_examine_course)).setTextColor(Color.parseColor("#4395F8"));
                ((TextView) holder.getView(R.id.tv_my_selected_course)).setTextColor(Color.parseColor("#333333"));
                holder.getView(R.id.view_examine_course).setVisibility(View.VISIBLE);
                holder.getView(R.id.view_my_selected_course).setVisibility(View.GONE);
            }
            // Switching tabs only posts a StudyLineSelectedCourseEvent with the lesson type id and
            // "0". The adapter changes no state here, so the highlight moves only after something
            // updates the item's selectedCourse and the row is bound again.
            holder.getView(R.id.tv_my_selected_course).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new StudyLineSelectedCourseEvent(item.getId(), "0"));
                }
            });
            // Same as the other tab, but it posts "1". convert treats every value other than "0"
            // as this tab, so "1" lands on the examine side.
            holder.getView(R.id.tv_examine_course).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new StudyLineSelectedCourseEvent(item.getId(), "1"));
                }
            });
            // Opens MajorSelectionActivity for this lesson type, passing its id under
            // "lesson_type_id" and its name under "name". The tv_choose_a_course handler at the
            // end builds the same intent, but only after its agreement-type check.
            holder.getView(R.id.tv_go_selection_course).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext,MajorSelectionActivity.class);
                    intent.putExtra("lesson_type_id",item.getId());
                    intent.putExtra("name",item.getName());
                    mContext.startActivity(intent);
                }
            });
            // Shows or hides the connectors above and below the number so that a chain is drawn
            // through the list. The first row loses its top line and the last row loses its bottom
            // line. Both are decided by comparing the position string with the list size as a
            // string. For example, with 3 rows, "3" shows top and hides bottom, "1" hides top and
            // shows bottom, and "2" shows both.
            if (!"1".equals(String.valueOf(getData().size()))){
                // The check against the last position comes first. That order is safe because the
                // outer test has ruled out a single-row list, so "1" and the size string can never
                // both match here.
                if (item.getPosition().equals(String.valueOf(getData().size()))){
                    holder.setVisible(R.id.course_view_top, true);
                    holder.setVisible(R.id.course_view_bottom,  false);
                    holder.setVisible(R.id.course_view_top1, true);
                    holder.setVisible(R.id.course_view_bottom1, false);
                    holder.setVisible(R.id.course_view_top2, true);
                    holder.setVisible(R.id.course_view_bottom2, false);
                }else if ("1".equals(item.getPosition())){
                    holder.setVisible(R.id.course_view_top, false);
                    holder.setVisible(R.id.course_view_bottom,  true);
                    holder.setVisible(R.id.course_view_top1, false);
                    holder.setVisible(R.id.course_view_bottom1, true);
                    holder.setVisible(R.id.course_view_top2, false);
                    holder.setVisible(R.id.course_view_bottom2, true);
                }else {
                    // Middle rows, and any position string that is neither "1" nor the list size,
                    // keep both connectors in all three copies.
                    holder.setVisible(R.id.course_view_top, true);
                    holder.setVisible(R.id.course_view_bottom,  true);
                    holder.setVisible(R.id.course_view_top1, true);
                    holder.setVisible(R.id.course_view_bottom1, true);
                    holder.setVisible(R.id.course_view_top2, true);
                    holder.setVisible(R.id.course_view_bottom2, true);
                }
            }else if ("1".equals(item.getPosition())&&"1".equals(String.valueOf(getData().size()))){
                holder.setVisible(R.id.course_view_top, false);
                holder.setVisible(R.id.course_view_bottom,  false);
                holder.setVisible(R.id.course_view_top1, false);
                holder.setVisible(R.id.course_view_bottom1, false);
                holder.setVisible(R.id.course_view_top2, false);
                holder.setVisible(R.id.course_view_bottom2, false);
            }else {
                // Reached only when the list has exactly one row but its position string is not
                // "1". With nothing to compare against, both connectors are shown.
                holder.setVisible(R.id.course_view_top, true);
                holder.setVisible(R.id.course_view_bottom,  true);
                holder.setVisible(R.id.course_view_top1, true);
                holder.setVisible(R.id.course_view_bottom1, true);
                holder.setVisible(R.id.course_view_top2, true);
                holder.setVisible(R.id.course_view_bottom2, true);
            }
            //课程已结束且无记录
            if (item.getRec_count() == 0 && item.getEnd() != null &&
                    TimeUtils.commonDateToStamp("yyyy-MM-dd", item.getEnd())
                            < System.currentTimeMillis() - 24 * 60 * 60 * 1000) {
                // The item has no records and its end date is more than a day in the past. The
                // stamp from TimeUtils is compared with System.currentTimeMillis() minus
                // 24*60*60*1000, which is 86,400,000. So an end stamp E only counts as finished
                // once the clock passes E + 86,400,000. This branch shows the first panel with the
                // ended text and the no-participation icon, and greys all three number
                // backgrounds.
                holder.setText(R.id.tv_course_status,"课程已结束");
                holder.getView(R.id.ll_not_choose_course).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_not_choose_course1).setVisibility(View.GONE);
                holder.getView(R.id.ll_not_choose_course2).setVisibility(View.GONE);
                holder.setImageResource(R.id.iv_right_status,R.mipmap.no_participation);
                holder.setBackgroundRes(R.id.iv_course_number,R.mipmap.bg_grey_value);
                holder.setBackgroundRes(R.id.iv_course_number1,R.mipmap.bg_grey_value);
                holder.setBackgroundRes(R.id.iv_course_number2,R.mipmap.bg_grey_value);
            //已结束课程
            }else if (item.getRec_count() > 0 && item.getEnd() != null &&
                    TimeUtils.commonDateToStamp("yyyy-MM-dd", item.getEnd())
                            < System.currentTimeMillis() - 24 * 60 * 60 * 1000) {
                // Same one-day cutoff as the branch above, but the item has at least one record.
                // It shows the second panel with the start–end date range and the finished icon,
                // greys the numbers, and then rebuilds the sub lesson type cards in their
                // read-only form.
                holder.setText(R.id.tv_course_date,"展示日期: " + item.getStart() + "—" + item.getEnd());
                holder.getView(R.id.ll_not_choose_course).setVisibility(View.GONE);
                holder.getView(R.id.ll_not_choose_course1).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_not_choose_course2).setVisibility(View.GONE);
                holder.setImageResource(R.id.iv_right_status1,R.mipmap.icon_finished);
                holder.setBackgroundRes(R.id.iv_course_number,R.mipmap.bg_grey_value);
                holder.setBackgroundRes(R.id.iv_course_number1,R.mipmap.bg_grey_value);
                holder.setBackgroundRes(R.id.iv_course_number2,R.mipmap.bg_grey_value);
                // Hides the selection button once a lesson type has ended. The
                // running-with-records branch makes it visible again explicitly, because a
                // recycled holder may arrive here with it hidden.
                holder.getView(R.id.tv_go_selection_course).setVisibility(View.GONE);
                //记录数据
                LinearLayout ll_sub_lesson_type = (LinearLayout) holder.getView(R.id.ll_sub_lesson_type);
                // The container lives in the recycled row, so cards added by an earlier bind would
                // pile up if it were not emptied before this item's cards are appended.
                ll_sub_lesson_type.removeAllViews();
                List<StudyLineBean.LessonTypeBean.SubLessonTypeBean>  status_one_List = new ArrayList<>();
                List<StudyLineBean.LessonTypeBean.SubLessonTypeBean>  status_three_List = new ArrayList<>();
                // Splits the sub lesson types into two lists. Status "1" goes to status_one_List;
                // every other value, null included, goes to status_three_List. For example,
                // statuses ["1","2","3","1"] give two entries in each list. The selected tab then
                // picks which list is shown.
                for (int i1 = 0; i1 < item.getSub_lesson_type().size(); i1++) {
                    if ("1".equals(item.getSub_lesson_type().get(i1).getStatus())) {
                        status_one_List.add(item.getSub_lesson_type().get(i1));
                    }else {
                        status_three_List.add(item.getSub_lesson_type().get(i1));
                    }
                }
                // If the list for the current tab is empty, the approval placeholder takes the
                // place of the card container. For example, on tab "0" with no status-"1" entries,
                // ll_approval is visible and ll_sub_lesson_type is gone. Otherwise the container
                // is shown and the placeholder hidden.
                if ("0".equals(item.getSelectedCourse())){
                    if (status_one_List.size() > 0) {
                        holder.getView(R.id.ll_approval).setVisibility(View.GONE);
                        holder.getView(R.id.ll_sub_lesson_type).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.ll_approval).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_sub_lesson_type).setVisibility(View.GONE);
                    }
                }else {
                    if (status_three_List.size() > 0) {
                        holder.getView(R.id.ll_approval).setVisibility(View.GONE);
                        holder.getView(R.id.ll_sub_lesson_type).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.ll_approval).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_sub_lesson_type).setVisibility(View.GONE);
                    }
                }

                // Builds one card per status-"1" sub lesson type for tab "0", in list order. On
                // every other tab the status_three_List loop further down runs instead.
                if ("0".equals(item.getSelectedCourse())){
                    if (status_one_List.size() > 0) {
                        for (int i = 0; i < status_one_List.size(); i++) {
                            // Each card is inflated without a parent and then added to
                            // ll_sub_lesson_type. It is new on every bind, so nothing inside it
                            // needs resetting from an earlier item.
                            View inflate = View.inflate(mContext, R.layout.item_sub_lesson_type, null);
                            LinearLayout ll_record = (LinearLayout) inflate.findViewById(R.id.ll_record);
                            RelativeLayout rl_open = inflate.findViewById(R.id.rl_open);
                            ImageView iv_arrow = inflate.findViewById(R.id.iv_arrow);
                            TextView tv_name = inflate.findViewById(R.id.tv_name);
                            TextView tv_campus = inflate.findViewById(R.id.tv_campus);
                            TextView tv_opening_date = inflate.findViewById(R.id.tv_opening_date);
                            TextView tv_booking_dormitory = inflate.findViewById(R.id.tv_booking_dormitory);
                            // In the ended branch, the accommodation and key-fee buttons are
                            // always hidden. Only the running-with-records branch shows them,
                            // based on dorm and key state.
                            tv_booking_dormitory.setVisibility(View.GONE);
                            TextView tv_Key_fee = inflate.findViewById(R.id.tv_Key_fee);
                            tv_Key_fee.setVisibility(View.GONE);
                            // The arrow shows whether the card is expanded: down while isOpen is
                            // "0", up otherwise. Theme value "4" switches to the red-named arrow
                            // images; every other theme uses the default ones.
                            if ("4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
                                if ("0".equals(status_one_List.get(i).getIsOpen())) {
                                    iv_arrow.setImageResource(R.mipmap.icon_down_red_arrow);
                                } else {
                                    iv_arrow.setImageResource(R.mipmap.icon_up_red_arrow);
                                }
                            }else {
                                if ("0".equals(status_one_List.get(i).getIsOpen())) {
                                    iv_arrow.setImageResource(R.mipmap.icon_down_arrow);
                                } else {
                                    iv_arrow.setImageResource(R.mipmap.icon_up_arrow);
                                }
                            }
                            tv_name.setText(status_one_List.get(i).getName());
                            tv_campus.setText(status_one_List.get(i).getCampus());
                            // The date line joins the sub lesson type's start and end with a dash.
                            // A null date is printed as the text "null" by string concatenation.
                            tv_opening_date.setText("展示日期: "+status_one_List.get(i).getStart()+ "—" +status_one_List.get(i).getEnd());
                            // A collapsed card ("0") gets no record views. Any other isOpen value,
                            // null included, counts as expanded and inflates one detail view per
                            // record.
                            if ("0".equals(status_one_List.get(i).getIsOpen())){
                                ll_record.removeAllViews();
                            }else {
                                // Each record becomes one item_curriculum_detail view, appended to
                                // ll_record in list order. This loop reads getRecord().size(), so
                                // an expanded card needs a non-null record list.
                                for (int j = 0; j < status_one_List.get(i).getRecord().size(); j++) {
                                    View child_inflate = View.inflate(mContext, R.layout.item_curriculum_detail, null);

                                    TextView tv_registration_card = child_inflate.findViewById(R.id.tv_registration_card);
                                    RecyclerView rv_binding_resources = child_inflate.findViewById(R.id.rl_binding_resources);
                                    FrameLayout fl_registration_card = child_inflate.findViewById(R.id.fl_registration_card);
                                    TextView tv_number = child_inflate.findViewById(R.id.tv_number);
                                    View view_line = child_inflate.findViewById(R.id.view_line);
                                    TextView tv_time = child_inflate.findViewById(R.id.tv_time);
                                    TextView tv_course_name = child_inflate.findViewById(R.id.tv_name);
                                    TextView tv_seat = child_inflate.findViewById(R.id.tv_seat);
                                    TextView tv_receive_books = child_inflate.findViewById(R.id.tv_receive_books);
                                    TextView tv_way_of_class = child_inflate.findViewById(R.id.tv_way_of_class);
                                    // The registration card frame is always hidden for records of
                                    // an ended lesson type, whatever their learning type.
                                    fl_registration_card.setVisibility(View.GONE);
                                    tv_registration_card.setBackground(mContext.getResources().getDrawable(R.drawable.bg_6bca79_15dp));
                                    tv_time.setText(status_one_List.get(i).getRecord().get(j).getTime());
                                    tv_course_name.setText(status_one_List.get(i).getRecord().get(j).getCourse_name());
                                    tv_seat.setText("座位: " +status_one_List.get(i).getRecord().get(j).getSeat());
                                    // Learning type badge: "1" shows the online text in #4395F8 on
                                    // the online background, "2" shows the offline text in #FDC768
                                    // on the offline background, and any other value hides the
                                    // badge.
                                    if ("1".equals(status_one_List.get(i).getRecord().get(j).getLearning_type())) {
                                        tv_way_of_class.setVisibility(View.VISIBLE);
                                        tv_way_of_class.setText("线上");
                                        tv_way_of_class.setTextColor(Color.parseColor("#4395F8"));
                                        tv_way_of_class.setBackground(context.getResources().getDrawable(R.drawable.bg_on_line));
                                    } else if ("2".equals(status_one_List.get(i).getRecord().get(j).getLearning_type())) {
                                        tv_way_of_class.setVisibility(View.VISIBLE);
                                        tv_way_of_class.setText("线下");
                                        tv_way_of_class.setTextColor(Color.parseColor("#FDC768"));
                                        tv_way_of_class.setBackground(context.getResources().getDrawable(R.drawable.bg_offline));
                                    }else {
                                        tv_way_of_class.setVisibility(View.GONE);
                                    }
                                    /**---------------书籍信息  start  -------------------**/
                                    if (status_one_List.get(i).getRecord().get(j).getReceive_books() != null && status_one_List.get(i).getRecord().get(j).getReceive_books().size() > 0) {
                                        // Textbook line. With a null or empty list it reads "配套教材:
                                        // 无". With one book the prefix and the title share one
                                        // line. With more, each title goes on its own line and no
                                        // newline follows the last one.
                                        List<String> mList = new ArrayList<>(status_one_List.get(i).getRecord().get(j).getReceive_books());
                                        if (1 == status_one_List.get(i).getRecord().get(j).getReceive_books().size()) {
                                            tv_receive_books.setText(String.format("配套教材: %s", mList.get(0)));
                                        } else {
                                            // Example: ["A","B","C"] gives "配套教材: A\nB\nC". Index
                                            // 0 adds the prefix and a newline, middle indexes add
                                            // a newline, and the last index adds only the title.
                                            // With exactly two books the result is "配套教材: A\nB".
                                            StringBuilder strWords = new StringBuilder();
                                            for (int rbI = 0; rbI < mList.size(); rbI++) {
                                                if (rbI == 0) {
                                                    strWords.append("配套教材: ");
                                                    strWords.append(mList.get(rbI)).append("\n");
                                                } else if (rbI == mList.size() - 1) {
                                                    strWords.append(mList.get(rbI));
                                                } else {

                                                    strWords.append(mList.get(rbI)).append("\n");
                                                }
                                            }
                                            tv_receive_books.setText(strWords.toString());
                                        }
                                    } else {
                                        tv_receive_books.setText("配套教材: 无");
                                    }
                                    /**---------------书籍信息  end  ------------------**/
                                    //绑定资源
                                    if (status_one_List.get(i).getRecord().get(j).getMenu().size() > 0) {
                                        // Resource menu entries are laid out four per row. This
                                        // path reads getMenu().size() directly, so each record's
                                        // menu list must not be null.
                                        rv_binding_resources.setLayoutManager(new GridLayoutManager(mContext, 4));
                                        // The grid's height is fixed by entry count: up to 4
                                        // entries take one 65dp row, more entries take 130dp, room
                                        // for two rows. For example, 3 entries give 65dp and 6
                                        // entries give 130dp. The pixel value comes from
                                        // Tools.dip2px.
                                        if (status_one_List.get(i).getRecord().get(j).getMenu().size() <= 4) {
                                            rv_binding_resources.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 65f)));
                                        } else {
                                            rv_binding_resources.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 130f)));
                                        }
                                        // A new SpecificResourcesAdapter is made for each record's
                                        // menu list. Its click position indexes that same list, so
                                        // the switch below can look up the tapped entry again.
                                        SpecificResourcesAdapter specificResourcesAdapter = new SpecificResourcesAdapter(mContext, status_one_List.get(i).getRecord().get(j).getMenu());
                                        rv_binding_resources.setAdapter(specificResourcesAdapter);
                                        // Anonymous listeners can only capture effectively final
                                        // locals, so the loop indexes are copied. The click
                                        // handler re-reads status_one_List with them at tap time.
                                        // That list belongs to this bind alone.
                                        int finalI = i;
                                        int finalJ = j;
                                        specificResourcesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                // The tapped entry's menu id picks the screen: 4
                                                // handouts, 3 exam paper, 5 live details, 7 question
                                                // submission, 2 chapter exercises, 1 video. Any
                                                // other id falls to the empty default and the tap
                                                // does nothing.
                                                switch (status_one_List.get(finalI).getRecord().get(finalJ).getMenu().get(position).getId()) {
                                                    //资料包
                                                    case 4:
                                                        Intent intent_ = new Intent(mContext, HandoutListActivity.class);
                                                        // Handouts get class_id and menu_id as Strings,
                                                        // built by appending "". This differs from the exam
                                                        // and chapter cases, which put the raw values, so
                                                        // each receiving activity has to read the extra type
                                                        // it is given.
                                                        intent_.putExtra("class_id", status_one_List.get(finalI).getRecord().get(finalJ).getClass_id() + "");
                                                        intent_.putExtra("menu_id", status_one_List.get(finalI).getRecord().get(finalJ).getMenu().get(position).getId() + "");
                                                        mContext.startActivity(intent_);
                                                        break;
                                                    //考试
                                                    case 3:
                                                        Intent intent = new Intent(mContext, ExaminationPaperActivity.class);
                                                        // The exam screen receives class_id and menu_id in
                                                        // their own types, not converted to String, plus
                                                        // type "3" as a String.
                                                        intent.putExtra("class_id", status_one_List.get(finalI).getRecord().get(finalJ).getClass_id());
                                                        intent.putExtra("menu_id", status_one_List.get(finalI).getRecord().get(finalJ).getMenu().get(position).getId());
                                                        intent.putExtra("type", "3");
                                                        mContext.startActivity(intent);
                                                        break;
                                                    //直播
                                                    case 5:
                                                        Intent intent1 = new Intent(mContext, NewLiveDetailsActivity.class);
                                                        // The live screen receives the record's class id
                                                        // under the key "id", converted to String, together
                                                        // with type "3".
                                                        intent1.putExtra("id", status_one_List.get(finalI).getRecord().get(finalJ).getClass_id() + "");
                                                        intent1.putExtra("type", "3");
                                                        mContext.startActivity(intent1);
                                                        break;
                                                    //问答
                                                    case 7:
                                                        // If the stored Agree_NO preference equals the empty
                                                        // string, the tap clears login status and opens the
                                                        // student login screen instead of the question form.
                                                        // Both helpers are called with the constructor's
                                                        // context.
                                                        if ("".equals(SharedPreferencesUtils.getValue(mContext, "Agree_NO"))) {
                                                            Tools.clearLoginStatus(context);
                                                            Tools.goStudentLoginActivity(context,"");
                                                        } else {
                                                            Intent intent2 = new Intent(mContext, CommitLearningQuestionsActivity.class);
                                                            intent2.putExtra("lesson_type_id", status_one_List.get(finalI).getId() + "");
                                                            intent2.putExtra("class_id", status_one_List.get(finalI).getRecord().get(finalJ).getClass_id() + "");
                                                            // The question form receives the sub lesson type id
                                                            // and name, the record's class id and course name,
                                                            // and the outer lesson type's name, which is read
                                                            // from the item captured by convert.
                                                            intent2.putExtra("lesson_type_name", item.getName());
                                                            intent2.putExtra("lesson_class_name", status_one_List.get(finalI).getName());
                                                            intent2.putExtra("course_name", status_one_List.get(finalI).getRecord().get(finalJ).getCourse_name());
                                                            mContext.startActivity(intent2);
                                                        }
                                                        break;
                                                    //章节练习
                                                    case 2:
                                                        // Chapter exercises receive class_id and menu_id
                                                        // unconverted, like the exam case and unlike the
                                                        // String extras used for handouts and video.
                                                        Intent intent3 = new Intent(mContext, ChapterExercisesActivity.class);
                                                        intent3.putExtra("class_id", status_one_List.get(finalI).getRecord().get(finalJ).getClass_id());
                                                        intent3.putExtra("menu_id", status_one_List.get(finalI).getRecord().get(finalJ).getMenu().get(position).getId());
                                                        mContext.startActivity(intent3);
                                                        break;
                                                    //录播
                                                    case 1:
                                                        // The video screen receives class_id and menu_id as
                                                        // Strings, the same way the handout case builds
                                                        // them.
                                                        Intent intent4 = new Intent(mContext, LearningVideoActivity.class);
                                                        intent4.putExtra("class_id", status_one_List.get(finalI).getRecord().get(finalJ).getClass_id() + "");
                                                        intent4.putExtra("menu_id", status_one_List.get(finalI).getRecord().get(finalJ).getMenu().get(position).getId() + "");
                                                        mContext.startActivity(intent4);
                                                        break;
                                                    default:
                                                }
                                            }
                                        });
                                        // The grid and its divider line appear together, and only
                                        // for a record that has menu entries. An empty menu hides
                                        // both, so no blank 65dp strip is left.
                                        rv_binding_resources.setVisibility(View.VISIBLE);
                                        view_line.setVisibility(View.VISIBLE);
                                    }else {
                                        rv_binding_resources.setVisibility(View.GONE);
                                        view_line.setVisibility(View.GONE);
                                    }
                                    // The detail view is appended only after all its fields and
                                    // listeners are set, so each record shows up fully bound
                                    // inside the expanded card.
                                    ll_record.addView(child_inflate);
                                }
                            }
                            // The expand toggle does not change isOpen itself. It posts a
                            // LearningIsOpenEvent with the opposite value and the sub lesson type
                            // id as a String: "1" when currently "0", otherwise "0". The arrow and
                            // records change only when the row is bound again with updated data.
                            int finalI = i;
                            rl_open.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if ("0".equals(status_one_List.get(finalI).getIsOpen())){
                                        EventBus.getDefault().post(new LearningIsOpenEvent("1", String.valueOf(status_one_List.get(finalI).getId())));
                                    }else {
                                        EventBus.getDefault().post(new LearningIsOpenEvent("0", String.valueOf(status_one_List.get(finalI).getId())));
                                    }
                                }
                            });
                            // Cards are appended in status_one_List order, which keeps the order
                            // of getSub_lesson_type() for status "1".
                            ll_sub_lesson_type.addView(inflate);
                        }
                    }
                }else {
                    // Any tab other than "0" lists the sub lesson types whose status is not "1".
                    // Their records carry review status icons and no resource grid, because no
                    // menu adapter is set up on this path.
                    for (int i = 0; i < status_three_List.size(); i++) {
                        View inflate = View.inflate(mContext, R.layout.item_sub_lesson_type, null);
                        LinearLayout ll_record = (LinearLayout) inflate.findViewById(R.id.ll_record);
                        RelativeLayout rl_open = inflate.findViewById(R.id.rl_open);
                        ImageView iv_arrow = inflate.findViewById(R.id.iv_arrow);
                        TextView tv_name = inflate.findViewById(R.id.tv_name);
                        TextView tv_campus = inflate.findViewById(R.id.tv_campus);
                        TextView tv_opening_date = inflate.findViewById(R.id.tv_opening_date);
                        TextView tv_booking_dormitory = inflate.findViewById(R.id.tv_booking_dormitory);
                        tv_booking_dormitory.setVisibility(View.GONE);
                        if ("4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
                            if ("0".equals(status_three_List.get(i).getIsOpen())) {
                                iv_arrow.setImageResource(R.mipmap.icon_down_red_arrow);
                            } else {
                                iv_arrow.setImageResource(R.mipmap.icon_up_red_arrow);
                            }
                        }else {
                            if ("0".equals(status_three_List.get(i).getIsOpen())) {
                                iv_arrow.setImageResource(R.mipmap.icon_down_arrow);
                            } else {
                                iv_arrow.setImageResource(R.mipmap.icon_up_arrow);
                            }
                        }
                        tv_name.setText(status_three_List.get(i).getName());
                        tv_campus.setText(status_three_List.get(i).getCampus());
                        tv_opening_date.setText("展示日期: "+status_three_List.get(i).getStart()+ "—" +status_three_List.get(i).getEnd());
                        if ("0".equals(status_three_List.get(i).getIsOpen())){
                            ll_record.removeAllViews();
                        }else {
                            for (int j = 0; j < status_three_List.get(i).getRecord().size(); j++) {
                                View child_inflate = View.inflate(mContext, R.layout.item_curriculum_detail, null);
                                RecyclerView rl_binding_resources = child_inflate.findViewById(R.id.rl_binding_resources);
                                FrameLayout fl_registration_card = child_inflate.findViewById(R.id.fl_registration_card);
                                TextView tv_number = child_inflate.findViewById(R.id.tv_number);
                                View view_line = child_inflate.findViewById(R.id.view_line);
                                TextView tv_time = child_inflate.findViewById(R.id.tv_time);
                                TextView tv_course_name = child_inflate.findViewById(R.id.tv_name);
                                ImageView iv_status = child_inflate.findViewById(R.id.iv_status);
                                TextView tv_seat = child_inflate.findViewById(R.id.tv_seat);
                                TextView tv_receive_books = child_inflate.findViewById(R.id.tv_receive_books);
                                TextView tv_way_of_class = child_inflate.findViewById(R.id.tv_way_of_class);
                                // Resource grid, visit-count badge, divider and class-type badge
                                // start hidden. The learning-type check below may show the badge
                                // and, in this branch, the registration card again.
                                rl_binding_resources.setVisibility(View.GONE);
                                fl_registration_card.setVisibility(View.GONE);
                                tv_number.setVisibility(View.GONE);
                                view_line.setVisibility(View.GONE);
                                tv_way_of_class.setVisibility(View.GONE);
                                // Record status icon: "3" shows the withdrawal-review image, while
                                // "2" and every other value, null included, show the
                                // course-selection audit image.
                                iv_status.setVisibility(View.VISIBLE);
                                if ("2".equals(status_three_List.get(i).getRecord().get(j).getStatus())){
                                    iv_status.setImageResource(R.mipmap.audit_course_selection);
                                }else if ("3".equals(status_three_List.get(i).getRecord().get(j).getStatus())){
                                    iv_status.setImageResource(R.mipmap.review_withdrawal);
                                }else {
                                    iv_status.setImageResource(R.mipmap.audit_course_selection);
                                }
                                // For an ended lesson type on this tab, offline records ("2") show
                                // the registration card frame with the offline badge, and online
                                // records ("1") show only the online badge. No click listener is
                                // set on the registration card text on this path.
                                if ("1".equals(status_three_List.get(i).getRecord().get(j).getLearning_type())) {
                                    fl_registration_card.setVisibility(View.GONE);
                                    tv_way_of_class.setVisibility(View.VISIBLE);
                                    tv_way_of_class.setText("线上");
                                    tv_way_of_class.setTextColor(Color.parseColor("#4395F8"));
                                    tv_way_of_class.setBackground(context.getResources().getDrawable(R.drawable.bg_on_line));
                                } else if ("2".equals(status_three_List.get(i).getRecord().get(j).getLearning_type())) {
                                    fl_registration_card.setVisibility(View.VISIBLE);
                                    tv_way_of_class.setVisibility(View.VISIBLE);
                                    tv_way_of_class.setText("线下");
                                    tv_way_of_class.setTextColor(Color.parseColor("#FDC768"));
                                    tv_way_of_class.setBackground(context.getResources().getDrawable(R.drawable.bg_offline));
                                }else {
                                    fl_registration_card.setVisibility(View.GONE);
                                    tv_way_of_class.setVisibility(View.GONE);
                                }
                                tv_time.setText(status_three_List.get(i).getRecord().get(j).getTime());
                                tv_course_name.setText(status_three_List.get(i).getRecord().get(j).getCourse_name());
                                tv_seat.setText("座位: " +status_three_List.get(i).getRecord().get(j).getSeat());
                                /**---------------书籍信息  start  -------------------**/
                                if (status_three_List.get(i).getRecord().get(j).getReceive_books() != null && status_three_List.get(i).getRecord().get(j).getReceive_books().size() > 0) {
                                    // Same textbook formatting as the status-"1" records. For
                                    // example, a single book X reads "配套教材: X".
                                    List<String> mList = new ArrayList<>(status_three_List.get(i).getRecord().get(j).getReceive_books());
                                    if (1 == status_three_List.get(i).getRecord().get(j).getReceive_books().size()) {
                                        tv_receive_books.setText(String.format("配套教材: %s", mList.get(0)));
                                    } else {
                                        StringBuilder strWords = new StringBuilder();
                                        for (int rbI = 0; rbI < mList.size(); rbI++) {
                                            if (rbI == 0) {
                                                strWords.append("配套教材: ");
                                                strWords.append(mList.get(rbI)).append("\n");
                                            } else if (rbI == mList.size() - 1) {
                                                strWords.append(mList.get(rbI));
                                            } else {

                                                strWords.append(mList.get(rbI)).append("\n");
                                            }
                                        }
                                        tv_receive_books.setText(strWords.toString());
                                    }
                                } else {
                                    tv_receive_books.setText("配套教材: 无");
                                }
                                /**---------------书籍信息  end  ------------------**/
                                ll_record.addView(child_inflate);
                            }
                        }
                        // The index is copied for the toggle listener. It posts the opposite
                        // isOpen value for this status_three_List entry, the same way the
                        // status-"1" cards do.
                        int finalI1 = i;
                        rl_open.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if ("0".equals(status_three_List.get(finalI1).getIsOpen())){
                                    EventBus.getDefault().post(new LearningIsOpenEvent("1", String.valueOf(status_three_List.get(finalI1).getId())));
                                }else {
                                    EventBus.getDefault().post(new LearningIsOpenEvent("0", String.valueOf(status_three_List.get(finalI1).getId())));
                                }
                            }
                        });
                        ll_sub_lesson_type.addView(inflate);
                    }
                }
            //开课时间在当前时间之前    结束时间在当前时间之后
            //已选课无记录
            }else if (item.getStart() != null &&
                    TimeUtils.commonDateToStamp("yyyy-MM-dd", item.getStart())
                            < System.currentTimeMillis()
                    && item.getEnd() != null &&
                    TimeUtils.commonDateToStamp("yyyy-MM-dd", item.getEnd())
                            > System.currentTimeMillis() - 24 * 60 * 60 * 1000
                    && item.getSub_lesson_type().size() == 0) {
                // The lesson type is running, which means its start is before now and its end is
                // within the last day or later, but it has no sub lesson types yet. Only the third
                // panel is shown, and its tv_choose_a_course button leads to selection. Because
                // getSub_lesson_type().size() is read here, the list must not be null.
                holder.getView(R.id.ll_not_choose_course).setVisibility(View.GONE);
                holder.getView(R.id.ll_not_choose_course1).setVisibility(View.GONE);
                holder.getView(R.id.ll_not_choose_course2).setVisibility(View.VISIBLE);
                //课程进行中
                if ("4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
                    // Theme "4" gives the red in-progress icon, red button background and #F7434C
                    // hint colour; every other theme uses the blue icon, background and #4395F8.
                    holder.setImageResource(R.id.iv_right_status2, R.mipmap.icon_in_red_progress);
                    holder.setBackgroundRes(R.id.tv_choose_a_course,R.drawable.bg_f7434c_20dp);
                    holder.setTextColor(R.id.tv_hint, Color.parseColor("#F7434C"));
                }else {
                    holder.setImageResource(R.id.iv_right_status2, R.mipmap.icon_in_progress);
                    holder.setBackgroundRes(R.id.tv_choose_a_course,R.drawable.bg_4db5f7_20dp);
                    holder.setTextColor(R.id.tv_hint, Color.parseColor("#4395F8"));
                }
                // The running panel prints the lesson type's start–end range in tv_course_date,
                // the field the ended-with-records branch also fills.
                holder.setText(R.id.tv_course_date,"展示日期: " + item.getStart() + "—" + item.getEnd());
                // Number backgrounds follow the theme: "2" or "3" use the new blue image, "4" the
                // new red one, and any other value, null included, the original blue one. All
                // three copies are set so they match whichever panel is visible.
                if ("2".equals(SharedPreferencesUtils.getValue(mContext, "theme")) || "3".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
                    holder.setBackgroundRes(R.id.iv_course_number,R.mipmap.bg_bule_value_new);
                    holder.setBackgroundRes(R.id.iv_course_number1,R.mipmap.bg_bule_value_new);
                    holder.setBackgroundRes(R.id.iv_course_number2,R.mipmap.bg_bule_value_new);
                }else if ("4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))){
                    holder.setBackgroundRes(R.id.iv_course_number,R.mipmap.bg_red_value_new);
                    holder.setBackgroundRes(R.id.iv_course_number1,R.mipmap.bg_red_value_new);
                    holder.setBackgroundRes(R.id.iv_course_number2,R.mipmap.bg_red_value_new);
                }else {
                    holder.setBackgroundRes(R.id.iv_course_number,R.mipmap.bg_bule_value);
                    holder.setBackgroundRes(R.id.iv_course_number1,R.mipmap.bg_bule_value);
                    holder.setBackgroundRes(R.id.iv_course_number2,R.mipmap.bg_bule_value);
                }
            //开课时间在当前时间之前    结束时间在当前时间之后
            //已选课有记录
            }else if (item.getStart() != null &&
                    TimeUtils.commonDateToStamp("yyyy-MM-dd", item.getStart())
                            < System.currentTimeMillis()
                    && item.getEnd() != null &&
                    TimeUtils.commonDateToStamp("yyyy-MM-dd", item.getEnd())
                            > System.currentTimeMillis()  - 24 * 60 * 60 * 1000
                    && item.getSub_lesson_type().size() > 0){
                // The lesson type is running and has at least one sub lesson type. It shows the
                // second panel with the date range and the in-progress icon, and then rebuilds the
                // cards. Here, unlike the ended branch, the cards carry accommodation, key-fee and
                // registration-card actions.
                holder.setText(R.id.tv_course_date,"展示日期: " + item.getStart() + "—" + item.getEnd());
                holder.getView(R.id.ll_not_choose_course).setVisibility(View.GONE);
                holder.getView(R.id.ll_not_choose_course1).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_not_choose_course2).setVisibility(View.GONE);
                // The ended branch hides this button, and this holder may have been used for an
                // ended item before, so it is shown explicitly again.
                holder.getView(R.id.tv_go_selection_course).setVisibility(View.VISIBLE);
                // Both status icon slots are set because only the second panel is visible here,
                // while the third panel's icon keeps the right look if a later bind shows that
                // panel. Theme "4" picks the red-named image.
                if ("4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
                    holder.setImageResource(R.id.iv_right_status2, R.mipmap.icon_in_red_progress);
                    holder.setImageResource(R.id.iv_right_status1, R.mipmap.icon_in_red_progress);
                }else {
                    holder.setImageResource(R.id.iv_right_status2, R.mipmap.icon_in_progress);
                    holder.setImageResource(R.id.iv_right_status1, R.mipmap.icon_in_progress);
                }
                if ("2".equals(SharedPreferencesUtils.getValue(mContext, "theme")) || "3".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
                    holder.setBackgroundRes(R.id.iv_course_number,R.mipmap.bg_bule_value_new);
                    holder.setBackgroundRes(R.id.iv_course_number1,R.mipmap.bg_bule_value_new);
                    holder.setBackgroundRes(R.id.iv_course_number2,R.mipmap.bg_bule_value_new);
                }else if ("4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))){
                    holder.setBackgroundRes(R.id.iv_course_number,R.mipmap.bg_red_value_new);
                    holder.setBackgroundRes(R.id.iv_course_number1,R.mipmap.bg_red_value_new);
                    holder.setBackgroundRes(R.id.iv_course_number2,R.mipmap.bg_red_value_new);
                }else {
                    holder.setBackgroundRes(R.id.iv_course_number,R.mipmap.bg_bule_value);
                    holder.setBackgroundRes(R.id.iv_course_number1,R.mipmap.bg_bule_value);
                    holder.setBackgroundRes(R.id.iv_course_number2,R.mipmap.bg_bule_value);
                }
                //记录数据
                LinearLayout ll_sub_lesson_type = (LinearLayout) holder.getView(R.id.ll_sub_lesson_type);
                // Cleared for the same reason as in the ended branch: recycled rows would
                // otherwise keep cards from their previous item.
                ll_sub_lesson_type.removeAllViews();
                // Same split as in the ended branch: status "1" goes to status_one_List,
                // everything else to status_three_List.
                List<StudyLineBean.LessonTypeBean.SubLessonTypeBean>  status_one_List = new ArrayList<>();
                List<StudyLineBean.LessonTypeBean.SubLessonTypeBean>  status_three_List = new ArrayList<>();
                for (int i1 = 0; i1 < item.getSub_lesson_type().size(); i1++) {
                    if ("1".equals(item.getSub_lesson_type().get(i1).getStatus())) {
                        status_one_List.add(item.getSub_lesson_type().get(i1));
                    }else {
                        status_three_List.add(item.getSub_lesson_type().get(i1));
                    }
                }
                // Placeholder versus cards, decided exactly as in the ended branch, by whether the
                // list for the selected tab is empty.
                if ("0".equals(item.getSelectedCourse())){
                    if (status_one_List.size() > 0) {
                        holder.getView(R.id.ll_approval).setVisibility(View.GONE);
                        holder.getView(R.id.ll_sub_lesson_type).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.ll_approval).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_sub_lesson_type).setVisibility(View.GONE);
                    }
                }else {
                    if (status_three_List.size() > 0) {
                        holder.getView(R.id.ll_approval).setVisibility(View.GONE);
                        holder.getView(R.id.ll_sub_lesson_type).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.ll_approval).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_sub_lesson_type).setVisibility(View.GONE);
                    }
                }

                if ("0".equals(item.getSelectedCourse())){
                    if (status_one_List.size() > 0) {
                        for (int i = 0; i < status_one_List.size(); i++) {
                            View inflate = View.inflate(mContext, R.layout.item_sub_lesson_type, null);
                            LinearLayout ll_record = (LinearLayout) inflate.findViewById(R.id.ll_record);
                            RelativeLayout rl_open = inflate.findViewById(R.id.rl_open);
                            ImageView iv_arrow = inflate.findViewById(R.id.iv_arrow);
                            TextView tv_name = inflate.findViewById(R.id.tv_name);
                            TextView tv_campus = inflate.findViewById(R.id.tv_campus);
                            TextView tv_opening_date = inflate.findViewById(R.id.tv_opening_date);
                            TextView tv_booking_dormitory = inflate.findViewById(R.id.tv_booking_dormitory);
                            // Accommodation button from dorm_state: "1" shows the booking text,
                            // "2" the bill text, "3" hides it. For any other value the visibility
                            // is left as the freshly inflated layout defines it.
                            if ("1".equals(status_one_List.get(i).getDorm_state())){
                                tv_booking_dormitory.setVisibility(View.VISIBLE);
                                tv_booking_dormitory.setText("预订住宿");
                            }else if ("2".equals(status_one_List.get(i).getDorm_state())){
                                tv_booking_dormitory.setText("住宿账单");
                                tv_booking_dormitory.setVisibility(View.VISIBLE);
                            }else if ("3".equals(status_one_List.get(i).getDorm_state())){
                                tv_booking_dormitory.setVisibility(View.GONE);
                            }
                            TextView tv_Key_fee = inflate.findViewById(R.id.tv_Key_fee);
                            // key_state is numeric. Only 1 shows the key-fee button; every other
                            // value hides it.
                            if (1 ==status_one_List.get(i).getKey_state()){
                                tv_Key_fee.setVisibility(View.VISIBLE);
                            }else {
                                tv_Key_fee.setVisibility(View.GONE);
                            }
                            // One index copy is shared by both button listeners, so each tap
                            // refers to this card's status_one_List entry.
                            int dormIndex = i;
                            tv_booking_dormitory.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Posts an AccommodationBillEvent with the sub lesson type id,
                                    // its dorm state converted to int, its name, its campus and 0.
                                    // For example, dorm state "2" is sent as 2. The final 0 marks
                                    // a tap on the accommodation button.
                                    EventBus.getDefault().post(new AccommodationBillEvent(status_one_List.get(dormIndex).getId(),Integer.parseInt(status_one_List.get(dormIndex).getDorm_state()),status_one_List.get(dormIndex).getName(),status_one_List.get(dormIndex).getCampus(),0));
                                }
                            });
                        tv_Key_fee.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same event as the accommodation button but with 1 as the
                                    // last argument, marking a key-fee tap. It also parses
                                    // dorm_state, so that value has to be numeric even for a
                                    // key-fee tap.
                                    EventBus.getDefault().post(new AccommodationBillEvent(status_one_List.get(dormIndex).getId(),Integer.parseInt(status_one_List.get(dormIndex).getDorm_state()),status_one_List.get(dormIndex).getName(),status_one_List.get(dormIndex).getCampus(),1));
                                }
                            });
                            if ("4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
                                if ("0".equals(status_one_List.get(i).getIsOpen())) {
                                    iv_arrow.setImageResource(R.mipmap.icon_down_red_arrow);
                                } else {
                                    iv_arrow.setImageResource(R.mipmap.icon_up_red_arrow);
                                }
                            }else {
                                if ("0".equals(status_one_List.get(i).getIsOpen())) {
                                    iv_arrow.setImageResource(R.mipmap.icon_down_arrow);
                                } else {
                                    iv_arrow.setImageResource(R.mipmap.icon_up_arrow);
                                }
                            }
                            tv_name.setText(status_one_List.get(i).getName());
                            tv_campus.setText(status_one_List.get(i).getCampus());
                            tv_opening_date.setText("展示日期: "+status_one_List.get(i).getStart()+ "—" +status_one_List.get(i).getEnd());
                            if ("0".equals(status_one_List.get(i).getIsOpen())){
                                ll_record.removeAllViews();
                            }else {
                                for (int j = 0; j < status_one_List.get(i).getRecord().size(); j++) {
                                    View child_inflate = View.inflate(mContext, R.layout.item_curriculum_detail, null);

                                    TextView tv_registration_card = child_inflate.findViewById(R.id.tv_registration_card);
                                    RecyclerView rv_binding_resources = child_inflate.findViewById(R.id.rl_binding_resources);
                                    FrameLayout fl_registration_card = child_inflate.findViewById(R.id.fl_registration_card);
                                    TextView tv_number = child_inflate.findViewById(R.id.tv_number);
                                    View view_line = child_inflate.findViewById(R.id.view_line);
                                    TextView tv_time = child_inflate.findViewById(R.id.tv_time);
                                    TextView tv_course_name = child_inflate.findViewById(R.id.tv_name);
                                    TextView tv_seat = child_inflate.findViewById(R.id.tv_seat);
                                    TextView tv_receive_books = child_inflate.findViewById(R.id.tv_receive_books);
                                    TextView tv_way_of_class = child_inflate.findViewById(R.id.tv_way_of_class);
                                    // Unlike the ended branch, the registration card frame is not
                                    // forced hidden here. Its visibility is set only by the
                                    // learning-type check that follows.
                                    tv_registration_card.setBackground(mContext.getResources().getDrawable(R.drawable.bg_6bca79_15dp));
                                    tv_time.setText(status_one_List.get(i).getRecord().get(j).getTime());
                                    tv_course_name.setText(status_one_List.get(i).getRecord().get(j).getCourse_name());
                                    tv_seat.setText("座位: " +status_one_List.get(i).getRecord().get(j).getSeat());
                                // Online records ("1") hide the registration card, offline records
                                // ("2") show it along with the offline badge, and any other type
                                // hides both the card and the badge.
                                if ("1".equals(status_one_List.get(i).getRecord().get(j).getLearning_type())) {
                                    fl_registration_card.setVisibility(View.GONE);
                                    tv_way_of_class.setVisibility(View.VISIBLE);
                                    tv_way_of_class.setText("线上");
                                    tv_way_of_class.setTextColor(Color.parseColor("#4395F8"));
                                    tv_way_of_class.setBackground(context.getResources().getDrawable(R.drawable.bg_on_line));
                                } else if ("2".equals(status_one_List.get(i).getRecord().get(j).getLearning_type())) {
                                    fl_registration_card.setVisibility(View.VISIBLE);
                                    // The offline visit count appears as a badge only when it is
                                    // above zero. For example, 3 shows "3", while 0 hides the
                                    // number view.
                                    if (status_one_List.get(i).getRecord().get(j).getGo_class_num() > 0) {
                                        tv_number.setVisibility(View.VISIBLE);
                                        tv_number.setText(String.valueOf(status_one_List.get(i).getRecord().get(j).getGo_class_num()));
                                    } else {
                                        tv_number.setVisibility(View.GONE);
                                    }
                                    tv_way_of_class.setVisibility(View.VISIBLE);
                                    tv_way_of_class.setText("线下");
                                    tv_way_of_class.setTextColor(Color.parseColor("#FDC768"));
                                    tv_way_of_class.setBackground(context.getResources().getDrawable(R.drawable.bg_offline));
                                }else {
                                    fl_registration_card.setVisibility(View.GONE);
                                    tv_way_of_class.setVisibility(View.GONE);
                                }
                                    /**---------------书籍信息  start  -------------------**/
                                if (status_one_List.get(i).getRecord().get(j).getReceive_books() != null && status_one_List.get(i).getRecord().get(j).getReceive_books().size() > 0) {
                                    List<String> mList = new ArrayList<>(status_one_List.get(i).getRecord().get(j).getReceive_books());
                                    if (1 == status_one_List.get(i).getRecord().get(j).getReceive_books().size()) {
                                        tv_receive_books.setText(String.format("配套教材: %s", mList.get(0)));
                                    } else {
                                        StringBuilder strWords = new StringBuilder();
                                        for (int rbI = 0; rbI < mList.size(); rbI++) {
                                            if (rbI == 0) {
                                                strWords.append("配套教材: ");
                                                strWords.append(mList.get(rbI)).append("\n");
                                            } else if (rbI == mList.size() - 1) {
                                                strWords.append(mList.get(rbI));
                                            } else {

                                                strWords.append(mList.get(rbI)).append("\n");
                                            }
                                        }
                                        tv_receive_books.setText(strWords.toString());
                                    }
                                } else {
                                    tv_receive_books.setText("配套教材: 无");
                                }
                                    /**---------------书籍信息  end  ------------------**/
                                    //绑定资源
                                    if (status_one_List.get(i).getRecord().get(j).getMenu().size() > 0) {
                                        // Grid layout, height rule (65dp for up to 4 entries,
                                        // 130dp above that) and the menu-id switch are the same as
                                        // in the ended branch.
                                        rv_binding_resources.setLayoutManager(new GridLayoutManager(mContext, 4));
                                        if (status_one_List.get(i).getRecord().get(j).getMenu().size() <= 4) {
                                            rv_binding_resources.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 65f)));
                                        } else {
                                            rv_binding_resources.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 130f)));
                                        }
                                        SpecificResourcesAdapter specificResourcesAdapter = new SpecificResourcesAdapter(mContext, status_one_List.get(i).getRecord().get(j).getMenu());
                                        rv_binding_resources.setAdapter(specificResourcesAdapter);
                                        int finalI = i;
                                        int finalJ = j;
                                        specificResourcesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                // Menu ids map to the same screens and extras as in
                                                // the ended branch, including the login redirect for
                                                // 7 when Agree_NO is the empty string.
                                                switch (status_one_List.get(finalI).getRecord().get(finalJ).getMenu().get(position).getId()) {
                                                    //资料包
                                                    case 4:
                                                        Intent intent_ = new Intent(mContext, HandoutListActivity.class);
                                                        intent_.putExtra("class_id", status_one_List.get(finalI).getRecord().get(finalJ).getClass_id() + "");
                                                        intent_.putExtra("menu_id", status_one_List.get(finalI).getRecord().get(finalJ).getMenu().get(position).getId() + "");
                                                        mContext.startActivity(intent_);
                                                        break;
                                                    //考试
                                                    case 3:
                                                        Intent intent = new Intent(mContext, ExaminationPaperActivity.class);
                                                        intent.putExtra("class_id", status_one_List.get(finalI).getRecord().get(finalJ).getClass_id());
                                                        intent.putExtra("menu_id", status_one_List.get(finalI).getRecord().get(finalJ).getMenu().get(position).getId());
                                                        intent.putExtra("type", "3");
                                                        mContext.startActivity(intent);
                                                        break;
                                                    //直播
                                                    case 5:
                                                        Intent intent1 = new Intent(mContext, NewLiveDetailsActivity.class);
                                                        intent1.putExtra("id", status_one_List.get(finalI).getRecord().get(finalJ).getClass_id() + "");
                                                        intent1.putExtra("type", "3");
                                                        mContext.startActivity(intent1);
                                                        break;
                                                    //问答
                                                    case 7:
                                                         if ("".equals(SharedPreferencesUtils.getValue(mContext, "Agree_NO"))) {
                                                            Tools.clearLoginStatus(context);
                                                            Tools.goStudentLoginActivity(context,"");
                                                         }else{
                                                                Intent intent2 = new Intent(mContext, CommitLearningQuestionsActivity.class);
                                                                intent2.putExtra("lesson_type_id", status_one_List.get(finalI).getId() + "");
                                                                intent2.putExtra("class_id", status_one_List.get(finalI).getRecord().get(finalJ).getClass_id() + "");
                                                                intent2.putExtra("lesson_type_name", item.getName());
                                                                intent2.putExtra("lesson_class_name", status_one_List.get(finalI).getName());
                                                                intent2.putExtra("course_name", status_one_List.get(finalI).getRecord().get(finalJ).getCourse_name());
                                                                mContext.startActivity(intent2);
                                                          }
                                                        break;
                                                    //章节练习
                                                    case 2:
                                                        Intent intent3 = new Intent(mContext, ChapterExercisesActivity.class);
                                                        intent3.putExtra("class_id", status_one_List.get(finalI).getRecord().get(finalJ).getClass_id());
                                                        intent3.putExtra("menu_id", status_one_List.get(finalI).getRecord().get(finalJ).getMenu().get(position).getId());
                                                        mContext.startActivity(intent3);
                                                        break;
                                                    //录播
                                                    case 1:
                                                        Intent intent4 = new Intent(mContext, LearningVideoActivity.class);
                                                        intent4.putExtra("class_id", status_one_List.get(finalI).getRecord().get(finalJ).getClass_id() + "");
                                                        intent4.putExtra("menu_id", status_one_List.get(finalI).getRecord().get(finalJ).getMenu().get(position).getId() + "");
                                                        mContext.startActivity(intent4);
                                                        break;
                                                    default:
                                                }
                                            }
                                        });
                                        rv_binding_resources.setVisibility(View.VISIBLE);
                                        view_line.setVisibility(View.VISIBLE);
                                    }else {
                                        rv_binding_resources.setVisibility(View.GONE);
                                        view_line.setVisibility(View.GONE);
                                    }
                                    // Tapping the registration card opens
                                    // CourseRegistrationCardActivity with no extras. It is wired
                                    // for every record on this path, while the frame around it is
                                    // only visible for offline records.
                                    tv_registration_card.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(mContext, CourseRegistrationCardActivity.class);
                                            mContext.startActivity(intent);
                                        }
                                    });
                                    ll_record.addView(child_inflate);
                                }
                            }
                            // Expand/collapse for status-"1" cards in a running lesson type works
                            // as elsewhere: the opposite isOpen value is posted with the id.
                            int finalI = i;
                            rl_open.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if ("0".equals(status_one_List.get(finalI).getIsOpen())){
                                        EventBus.getDefault().post(new LearningIsOpenEvent("1", String.valueOf(status_one_List.get(finalI).getId())));
                                    }else {
                                        EventBus.getDefault().post(new LearningIsOpenEvent("0", String.valueOf(status_one_List.get(finalI).getId())));
                                    }
                                }
                            });
                            ll_sub_lesson_type.addView(inflate);
                        }
                    }
                }else {
                    // On the other tab, running lesson types list their non-"1" sub lesson types
                    // without accommodation or key-fee buttons; those are hidden at creation.
                    for (int i = 0; i < status_three_List.size(); i++) {
                        View inflate = View.inflate(mContext, R.layout.item_sub_lesson_type, null);
                        LinearLayout ll_record = (LinearLayout) inflate.findViewById(R.id.ll_record);
                        RelativeLayout rl_open = inflate.findViewById(R.id.rl_open);
                        ImageView iv_arrow = inflate.findViewById(R.id.iv_arrow);
                        TextView tv_name = inflate.findViewById(R.id.tv_name);
                        TextView tv_campus = inflate.findViewById(R.id.tv_campus);
                        TextView tv_opening_date = inflate.findViewById(R.id.tv_opening_date);
                        TextView tv_booking_dormitory = inflate.findViewById(R.id.tv_booking_dormitory);
                        tv_booking_dormitory.setVisibility(View.GONE);
                        if ("4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
                            if ("0".equals(status_three_List.get(i).getIsOpen())) {
                                iv_arrow.setImageResource(R.mipmap.icon_down_red_arrow);
                            } else {
                                iv_arrow.setImageResource(R.mipmap.icon_up_red_arrow);
                            }
                        }else {
                            if ("0".equals(status_three_List.get(i).getIsOpen())) {
                                iv_arrow.setImageResource(R.mipmap.icon_down_arrow);
                            } else {
                                iv_arrow.setImageResource(R.mipmap.icon_up_arrow);
                            }
                        }
                        tv_name.setText(status_three_List.get(i).getName());
                        tv_campus.setText(status_three_List.get(i).getCampus());
                        tv_opening_date.setText("展示日期: "+status_three_List.get(i).getStart()+ "—" +status_three_List.get(i).getEnd());
                        if ("0".equals(status_three_List.get(i).getIsOpen())){
                            ll_record.removeAllViews();
                        }else {
                            for (int j = 0; j < status_three_List.get(i).getRecord().size(); j++) {
                                View child_inflate = View.inflate(mContext, R.layout.item_curriculum_detail, null);
                                RecyclerView rl_binding_resources = child_inflate.findViewById(R.id.rl_binding_resources);
                                FrameLayout fl_registration_card = child_inflate.findViewById(R.id.fl_registration_card);
                                TextView tv_number = child_inflate.findViewById(R.id.tv_number);
                                View view_line = child_inflate.findViewById(R.id.view_line);
                                TextView tv_time = child_inflate.findViewById(R.id.tv_time);
                                TextView tv_course_name = child_inflate.findViewById(R.id.tv_name);
                                ImageView iv_status = child_inflate.findViewById(R.id.iv_status);
                                TextView tv_seat = child_inflate.findViewById(R.id.tv_seat);
                                TextView tv_receive_books = child_inflate.findViewById(R.id.tv_receive_books);
                                TextView tv_way_of_class = child_inflate.findViewById(R.id.tv_way_of_class);
                                rl_binding_resources.setVisibility(View.GONE);
                                fl_registration_card.setVisibility(View.GONE);
                                tv_number.setVisibility(View.GONE);
                                view_line.setVisibility(View.GONE);
                                tv_way_of_class.setVisibility(View.GONE);
                                iv_status.setVisibility(View.VISIBLE);
                                // Status "3" shows the withdrawal-review image, and every other
                                // status shows the audit image, as in the ended branch.
                                if ("2".equals(status_three_List.get(i).getRecord().get(j).getStatus())){
                                    iv_status.setImageResource(R.mipmap.audit_course_selection);
                                }else if ("3".equals(status_three_List.get(i).getRecord().get(j).getStatus())){
                                    iv_status.setImageResource(R.mipmap.review_withdrawal);
                                }else {
                                    iv_status.setImageResource(R.mipmap.audit_course_selection);
                                }
                                if ("1".equals(status_three_List.get(i).getRecord().get(j).getLearning_type())) {
                                    fl_registration_card.setVisibility(View.GONE);
                                    tv_way_of_class.setVisibility(View.VISIBLE);
                                    tv_way_of_class.setText("线上");
                                    tv_way_of_class.setTextColor(Color.parseColor("#4395F8"));
                                    tv_way_of_class.setBackground(context.getResources().getDrawable(R.drawable.bg_on_line));
                                } else if ("2".equals(status_three_List.get(i).getRecord().get(j).getLearning_type())) {
                                    // Unlike the ended branch, offline records here keep the
                                    // registration card frame hidden. Only the offline badge is
                                    // shown.
                                    fl_registration_card.setVisibility(View.GONE);
                                    tv_way_of_class.setVisibility(View.VISIBLE);
                                    tv_way_of_class.setText("线下");
                                    tv_way_of_class.setTextColor(Color.parseColor("#FDC768"));
                                    tv_way_of_class.setBackground(context.getResources().getDrawable(R.drawable.bg_offline));
                                }else {
                                    fl_registration_card.setVisibility(View.GONE);
                                    tv_way_of_class.setVisibility(View.GONE);
                                }
                                tv_time.setText(status_three_List.get(i).getRecord().get(j).getTime());
                                tv_course_name.setText(status_three_List.get(i).getRecord().get(j).getCourse_name());
                                tv_seat.setText("座位: " +status_three_List.get(i).getRecord().get(j).getSeat());
                                /**---------------书籍信息  start  -------------------**/
                                if (status_three_List.get(i).getRecord().get(j).getReceive_books() != null && status_three_List.get(i).getRecord().get(j).getReceive_books().size() > 0) {
                                    List<String> mList = new ArrayList<>(status_three_List.get(i).getRecord().get(j).getReceive_books());
                                    if (1 == status_three_List.get(i).getRecord().get(j).getReceive_books().size()) {
                                        tv_receive_books.setText(String.format("配套教材: %s", mList.get(0)));
                                    } else {
                                        StringBuilder strWords = new StringBuilder();
                                        for (int rbI = 0; rbI < mList.size(); rbI++) {
                                            if (rbI == 0) {
                                                strWords.append("配套教材: ");
                                                strWords.append(mList.get(rbI)).append("\n");
                                            } else if (rbI == mList.size() - 1) {
                                                strWords.append(mList.get(rbI));
                                            } else {

                                                strWords.append(mList.get(rbI)).append("\n");
                                            }
                                        }
                                        tv_receive_books.setText(strWords.toString());
                                    }
                                } else {
                                    tv_receive_books.setText("配套教材: 无");
                                }
                                /**---------------书籍信息  end  ------------------**/
                                ll_record.addView(child_inflate);
                            }
                        }
                        // Each card's toggle posts the opposite isOpen value with the sub lesson
                        // type id, the same toggle the status-"1" cards use.
                        int finalI1 = i;
                        rl_open.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if ("0".equals(status_three_List.get(finalI1).getIsOpen())){
                                    EventBus.getDefault().post(new LearningIsOpenEvent("1", String.valueOf(status_three_List.get(finalI1).getId())));
                                }else {
                                    EventBus.getDefault().post(new LearningIsOpenEvent("0", String.valueOf(status_three_List.get(finalI1).getId())));
                                }
                            }
                        });
                        ll_sub_lesson_type.addView(inflate);
                    }
                }
            //课程未开始
            }else if (item.getStart() != null &&
                    TimeUtils.commonDateToStamp("yyyy-MM-dd", item.getStart()) > System.currentTimeMillis()){
                // Start date is after now. The first panel shows the date range in
                // tv_course_status, which the no-record ended branch uses for its ended text,
                // along with the not-started icon and grey numbers.
                holder.setText(R.id.tv_course_status,"展示日期: " + item.getStart() + "—" + item.getEnd());
                holder.getView(R.id.ll_not_choose_course).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_not_choose_course1).setVisibility(View.GONE);
                holder.getView(R.id.ll_not_choose_course2).setVisibility(View.GONE);
                holder.setImageResource(R.id.iv_right_status,R.mipmap.no_class);
                holder.setBackgroundRes(R.id.iv_course_number,R.mipmap.bg_grey_value);
                holder.setBackgroundRes(R.id.iv_course_number1,R.mipmap.bg_grey_value);
                holder.setBackgroundRes(R.id.iv_course_number2,R.mipmap.bg_grey_value);
            }
            // Set on every bind, whichever branch ran, so the third panel's button always acts for
            // the current item. An item that matched no branch keeps whatever panel visibility its
            // recycled holder last had.
            holder.getView(R.id.tv_choose_a_course).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // AgreeType "0" or "20" shows a toast saying more features need unlocking
                    // through the campus contact. Any other value, null included, opens
                    // MajorSelectionActivity with the same extras as the selection button.
                    String agreeType = SharedPreferencesUtils.getValue(mContext, "AgreeType");
                    if ("0".equals(agreeType)){
                        Tools.showToast(mContext, "请联系市场校区负责人解锁更多功能~");
                    }else if ("20".equals(agreeType)){
                        Tools.showToast(mContext, "请联系市场校区负责人解锁更多功能~");
                    }else {
                        Intent intent = new Intent(mContext, MajorSelectionActivity.class);
                        intent.putExtra("lesson_type_id",item.getId());
                        intent.putExtra("name",item.getName());
                        mContext.startActivity(intent);
                    }
                }
            });
        }catch (Exception e){
            // Any exception while binding is printed and dropped. The row then keeps whatever
            // widgets were set before the failure. Click handlers run later, when tapped, not
            // inside this block.
            e.printStackTrace();
        }
    }
}
