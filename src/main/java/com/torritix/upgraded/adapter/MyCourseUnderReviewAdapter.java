/*
 * Binds each campus entry under review to a row that shows its lesson type and campus name. Below
 * that it lists one inflated sub-row per detail course, built on every bind. Each sub-row shows
 * the class time and course name, fixed placeholder seat and textbook text, and a status icon. The
 * payment text and the dormitory booking view are hidden.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.CoursePersonalBean;

import java.util.List;

public class MyCourseUnderReviewAdapter extends BaseQuickAdapter<CoursePersonalBean.CheckBean.CampusBeanX, BaseViewHolder> {
    private Context context;


    public MyCourseUnderReviewAdapter(Context context, List<CoursePersonalBean.CheckBean.CampusBeanX> list) {
        super(R.layout.adapter_my_course_selected, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePersonalBean.CheckBean.CampusBeanX item) {
        try {
            LinearLayout llAddDetail = helper.getView(R.id.ll_add_detail_course);
            // Cleared first because a recycled row still holds the sub-rows of the entry it last
            // showed. Without this, the old and new sub-rows would stack up.
            llAddDetail.removeAllViews();
            helper.getView(R.id.tv_booking_dormitory).setVisibility(View.GONE);
            // The type and campus labels are set for every entry, so a recycled row never keeps
            // its old text. A null detail list throws and is caught below.
            helper.setText(R.id.tv_lesson_type_name, "      " + item.getSub_lesson_type_name());
            helper.setText(R.id.cap_name, "        校区: " + item.getCap_name());
            // An empty detail list adds no sub-rows, so the cleared container stays empty.
            if (item.getDetail().size() > 0) {
                for (int i = 0; i < item.getDetail().size(); i++) {
                    // Each sub-row is inflated without a parent, using the base adapter's
                    // mContext. It is attached to the container only after its fields are filled
                    // in.
                    View view = View.inflate(mContext, R.layout.item_add_detail_course_show, null);
                    TextView tvPayment = view.findViewById(R.id.tv_selected_seat);
                    ImageView ivStatus = view.findViewById(R.id.iv_status);
                    TextView tvTime = view.findViewById(R.id.tv_class_time);

                    TextView tvCourseName = view.findViewById(R.id.tv_course_name);
                    TextView tvSeat = view.findViewById(R.id.tv_seat);
                    TextView tvReceiveBooks = view.findViewById(R.id.tv_receive_books);
                    tvPayment.setVisibility(View.GONE);
                    tvTime.setText("上课时间: " + item.getDetail().get(i).getTime());
                    tvCourseName.setText(item.getDetail().get(i).getCourse_name());
                    tvSeat.setText("座位: 待安排");
                    tvReceiveBooks.setText("待领教材: 待安排");
                    // State 3 shows the withdrawal icon. State 2 and every other value show the
                    // audit icon, so states 2, 3 and 5 give audit, withdrawal and audit.
                    if (2 == item.getDetail().get(i).getState()) {
                        ivStatus.setImageResource(R.mipmap.audit_course_selection);
                    } else if (3 == item.getDetail().get(i).getState()) {
                        ivStatus.setImageResource(R.mipmap.review_withdrawal);
                    } else {
                        ivStatus.setImageResource(R.mipmap.audit_course_selection);
                    }

                    llAddDetail.addView(view);
                }
            }

        } catch (Exception e) {
            // An exception partway through the loop leaves the sub-rows added so far in place, and
            // the rest are missing.
            e.printStackTrace();
        }


    }
}
