/*
 * Shows a refreshable course list and two selectors that share one choice dialog. doBusiness fills
 * the course list with ten new ChooseCourseBean items and the dialog options with ten names built
 * from a fixed prefix and an index. It then wires the adapter, the empty view and the refresh
 * header. Tapping either selector records which one was tapped in isMajor and opens the dialog.
 * educationCallBack then writes the picked name into that selector, and pull-to-refresh only ends
 * the refresh animation.
 */
package com.torritix.upgraded.ui.educational.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.ChooseCourseAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.ChooseCourseBean;
import com.torritix.upgraded.bean.PersonInfoDetailBean;
import com.torritix.upgraded.ui.view.dialog.YearOfGraduationDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选课
 */
public class ChooseCourseFragment extends MyBaseFragment implements YearOfGraduationDialog.EducationCallBack, OnRefreshListener {
    @BindView(R.id.tv_select_campus)
    TextView tvSelectCampus;
    @BindView(R.id.tv_major_categories)
    TextView tvMajorCategories;
    @BindView(R.id.rv_course_list)
    RecyclerView rvCourseList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private YearOfGraduationDialog educationSelectionDialog;
    private ChooseCourseAdapter chooseCourseAdapter;
    private List<ChooseCourseBean> chooseCourseBeanList;
    private List<PersonInfoDetailBean.EduBackgroundBean> eduBackgroundBeanList;
    /**
     * Set on each selector tap and read in educationCallBack: true sends the picked name to
     * tvMajorCategories, and false sends it to tvSelectCampus.
     */
    private boolean isMajor;

    public static ChooseCourseFragment newInstance(String param1, String param2) {
        ChooseCourseFragment fragment = new ChooseCourseFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_choose_course;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    @OnClick({R.id.tv_select_campus, R.id.tv_major_categories})
    public void widgetClick(View v) {
        // Both cases pass the same option list and differ only in isMajor, which must be set
        // before show() so the callback writes to the tapped view.
        switch (v.getId()) {
            case R.id.tv_select_campus:
                isMajor = false;
                educationSelectionDialog.setData(eduBackgroundBeanList);
                educationSelectionDialog.show();

                break;
            case R.id.tv_major_categories:
                isMajor = true;
                educationSelectionDialog.setData(eduBackgroundBeanList);
                educationSelectionDialog.show();

                break;
        }
    }

    @Override
    public void doBusiness() {
        // The fragment registers itself as the callback, so choices arrive in educationCallBack.
        educationSelectionDialog = new YearOfGraduationDialog(mContext);
        educationSelectionDialog.setCallBack(this);
        chooseCourseBeanList = new ArrayList<>();
        eduBackgroundBeanList = new ArrayList<>();

        // Index i gives the option name prefix plus i, for example "专业类型3" when i is 3; the course
        // beans get no fields set.
        for (int i = 0; i < 10; i++) {
            ChooseCourseBean chooseCourseBean = new ChooseCourseBean();
            chooseCourseBeanList.add(chooseCourseBean);
            PersonInfoDetailBean.EduBackgroundBean bean = new PersonInfoDetailBean.EduBackgroundBean();
            bean.setName("专业类型" + i);
            eduBackgroundBeanList.add(bean);
        }

        chooseCourseAdapter = new ChooseCourseAdapter(mContext, chooseCourseBeanList);

        // The adapter shows this view whenever the course list has no items.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView icon = emptyView.findViewById(R.id.icon);
        icon.setImageResource(R.mipmap.empty_message);
        TextView no_msg = emptyView.findViewById(R.id.no_msg);
        no_msg.setText("暂无内容");
        chooseCourseAdapter.setEmptyView(emptyView);
        refreshLayout.setEnableRefresh(true);
        // Load more is off, so the footer never starts a load and only pull-to-refresh is active.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        rvCourseList.setLayoutManager(new LinearLayoutManager(mContext));
        rvCourseList.setAdapter(chooseCourseAdapter);
    }

    @Override
    public void educationCallBack(String eduName) {
        if (isMajor) {
            tvMajorCategories.setText(eduName);
        } else {
            tvSelectCampus.setText(eduName);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // The parameter shadows the refreshLayout field; finishing it right away ends the spinner
        // without reloading the list.
        refreshLayout.finishRefresh();

    }
}
