/*
 * Shows the detail of one question. doBusiness asks GetQuestionDetailPreImp for the question named
 * by id and builds three three-column image grids over empty lists. It then uses type to choose
 * which panels are visible. When the presenter calls getQuestionDetailView, the bean fills the
 * labels and the resolved/unresolved badge and appends the image URLs to the three lists. Each
 * grid is then resized by its image count and its adapter refreshed. Tapping any image opens
 * BigImageActivity with that image's URL. doBusiness relies on id and type having been read from
 * the bundle in initParams.
 */
package com.torritix.upgraded.ui.user;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.SubmitImageAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.MyQuestionDetailBean;
import com.torritix.upgraded.bean.SubmitImageBean;
import com.torritix.upgraded.contract.GetQuestionDetailContract;
import com.torritix.upgraded.presenter.GetQuestionDetailPreImp;
import com.torritix.upgraded.ui.learning.question.activity.BigImageActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

/**
 * @funciton 移动端─我的─我的疑问─疑问详情
 */
public class MyQuestionDetailActivity extends MyBaseActivity implements GetQuestionDetailContract.GetQuestionDetailView {


    @BindView(R.id.tvTitle)
    TitleView tvTitle;
    @BindView(R.id.tv_lesson_type_name)
    TextView tvLessonTypeName;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_result_time)
    TextView tvResultTime;
    @BindView(R.id.rv_question_images)
    RecyclerView rvQuestionImages;
    @BindView(R.id.rv_answer_images)
    RecyclerView rvAnswerImages;
    @BindView(R.id.rv_comment_images)
    RecyclerView rvCommentImages;


    /**
     * The question id from the bundle's "id" extra, passed unchanged to the presenter.
     */
    private String id;
    private GetQuestionDetailPreImp getQuestionDetailPreImp;
    /**
     * Defaults to "1", but initParams overwrites it with the "type" extra whenever a bundle is
     * present.
     */
    private String type = "1";//1-待答疑 2-已答疑   未评价 3-已答疑 未解决 4--已答疑  已解决


    private ArrayList<SubmitImageBean> question_images;//疑问图片
    private ArrayList<SubmitImageBean> answer_images;//答复图片
    /**
     * Each adapter holds the same list object that is later appended to, so adding items and
     * calling notifyDataSetChanged is how a grid picks up new images.
     */
    private SubmitImageAdapter questionImagesAdapter;
    private SubmitImageAdapter answerImagesAdapter;

    @BindView(R.id.ll_result_status)
    LinearLayout llResultStatus;
    @BindView(R.id.tv_result_status)
    TextView tvResultStatus;
    @BindView(R.id.iv_result_style)
    ImageView ivResultStyle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_agree_no)
    TextView tvAgreeNo;
    @BindView(R.id.tv_par_name)
    TextView tvParName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_comment_time)
    TextView tvCommentTime;
    private SubmitImageAdapter commentImagesAdapter;
    private ArrayList<SubmitImageBean> comment_images;
    @BindView(R.id.ll_personal)
    LinearLayout llPersonal;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Without a bundle, id stays null and type keeps its default of "1".
        if (bundle != null) {
            id = bundle.getString("id");
            type = bundle.getString("type");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_question_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("疑问详情");
        tvTitle.setBackArrow();

        //1、调接口获取疑问详情
        loading("1", "");
        // The presenter is given this activity as its view, and it delivers the result through
        // getQuestionDetailView.
        getQuestionDetailPreImp = new GetQuestionDetailPreImp(mContext, this);
        getQuestionDetailPreImp.getQuestionDetailPre(mContext, id);

        //疑问图片
        question_images = new ArrayList<>();
        answer_images = new ArrayList<>();
        comment_images = new ArrayList<>();

        // The list is still empty here, so this falls to the height-0 branch and the grid stays
        // collapsed until images arrive.
        setRvQuestionImagesLayoutParams();

        questionImagesAdapter = new SubmitImageAdapter(mContext, question_images);
        // Three columns per row, matching the resize helpers, which allot 120 to each row of
        // three.
        rvQuestionImages.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvQuestionImages.setAdapter(questionImagesAdapter);
        questionImagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the adapter displays, so the tapped image's URL
                // is read straight from it.
                String imageUrl = question_images.get(position).getImageUrl();
                goImageActivity(imageUrl);
            }
        });

        //答复图片
        setRvAnswerImagesLayoutParams();

        answerImagesAdapter = new SubmitImageAdapter(mContext, answer_images);
        rvAnswerImages.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvAnswerImages.setAdapter(answerImagesAdapter);
        answerImagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String imageUrl = answer_images.get(position).getImageUrl();
                goImageActivity(imageUrl);
            }
        });

        //评价图片
        setRvLayoutParams();
        commentImagesAdapter = new SubmitImageAdapter(mContext, comment_images);
        rvCommentImages.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvCommentImages.setAdapter(commentImagesAdapter);
        commentImagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String imageUrl = comment_images.get(position).getImageUrl();
                goImageActivity(imageUrl);
            }
        });

        //各种type的区分
        switch (type) {
            case "1":
                //待答疑
                llComment.setVisibility(View.GONE);
                llPersonal.setVisibility(View.GONE);
                tvStatus.setText("待答疑");
                tvStatus.setTextColor(Color.parseColor("#FA6B23"));
                llResultStatus.setVisibility(View.GONE);
                tvCommentTime.setVisibility(View.GONE);
                break;
            case "2":
                //已答疑   未评价
                llComment.setVisibility(View.GONE);
                llPersonal.setVisibility(View.VISIBLE);
                tvStatus.setText("已答疑   未评价");
                llResultStatus.setVisibility(View.GONE);
                tvCommentTime.setVisibility(View.GONE);
                break;
            case "3":
            case "4":
                //3-已答疑 未解决 4--已答疑  已解决
                llComment.setVisibility(View.VISIBLE);
                llPersonal.setVisibility(View.VISIBLE);
                // Both "3" and "4" show the same answered-and-rated status. Whether the question
                // was resolved is shown by the badge that is set once the detail arrives.
                tvStatus.setText("已答疑   已评价");
                llResultStatus.setVisibility(View.VISIBLE);
                tvCommentTime.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 在此写用户操作事件
     *
     * @param v
     */
    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void getQuestionDetailView(MyQuestionDetailBean bean) {
        // loaded("1") matches the loading call made in doBusiness. It runs before the null check,
        // so a null bean still ends loading and leaves every field unfilled.
        loaded("1");
        if (bean != null) {
            // String.format with %s prints "null" for a missing bean field instead of throwing.
            tvName.setText(String.format("姓名:  %s", bean.getName()));
            tvAgreeNo.setText(String.format("学号:  %s", bean.getAgree_no()));
            tvParName.setText(String.format("班次:  %s", bean.getPar_name()));
            tvLessonTypeName.setText(String.format("班期:  %s", bean.getLesson_type_name()));
            tvCourseName.setText(String.format("%s", bean.getCourse_name()));
            tvQuestion.setText(String.format("%s", bean.getQuestion()));
            tvTeacherName.setText(String.format("答疑人:  %s", bean.getTeacher_name()));
            tvAnswer.setText(String.format("%s", bean.getAnswer()));
            // For types "3" and "4", is_finish equal to "1" shows the unresolved icon and text and
            // keeps the comment panel visible. Any other value shows "resolved" and hides the
            // comment panel, overriding the VISIBLE set in doBusiness.
            if ("3".equals(type) || "4".equals(type)) {
                if ("1".equals(bean.getIs_finish())) {
                    ivResultStyle.setImageResource(R.mipmap.icon_problem_no_resolved);
                    tvResultStatus.setText("未解决");
                    llComment.setVisibility(View.VISIBLE);
                } else {
                    ivResultStyle.setImageResource(R.mipmap.icon_problem_resolved);
                    tvResultStatus.setText("已解决");
                    llComment.setVisibility(View.GONE);
                }
            }
            // The three image lists are read with size() and no null check, so the bean must
            // supply them even when they are empty. Each URL string is wrapped in a
            // SubmitImageBean with status "2" and appended to the list the adapter already holds.
            if (bean.getQuestion_images().size() > 0) {
                for (int i = 0; i < bean.getQuestion_images().size(); i++) {
                    SubmitImageBean submitImageBean = new SubmitImageBean();
                    submitImageBean.setStatus("2");
                    submitImageBean.setImageUrl(bean.getQuestion_images().get(i));
                    question_images.add(submitImageBean);
                }
                // The grid is resized once the list is filled. For example, 5 images fall in the
                // 4–6 band, giving two rows of three and a height of dip2px of 240.
                setRvQuestionImagesLayoutParams();
                questionImagesAdapter.notifyDataSetChanged();
            }
            if (bean.getAnswer_images().size() > 0) {
                for (int i = 0; i < bean.getAnswer_images().size(); i++) {
                    SubmitImageBean submitImageBean = new SubmitImageBean();
                    submitImageBean.setStatus("2");
                    submitImageBean.setImageUrl(bean.getAnswer_images().get(i));
                    answer_images.add(submitImageBean);
                }
                setRvAnswerImagesLayoutParams();
                answerImagesAdapter.notifyDataSetChanged();
            }
            if (bean.getComment_images().size() > 0) {
                for (int i = 0; i < bean.getComment_images().size(); i++) {
                    SubmitImageBean submitImageBean = new SubmitImageBean();
                    submitImageBean.setStatus("2");
                    submitImageBean.setImageUrl(bean.getComment_images().get(i));
                    comment_images.add(submitImageBean);
                }
                setRvLayoutParams();
                commentImagesAdapter.notifyDataSetChanged();
            }
            // The three timestamps are shown as the bean gives them. The comment-time line is
            // filled for every type, but it is visible only for types "3" and "4".
            tvCreateTime.setText(String.format("提交疑问时间： %s", bean.getCreated_at()));
            tvResultTime.setText(String.format("答疑回复时间： %s", bean.getResult_at()));
            tvCommentTime.setText(String.format("评价时间： %s", bean.getComment_at()));
        }
    }


    /**
     * 设置图片列表高度
     */
    private void setRvQuestionImagesLayoutParams() {
        // The height follows the image count in rows of three: 1–3 images give dip2px of 120, 4–6
        // give 240, and 7–9 give 360. Each band has margins of 16 on the left, top and right and 6
        // at the bottom. Zero images, or more than nine, give height 0 and no margins, which hides
        // the grid.
        if (question_images.size() > 0 && question_images.size() <= 3) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(MATCH_PARENT, Tools.dip2px(mContext, 120));
            linearParams.setMargins(Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 6));
            rvQuestionImages.setLayoutParams(linearParams);
        } else if (3 < question_images.size() && question_images.size() <= 6) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(MATCH_PARENT, Tools.dip2px(mContext, 240));
            linearParams.setMargins(Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 6));
            rvQuestionImages.setLayoutParams(linearParams);
        } else if (6 < question_images.size() && question_images.size() <= 9) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(MATCH_PARENT, Tools.dip2px(mContext, 360));
            linearParams.setMargins(Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 6));
            rvQuestionImages.setLayoutParams(linearParams);
        } else {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(MATCH_PARENT, 0);
            rvQuestionImages.setLayoutParams(linearParams);
        }
    }

    /**
     * 设置图片列表高度
     */
    private void setRvAnswerImagesLayoutParams() {
        // Uses the same count bands and heights as the question grid, but with a bottom margin of
        // 0 instead of 6.
        if (answer_images.size() > 0 && answer_images.size() <= 3) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(MATCH_PARENT, Tools.dip2px(mContext, 120));
            linearParams.setMargins(Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 0));
            rvAnswerImages.setLayoutParams(linearParams);
        } else if (3 < answer_images.size() && answer_images.size() <= 6) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(MATCH_PARENT, Tools.dip2px(mContext, 240));
            linearParams.setMargins(Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 0));
            rvAnswerImages.setLayoutParams(linearParams);
        } else if (6 < answer_images.size() && answer_images.size() <= 9) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(MATCH_PARENT, Tools.dip2px(mContext, 360));
            linearParams.setMargins(Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 0));
            rvAnswerImages.setLayoutParams(linearParams);
        } else {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(MATCH_PARENT, 0);
            rvAnswerImages.setLayoutParams(linearParams);
        }
    }

    /**
     * 设置图片列表高度
     */
    private void setRvLayoutParams() {
        // Uses the same bands, heights and margins as the question grid, applied to the comment
        // images. More than nine comment images also collapse to height 0.
        if (comment_images.size() > 0 && comment_images.size() <= 3) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(MATCH_PARENT, Tools.dip2px(mContext, 120));
            linearParams.setMargins(Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 6));
            rvCommentImages.setLayoutParams(linearParams);
        } else if (3 < comment_images.size() && comment_images.size() <= 6) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(MATCH_PARENT, Tools.dip2px(mContext, 240));
            linearParams.setMargins(Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 6));
            rvCommentImages.setLayoutParams(linearParams);
        } else if (6 < comment_images.size() && comment_images.size() <= 9) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(MATCH_PARENT, Tools.dip2px(mContext, 360));
            linearParams.setMargins(Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 16), Tools.dip2px(mContext, 6));
            rvCommentImages.setLayoutParams(linearParams);
        } else {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(MATCH_PARENT, 0);
            rvCommentImages.setLayoutParams(linearParams);
        }
    }

    /**
     * All three grids' item listeners use this method, passing the tapped URL under the "imageUrl"
     * extra.
     */
    private void goImageActivity(String imageUrl) {
        Intent intent = new Intent(mContext, BigImageActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        startActivity(intent);
    }

}
