/*
 * Feeds a three-page pager of learning records: course selection, video viewing and class records.
 * Every page fragment receives the id passed to the constructor, is created on its first request
 * and is then reused from a field. Pages are shown when the pager instantiates them and hidden,
 * not removed, when it destroys them.
 */
package com.torritix.upgraded.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.user.learn.ClassRecordFragment;
import com.torritix.upgraded.ui.user.learn.CourseSelectionRecordFragment;
import com.torritix.upgraded.ui.user.learn.VideoViewingRecordFragment;

public class MyLearningRecordAdapter extends FragmentStatePagerAdapter {
    private ClassRecordFragment classRecordFragment;
    private VideoViewingRecordFragment videoViewingRecordFragment;
    private CourseSelectionRecordFragment courseSelectionRecordFragment;
    private FragmentManager mFragmentManager;
    /**
     * Passed as the second newInstance argument to each page. It is set only in the constructor.
     */
    private String id;

    public MyLearningRecordAdapter(@NonNull FragmentManager fm, String id) {
        super(fm);
        mFragmentManager = fm;
        this.id = id;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        MyBaseFragment fra = null;
        // Page 0 is course selection records, 1 video viewing records and 2 class records, unlike
        // the field order. Other positions give null.
        switch (position) {
            case 0:
                if (courseSelectionRecordFragment == null) {
                    courseSelectionRecordFragment = CourseSelectionRecordFragment.newInstance("", id);
                }
                fra = courseSelectionRecordFragment;
                break;
            case 1:
                if (videoViewingRecordFragment == null) {
                    videoViewingRecordFragment = VideoViewingRecordFragment.newInstance("", id);
                }
                fra = videoViewingRecordFragment;
                break;
            case 2:
                if (classRecordFragment == null) {
                    classRecordFragment = ClassRecordFragment.newInstance("", id);
                }
                fra = classRecordFragment;
                break;

        }
        return fra;
    }

    @Override
    public int getCount() {
        // Three, matching the cases in getItem.
        return 3;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Shows the fragment the base class reused or got from getItem, so a page hidden earlier
        // by destroyItem reappears.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        //每页加载前都show对应的fragment
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cached instance from getItem is hidden rather than the object argument, and the
        // fragment stays attached.
        Fragment fragment = getItem(position);
        //每页销毁前都hide对应的fragment
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        //不销毁fragment
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            // A NullPointerException from the base class's commit is logged with an empty tag and
            // swallowed.
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }
}
