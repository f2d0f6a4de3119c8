/*
 * Lists the user's course choices in two tabs, confirmed and under review, and leads on to
 * class-period selection, learning-type choice and dormitory booking or billing. doBusiness sets
 * up the pager and requests the personal course data. coursePersonalView then sets the button
 * text, the open tab and classIds, and rebroadcasts the data on EventBus. When a new intent
 * arrives after a choice, the screen reloads, may show a result dialog picked by state, and asks
 * for learning types; picks from that dialog come back to chooseLearningType. Accommodation events
 * and the success dialog both request dorm details, and dormDetailView then opens either the bill
 * screen or the booking screen.
 */
package com.torritix.upgraded.ui.educational;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.MyCourseSelectionAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.ChooseLearningTypeBean;
import com.torritix.upgraded.bean.CoursePersonalBean;
import com.torritix.upgraded.bean.DormDetailBean;
import com.torritix.upgraded.bean.LearningTypeBean;
import com.torritix.upgraded.contract.CoursePersonalContract;
import com.torritix.upgraded.contract.DormDetailContract;
import com.torritix.upgraded.contract.LearningTypeContract;
import com.torritix.upgraded.event.AccommodationBillEvent;
import com.torritix.upgraded.event.CoursePersonalEvent;
import com.torritix.upgraded.event.RefreshMyCourseEvent;
import com.torritix.upgraded.presenter.CoursePersonalPreImp;
import com.torritix.upgraded.presenter.DormDetailPreImp;
import com.torritix.upgraded.presenter.LearningTypePreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.ui.view.dialog.ChooseLearningTypeDialog;
import com.torritix.upgraded.ui.view.dialog.ExamineCoursedSuccessfulDialog;
import com.torritix.upgraded.ui.view.dialog.SuccessfulCoursedDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的选课
 *
 */

public class MyCourseSelectionActivity extends MyBaseActivity
        implements CoursePersonalContract.CoursePersonalView,
        DormDetailContract.DormDetailView, LearningTypeContract.LearningTypeView, ChooseLearningTypeDialog.ChooseLearningTypeListener{

    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;

    @BindView(R.id.tv_go_selection_course)
    Button tvGoSelectionCourse;

    /**
     * Read with getInt, so a missing extra gives 0. It is also sent to MajorSelectionActivity and
     * used in every personal-course request.
     */
    private int lesson_type_id;
    /**
     * Stays -1 only until initParams or onNewIntent reads it, since getInt and getIntExtra both
     * give 0 for an absent key. An AccommodationBillEvent later overwrites it, and the dorm
     * screens receive it as "lesson_type_id".
     */
    private int major_categories_id = -1;
    private String name;
    private String campusName;
    private String book_berth_deadline; //到期时间
    private String date; //日期

    private String[] mTitlesArrays;

    private MyCourseSelectionAdapter myCourseSelectionAdapter;

    private CoursePersonalBean coursePersonalBean;

    private CoursePersonalPreImp coursePersonalPreImp;
    private DormDetailPreImp dormDetailPreImp;
    private LearningTypePreImp learningTypePreImp;

    private SuccessfulCoursedDialog successfulCoursedDialog;
    private ExamineCoursedSuccessfulDialog examineCoursedSuccessfulDialog;
    private ChooseLearningTypeDialog chooseLearningTypeDialog;

    /**
     * Result code carried by a new intent; -1 and any value other than 2 or 4 make showDialog do
     * nothing.
     */
    private int state = -1;

    /**
     * Ids of confirmed class periods, rebuilt on each personal-course answer. The field is never
     * reassigned, so it stays the ArrayList created here, which the cast in widgetClick depends
     * on.
     */
    private List<Integer> classIds = new ArrayList<>();

    @Override
    @OnClick({R.id.tv_go_selection_course})
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.tv_go_selection_course: {  //去选课
                Intent mIntent = new Intent(mContext, MajorSelectionActivity.class);
                mIntent.putExtra("lesson_type_id", lesson_type_id);
                if (coursePersonalBean != null) {
                    // "name" carries the lesson type name from the server and "course_name" this
                    // screen's own name; MajorSelectionActivity puts the first in its header and
                    // hands the second to its adapter.
                    mIntent.putExtra("name", coursePersonalBean.getLesson_type_name());
                    mIntent.putExtra("course_name", name);
                }else {
                    // Before any data has loaded, both names are sent as empty strings rather than
                    // left out.
                    mIntent.putExtra("name", "");
                    mIntent.putExtra("course_name", "");
                }
                mIntent.putIntegerArrayListExtra("classIds", (ArrayList<Integer>) classIds);
                startActivity(mIntent);
                break;
            }
        }
    }

    /**
     * Set in onNewIntent when returning from a course choice. It is cleared as soon as
     * isChooseCourseBack or choseLearningTypeView acts on it.
     */
    private boolean isChooseCourseBack = false;
    /**
     * Makes the next showDialog with state 2 return once without showing a dialog; showDialog
     * clears it.
     */
    private boolean isReturn = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    /**
     * Taken from the last AccommodationBillEvent and passed unchanged to the dorm request and to
     * both dorm screens.
     */
    private int is_key = 0;

    @Override
    public void doBusiness() {
        mTitlesArrays = new String[]{"我的选课", "审核中"};
        tvTitle.setTitle("我的选课");
        tvTitle.setBackArrow();
        tvName.setText(name);

        //配置adapter
        myCourseSelectionAdapter = new MyCourseSelectionAdapter(getSupportFragmentManager());
        myViewPager.setAdapter(myCourseSelectionAdapter);
        tab.setViewPager(myViewPager,mTitlesArrays);
        myViewPager.setCurrentItem(0);
        //先切到第二页再切回第一页
        myViewPager.setCurrentItem(1);
        myViewPager.setCurrentItem(0);
        myViewPager.setOffscreenPageLimit(2);

        // Indicator "1" is closed by loaded("1") in coursePersonalView, dormDetailView or
        // getLearningTypeView; indicator "2" is opened inside isChooseCourseBack.
        loading("1", "");

        learningTypePreImp = new LearningTypePreImp(mContext, this);
        coursePersonalPreImp = new CoursePersonalPreImp(mContext, this);
        dormDetailPreImp = new DormDetailPreImp(mContext, this);

        // Because isChooseCourseBack is still false, this takes the plain branch: it opens
        // indicator "2" and requests the personal courses without any dialog.
        isChooseCourseBack();
    }

    @Override
    public void initParams(Bundle bundle){
        if (bundle != null) {
            lesson_type_id = bundle.getInt("lesson_type_id");
            major_categories_id = bundle.getInt("major_categories_id");
            name = bundle.getString("name");
            campusName = bundle.getString("campus_name");
            book_berth_deadline = bundle.getString("book_berth_deadline");
        }
    }


    @Override
    public void coursePersonalView(CoursePersonalBean coursePersonalBean) {
        // Closes both indicators, because a request started from doBusiness opened both "1" and
        // "2".
        loaded("1");
        loaded("2");
        if (coursePersonalBean != null) {
            this.coursePersonalBean = coursePersonalBean;

            // Example: no confirmed entries and two under review give the text 去换课; both lists
            // empty give 去选课.
            if ((this.coursePersonalBean.getCheck() != null && this.coursePersonalBean.getCheck().size() > 0)
                    || (this.coursePersonalBean.getSuccess() != null && this.coursePersonalBean.getSuccess().size() > 0)) {
                tvGoSelectionCourse.setText("去换课");
            } else {
                tvGoSelectionCourse.setText("去选课");
            }

            // Opens tab 1 (审核中) only when there is nothing confirmed but something under review;
            // one confirmed entry keeps tab 0.
            if ((this.coursePersonalBean.getSuccess() == null
                    || (this.coursePersonalBean.getSuccess() != null && this.coursePersonalBean.getSuccess().size() == 0))
                    && this.coursePersonalBean.getCheck() != null && this.coursePersonalBean.getCheck().size() > 0) {
                myViewPager.setCurrentItem(1);
            } else {
                myViewPager.setCurrentItem(0);
            }


            classIds.clear();
            if (this.coursePersonalBean.getSuccess() != null && this.coursePersonalBean.getSuccess().size() > 0) {
                for (int i = 0; i < this.coursePersonalBean.getSuccess().size(); i++) {
                    // These sub lesson type ids are the ones MajorSelectionActivity marks as
                    // selected when it is opened from the button.
                    classIds.add(this.coursePersonalBean.getSuccess().get(i).getSub_lesson_type_id());
                }
            }

            // Sends the whole bean to EventBus subscribers. A null bean only closes the indicators
            // and changes nothing else.
            EventBus.getDefault().post(new CoursePersonalEvent(this.coursePersonalBean));
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Payment or refund results only reload the personal courses; state, date and the ids
            // stay as they were.
            if (intent.hasExtra("payStatus")) {  //支付状态刷新此页面
                coursePersonalPreImp.coursePersonalPre(mContext, lesson_type_id);
            } else if (intent.hasExtra("RefundBerth")) { //退其他方式刷新此页面
                coursePersonalPreImp.coursePersonalPre(mContext, lesson_type_id);
            } else {
                // Any other new intent is treated as a return from course selection. Missing int
                // extras become 0 and missing strings become null, replacing the values from
                // initParams.
                state = intent.getIntExtra("state", 0);                     //选课后回传的状态
                date = intent.getStringExtra("date");

                lesson_type_id = intent.getIntExtra("lesson_type_id", 0);
                major_categories_id = intent.getIntExtra("major_categories_id", 0);
                name = intent.getStringExtra("name");
                campusName = intent.getStringExtra("campus_name");
                book_berth_deadline = intent.getStringExtra("book_berth_deadline");

                isChooseCourseBack = true;
                // Reloads and may show the result dialog before the learning-type request below is
                // sent.
                isChooseCourseBack();

                learningTypePreImp.getLearningTypePre(mContext, lesson_type_id + "", "2");
            }
        }catch (Exception e){
            // An exception thrown in these steps is printed, and the rest of the branch is
            // skipped.
            e.printStackTrace();
        }
    }


    //事件订阅  选课住宿缴费
    public void onEventMainThread(AccommodationBillEvent event) {
        // EventBus calls this on the main thread for each AccommodationBillEvent posted. The
        // values stored here are the ones dormDetailView later puts into the next screen's intent.
        major_categories_id = event.getLesson_type_id();
        name = event.getClassName();
        campusName = event.getCampusName();
        is_key = event.getIs_key();

        loading("1", "");
        dormDetailPreImp.dormDetailPre(mContext, event.getLesson_type_id(), is_key);
    }

    //事件订阅  刷新
    public void onEventMainThread(RefreshMyCourseEvent event) {
        // EventBus main-thread handler for RefreshMyCourseEvent; it only reloads and opens no
        // indicator.
        coursePersonalPreImp.coursePersonalPre(mContext, lesson_type_id);
    }

    @Override
    public void dormDetailView(DormDetailBean dormDetailBean) {
        loaded("1");
        if (dormDetailBean != null) {
            // State 2 opens the accommodation bill. Any other state opens dormitory booking with
            // the title and fee of the first pay entry. Both screens receive major_categories_id
            // as "lesson_type_id".
            if (2 == dormDetailBean.getState()) {
                Intent mIntent = new Intent(mContext, AccommodationBillActivity.class);
                mIntent.putExtra("lesson_type_id", major_categories_id);
                mIntent.putExtra("name", name);
                mIntent.putExtra("campus_name", campusName);
                mIntent.putExtra("is_key", is_key);
                mContext.startActivity(mIntent);
            } else {
                Intent mIntent = new Intent(mContext, BookingDormitoryActivity.class);
                mIntent.putExtra("lesson_type_id", major_categories_id);
                mIntent.putExtra("moneyTitle", dormDetailBean.getPay().get(0).getTitle());
                mIntent.putExtra("fee", dormDetailBean.getPay().get(0).getFee());
                mIntent.putExtra("name", name);
                mIntent.putExtra("campusName", campusName);
                mIntent.putExtra("is_key", is_key);
                mContext.startActivity(mIntent);
            }
        }
    }






    @Override
    public void getLearningTypeView(LearningTypeBean learningTypeBean) {
        loaded("1");
        // The chooser appears only when is_show is 1; picks come back to chooseLearningType
        // through the listener set here.
        if (learningTypeBean != null && 1 == learningTypeBean.getIs_show()) {
            chooseLearningTypeDialog = new ChooseLearningTypeDialog(mContext, R.style.BottomBulletDialog, learningTypeBean.getList());
            chooseLearningTypeDialog.setChooseLearningTypeListener(this);
            chooseLearningTypeDialog.show();
        }
    }


    /**
     * 刷新选课信息,从选课界面返回时弹出结果对话框
     */
    private void isChooseCourseBack() {
        // The returning branch opens no indicator "2" and follows the reload with showDialog;
        // choseLearningTypeView repeats these same two branches.
        if (isChooseCourseBack) {  //选课界面选择登记之后返回
            isChooseCourseBack = false;
            coursePersonalPreImp.coursePersonalPre(mContext, lesson_type_id);
            showDialog();
        } else {
            loading("2", "");
            coursePersonalPreImp.coursePersonalPre(mContext, lesson_type_id);
        }
    }

    /**
     * 选择等级通知
     */
    @Override
    public void choseLearningTypeView(boolean b) {
        // A false value does nothing, so no reload follows.
        if (b) {
            if (isChooseCourseBack) {  //选课界面选择登记之后返回
                isChooseCourseBack = false;
                coursePersonalPreImp.coursePersonalPre(mContext, lesson_type_id);
                showDialog();
            } else {
                loading("2", "");
                coursePersonalPreImp.coursePersonalPre(mContext, lesson_type_id);
            }
        }
    }

    private void showDialog() {
        // State 2 shows the success dialog only when a berth deadline is set, and state 4 shows
        // the under-review dialog. Example: state 2 with no deadline extra shows nothing.
        if (2 == state) {
            if (isReturn) {
                isReturn = false;
                return;
            }

            if (book_berth_deadline != null && !"".equals(book_berth_deadline)) {
                successfulCoursedDialog = new SuccessfulCoursedDialog(mContext, R.style.BottomBulletDialog, date);
                successfulCoursedDialog.setContentBack(new SuccessfulCoursedDialog.ContentBack() {
                    @Override
                    public void contentBack(int type) {
                        // Type 1 from the dialog starts the dorm-detail request, whose answer
                        // opens the bill or booking screen in dormDetailView.
                        if (1 == type) {
                            loading("1", "");
                            dormDetailPreImp.dormDetailPre(mContext, major_categories_id, is_key);
                        }
                    }
                });
                successfulCoursedDialog.show();
            }
        } else if (4 == state) {
            examineCoursedSuccessfulDialog = new ExamineCoursedSuccessfulDialog(mContext, R.style.BottomBulletDialog);
            examineCoursedSuccessfulDialog.setContentBack(new ExamineCoursedSuccessfulDialog.ContentBack() {
                @Override
                public void contentBack(int type) {

                }
            });
            examineCoursedSuccessfulDialog.show();
        }
    }

    @Override
    public void chooseLearningType(List<ChooseLearningTypeBean> chooseLearningTypeBeanList) {
        if (chooseLearningTypeBeanList != null && chooseLearningTypeBeanList.size() > 0) {

            // Only the first choice's type is checked here, but every choice is still sent to the
            // presenter, one request per entry.
            if (isChooseCourseBack && "1".equals(chooseLearningTypeBeanList.get(0).getType())) {
                isReturn = true;
            }

            for (int i = 0; i < chooseLearningTypeBeanList.size(); i++) {
                learningTypePreImp.choseLearningTypePre(mContext, chooseLearningTypeBeanList.get(i).getId(), chooseLearningTypeBeanList.get(i).getType());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_course_selection;
    }

}
