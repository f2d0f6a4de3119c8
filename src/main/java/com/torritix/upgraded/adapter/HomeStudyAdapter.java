/*
 * Supplies two fragment pages to a ViewPager. getItem creates each fragment on first request and
 * caches it in a field, so later calls for the same position reuse that instance. instantiateItem
 * shows the fragment the superclass attaches. destroyItem only hides it and does not call the
 * superclass, so swiped-away pages stay in the manager. Both pages are built with empty strings.
 */
package com.torritix.upgraded.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.fragment.study.StudyCurriculumFragment;
import com.torritix.upgraded.ui.fragment.study.StudyLiveFragment;
import com.torritix.upgraded.ui.fragment.study.StudyResourceDownloadFragment;

public class HomeStudyAdapter extends FragmentStatePagerAdapter {

    /**
     * Used directly for the show and hide transactions in instantiateItem and destroyItem.
     */
    private FragmentManager mFragmentManager;
    private StudyCurriculumFragment studyCurriculumFragment;
    private StudyLiveFragment studyLiveFragment;
    private StudyResourceDownloadFragment studyResourceDownloadFragment;
    private String id;

    public HomeStudyAdapter(FragmentManager fm,String id) {
        super(fm);
        mFragmentManager = fm;
        this.id=id;
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for positions other than 0 and 1, and getCount of 2 keeps the pager within
        // those.
        MyBaseFragment fragment = null;
        switch (position) {
            case 0:
                if (studyCurriculumFragment == null) {
                    studyCurriculumFragment = StudyCurriculumFragment.newInstance("", "");
                }
                fragment = studyCurriculumFragment;
                break;
            case 1:
                if (studyLiveFragment == null) {
                    studyLiveFragment = StudyLiveFragment.newInstance("", "");
                }
                fragment = studyLiveFragment;
                break;
        }

        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // commitAllowingStateLoss lets the show proceed after the host saved its state, at the
        // risk of the change being lost on restore.
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // getItem returns the cached fragment, or creates one if the field is null. The object
        // argument is not consulted.
        Fragment fragment = getItem(position);
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
    @SuppressLint("LongLogTag")
    @Override
    public void finishUpdate(ViewGroup container) {
        try{
            // A NullPointerException from the superclass's pending commit is logged and dropped
            // rather than crashing the pager.
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException){
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of cases getItem handles.
        return 2;
    }
}
