/*
 * Shows one card for each successfully selected sub-lesson type, reading only the first campus of
 * each entry. A card holds the lesson name, the campus name, a dormitory button, a key-fee button,
 * and one inflated child per class detail under ll_add_detail_course. The two buttons post an
 * AccommodationBillEvent on the default EventBus, whose last argument is 0 or 1 to tell which one
 * was tapped. Tapping ll_open posts a SelectedStatusEvent with the detail id, and this adapter
 * never changes isFold itself.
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
import com.torritix.upgraded.bean.CoursePersonalBean;
import com.torritix.upgraded.event.AccommodationBillEvent;
import com.torritix.upgraded.event.SelectedStatusEvent;
import com.torritix.upgraded.ui.educational.ChooseClassRoomActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyCourseSelectedAdapter extends BaseQuickAdapter<CoursePersonalBean.SuccessBean, BaseViewHolder> {

    private Context context;

    public MyCourseSelectedAdapter(Context context, List<CoursePersonalBean.SuccessBean> datas) {
        super(R.layout.adapter_my_course_selected, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePersonalBean.SuccessBean item) {
        try {
            helper.setText(R.id.tv_lesson_type_name, "     " + item.getSub_lesson_type_name());
            // Only campus index 0 is read, here and below. An empty campus list throws, the catch
            // prints the exception, and the rest of the card stays unbound.
            helper.setText(R.id.cap_name, "       校区: " + item.getCampus().get(0).getCap_name());
            // Visibility is reset to visible first because dorm_state 3 hides the button and
            // holders are reused.
            helper.setVisible(R.id.tv_booking_dormitory, true);
            // dorm_state 2 labels the button 住宿账单, 1 labels it 预订住宿, and 3 hides it. Any other
            // value keeps the earlier label.
            if (2 == item.getDorm_state()) {
                helper.setText(R.id.tv_booking_dormitory, "住宿账单");
            } else if (1 == item.getDorm_state()) {
                helper.setText(R.id.tv_booking_dormitory, "预订住宿");
            } else if (3 == item.getDorm_state()) {
                helper.getView(R.id.tv_booking_dormitory).setVisibility(View.GONE);
            }
            if (1 == item.getKey_state()) {
                helper.getView(R.id.tv_Key_fee).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_Key_fee).setVisibility(View.GONE);
            }

            helper.getView(R.id.tv_booking_dormitory).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event arguments are read from the bean at tap time. The trailing 0 marks
                    // a dormitory tap, while the key-fee button sends 1.
                    EventBus.getDefault().post(new AccommodationBillEvent(item.getSub_lesson_type_id(), item.getDorm_state(),
                            item.getSub_lesson_type_name(), item.getCampus().get(0).getCap_name(), 0));
                }
            });
            helper.getView(R.id.tv_Key_fee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new AccommodationBillEvent(item.getSub_lesson_type_id(), item.getDorm_state(),
                            item.getSub_lesson_type_name(), item.getCampus().get(0).getCap_name(), 1));
                }
            });
            ((LinearLayout) helper.getView(R.id.ll_add_detail_course)).removeAllViews();
            for (int i = 0; i < item.getCampus().get(0).getDetail().size(); i++) {
                View view = View.inflate(mContext, R.layout.item_add_detail_course_show, null);
                TextView way_of_class = view.findViewById(R.id.tv_way_of_class);
                TextView tv_desc = view.findViewById(R.id.tv_selected_seat);
                LinearLayout ll_open = view.findViewById(R.id.ll_open);
                ImageView iv_open = view.findViewById(R.id.iv_open);
                ImageView iv_status = view.findViewById(R.id.iv_status);
                // The status icon is always hidden in this list.
                iv_status.setVisibility(View.GONE);
                TextView tv_time = view.findViewById(R.id.tv_time);
                TextView tv_course_name = view.findViewById(R.id.tv_course_name);
                TextView tv_seat = view.findViewById(R.id.tv_seat);
                TextView tv_receive_books = view.findViewById(R.id.tv_receive_books);
                tv_time.setText(String.format("上课时间: %s", item.getCampus().get(0).getDetail().get(i).getTime()));
                tv_course_name.setText(item.getCampus().get(0).getDetail().get(i).getCourse_name());
                tv_seat.setText(String.format("座位: %s", item.getCampus().get(0).getDetail().get(i).getSeat()));
                // show_seat is compared with the string "1". Any other value, null included, hides
                // the seat-selection link.
                if ("1".equals(item.getCampus().get(0).getDetail().get(i).getShow_seat())) {
                    tv_desc.setVisibility(View.VISIBLE);
                } else {
                    tv_desc.setVisibility(View.GONE);
                }
                // The class-mode tag appears only when show_learning_type is true and
                // learning_type is "1" (线上) or "2" (线下). Otherwise it is hidden.
                if (item.getCampus().get(0).getDetail().get(i).getShow_learning_type()) {
                    way_of_class.setVisibility(View.VISIBLE);
                    if ("1".equals(item.getCampus().get(0).getDetail().get(i).getLearning_type())) {
                        way_of_class.setText("线上");
                        way_of_class.setTextColor(Color.parseColor("#4395F8"));
                        way_of_class.setBackground(context.getResources().getDrawable(R.drawable.bg_on_line));
                    } else if ("2".equals(item.getCampus().get(0).getDetail().get(i).getLearning_type())) {
                        way_of_class.setText("线下");
                        way_of_class.setTextColor(Color.parseColor("#FDC768"));
                        way_of_class.setBackground(context.getResources().getDrawable(R.drawable.bg_offline));
                    } else {
                        way_of_class.setVisibility(View.GONE);
                    }
                } else {
                    way_of_class.setVisibility(View.GONE);
                }
                int index = i;
                // Opens ChooseClassRoomActivity with the class id of the detail captured by index.
                tv_desc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ChooseClassRoomActivity.class);
                        intent.putExtra("class_id", item.getCampus().get(0).getDetail().get(index).getClass_id());
                        mContext.startActivity(intent);
                    }
                });
                // A null or empty receive_books list shows 待领教材: 无 with no toggle. Otherwise
                // isFold 0 keeps only the first book, and any other value keeps them all.
                if (null != item.getCampus().get(0).getDetail().get(i).getReceive_books() && item.getCampus().get(0).getDetail().get(i).getReceive_books().size() > 0) {
                    List<String> receive_book_list = new ArrayList<>();
                    if (0 == item.getCampus().get(0).getDetail().get(i).getIsFold()) {
                        iv_open.setImageResource(R.mipmap.textbook_down);
                        receive_book_list.add(item.getCampus().get(0).getDetail().get(i).getReceive_books().get(0));
                    } else {
                        iv_open.setImageResource(R.mipmap.textbook_up);
                        receive_book_list.addAll(item.getCampus().get(0).getDetail().get(i).getReceive_books());
                    }
                    // With exactly one book there is nothing to fold, so the arrow is hidden and a
                    // single line is shown.
                    if (1 == item.getCampus().get(0).getDetail().get(i).getReceive_books().size()) {
                        iv_open.setVisibility(View.GONE);
                        tv_receive_books.setText(String.format("待领教材: %s", receive_book_list.get(0)));
                    } else {
                        iv_open.setVisibility(View.VISIBLE);
                        StringBuilder txtStr = new StringBuilder();
                        // Folded, the text is the prefix, the first book and a trailing space.
                        // Unfolded, the prefix and the first book share the first line and each
                        // further book gets its own line, with no trailing newline. For books A, B
                        // and C unfolded, the text is "待领教材: A", then B, then C, each on a new
                        // line.
                        for (int j = 0; j < receive_book_list.size(); j++) {
                            if (j == 0) {
                                if (0 == item.getCampus().get(0).getDetail().get(i).getIsFold()) {
                                    txtStr.append("待领教材: ");
                                    txtStr.append(receive_book_list.get(j));
                                    txtStr.append(" ");
                                } else {
                                    txtStr.append("待领教材: ");
                                    txtStr.append(receive_book_list.get(j));
                                    txtStr.append("\n");
                                }
                            } else if (j == receive_book_list.size() - 1) {
                                txtStr.append(receive_book_list.get(j));
                            } else {
                                txtStr.append(receive_book_list.get(j));
                                txtStr.append("\n");
                            }
                        }
                        tv_receive_books.setText(txtStr.toString());
                    }
                } else {
                    iv_open.setVisibility(View.GONE);
                    tv_receive_books.setText("待领教材: 无");
                }
                int openIndex = i;
                ll_open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps are ignored unless the detail has more than one book, which matches
                        // when the arrow is visible.
                        if (null != item.getCampus().get(0).getDetail().get(openIndex).getReceive_books() && item.getCampus().get(0).getDetail().get(openIndex).getReceive_books().size() > 1) {
                            EventBus.getDefault().post(new SelectedStatusEvent(item.getCampus().get(0).getDetail().get(openIndex).getId()));
                        }
                    }
                });
                ((LinearLayout) helper.getView(R.id.ll_add_detail_course)).addView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
