/*
 * Binds each scheduled class entry to a card showing its time, name, optional seat, public or
 * non-public icon, online or offline badge and companion textbooks. It then fills a nested
 * four-column grid of resource tiles using LearningDetailResourcesAdapter. Tapping a tile switches
 * on that tile's menu id and starts the matching screen with the class id. For the question tile
 * it also passes the three lesson strings stored by setData, which are read from the adapter
 * fields at click time. Any exception during binding is caught and printed, leaving the row partly
 * bound.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.SubLessonDetailTypeBean;
import com.torritix.upgraded.ui.learning.LearningVideoActivity;
import com.torritix.upgraded.ui.learning.handout.HandoutClassListActivity;
import com.torritix.upgraded.ui.learning.question.activity.ChapterExercisesActivity;
import com.torritix.upgraded.ui.learning.question.activity.ExaminationPaperActivity;
import com.torritix.upgraded.ui.live.NewLiveDetailsActivity;
import com.torritix.upgraded.ui.user.CommitLearningQuestionsActivity;
import com.torritix.upgraded.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class LearningDetailAdapter extends BaseQuickAdapter<SubLessonDetailTypeBean.ListBean, BaseViewHolder> {

    private Context context;

    /**
     * These three lesson fields are only forwarded as extras when the question tile is tapped, and
     * they stay null until setData is called.
     */
    private String lesson_type_id;
    private String lesson_type_name;
    private String lesson_class_name;

    /**
     * The click listener reads these fields when a tap happens, not when the row is bound, so a
     * call made after binding still affects later taps.
     */
    public void setData(String lesson_type_id, String lesson_type_name, String lesson_class_name) {
        this.lesson_type_id = lesson_type_id;
        this.lesson_type_name = lesson_type_name;
        this.lesson_class_name = lesson_class_name;
    }

    /**
     * Each item is inflated from adapter_learning_detail; the BaseQuickAdapter supplies mContext,
     * which the binding code uses alongside the stored context.
     */
    public LearningDetailAdapter(Context context, List<SubLessonDetailTypeBean.ListBean> data) {
        super(R.layout.adapter_learning_detail, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, SubLessonDetailTypeBean.ListBean cateListBean) {
        try {
            helper.setText(R.id.tv_time_tag, cateListBean.getTime_tag());//时间
            helper.setText(R.id.tv_course_name, cateListBean.getClass_name());//课程名称
            helper.setText(R.id.tv_seat, "座位: " + cateListBean.getSeat());//座位
            // The seat text is set on every bind, but the view is shown only when show_seat is
            // exactly 1.
            if (1 == cateListBean.getShow_seat()) {
                helper.getView(R.id.tv_seat).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_seat).setVisibility(View.GONE);
            }
            TextView tv_way_of_class = helper.getView(R.id.tv_way_of_class);//上课方式
            ImageView iv_left = helper.getView(R.id.iv_left);
            View view_line = helper.getView(R.id.view_line);

            // class_type is compared as the string "1", so any other value, including null, gets
            // the non-public icon.
            if ("1".equals(cateListBean.getClass_type())) {
                iv_left.setImageResource(R.mipmap.icon_public_courses);

            } else {
                iv_left.setImageResource(R.mipmap.icon_no_public_courses);

            }

            // getMenu() must not be null: size() on null throws a NullPointerException, which the
            // catch below absorbs, leaving the rest of the row unbound.
            if (cateListBean.getMenu().size() > 0) {
                view_line.setVisibility(View.VISIBLE);
            } else {
                view_line.setVisibility(View.GONE);
            }


            // Appending "" turns learning_type into text whatever the getter returns. A value of 1
            // gives the blue online badge, 2 gives the amber offline badge, and anything else
            // hides the badge.
            if ("1".equals(cateListBean.getLearning_type() + "")) {//线上
                tv_way_of_class.setVisibility(View.VISIBLE);
                tv_way_of_class.setText("线上");
                tv_way_of_class.setTextColor(Color.parseColor("#4395F8"));
                tv_way_of_class.setBackground(context.getResources().getDrawable(R.drawable.bg_on_line));

            } else if ("2".equals(cateListBean.getLearning_type() + "")) {//线下
                tv_way_of_class.setVisibility(View.VISIBLE);
                tv_way_of_class.setText("线下");
                tv_way_of_class.setTextColor(Color.parseColor("#FDC768"));
                tv_way_of_class.setBackground(context.getResources().getDrawable(R.drawable.bg_offline));

            } else {
                tv_way_of_class.setVisibility(View.GONE);
            }


            TextView tv_receive_books = helper.getView(R.id.tv_receive_books);//配套教材

            // A null or empty book list shows a single "none" line instead of an empty label.
            if (cateListBean.getReceive_books() != null && cateListBean.getReceive_books().size() > 0) {
                List<String> list = new ArrayList<>(cateListBean.getReceive_books());
                if (1 == cateListBean.getReceive_books().size()) {
                    tv_receive_books.setText(String.format("配套教材: %s", list.get(0)));
                } else {
                    // With several books, the label goes before the first title and each title
                    // sits on its own line, with no newline after the last. For example,
                    // ["A","B","C"] becomes "配套教材: A\nB\nC".
                    StringBuilder builder = new StringBuilder();
                    for (int m = 0; m < list.size(); m++) {
                        if (m == 0) {
                            builder.append("配套教材: ");
                            builder.append(list.get(m));
                            builder.append("\n");
                        } else if (m == list.size() - 1) {
                            builder.append(list.get(m));
                        } else {
                            builder.append(list.get(m));
                            builder.append("\n");
                        }

                    }
                    tv_receive_books.setText(builder.toString());
                }
            } else {
                tv_receive_books.setText("配套教材: 无");
            }
            RecyclerView rl_binding_resources = helper.getView(R.id.rl_binding_resources);//绑定资源
            if (cateListBean.getMenu().size() > 0) {
                rl_binding_resources.setVisibility(View.VISIBLE);
                // The height is fixed for a four-column grid: 65dp fits one row (up to 4 tiles)
                // and 130dp fits two rows. For example, 5 tiles take two rows and get 130dp.
                rl_binding_resources.setLayoutManager(new GridLayoutManager(mContext, 4));
                if (cateListBean.getMenu().size() <= 4) {
                    rl_binding_resources.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 65)));
                } else {
                    rl_binding_resources.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 130)));
                }
                // A fresh nested adapter and listener are built on every bind, so a recycled card
                // always navigates with its current item's data.
                LearningDetailResourcesAdapter adapter = new LearningDetailResourcesAdapter(mContext, cateListBean.getMenu());
                rl_binding_resources.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Navigation goes by the tile's numeric id, not its display name. Ids with
                        // no case here, such as 6, do nothing when tapped.
                        switch (cateListBean.getMenu().get(position).getId()) {
                            case 1://视频
                                Intent intent = new Intent(mContext, LearningVideoActivity.class);
                                // Video and handout pass class_id as a string via "" +, while
                                // exercises and the exam pass the raw value. Each receiving screen
                                // must read the extra with the matching type.
                                intent.putExtra("class_id", "" + cateListBean.getClass_id());
                                intent.putExtra("menu_id", "" + cateListBean.getMenu().get(position).getId());
                                mContext.startActivity(intent);
                                break;
                            case 2://章节练习
                                Intent it_exercise = new Intent(mContext, ChapterExercisesActivity.class);
                                it_exercise.putExtra("class_id", cateListBean.getClass_id());
                                it_exercise.putExtra("menu_id", cateListBean.getMenu().get(position).getId());
                                mContext.startActivity(it_exercise);
                                break;
                            case 3://全真模考
                                Intent it = new Intent(mContext, ExaminationPaperActivity.class);
                                it.putExtra("class_id", cateListBean.getClass_id());
                                it.putExtra("menu_id", cateListBean.getMenu().get(position).getId());
                                // The exam screen always receives type "3" from this entry point.
                                it.putExtra("type", "3");
                                mContext.startActivity(it);
                                break;
                            case 4://讲义
                                Intent intOne = new Intent(mContext, HandoutClassListActivity.class);
                                intOne.putExtra("class_id", "" + cateListBean.getClass_id());
                                intOne.putExtra("class_name", cateListBean.getClass_name());
                                mContext.startActivity(intOne);
                                break;
                            case 5://直播
                                Intent itLive = new Intent(mContext, NewLiveDetailsActivity.class);
                                // The live screen receives the class id under the key "id" rather
                                // than "class_id", together with type "3".
                                itLive.putExtra("id", "" + cateListBean.getClass_id());
                                itLive.putExtra("type", "3");
                                mContext.startActivity(itLive);
                                break;
                            case 7://提问
                                // When the stored "Agree_NO" value equals the empty string, the
                                // login state is cleared and the student login screen opens
                                // instead. The return skips the question screen.
                                if ("".equals(SharedPreferencesUtils.getValue(mContext, "Agree_NO"))) {
                                    Tools.clearLoginStatus(context);
                                    Tools.goStudentLoginActivity(context, "");
                                    return;
                                }

                                Intent it_commit_questions = new Intent(mContext, CommitLearningQuestionsActivity.class);
                                // These extras come from setData and are null if it was never
                                // called.
                                it_commit_questions.putExtra("lesson_type_id", lesson_type_id);
                                it_commit_questions.putExtra("class_id", cateListBean.getClass_id() + "");
                                it_commit_questions.putExtra("lesson_type_name", lesson_type_name);
                                it_commit_questions.putExtra("lesson_class_name", lesson_class_name);
                                it_commit_questions.putExtra("course_name", cateListBean.getClass_name());
                                mContext.startActivity(it_commit_questions);
                                break;
                        }

                    }
                });
            } else {
                rl_binding_resources.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // A failure anywhere in the card is only printed, so views set before the failure keep
            // their new values and later ones keep whatever the recycled view held.
            e.printStackTrace();
        }
    }
}
