/*
 * Renders groups of sub-lesson types. Each adapter item is itself a list, and convert inflates one
 * item_next_major_selection child per entry into ll_add_next, so one row stacks several selectable
 * majors. Each child shows the name, the remaining interval, stage-dependent labels and a selected
 * mark. Its click either shows a toast or opens SelectCampusActivity, and every launched intent
 * carries the course_type given to the constructor.
 */
package com.torritix.upgraded.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.SubLessonTypesBean;
import com.torritix.upgraded.ui.educational.SelectCampusActivity;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class MajorSelectionAdapter extends BaseQuickAdapter<List<SubLessonTypesBean.DataBean>, BaseViewHolder> {

    private Context context;
    private String lesson_type_id;
    private String course_type;

    public MajorSelectionAdapter(Context context, List<List<SubLessonTypesBean.DataBean>> datas, String lesson_type_id, String course_type) {
        super(R.layout.adapter_major_selection, datas);
        this.context = context;
        this.lesson_type_id = lesson_type_id;
        this.course_type = course_type;
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void convert(BaseViewHolder helper, List<SubLessonTypesBean.DataBean> item) {
        try {
            // An empty group also skips removeAllViews, so a recycled row bound to an empty list
            // keeps the children of the group it showed before.
            if (item.size() > 0) {
                ((LinearLayout) helper.getView(R.id.ll_add_next)).removeAllViews();
                for (int i = 0; i < item.size(); i++) {
                    View view = View.inflate(mContext, R.layout.item_next_major_selection, null);
                    View lineView = view.findViewById(R.id.view_line);
                    TextView tvName = view.findViewById(2131297866);
                    TextView tvSurplusTime = view.findViewById(R.id.tv_surplus_time);
                    TextView tvSelectionStatusOne = view.findViewById(R.id.tv_selection_status_one);
                    TextView tvSelectionStatusTwo = view.findViewById(R.id.tv_selection_status_two);
                    TextView tvStartTime = view.findViewById(R.id.tv_start_time);
                    TextView tvBottomView = view.findViewById(R.id.tv_bottom);
                    TextView tvCourseIsOver = view.findViewById(R.id.tv_course_is_over);
                    ImageView iv_title = view.findViewById(R.id.iv_title);
                    ImageView ivSelected = view.findViewById(R.id.iv_selected);
                    LinearLayout ll_end_of_course = view.findViewById(R.id.ll_end_of_course);
                    tvName.setText("      " + item.get(i).getName());
                    // The interval is shown as its plain decimal value.
                    tvSurplusTime.setText(String.valueOf(item.get(i).getInterval()));
                    // Stages 1 and 2 use the blue bottom drawable and stages 3 and 4 use the other
                    // one. Odd stages label the time as 开始 and even ones as 结束. Stage 5 swaps the
                    // time block for tv_course_is_over, and any other value leaves the freshly
                    // inflated defaults.
                    switch (item.get(i).getStage()) {
                        case 1://自由选课未开始
                            tvSelectionStatusOne.setText("自由选课");
                            tvSelectionStatusTwo.setText("自由选课");
                            tvStartTime.setText("开始");
                            tvBottomView.setBackground(mContext.getResources().getDrawable(R.drawable.course_selected_status_blue));
                            break;
                        case 2://自由选课已开始
                            tvSelectionStatusOne.setText("自由选课");
                            tvSelectionStatusTwo.setText("自由选课");
                            tvStartTime.setText("结束");
                            tvBottomView.setBackground(mContext.getResources().getDrawable(R.drawable.course_selected_status_blue));
                            break;
                        case 3://审核选课未开始
                            tvSelectionStatusOne.setText("审核选课");
                            tvSelectionStatusTwo.setText("审核选课");
                            tvStartTime.setText("开始");
                            tvBottomView.setBackground(mContext.getResources().getDrawable(R.drawable.course_selected_status));
                            break;
                        case 4://审核选课中
                            tvSelectionStatusOne.setText("审核选课");
                            tvSelectionStatusTwo.setText("审核选课");
                            tvStartTime.setText("结束");
                            tvBottomView.setBackground(mContext.getResources().getDrawable(R.drawable.course_selected_status));
                            break;
                        case 5://已经全部结束
                            tvCourseIsOver.setVisibility(View.VISIBLE);
                            ll_end_of_course.setVisibility(View.GONE);
                            break;
                    }
                    // Only the last child hides its divider. For a group of 3, children 0 and 1
                    // show the line and child 2 does not.
                    if (i == item.size() - 1) {
                        lineView.setVisibility(View.GONE);
                    } else {
                        lineView.setVisibility(View.VISIBLE);
                    }
                    if (item.get(i).isSelected()) {
                        ivSelected.setVisibility(View.VISIBLE);
                    } else {
                        ivSelected.setVisibility(View.GONE);
                    }
                    // The listener captures this copy of the loop index, because the loop variable
                    // is not effectively final and cannot be used inside the anonymous class.
                    int index = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The stage is read at click time from the same list, so changes made
                            // to the bean after binding affect the click. Stages 1 and 5 only show
                            // a toast, while 2, 3, 4 and any other value open
                            // SelectCampusActivity.
                            if (1 == item.get(index).getStage()) {
                                Tools.showToast(mContext, "选课未开始");
                            } else if (5 == item.get(index).getStage()) {
                                Tools.showToast(mContext, "选课已结束");
                            } else {
                                Intent intent = new Intent(mContext, SelectCampusActivity.class);
                                // The entry id is sent under both major_categories_id and
                                // lesson_type_id.
                                intent.putExtra("major_categories_id", item.get(index).getId());
                                intent.putExtra("name", item.get(index).getName());
                                intent.putExtra("lesson_type_id", item.get(index).getId());
                                intent.putExtra("stage", item.get(index).getStage());
                                intent.putExtra("show_chose_type", item.get(index).isShow_chose_type());
                                intent.putExtra("course_type", course_type);
                                mContext.startActivity(intent);
                            }
                        }
                    });
                    ((LinearLayout) helper.getView(R.id.ll_add_next)).addView(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
