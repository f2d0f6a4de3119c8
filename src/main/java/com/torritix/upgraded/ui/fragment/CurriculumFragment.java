/*
 * Shows a tabbed pager of course content under a header naming the current course, and lets the
 * user switch courses when Tools.goLoginStatus allows it. doBusiness gives the pager its adapter,
 * links it to the tab strip with three titles and shows the stored course name. The switch button
 * opens a chooser for a result. On success the header takes the returned name and a
 * SwitchCoursesEvent is posted. The onEventMainThread methods let a ModuleClickEvent move the
 * pager, and they receive HomeRefreshEvent without acting on it.
 */
package com.torritix.upgraded.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.HomeStudyAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.MyAllCourseBean;
import com.torritix.upgraded.event.HomeRefreshEvent;
import com.torritix.upgraded.event.ModuleClickEvent;
import com.torritix.upgraded.event.SwitchCoursesEvent;
import com.torritix.upgraded.ui.curriculum.SwitchCoursesActivity;
import com.torritix.upgraded.utils.Tools;
import com.flyco.tablayout.SlidingTabLayout;

import de.greenrobot.event.EventBus;

public class CurriculumFragment extends MyBaseFragment {
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    private HomeStudyAdapter homeStudyAdapter;
    /**
     * Never reassigned in this class, so the adapter always gets the initial value.
     */
    private String id = "";
    /**
     * Titles given to the tab strip together with the pager, one for each of pages 0 to 2.
     */
    private String[] mTitlesArrays = {"课程", "直播课", "题库"};

    @Override
    public int bindLayout() {
        return R.layout.fragment_curricum_layout;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle args) {


    }

    /**
     * 实例化当前类，以及传递的参数
     */
    public static CurriculumFragment newInstance(String param1, String param2) {
        CurriculumFragment fragment = new CurriculumFragment();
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
    @OnClick({R.id.tv_switch_courses})
    public void widgetClick(View v) {
        // This local shadows the id field and holds the clicked view's id.
        int id = v.getId();
        if (id == R.id.tv_switch_courses) {
            if (Tools.goLoginStatus(mContext)) {
                // Request code 0 is the code onActivityResult matches to handle the chooser's
                // reply.
                startActivityForResult(new Intent(mContext, SwitchCoursesActivity.class), 0);
            }
        }
    }

    @Override
    public void doBusiness() {
        // The cast means a host context that is not a MyBaseActivity throws ClassCastException.
        // The pages are managed by the activity's fragment manager, not this fragment's child
        // manager.
        homeStudyAdapter = new HomeStudyAdapter(((MyBaseActivity) mContext).getSupportFragmentManager(), id);
        myViewPager.setAdapter(homeStudyAdapter);
        tab.setViewPager(myViewPager, mTitlesArrays);
        myViewPager.setCurrentItem(0);
        // Shows the value saved under "CourseName". onActivityResult later changes only this text
        // and never the stored value.
        tvCourseName.setText(SharedPreferencesUtils.getValue(mContext, "CourseName"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result is ignored, and the header stays unchanged.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 0:
                    if (data != null) {
                        // If the extra is not a SonBean, the cast throws before the title changes;
                        // the exception is only printed, and no event is posted.
                        try {
                            // 课程信息
                            MyAllCourseBean.DataBean.CateInfoBean.SonBean parcelableExtra = (MyAllCourseBean.DataBean.CateInfoBean.SonBean) data.getSerializableExtra("courseSonBean");
                            //更改标题
                            String stringExtra = data.getStringExtra("name");
                            tvCourseName.setText(stringExtra);
                            // Posted after the header update, to tell other subscribers the course
                            // changed.
                            EventBus.getDefault().post(new SwitchCoursesEvent());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }

    public void onEventMainThread(ModuleClickEvent event) {
        // Maps type codes to pages. "1", "4" and "6" go to page 0, "2" to page 1, "3" to page 2
        // and "5" to page 3. Unknown codes change nothing, and a null type throws
        // NullPointerException at the switch.
        switch (event.getType()) {
            case "1":
                myViewPager.setCurrentItem(0);
                break;
            case "2":
                myViewPager.setCurrentItem(1);
                break;
            case "3":
                myViewPager.setCurrentItem(2);
                break;
            case "4":
                myViewPager.setCurrentItem(0);
                break;
            case "5":
                myViewPager.setCurrentItem(3);
                break;
            case "6":
                myViewPager.setCurrentItem(0);
                break;
        }
    }

    /**
     * Receives home refresh events without reacting to them.
     */
    public void onEventMainThread(HomeRefreshEvent homeRefreshRvEvent) {

    }
}
