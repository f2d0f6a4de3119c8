/*
 * Lists the student's grades by subject. doBusiness sets up the title and an adapter over
 * stuGradeBeanList with an empty view, opens loading tag "1" and asks PersonalPaperGradePreImp for
 * the grades. personalPaperGradeView closes that tag and replaces the list contents with the
 * stu_grade entries of the result.
 */
package com.torritix.upgraded.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.SubjectListAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.PaperGradeBean;
import com.torritix.upgraded.contract.PersonalPaperGradeContract;
import com.torritix.upgraded.presenter.PersonalPaperGradePreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 查看成绩: the student's mock exam score per subject.
 */
public class SeeResultsActivity extends MyBaseActivity implements PersonalPaperGradeContract.PersonalPaperGradeView {

    private TitleView tvTitle;
    private RecyclerView rvRecyclerView;

    /**
     * Passed to SubjectListAdapter once; after that it is only cleared and refilled, and each
     * change is announced with notifyDataSetChanged.
     */
    private List<PaperGradeBean.StuGradeBean> stuGradeBeanList;
    private SubjectListAdapter subjectListAdapter;
    private PersonalPaperGradePreImp personalPaperGradePreImp;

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
        return R.layout.activity_see_results;
    }

    /**
     * The screen takes no extras, and the grade request needs no id.
     */
    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void doBusiness() {
        tvTitle = (TitleView) findViewById(R.id.tv_title);
        rvRecyclerView = (RecyclerView) findViewById(R.id.rv_recycler_view);
        tvTitle.setBackArrow();
        tvTitle.setTitle("查看成绩");

        stuGradeBeanList = new ArrayList<>();
        subjectListAdapter = new SubjectListAdapter(mContext, stuGradeBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(subjectListAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView) emptyView.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView) emptyView.findViewById(R.id.no_msg)).setText("暂无成绩");
        // The adapter shows this view with "暂无成绩" whenever the grade list is empty, including
        // before the first result arrives.
        subjectListAdapter.setEmptyView(emptyView);

        // Loading starts before the presenter exists; loaded("1") in personalPaperGradeView ends
        // it.
        loading("1", "");
        personalPaperGradePreImp = new PersonalPaperGradePreImp(mContext, this);
        // null: no lesson type filter.
        personalPaperGradePreImp.personalPaperGradePre(mContext, null);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void personalPaperGradeView(PaperGradeBean paperGradeBean) {
        loaded("1");
        stuGradeBeanList.clear();
        // Either a null result or a null stu_grade list leaves the list empty, so the empty view
        // appears instead of rows from an earlier call.
        if (paperGradeBean != null && paperGradeBean.getStu_grade() != null) {
            stuGradeBeanList.addAll(paperGradeBean.getStu_grade());
        }
        subjectListAdapter.notifyDataSetChanged();
    }
}
