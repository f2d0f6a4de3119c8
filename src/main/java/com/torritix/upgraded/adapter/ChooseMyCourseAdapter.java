/*
 * Renders each course group as a header over class rows that it builds by hand inside
 * ll_more_course, and turns taps on those rows into EventBus events. An empty profession hides the
 * header, uses the single-choice icons and posts SingleChoiceEvent. Any other profession shows the
 * header, uses the multiple-choice icons and posts MyMultipleChoiceEvent. The adapter never
 * changes a status itself; a row's icon changes only when convert runs again with new data.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.CourseClassesBean;
import com.torritix.upgraded.event.MyMultipleChoiceEvent;
import com.torritix.upgraded.event.SingleChoiceEvent;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ChooseMyCourseAdapter extends BaseQuickAdapter<CourseClassesBean, BaseViewHolder> {
    private Context context;

    public ChooseMyCourseAdapter(Context context, List<CourseClassesBean> data) {
        super(R.layout.adapter_choose_my_course, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseClassesBean item) {
        try {
            // Only an exact empty string hides the header; a null profession takes the visible
            // branch.
            if ("".equals(item.getProfession())) {
                helper.getView(R.id.tv_name).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_name, item.getProfession());
            }
            if (item.getClasses() != null) {
                ((LinearLayout) helper.getView(R.id.ll_more_course)).removeAllViews();
                for (int i = 0; i < item.getClasses().size(); i++) {
                    // finalI captures the loop index for the listener, which runs later and reads
                    // the class at that index from the item's list at tap time.
                    final int finalI = i;
                    // Each class row is inflated without a parent and appended at the end of the
                    // loop, so rows appear in list order.
                    View view = View.inflate(mContext, R.layout.item_detail_classes, null);
                    ImageView imageView = view.findViewById(R.id.iv_selected_status);
                    LinearLayout linearLayout = view.findViewById(R.id.ll_top_detail);
                    TextView textView = view.findViewById(R.id.tv_course_name);
                    TextView textViewTime = view.findViewById(R.id.tv_course_time);
                    TextView textViewDate = view.findViewById(R.id.tv_course_data);
                    View llBottomView = view.findViewById(R.id.ll_bottom_view);

                    textView.setText(item.getClasses().get(i).getCourse());//课程名
                    // A null or empty time_range shows "上课时间：待安排" and hides the date line;
                    // otherwise both ranges are shown.
                    if (item.getClasses().get(i).getTime_range() != null && !"".equals(item.getClasses().get(i).getTime_range())) {
                        textViewTime.setText(item.getClasses().get(i).getTime_range());//时间段
                        textViewDate.setText(item.getClasses().get(i).getDate_range());
                        textViewDate.setVisibility(View.VISIBLE);
                    } else {
                        textViewTime.setText("上课时间：待安排");
                        textViewDate.setVisibility(View.GONE);
                    }

                    // A status of "0" draws the unselected icon and any other value draws the
                    // selected one, from the single- or multiple-choice set chosen by profession.
                    if ("".equals(item.getProfession())) {
                        if ("0".equals(item.getClasses().get(i).getStatus())) {
                            imageView.setImageResource(R.mipmap.curriculum_no_selected_status);
                        } else {
                            imageView.setImageResource(R.mipmap.curriculum_selected_status);
                        }
                    } else {
                        if ("0".equals(item.getClasses().get(i).getStatus())) {
                            imageView.setImageResource(R.mipmap.multiple_choice_no_selected);
                        } else {
                            imageView.setImageResource(R.mipmap.multiple_choice_selected);
                        }
                    }

                    //多个课程时按位置设置背景和分隔线
                    if (item.getClasses().size() > 1) {
                        if (i == item.getClasses().size() - 1) {
                            linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_write_6dp_two_bottom));
                            llBottomView.setVisibility(View.GONE);
                        } else {
                            if (i == 0) {
                                linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_write_6dp_two));
                            } else {
                                linearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                            }
                            llBottomView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_write_6dp));
                        llBottomView.setVisibility(View.GONE);
                    }

                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if ("".equals(item.getProfession())) {
                                // The posted status is the opposite of the current one ("0"
                                // becomes "1", anything else "0"), sent with the class id and the
                                // group's id.
                                EventBus.getDefault().post(new SingleChoiceEvent(item.getClasses().get(finalI).getId(),
                                        "0".equals(item.getClasses().get(finalI).getStatus()) ? "1" : "0",item.getId()));
                            } else {
                                EventBus.getDefault().post(new MyMultipleChoiceEvent(item.getClasses().get(finalI).getId(),
                                        "0".equals(item.getClasses().get(finalI).getStatus()) ? "1" : "0",item.getId()));
                            }
                        }
                    });
                    ((LinearLayout) helper.getView(R.id.ll_more_course)).addView(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
