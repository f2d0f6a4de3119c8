/*
 * Feeds a two-page ViewPager for one course. Page 0 holds FormativeTestListFragment and page 1
 * holds FullTrueModelExaminationFragment, and both are built from the course id, type and class id
 * given to the constructor. getItem creates each page lazily and caches it in a field, so repeated
 * calls return the same fragment. instantiateItem takes the fragment from the superclass and shows
 * it in a separate transaction, while destroyItem fetches it through getItem and hides it.
 * finishUpdate logs and absorbs a NullPointerException from the superclass commit.
 */
package com.torritix.upgraded.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.learning.question.fragment.FormativeTestListFragment;
import com.torritix.upgraded.ui.learning.question.fragment.FullTrueModelExaminationFragment;

public class ExaminationPaperAdapter extends FragmentStatePagerAdapter {

    private FragmentManager mFragmentManager;

    private FormativeTestListFragment formativeTestListFragment;

    private FullTrueModelExaminationFragment fullTrueModelExaminationFragment;

    private int class_id;

    private String type;

    /**
     * Passed as the first newInstance argument to both pages.
     */
    private String courseId;

    public ExaminationPaperAdapter(FragmentManager fm, String name, String type, int class_id) {
        super(fm);
        this.mFragmentManager = fm;
        // The name argument is stored as courseId.
        this.courseId = name;
        this.type = type;
        this.class_id = class_id;
    }

    @Override
    public Fragment getItem(int position) {
        MyBaseFragment baseFragment;
        // No setter changes courseId, type or class_id after construction, so a cached page stays
        // consistent with the values it was built from.
        switch (position) {
            case 0:
                if (formativeTestListFragment == null) {
                    formativeTestListFragment = FormativeTestListFragment.newInstance(courseId, type, class_id);
                }
                baseFragment = formativeTestListFragment;
                break;
            case 1:
                if (fullTrueModelExaminationFragment == null) {
                    fullTrueModelExaminationFragment = FullTrueModelExaminationFragment.newInstance(courseId, type, class_id);
                }
                baseFragment = fullTrueModelExaminationFragment;
                break;
            default:
                baseFragment = null;
                break;
        }
        return baseFragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The show runs as its own commit, separate from the superclass's pending transaction, and
        // is allowed to lose state if the host has already saved.
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // getItem returns the cached instance for this position, which is the fragment that was
        // shown in instantiateItem.
        Fragment fragment = getItem(position);
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            // The pager update does not crash; the message goes to the debug log under an empty
            // tag.
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    @Override
    public int getCount() {
        // Has to stay in step with getItem, because a larger count would hand the pager a null
        // fragment.
        return 2;
    }
}
