/*
 * Loads a class's room info and turns it into up to two clickable stage tiles. doBusiness hides
 * both tiles, mounts the fragment and either loads the rooms at once or, when no class id arrived,
 * first asks for the study plan. courseStudyView then asks for that course's personal selection,
 * and coursePersonalView fills class_id and loads the rooms. class_id is the shared state that
 * gates every room request and is forwarded to the seat screen.
 */
package com.torritix.upgraded.ui.educational;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.CoursePersonalBean;
import com.torritix.upgraded.bean.MyLearningCourseBean;
import com.torritix.upgraded.bean.RoomInfoBean;
import com.torritix.upgraded.contract.ChoseSeatInfoContract;
import com.torritix.upgraded.contract.CoursePersonalContract;
import com.torritix.upgraded.contract.CourseStudyContract;
import com.torritix.upgraded.presenter.ChoseSeatInfoPreImp;
import com.torritix.upgraded.presenter.CoursePersonalPreImp;
import com.torritix.upgraded.presenter.CourseStudyPreImp;
import com.torritix.upgraded.ui.sell.fragment.ChooseClassRoomFragment;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

/**
 * 选择教室: the classroom of each stage of one class ("class_id" extra; the Mine row sends none, and
 * then the student's own class is read from the selected courses of the study plan's course) as
 * MyClassRoomView tiles; a tile opens ChooseSeatActivity for that stage ("way" "1" or "2") and
 * room. Hosts ChooseClassRoomFragment below the tiles.
 */
public class ChooseClassRoomActivity extends MyBaseActivity implements ChoseSeatInfoContract.ChoseSeatInfoView,
        CourseStudyContract.CourseStudyView, CoursePersonalContract.CoursePersonalView {

    private TitleView tvTitle;
    private MyClassRoomView myClassRoomFirst;
    private MyClassRoomView myClassRoomSecond;
    private FrameLayout flContent;

    private String class_id;
    private ChoseSeatInfoPreImp choseSeatInfoPreImp;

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
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            class_id = bundle.getString("class_id");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_class_room;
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
    public void doBusiness() {
        tvTitle = (TitleView) findViewById(R.id.tv_title);
        myClassRoomFirst = (MyClassRoomView) findViewById(R.id.my_class_room_first);
        myClassRoomSecond = (MyClassRoomView) findViewById(R.id.my_class_room_second);
        flContent = (FrameLayout) findViewById(R.id.fl_content);
        tvTitle.setTitle("选择教室");
        tvTitle.setBackArrow();
        // Both tiles start hidden and appear only for the stages the room reply contains, so a
        // class with one stage shows one tile.
        myClassRoomFirst.setVisibility(View.GONE);
        myClassRoomSecond.setVisibility(View.GONE);

        // The fragment receives class_id as it stands now, which is null on the Mine-row path; an
        // id found later by the chain is not passed to it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, ChooseClassRoomFragment.newInstance(class_id, ""))
                .commitAllowingStateLoss();

        choseSeatInfoPreImp = new ChoseSeatInfoPreImp(mContext, this);
        // With no id, loadRoomInfo below does nothing, and the study-plan request starts the chain
        // that ends in coursePersonalView.
        if (class_id == null) {
            new CourseStudyPreImp(mContext, this).courseStudyPre(mContext, 1, "1");
        }
        // Runs in both cases, so the room request is sent once, from whichever path has the id
        // first.
        loadRoomInfo();
    }

    /**
     * The study plan's first course, whose selected courses hold the student's class.
     */
    @Override
    public void courseStudyView(List<MyLearningCourseBean> courses) {
        // A null or empty study plan ends the chain here, leaving both tiles hidden.
        if (courses != null && !courses.isEmpty()) {
            new CoursePersonalPreImp(mContext, this).coursePersonalPre(mContext, Integer.parseInt(courses.get(0).getId()));
        }
    }

    /**
     * The class of the first admitted course, as the course-selection screen's seat row reads it.
     */
    @Override
    public void coursePersonalView(CoursePersonalBean coursePersonalBean) {
        try {
            // A null or empty level anywhere in this chain throws into the catch, leaving class_id
            // unchanged and no room request sent.
            class_id = coursePersonalBean.getSuccess().get(0).getCampus().get(0).getDetail().get(0).getClass_id();
            loadRoomInfo();
        } catch (Exception e) {
            // No admitted course yet: there is no classroom to choose.
            e.printStackTrace();
        }
    }

    private void loadRoomInfo() {
        // The guard every caller shares: no request and no wait are opened until a class id is
        // known.
        if (class_id != null) {
            loading("1", "");
            choseSeatInfoPreImp.ChoseSeatInfoPre(mContext, class_id);
        }
    }

    /**
     * Coming back from the seat screen reloads the tiles, so a chosen seat shows its number.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadRoomInfo();
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void ChoseSeatInfoView(RoomInfoBean bean) {
        // The wait is closed before the null check, so a null reply does not leave it open.
        loaded("1");
        if (bean == null) {
            return;
        }
        final RoomInfoBean.RoomFirstInfoBean first = bean.getRoom_first_info();
        if (first != null) {
            myClassRoomFirst.setVisibility(View.VISIBLE);
            // Two setData overloads are used: first the stage number, then the room data.
            myClassRoomFirst.setData(1);
            myClassRoomFirst.setData(first);
            // The room id is captured in a new listener on every reload, so a tap always opens the
            // room from the latest reply.
            myClassRoomFirst.setOnClickListener(v -> goChooseSeat("1", first.getRoom_id()));
        } else {
            // Hidden again when a reload no longer contains this stage, so a stale tile cannot
            // open an earlier room.
            myClassRoomFirst.setVisibility(View.GONE);
        }
        final RoomInfoBean.RoomSecondInfoBean second = bean.getRoom_second_info();
        if (second != null) {
            myClassRoomSecond.setVisibility(View.VISIBLE);
            myClassRoomSecond.setData(2);
            myClassRoomSecond.setData(second);
            myClassRoomSecond.setOnClickListener(v -> goChooseSeat("2", second.getRoom_id()));
        } else {
            myClassRoomSecond.setVisibility(View.GONE);
        }
    }

    private void goChooseSeat(String way, String roomId) {
        Intent intent = new Intent(mContext, ChooseSeatActivity.class);
        // class_id is read at click time, so it is the id found by either path; way matches the
        // tile's stage.
        intent.putExtra("class_id", class_id);
        intent.putExtra("way", way);
        intent.putExtra("room_id", roomId);
        startActivity(intent);
    }
}
