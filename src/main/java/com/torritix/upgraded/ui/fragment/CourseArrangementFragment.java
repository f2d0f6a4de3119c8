/*
 * Shows either a course schedule list or an empty-state panel, chosen by the "param2" argument.
 * newInstance puts two strings into the arguments bundle, initParams reads only "param2", and
 * doBusiness switches the two layouts. For "0" it fills the RecyclerView with ten otherwise empty
 * beans, and only the first is marked current. The view fields are filled by the matching binding
 * class, so doBusiness relies on them being bound.
 */
package com.torritix.upgraded.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.CourseArrangementAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.CourseArrangementBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程安排
 */
public class CourseArrangementFragment extends MyBaseFragment {


    @BindView(R.id.rv_course_arrangement)
    RecyclerView rvCourseArrangement;
    @BindView(R.id.ll_course_data)
    LinearLayout llCourseData;
    @BindView(R.id.ll_no_course_data)
    LinearLayout llNoCourseData;
    private CourseArrangementAdapter courseArrangementAdapter;
    private List<CourseArrangementBean> courseArrangementBeanList;
    /**
     * The only value read from the arguments. It stays null when no bundle is given, and then
     * doBusiness takes the no-data branch.
     */
    private String param2;

    @Override
    public int bindLayout() {
        return R.layout.course_arrangement;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle args) {
        if (args != null) {
            param2 = args.getString("param2");
        }
    }

    /**
     * 实例化当前类，以及传递的参数
     */
    public static CourseArrangementFragment newInstance(String param1, String param2) {
        CourseArrangementFragment fragment = new CourseArrangementFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void widgetClick(View v) {


    }

    @Override
    public void doBusiness() {
        courseArrangementBeanList = new ArrayList<>();
        // With the constant first, a null param2 is compared without throwing, and any value other
        // than "0", null included, shows the no-data panel.
        if ("0".equals(param2)) {
            llCourseData.setVisibility(View.VISIBLE);
            llNoCourseData.setVisibility(View.GONE);
            // Builds ten beans. Only i == 0 gets setNow(true), so item 0 is current and items 1 to
            // 9 are not.
            for (int i = 0; i < 10; i++) {
                CourseArrangementBean courseArrangementBean = new CourseArrangementBean();
                if (i == 0) {
                    courseArrangementBean.setNow(true);
                } else {
                    courseArrangementBean.setNow(false);

                }
                courseArrangementBeanList.add(courseArrangementBean);
            }
            // Each call creates a new adapter and layout manager, replacing whatever list the
            // RecyclerView showed before.
            courseArrangementAdapter = new CourseArrangementAdapter(mContext, courseArrangementBeanList);
            rvCourseArrangement.setLayoutManager(new LinearLayoutManager(mContext));
            rvCourseArrangement.setAdapter(courseArrangementAdapter);
        } else {
            llCourseData.setVisibility(View.GONE);
            llNoCourseData.setVisibility(View.VISIBLE);

        }

    }

}
