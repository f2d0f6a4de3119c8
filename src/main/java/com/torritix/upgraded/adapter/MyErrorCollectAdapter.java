/*
 * Feeds a three-page pager for collected errors: all errors, chapter exercises and complete
 * papers. Each page is built on first request from the error-collect data and course id given to
 * the constructor, then cached and reused. Pages are shown when the pager instantiates them and
 * only hidden when it destroys them, so they stay attached to the FragmentManager.
 */
package com.torritix.upgraded.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.ErrorCollectBean;
import com.torritix.upgraded.ui.learning.question.fragment.AllErrorCollectFragment;
import com.torritix.upgraded.ui.learning.question.fragment.ChapterExercisesFragment;
import com.torritix.upgraded.ui.learning.question.fragment.CompletePapersFragment;

public class MyErrorCollectAdapter extends FragmentStatePagerAdapter {
    private AllErrorCollectFragment allErrorCollectFragment;
    private ChapterExercisesFragment chapterExercisesFragment;
    private CompletePapersFragment completePapersFragment;
    private FragmentManager mFragmentManager;
    /**
     * Set only in the constructor and handed to each page when it is created. Showing a different
     * bean or course id therefore needs a new adapter.
     */
    private ErrorCollectBean errorCollectBean;
    private String courseId;

    public MyErrorCollectAdapter(@NonNull FragmentManager fm, ErrorCollectBean errorCollectBean, String courseId) {
        super(fm);
        mFragmentManager = fm;
        this.errorCollectBean = errorCollectBean;
        this.courseId = courseId;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        MyBaseFragment fra = null;
        // Position 0 gives the all-errors page, 1 chapter exercises and 2 complete papers. Any
        // other position returns null.
        switch (position) {
            case 0:
                if (allErrorCollectFragment == null) {
                    allErrorCollectFragment = AllErrorCollectFragment.newInstance(errorCollectBean, courseId);
                }
                fra = allErrorCollectFragment;
                break;
            case 1:
                if (chapterExercisesFragment == null) {
                    chapterExercisesFragment = ChapterExercisesFragment.newInstance(errorCollectBean, courseId);
                }
                fra = chapterExercisesFragment;
                break;

            case 2:
                if (completePapersFragment == null) {
                    completePapersFragment = CompletePapersFragment.newInstance(errorCollectBean, courseId);
                }
                fra = completePapersFragment;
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
        // The base class returns the fragment it tracks for this position or one from getItem.
        // Showing it makes a page that destroyItem hid visible again when the pager brings it
        // back.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        //每页加载前都show对应的fragment
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Looks up the page from the cache by position instead of using the object argument. It
        // then only hides the page, so the fragment stays in memory.
        Fragment fragment = getItem(position);
        //每页销毁前都hide对应的fragment
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        //不销毁fragment
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            // A NullPointerException raised while the base class commits its pending transaction
            // is logged at debug level and not rethrown.
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }
}
