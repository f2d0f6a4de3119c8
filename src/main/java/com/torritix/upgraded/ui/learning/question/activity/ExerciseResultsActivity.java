/*
 * Shows the outcome of a submitted practice paper: its title, correct count, total count and a
 * six-column grid of question cells. Either a ModularPostBean or a ChapterExercisesBean arrives in
 * the extras, and a chapter paper is converted into ModularPostBean rows so one
 * DailyPracticeAdapter serves both. Each cell's state comes from the row's correct flag and from
 * QuestionTypeUtils' shared answer maps. The screen always finishes with RESULT_OK, adding
 * "position" only when a cell was tapped.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DailyPracticeAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.ChapterExercisesBean;
import com.torritix.upgraded.bean.ModularPostBean;
import com.torritix.upgraded.ui.learning.question.util.QuestionTypeUtils;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 练习结果: result of a submitted practice, from "modularPostBean" (daily practice) or
 * "chapterExercisesBean" (chapter exercises). Leaving this screen answers RESULT_OK, so the caller
 * shows every analysis; a tapped question is sent back as "position".
 */
public class ExerciseResultsActivity extends MyBaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private TitleView tvTitle;
    private TextView tvExerciseName;
    private TextView tvCorrect;
    private TextView tvTotal;
    private RecyclerView rvRecyclerView;
    private TextView tvAllAnalysis;

    private ModularPostBean modularPostBean;
    private ChapterExercisesBean chapterExercisesBean;
    private List<ModularPostBean.ListBean> listBeanList;
    private DailyPracticeAdapter dailyPracticeAdapter;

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
    public int bindLayout() {
        return R.layout.activity_exercise_results;
    }

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            // Both keys are read if present, but doBusiness uses modularPostBean first and the
            // chapter bean only when it is absent.
            if (bundle.containsKey("modularPostBean")) {
                modularPostBean = bundle.getParcelable("modularPostBean");
            }
            if (bundle.containsKey("chapterExercisesBean")) {
                chapterExercisesBean = (ChapterExercisesBean) bundle.getSerializable("chapterExercisesBean");
            }
        }
    }

    @Override
    public void doBusiness() {
        tvTitle = (TitleView) findViewById(R.id.tv_title);
        tvExerciseName = (TextView) findViewById(R.id.tv_exercise_name);
        tvCorrect = (TextView) findViewById(R.id.tv_correct);
        tvTotal = (TextView) findViewById(R.id.tv_total);
        rvRecyclerView = (RecyclerView) findViewById(R.id.rv_recycler_view);
        tvAllAnalysis = (TextView) findViewById(R.id.tv_all_analysis);

        tvTitle.setBackArrow();
        tvTitle.setTitle("练习结果");
        tvAllAnalysis.setOnClickListener(this);
        // The paper is submitted once this screen shows, so any way back turns the caller into
        // its answered state.
        setResult(RESULT_OK);

        listBeanList = new ArrayList<>();
        String title = "";
        int correct = 0;
        if (modularPostBean != null) {
            title = modularPostBean.getTitle();
            correct = modularPostBean.getCorrect();
            if (modularPostBean.getList() != null) {
                listBeanList.addAll(modularPostBean.getList());
            }
        } else if (chapterExercisesBean != null) {
            title = chapterExercisesBean.getTitle();
            correct = chapterExercisesBean.getCorrect();
            if (chapterExercisesBean.getList() != null) {
                for (ChapterExercisesBean.ListBean item : chapterExercisesBean.getList()) {
                    ModularPostBean.ListBean listBean = new ModularPostBean.ListBean();
                    listBean.setId(item.getId());
                    listBean.setCorrect(item.getCorrect());
                    listBeanList.add(listBean);
                }
            }
        }
        // Cell state for DailyPracticeAdapter: "1" right, "2" answered but wrong, "0" unanswered.
        for (int i = 0; i < listBeanList.size(); i++) {
            ModularPostBean.ListBean listBean = listBeanList.get(i);
            listBean.setPosition((i + 1) + "");
            // The correct flag wins over the maps. For example, id 57 with correct 0 and
            // submitObjMap holding "57" → "B" becomes "2", while the same id with no map entry
            // becomes "0".
            if (1 == listBean.getCorrect()) {
                listBean.setIsSelectedSubject("1");
            } else if (isAnswered(String.valueOf(listBean.getId()))) {
                listBean.setIsSelectedSubject("2");
            } else {
                listBean.setIsSelectedSubject("0");
            }
        }
        tvExerciseName.setText(title);
        // The correct count comes from the bean and is not recounted from the rows.
        tvCorrect.setText("答对" + correct + "题");
        tvTotal.setText("共" + listBeanList.size() + "题");

        dailyPracticeAdapter = new DailyPracticeAdapter(mContext, listBeanList);
        // Six cells per row of the answer-card grid.
        rvRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        rvRecyclerView.setAdapter(dailyPracticeAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView) emptyView.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView) emptyView.findViewById(R.id.no_msg)).setText("暂无内容");
        dailyPracticeAdapter.setEmptyView(emptyView);
        dailyPracticeAdapter.setOnItemClickListener(this);
    }

    /**
     * An answer counts as given when either answer map holds a non-empty value for the question.
     */
    private boolean isAnswered(String questionId) {
        // The maps are keyed by the question id as a String. The value is compared to "" with
        // equals, so any non-String value counts as an answer.
        Object obj = QuestionTypeUtils.submitObjMap.get(questionId);
        Object sub = QuestionTypeUtils.submitSubMap.get(questionId);
        return (obj != null && !"".equals(obj)) || (sub != null && !"".equals(sub));
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // Finishing keeps the earlier RESULT_OK with no data, which is what the caller takes
            // as "show every analysis".
            case R.id.tv_all_analysis://查看全部解析
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }
}
