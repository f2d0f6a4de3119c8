/*
 * Shows an exam paper's preview before answering. The par_id extra is sent to ExamPreviewPreImp,
 * and its examPreview callback fills in the duration, the full score, the paper title and the list
 * of question types. initParams must run before doBusiness, because the request uses the par_id
 * read from the bundle. When the start button is tapped, the type, par_id, node and name extras
 * are passed on unchanged to QuestionBankActivity.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.PreViewAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.ExamPreviewBean;
import com.torritix.upgraded.contract.ExamPreviewContract;
import com.torritix.upgraded.presenter.ExamPreviewPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 考试预览界面
 */
public class ExamPreviewActivity extends MyBaseActivity implements ExamPreviewContract.ExamPreview {
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.tv_examination_time)
    TextView tvExaminationTime;
    @BindView(R.id.tv_fraction)
    TextView tvFraction;
    @BindView(R.id.tv_title_exam)
    TextView tvTitleExam;
    @BindView(R.id.rv_question_type)
    RecyclerView rvQuestionType;
    @BindView(R.id.tv_start_answering)
    Button tvStartAnswering;
    private ExamPreviewPreImp examPreviewPreImp;
    private PreViewAdapter preViewAdapter;
    /**
     * Backing list shared with preViewAdapter. examPreview appends to it and then notifies the
     * adapter, so this same instance must stay in place.
     */
    private List<ExamPreviewBean.TypeListBean> typeListBeans;
    /**
     * These launch extras are kept only to forward them. type also decides whether this screen
     * closes after the quiz starts.
     */
    private String type;
    private String par_id;
    private String node;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a transparent status bar with dark icons, and fitsSystemWindows(false) lets the
        // layout draw underneath it.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("试卷预览");
        tvTitle.setBackArrow();

        examPreviewPreImp = new ExamPreviewPreImp(mContext, this);
        // Shows the loading indicator under key "1", and examPreview clears it with loaded("1").
        loading("1", "");
        // typeListBeans and preViewAdapter are created after this request, so examPreview must not
        // be invoked synchronously from inside it.
        examPreviewPreImp.examPreviewPre(mContext, par_id);

        typeListBeans = new ArrayList<>();
        preViewAdapter = new PreViewAdapter(mContext, typeListBeans);
        rvQuestionType.setLayoutManager(new LinearLayoutManager(mContext));
        rvQuestionType.setAdapter(preViewAdapter);
        final View inflate = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        final ImageView icon = inflate.findViewById(R.id.icon);
        icon.setImageResource(R.mipmap.empty_message);
        final TextView no_msg = inflate.findViewById(R.id.no_msg);
        no_msg.setText("暂无内容");
        // The adapter shows this view while the list is empty, for example before data arrives or
        // when the paper has no question types.
        preViewAdapter.setEmptyView(inflate);
    }

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            type = bundle.getString("type");
            par_id = bundle.getString("par_id");
            node = bundle.getString("node");
            name = bundle.getString("name");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_preview;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    @OnClick({R.id.tv_start_answering})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_answering:

                //开始界面答题
                Intent intent = new Intent(mContext, QuestionBankActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("par_id", par_id);
                intent.putExtra("node", node);
                intent.putExtra("name", name);
                startActivity(intent);
                // For type "3" the preview is finished, so backing out of the quiz skips this
                // screen. Every other type returns here.
                if ("3".equals(type)) {
                    finish();
                }
                break;
        }
    }


    @Override
    public void examPreview(ExamPreviewBean examPreviewBean) {
        // Hides the loading indicator for both a bean and a null result.
        loaded("1");
        if (examPreviewBean != null) {
            tvExaminationTime.setText("考试时间" + examPreviewBean.getHours() + "分钟");
            tvFraction.setText("满分" + examPreviewBean.getTotal() + "分");
            tvTitleExam.setText(examPreviewBean.getPaper());

            // Entries are appended rather than replaced, so a second callback would list every
            // question type twice.
            typeListBeans.addAll(examPreviewBean.getType_list());
            preViewAdapter.notifyDataSetChanged();
            tvStartAnswering.setVisibility(View.VISIBLE);
        } else {
            // A null result hides the start button, leaving no way to begin answering from this
            // screen.
            tvStartAnswering.setVisibility(View.GONE);
        }
    }
}
