/*
 * Shows a learner's study report screen. doBusiness asks CourseReportPreImp for the main report,
 * and courseReportView fills in the totals, the day or week line chart, the ring chart with its
 * subject list, the exercise rows and the course rows. Picking a class in ClassTypeDialog calls
 * classTypeCallBack, which requests that class's report; courseReportClassView stores it and
 * redraws the ring chart. The shared field nowType picks the day, week or month slice.
 * initClassTypeData draws that slice from the main report's current block, and setClassTypeData
 * draws it from the loaded class report.
 */
package com.torritix.upgraded.ui.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.StudyReportBean;
import com.torritix.upgraded.bean.StudyReportClassBean;
import com.torritix.upgraded.contract.CourseReportContract;
import com.torritix.upgraded.presenter.CourseReportPreImp;
import com.torritix.upgraded.ui.view.AnnularChartView;
import com.torritix.upgraded.ui.view.BezierView;
import com.torritix.upgraded.ui.view.dialog.ClassTypeDialog;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 学习报告
 */

public class StudyReportActivity extends MyBaseActivity implements ClassTypeDialog.ClassTypeCallBack, CourseReportContract.CourseReportView {
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.tv_today_time)
    TextView tvTodayTime;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_week_time)
    TextView tvWeekTime;
    @BindView(R.id.bezier_day)
    BezierView bezierDay;
    @BindView(R.id.bezier_week)
    BezierView bezierWeek;
    /**
     * Placeholder that takes the line-chart slot when the selected day or week series has no dates
     * or no times; setDayData and setWeekData toggle it against both Bezier views.
     */
    @BindView(R.id.rl_line_empty)
    RelativeLayout rlLineEmpty;
    @BindView(R.id.tv_class_type)
    TextView tvClassType;
    @BindView(R.id.tv_day_two)
    TextView tvDayTwo;
    @BindView(R.id.tv_week_two)
    TextView tvWeekTwo;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_subject_list)
    LinearLayout llSubjectList;
    @BindView(R.id.bt_ranking)
    Button bt_ranking;
    @BindView(R.id.annularChartView)
    AnnularChartView annularChartView;
    /**
     * Placeholder swapped with annularChartView: shown when the selected period slice is missing
     * or empty, hidden when the ring chart draws.
     */
    @BindView(R.id.rl_circular_empty)
    RelativeLayout rlCircularEmpty;
    @BindView(R.id.ll_exercise)
    LinearLayout llExercise;
    @BindView(R.id.ll_course_list)
    LinearLayout llCourseList;
    /**
     * Shown when the report has no exercise entries, and also when the report itself is null.
     */
    @BindView(R.id.rl_exercise_empty)
    RelativeLayout rlExerciseEmpty;
    /**
     * Shown when the report has no course entries, and also when the report itself is null.
     */
    @BindView(R.id.ll_course_list_empty)
    LinearLayout llCourseListEmpty;

    /**
     * Built once in doBusiness and reused for every tap on tv_class_type; the user's choice comes
     * back through classTypeCallBack.
     */
    private ClassTypeDialog classTypeDialog;
    /**
     * Titles of current_course in server order, appended in courseReportView; the dialog offers
     * them as choices and the first becomes the default classTypeName.
     */
    private List<String> dataList;

    /**
     * Fixed palette indexed by row position in the ring chart and subject list. Only ten entries,
     * so rows past the tenth wrap around and reuse colours; the two loops must stay in step so
     * each chart segment matches its list swatch.
     */
    private int[] colorList = {-21621, -31078, -9774923, -9060877, -6170262, -8087559, -404342, -3499780, -9774742, -14708};
    /**
     * Set only by the tv_day_two, tv_week_two and tv_month taps; initClassTypeData and
     * setClassTypeData both branch on it, and any other value makes them draw nothing.
     */
    private String nowType = "0";//0:day  1:week  2:month
    /**
     * Null until the first non-null courseReportView; the tab handlers return before drawing while
     * it is null, but the tab highlight has already moved.
     */
    private StudyReportBean studyReportBean;
    private CourseReportPreImp courseReportPreImp;
    /**
     * Null until a class is chosen and its report arrives; once set, the period tabs redraw from
     * it instead of from the main report's current block.
     */
    private StudyReportClassBean studyReportClassBean;
    /**
     * Passed to the dialog as the current selection; defaults to the first title on load and is
     * replaced by each non-null dialog choice.
     */
    private String classTypeName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes the status bar transparent with light icons and lets content draw under it, since
        // fitsSystemWindows is false.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_study_report;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    @OnClick({R.id.tv_day, R.id.tv_week, R.id.tv_day_two, R.id.tv_week_two, R.id.tv_month, R.id.tv_class_type, R.id.iv_back, R.id.bt_ranking, R.id.tv_learning_record})
    public void widgetClick(View v) {
        switch (v.getId()) {
            //按天
            case R.id.tv_day:
                tvDay.setBackground(mContext.getResources().getDrawable(R.drawable.bg_12_write));
                tvWeek.setBackground(null);
                if (studyReportBean == null)
                    return;
                // Any exception while drawing, such as from a missing pre block, is printed
                // instead of ending the activity; the highlight change above is kept.
                try {
                    setDayData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //最近4周
            case R.id.tv_week:
                tvWeek.setBackground(mContext.getResources().getDrawable(R.drawable.bg_12_write));
                tvDay.setBackground(null);
                if (studyReportBean == null)
                    return;
                try {
                    setWeekData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //选择班型
            case R.id.tv_class_type:
                // The dialog gets the title list and the current name before it opens; the
                // selection returns asynchronously in classTypeCallBack.
                classTypeDialog.setInfo(dataList, classTypeName);
                classTypeDialog.show();
                break;

            //选择班型下的日数据
            case R.id.tv_day_two:
                nowType = "0";
                tvDayTwo.setBackground(mContext.getResources().getDrawable(R.drawable.bg_12_write));
                tvWeekTwo.setBackground(null);
                tvMonth.setBackground(null);
                if (studyReportBean == null)
                    return;
                // Chooses the source for the selected period: the class report once one has
                // loaded, otherwise the current block of the main report.
                if (studyReportClassBean != null)
                    setClassTypeData();
                else
                    initClassTypeData();
                break;

            //选择班型下的周数据
            case R.id.tv_week_two:
                nowType = "1";
                tvWeekTwo.setBackground(mContext.getResources().getDrawable(R.drawable.bg_12_write));
                tvDayTwo.setBackground(null);
                tvMonth.setBackground(null);
                if (studyReportBean == null)
                    return;
                if (studyReportClassBean != null)
                    setClassTypeData();
                else
                    initClassTypeData();
                break;

            //选择班型下的月数据
            case R.id.tv_month:
                nowType = "2";
                tvMonth.setBackground(mContext.getResources().getDrawable(R.drawable.bg_12_write));
                tvDayTwo.setBackground(null);
                tvWeekTwo.setBackground(null);
                if (studyReportBean == null)
                    return;
                if (studyReportClassBean != null)
                    setClassTypeData();
                else
                    initClassTypeData();
                break;

            //学习记录
            case R.id.tv_learning_record:
                startActivity(new Intent(mContext, MyLearningRecordActivity.class));
                break;
            case R.id.bt_ranking://排行榜
                startActivity(new Intent(mContext, RankingListActivity.class));
                break;

            //返回
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void doBusiness() {
        // The list and dialog must exist before the request, because courseReportView appends to
        // dataList. loading("1","") here is paired with loaded("1") at the start of both view
        // callbacks.
        dataList = new ArrayList<>();
        classTypeDialog = new ClassTypeDialog(mContext);
        classTypeDialog.setCallBack(this);
        courseReportPreImp = new CourseReportPreImp(mContext, this);
        loading("1","");
        courseReportPreImp.courseReportPre(mContext);
    }

    @Override
    public void classTypeCallBack(String classType) {
        if (classType != null) {
            tvClassType.setText(classType);
            classTypeName = classType;
            for (int i = 0; i < studyReportBean.getCurrent_course().size(); i++) {
                if (classType.equals(studyReportBean.getCurrent_course().get(i).getTitle())) {
                    loading("1","");
                    courseReportPreImp.courseReportClassPre(mContext, studyReportBean.getCurrent_course().get(i).getId());
                    return;
                }
            }
        }
    }

    @Override
    public void courseReportView(StudyReportBean studyReportBean) {
        loaded("1");
        if (studyReportBean != null) {
            this.studyReportBean = studyReportBean;

            tvTotalCount.setText(studyReportBean.getProfile().getTotal_count());
            tvTotalTime.setText(this.studyReportBean.getProfile().getTotal_time());
            tvTodayTime.setText(this.studyReportBean.getProfile().getToday_time());
            // setDayData, called just below, rewrites this same text when the day series is
            // present and hides the view when it is not.
            tvWeekTime.setText("最近一周学习时长：" + this.studyReportBean.getPre().getDay().getTotal() + " 分钟");
            // The button is only ever made visible here, never hidden, so without a shown rank it
            // keeps the visibility set in the layout.
            if (this.studyReportBean.getRank()!=null && this.studyReportBean.getRank().isIs_show())
                bt_ranking.setVisibility(View.VISIBLE);
            // Unlike the tap handler, this call is not wrapped in try, so a report without a pre
            // block throws here.
            setDayData();

            if (this.studyReportBean.getCurrent_course() != null && this.studyReportBean.getCurrent_course().size() > 0) {
                for (int i = 0; i < this.studyReportBean.getCurrent_course().size(); i++) {
                    dataList.add(this.studyReportBean.getCurrent_course().get(i).getTitle());
                }
            }

            if (dataList.size() > 0) {
                tvClassType.setVisibility(View.VISIBLE);
                // The default selection is the first title, while the label shows the current
                // block's title when there is one; the two can differ if current is not first.
                classTypeName = dataList.get(0);
                if (this.studyReportBean.getCurrent() != null) {
                    tvClassType.setText(this.studyReportBean.getCurrent().getTitle());
                }
            } else {
                tvClassType.setVisibility(View.GONE);
            }

            // Draws the ring chart for the selected period from the current block, because no
            // class report has been requested yet at this point.
            initClassTypeData();

            // One row per exercise, striped by index: even rows are white and odd rows light grey.
            // Four entries give white, grey, white, grey. Count gets a 题 suffix and rate a %
            // suffix, for example 12题 and 80%.
            if (this.studyReportBean.getExercise() != null && this.studyReportBean.getExercise().size() > 0) {
                // Clears rows from an earlier response so a second response does not stack
                // duplicates; the empty branch below does not clear them.
                llExercise.removeAllViews();
                for (int i = 0; i < this.studyReportBean.getExercise().size(); i++) {
                    View view = View.inflate(mContext, R.layout.item_exercise, null);
                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                    TextView tvCount = (TextView) view.findViewById(R.id.tv_count);
                    TextView tvRate = (TextView) view.findViewById(R.id.tv_rate);
                    tvTitle.setText(this.studyReportBean.getExercise().get(i).getTitle());
                    tvCount.setText(this.studyReportBean.getExercise().get(i).getCount() + "题");
                    tvRate.setText(this.studyReportBean.getExercise().get(i).getRate() + "%");
                    if (i % 2 == 0) {
                        view.setBackgroundColor(Color.parseColor("#ffffff"));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    }
                    llExercise.addView(view);
                }
            } else {
                rlExerciseEmpty.setVisibility(View.VISIBLE);
            }

            if (this.studyReportBean.getCourse() != null && this.studyReportBean.getCourse().size() > 0) {
                llCourseList.removeAllViews();
                for (int i = 0; i < this.studyReportBean.getCourse().size(); i++) {
                    View view = View.inflate(mContext, R.layout.item_course_list, null);
                    TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                    tvDate.setText(this.studyReportBean.getCourse().get(i).getDate());
                    tvTitle.setText(this.studyReportBean.getCourse().get(i).getTitle());
                    // finalI is copied because the anonymous listener needs an effectively final
                    // index. The listener reads the course id from the field at click time, so if
                    // a newer response replaces studyReportBean the index points into the new
                    // list.
                    int finalI = i;
                    tvTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Starts the learning record screen with this course's id under the
                            // "id" extra; the tv_learning_record tap starts it without an extra.
                            Intent intent = new Intent(mContext, MyLearningRecordActivity.class);
                            intent.putExtra("id", StudyReportActivity.this.studyReportBean.getCourse().get(finalI).getId());
                            startActivity(intent);
                        }
                    });
                    llCourseList.addView(view);
                }
            } else {
                llCourseListEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // A null report leaves studyReportBean unchanged, so after an earlier success the tabs
            // keep working on the old data while the charts stay hidden.
            tvMinute.setVisibility(View.GONE);
            bezierDay.setVisibility(View.GONE);
            bezierWeek.setVisibility(View.GONE);
            annularChartView.setVisibility(View.GONE);
            tvClassType.setVisibility(View.GONE);
            tvWeekTime.setVisibility(View.GONE);
            llCourseListEmpty.setVisibility(View.VISIBLE);
            rlExerciseEmpty.setVisibility(View.VISIBLE);
            rlCircularEmpty.setVisibility(View.VISIBLE);
            rlLineEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void courseReportClassView(StudyReportClassBean studyReportClassBean) {
        // A null class report is ignored, leaving the previous class data, if any, and the current
        // charts as they were.
        loaded("1");
        if (studyReportClassBean != null) {
            this.studyReportClassBean = studyReportClassBean;
            setClassTypeData();
        }
    }

    //加载班型数据
    private void initClassTypeData() {
        if ("0".equals(nowType)) {
            if (studyReportBean != null && studyReportBean.getCurrent() != null && studyReportBean.getCurrent().getDay() != null && studyReportBean.getCurrent().getDay().size() > 0) {
                rlCircularEmpty.setVisibility(View.GONE);
                annularChartView.setVisibility(View.VISIBLE);
                float[] data = new float[studyReportBean.getCurrent().getDay().size()];
                int[] colors = new int[studyReportBean.getCurrent().getDay().size()];
                for (int i = 0; i < studyReportBean.getCurrent().getDay().size(); i++) {
                    // Data and colour share the index i, so segment i and subject row i below get
                    // the same swatch. With 12 subjects, rows 10 and 11 reuse colorList[0] and
                    // colorList[1].
                    data[i] = Float.parseFloat(studyReportBean.getCurrent().getDay().get(i).getRate());
                    colors[i] = colorList[i % colorList.length];
                }
                annularChartView.setColors(colors);
                annularChartView.setData(data);
            } else {
                rlCircularEmpty.setVisibility(View.VISIBLE);
                annularChartView.setVisibility(View.GONE);
            }

            if (studyReportBean != null && studyReportBean.getCurrent() != null) {
                // Clearing first means switching period replaces the rows rather than appending to
                // them.
                llSubjectList.removeAllViews();
                if (studyReportBean.getCurrent().getDay() != null && studyReportBean.getCurrent().getDay().size() > 0)
                    for (int i = 0; i < studyReportBean.getCurrent().getDay().size(); i++) {
                        View view = View.inflate(mContext, R.layout.item_subject, null);
                        View viewSubject = view.findViewById(R.id.view_subject);
                        TextView tvSubjectTitle = (TextView) view.findViewById(R.id.tv_subject_title);
                        TextView tvStudyTime = (TextView) view.findViewById(R.id.tv_study_time);
                        viewSubject.setBackgroundColor(colorList[i % colorList.length]);
                        // With title 数学 and time 30, the row reads "科目: 数学  " and "学习时间: 30分钟";
                        // the trailing spaces separate the title from the time text.
                        tvSubjectTitle.setText("科目: " + studyReportBean.getCurrent().getDay().get(i).getTitle() + "  ");
                        tvStudyTime.setText("学习时间: " + studyReportBean.getCurrent().getDay().get(i).getTime() + "分钟");
                        llSubjectList.addView(view);
                    }
            }
        } else if ("1".equals(nowType)) {
            if (studyReportBean != null && studyReportBean.getCurrent() != null && studyReportBean.getCurrent().getWeek() != null && studyReportBean.getCurrent().getWeek().size() > 0) {
                rlCircularEmpty.setVisibility(View.GONE);
                annularChartView.setVisibility(View.VISIBLE);
                float[] data = new float[studyReportBean.getCurrent().getWeek().size()];
                int[] colors = new int[studyReportBean.getCurrent().getWeek().size()];
                for (int i = 0; i < studyReportBean.getCurrent().getWeek().size(); i++) {
                    data[i] = Float.parseFloat(studyReportBean.getCurrent().getWeek().get(i).getRate());
                    colors[i] = colorList[i % colorList.length];
                }
                annularChartView.setColors(colors);
                annularChartView.setData(data);
            } else {
                rlCircularEmpty.setVisibility(View.VISIBLE);
                annularChartView.setVisibility(View.GONE);
            }

            if (studyReportBean != null && studyReportBean.getCurrent() != null) {
                llSubjectList.removeAllViews();
                if (studyReportBean.getCurrent().getWeek() != null && studyReportBean.getCurrent().getWeek().size() > 0)
                    for (int i = 0; i < studyReportBean.getCurrent().getWeek().size(); i++) {
                        View view = View.inflate(mContext, R.layout.item_subject, null);
                        View viewSubject = view.findViewById(R.id.view_subject);
                        TextView tvSubjectTitle = (TextView) view.findViewById(R.id.tv_subject_title);
                        TextView tvStudyTime = (TextView) view.findViewById(R.id.tv_study_time);
                        viewSubject.setBackgroundColor(colorList[i % colorList.length]);
                        tvSubjectTitle.setText("科目: " + studyReportBean.getCurrent().getWeek().get(i).getTitle() + "  ");
                        tvStudyTime.setText("学习时间: " + studyReportBean.getCurrent().getWeek().get(i).getTime() + "分钟");
                        llSubjectList.addView(view);
                    }
            }
        } else if ("2".equals(nowType)) {
            if (studyReportBean != null && studyReportBean.getCurrent() != null && studyReportBean.getCurrent().getMonth() != null && studyReportBean.getCurrent().getMonth().size() > 0) {
                rlCircularEmpty.setVisibility(View.GONE);
                annularChartView.setVisibility(View.VISIBLE);
                float[] data = new float[studyReportBean.getCurrent().getMonth().size()];
                int[] colors = new int[studyReportBean.getCurrent().getMonth().size()];
                for (int i = 0; i < studyReportBean.getCurrent().getMonth().size(); i++) {
                    data[i] = Float.parseFloat(studyReportBean.getCurrent().getMonth().get(i).getRate());
                    colors[i] = colorList[i % colorList.length];
                }
                annularChartView.setColors(colors);
                annularChartView.setData(data);
            } else {
                rlCircularEmpty.setVisibility(View.VISIBLE);
                annularChartView.setVisibility(View.GONE);
            }

            if (studyReportBean.getCurrent() != null) {
                llSubjectList.removeAllViews();
                if (studyReportBean.getCurrent().getMonth() != null && studyReportBean.getCurrent().getMonth().size() > 0)
                    for (int i = 0; i < studyReportBean.getCurrent().getMonth().size(); i++) {
                        View view = View.inflate(mContext, R.layout.item_subject, null);
                        View viewSubject = view.findViewById(R.id.view_subject);
                        TextView tvSubjectTitle = (TextView) view.findViewById(R.id.tv_subject_title);
                        TextView tvStudyTime = (TextView) view.findViewById(R.id.tv_study_time);
                        viewSubject.setBackgroundColor(colorList[i % colorList.length]);
                        tvSubjectTitle.setText("科目: " + studyReportBean.getCurrent().getMonth().get(i).getTitle() + "  ");
                        tvStudyTime.setText("学习时间: " + studyReportBean.getCurrent().getMonth().get(i).getTime() + "分钟");
                        llSubjectList.addView(view);
                    }
            }
        }
    }

    /**
     * Same drawing as initClassTypeData, but the source is the loaded class report. If that report
     * is null, the placeholder is shown and the subject list is left untouched, keeping the rows
     * from the earlier source. As before, each rate must parse as a float or the exception
     * propagates to the caller.
     */
    private void setClassTypeData() {
        if ("0".equals(nowType)) {
            if (studyReportClassBean != null && studyReportClassBean.getDay() != null && studyReportClassBean.getDay().size() > 0) {
                rlCircularEmpty.setVisibility(View.GONE);
                annularChartView.setVisibility(View.VISIBLE);
                float[] data = new float[studyReportClassBean.getDay().size()];
                int[] colors = new int[studyReportClassBean.getDay().size()];
                for (int i = 0; i < studyReportClassBean.getDay().size(); i++) {
                    // Because setClassTypeData is only reached after the studyReportBean check in
                    // the tab handlers or from courseReportClassView, a class report can be drawn
                    // even before the period tab is tapped.
                    data[i] = Float.parseFloat(studyReportClassBean.getDay().get(i).getRate());
                    colors[i] = colorList[i % colorList.length];
                }
                annularChartView.setColors(colors);
                annularChartView.setData(data);
            } else {
                rlCircularEmpty.setVisibility(View.VISIBLE);
                annularChartView.setVisibility(View.GONE);
            }
            if (studyReportClassBean != null) {
                llSubjectList.removeAllViews();
                if (studyReportClassBean.getDay() != null && studyReportClassBean.getDay().size() > 0)
                    for (int i = 0; i < studyReportClassBean.getDay().size(); i++) {
                        View view = View.inflate(mContext, R.layout.item_subject, null);
                        View viewSubject = view.findViewById(R.id.view_subject);
                        TextView tvSubjectTitle = (TextView) view.findViewById(R.id.tv_subject_title);
                        TextView tvStudyTime = (TextView) view.findViewById(R.id.tv_study_time);
                        viewSubject.setBackgroundColor(colorList[i % colorList.length]);
                        tvSubjectTitle.setText("科目: " + studyReportClassBean.getDay().get(i).getTitle() + "  ");
                        tvStudyTime.setText("学习时间: " + studyReportClassBean.getDay().get(i).getTime() + "分钟");
                        llSubjectList.addView(view);
                    }
            }
        } else if ("1".equals(nowType)) {
            if (studyReportClassBean != null && studyReportClassBean.getWeek() != null && studyReportClassBean.getWeek().size() > 0) {
                rlCircularEmpty.setVisibility(View.GONE);
                annularChartView.setVisibility(View.VISIBLE);
                float[] data = new float[studyReportClassBean.getWeek().size()];
                int[] colors = new int[studyReportClassBean.getWeek().size()];
                for (int i = 0; i < studyReportClassBean.getWeek().size(); i++) {
                    data[i] = Float.parseFloat(studyReportClassBean.getWeek().get(i).getRate());
                    colors[i] = colorList[i % colorList.length];
                }
                annularChartView.setColors(colors);
                annularChartView.setData(data);
            } else {
                rlCircularEmpty.setVisibility(View.VISIBLE);
                annularChartView.setVisibility(View.GONE);
            }

            if (studyReportClassBean != null) {
                llSubjectList.removeAllViews();
                if (studyReportClassBean.getWeek() != null && studyReportClassBean.getWeek().size() > 0)
                    for (int i = 0; i < studyReportClassBean.getWeek().size(); i++) {
                        View view = View.inflate(mContext, R.layout.item_subject, null);
                        View viewSubject = view.findViewById(R.id.view_subject);
                        TextView tvSubjectTitle = (TextView) view.findViewById(R.id.tv_subject_title);
                        TextView tvStudyTime = (TextView) view.findViewById(R.id.tv_study_time);
                        viewSubject.setBackgroundColor(colorList[i % colorList.length]);
                        tvSubjectTitle.setText("科目: " + studyReportClassBean.getWeek().get(i).getTitle() + "  ");
                        tvStudyTime.setText("学习时间: " + studyReportClassBean.getWeek().get(i).getTime() + "分钟");
                        llSubjectList.addView(view);
                    }
            }
        } else if ("2".equals(nowType)) {
            if (studyReportClassBean != null && studyReportClassBean.getMonth() != null && studyReportClassBean.getMonth().size() > 0) {
                rlCircularEmpty.setVisibility(View.GONE);
                annularChartView.setVisibility(View.VISIBLE);
                float[] data = new float[studyReportClassBean.getMonth().size()];
                int[] colors = new int[studyReportClassBean.getMonth().size()];
                for (int i = 0; i < studyReportClassBean.getMonth().size(); i++) {
                    data[i] = Float.parseFloat(studyReportClassBean.getMonth().get(i).getRate());
                    colors[i] = colorList[i % colorList.length];
                }
                annularChartView.setColors(colors);
                annularChartView.setData(data);
            } else {
                rlCircularEmpty.setVisibility(View.VISIBLE);
                annularChartView.setVisibility(View.GONE);
            }

            if (studyReportClassBean != null) {
                llSubjectList.removeAllViews();
                if (studyReportClassBean.getMonth() != null && studyReportClassBean.getMonth().size() > 0)
                    for (int i = 0; i < studyReportClassBean.getMonth().size(); i++) {
                        View view = View.inflate(mContext, R.layout.item_subject, null);
                        View viewSubject = view.findViewById(R.id.view_subject);
                        TextView tvSubjectTitle = (TextView) view.findViewById(R.id.tv_subject_title);
                        TextView tvStudyTime = (TextView) view.findViewById(R.id.tv_study_time);
                        viewSubject.setBackgroundColor(colorList[i % colorList.length]);
                        tvSubjectTitle.setText("科目: " + studyReportClassBean.getMonth().get(i).getTitle() + "  ");
                        tvStudyTime.setText("学习时间: " + studyReportClassBean.getMonth().get(i).getTime() + "分钟");
                        llSubjectList.addView(view);
                    }
            }
        }
    }

    /**
     * Draws the recent-day line chart. It needs studyReportBean, its pre block and the day series
     * to be non-null, since they are dereferenced without checks. Both the date list and the time
     * list must be non-empty, or the placeholder takes over. The week curve is hidden because both
     * curves share one slot, and the unit label becomes 分钟.
     */
    private void setDayData() {
        if (studyReportBean.getPre().getDay().getDate() != null && studyReportBean.getPre().getDay().getDate().size() != 0
                && studyReportBean.getPre().getDay().getTime() != null && studyReportBean.getPre().getDay().getTime().size() != 0) {
            bezierWeek.setVisibility(View.GONE);
            bezierDay.setVisibility(View.VISIBLE);
            tvMinute.setVisibility(View.VISIBLE);
            rlLineEmpty.setVisibility(View.GONE);

            tvWeekTime.setVisibility(View.VISIBLE);

            tvWeekTime.setText("最近一周学习时长：" + studyReportBean.getPre().getDay().getTotal() + " 分钟");
            tvMinute.setText("分钟");
            try {
                // A NumberFormatException from either call is swallowed, so the curve is still
                // made visible and animated with whatever points it already held.
                bezierDay.setDayPointList(studyReportBean.getPre().getDay().getDate(), studyReportBean.getPre().getDay().getTime(), "0", studyReportBean.getPre().getDay().getMax());
                bezierDay.setLineSmoothness(Float.parseFloat("0.11"));
            } catch (NumberFormatException e) {
            }
            // The animation starts on every call, so each tap on tv_day replays it.
            bezierDay.startAnimation(1500);
        } else {
            bezierWeek.setVisibility(View.GONE);
            bezierDay.setVisibility(View.GONE);
            tvMinute.setVisibility(View.GONE);
            tvWeekTime.setVisibility(View.GONE);
            rlLineEmpty.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Mirror of setDayData for the four-week series. The total is labelled in hours (小时) rather
     * than minutes, and the day curve is hidden instead of the week curve. Empty dates or times
     * show the shared placeholder and hide both curves.
     */
    private void setWeekData() {
        if (studyReportBean.getPre().getWeek().getDate() != null && studyReportBean.getPre().getWeek().getDate().size() != 0
                && studyReportBean.getPre().getWeek().getTime() != null && studyReportBean.getPre().getWeek().getTime().size() != 0) {
            bezierDay.setVisibility(View.GONE);
            rlLineEmpty.setVisibility(View.GONE);
            bezierWeek.setVisibility(View.VISIBLE);
            tvMinute.setVisibility(View.VISIBLE);
            tvWeekTime.setVisibility(View.VISIBLE);
            tvWeekTime.setText("最近四周学习时长：" + studyReportBean.getPre().getWeek().getTotal() + " 小时");
            tvMinute.setText("小时");
            try {
                // As with the day chart, a NumberFormatException here is swallowed and the
                // animation below still runs.
                bezierWeek.setWeekPointList(studyReportBean.getPre().getWeek().getDate(), studyReportBean.getPre().getWeek().getTime(), "1", studyReportBean.getPre().getWeek().getMax());
                bezierWeek.setLineSmoothness(Float.parseFloat("0.11"));
            } catch (NumberFormatException e) {
            }
            bezierWeek.startAnimation(1500);
        } else {
            bezierWeek.setVisibility(View.GONE);
            bezierDay.setVisibility(View.GONE);
            tvMinute.setVisibility(View.GONE);
            tvWeekTime.setVisibility(View.GONE);
            rlLineEmpty.setVisibility(View.VISIBLE);
        }
    }
}
