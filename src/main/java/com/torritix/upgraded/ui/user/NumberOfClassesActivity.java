/*
 * Shows how many times one class record was attended and lists each attendance. initParams reads
 * the record id and the two labels from the extras. doBusiness fills the header, attaches an
 * adapter to a list this activity keeps, and asks CourseAttendPreImp for the attendance of that
 * id. courseAttendView later replaces the list contents, numbers each row and writes the total.
 * doBusiness reads the fields that initParams sets, so those must be in place before it runs.
 */
package com.torritix.upgraded.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.CourseAttendAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.CourseAttendBean;
import com.torritix.upgraded.contract.CourseAttendContract;
import com.torritix.upgraded.presenter.CourseAttendPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 上课次数: the attendance times of one class record. Extras (String): id (the record's cid), name,
 * course_name.
 */
public class NumberOfClassesActivity extends MyBaseActivity implements CourseAttendContract.CourseAttendView {

    private TitleView tvTitle;
    private TextView tvName;
    private TextView tvCourseName;
    private TextView tvCount;
    private RecyclerView rvRecyclerView;

    private CourseAttendPreImp courseAttendPreImp;
    private CourseAttendAdapter courseAttendAdapter;
    /**
     * This list is handed to the adapter in doBusiness. After that it is only changed in place,
     * with clear and addAll, and each change is followed by notifyDataSetChanged.
     */
    private List<CourseAttendBean> courseAttendBeanList;
    private String id;
    private String name;
    private String course_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_number_of_classes;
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
    public void initParams(Bundle params) {
        // Without extras, id, name and course_name stay null, so the header shows no text and
        // courseAttendPre is called with a null id.
        if (params != null) {
            id = params.getString("id");
            name = params.getString("name");
            course_name = params.getString("course_name");
        }
    }

    @Override
    public void doBusiness() {
        tvTitle = findViewById(R.id.tv_title);
        tvName = findViewById(R.id.tv_name);
        tvCourseName = findViewById(R.id.tv_course_name);
        tvCount = findViewById(R.id.tv_count);
        rvRecyclerView = findViewById(R.id.rv_recyclerView);

        tvTitle.setTitle("上课次数");
        tvTitle.setBackArrow();
        tvName.setText(name);
        tvCourseName.setText(course_name);
        // The count stays blank until courseAttendView writes the total.
        tvCount.setText("");

        courseAttendBeanList = new ArrayList<>();
        courseAttendAdapter = new CourseAttendAdapter(mContext, courseAttendBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(courseAttendAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView) emptyView.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView) emptyView.findViewById(R.id.no_msg)).setText("暂无内容");
        courseAttendAdapter.setEmptyView(emptyView);

        courseAttendPreImp = new CourseAttendPreImp(mContext, this);
        // Loading tag "1" opened here is closed by loaded("1") at the top of courseAttendView,
        // which also runs when the result is null.
        loading("1", "");
        courseAttendPreImp.courseAttendPre(mContext, id);
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void courseAttendView(List<CourseAttendBean> courseAttendBeans) {
        loaded("1");
        courseAttendBeanList.clear();
        // A null result leaves the list empty, so the empty view with "暂无内容" shows and the count
        // reads 共0次.
        if (courseAttendBeans != null) {
            courseAttendBeanList.addAll(courseAttendBeans);
        }
        // The adapter alternates row colours by position.
        for (int i = 0; i < courseAttendBeanList.size(); i++) {
            courseAttendBeanList.get(i).setPosition(i);
        }
        // The total is the row count after the copy, so four attendance records give 共4次.
        tvCount.setText(String.format("共%s次", courseAttendBeanList.size()));
        courseAttendAdapter.notifyDataSetChanged();
    }
}
