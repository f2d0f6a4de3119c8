/*
 * Same two-page pager arrangement as the paper list, but it serves record pages. Page 0 is
 * FormativeTestListRecordFragment and page 1 is FullTrueModelExaminationRecordFragment, both
 * created with the course id, type and class id fixed at construction. Pages are built on first
 * request in getItem and cached, so the pager and destroyItem always receive the same instance for
 * a position. instantiateItem shows the fragment it gets from the superclass, destroyItem hides
 * it, and finishUpdate keeps a NullPointerException from the superclass commit out of the caller.
 */
package com.torritix.upgraded.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.learning.question.fragment.FormativeTestListRecordFragment;
import com.torritix.upgraded.ui.learning.question.fragment.FullTrueModelExaminationRecordFragment;

public class ExaminationPaperRecordAdapter extends FragmentStatePagerAdapter {

    private FragmentManager mFragmentManager;

    private FormativeTestListRecordFragment formativeTestListRecordFragment;

    private FullTrueModelExaminationRecordFragment fullTrueModelExaminationRecordFragment;

    private int class_id;

    private String type;

    /**
     * Comes from the constructor's name argument and is forwarded to both record pages.
     */
    private String courseId;

    public ExaminationPaperRecordAdapter(FragmentManager fm,String name, String type,int class_id) {
        super(fm);
        this.mFragmentManager = fm;
        // The value given as name is kept under courseId.
        this.courseId = name;
        this.type = type;
        this.class_id=class_id;
    }

    @Override
    public Fragment getItem(int position) {
        MyBaseFragment baseFragment;
        // Positions outside 0 and 1 return null, which the count of two keeps the pager from
        // requesting.
        switch (position) {
            case 0:
                if (formativeTestListRecordFragment == null) {
                    formativeTestListRecordFragment = FormativeTestListRecordFragment.newInstance(courseId,type,class_id);
                }
                baseFragment = formativeTestListRecordFragment;
                break;
            case 1:
                if (fullTrueModelExaminationRecordFragment == null) {
                    fullTrueModelExaminationRecordFragment = FullTrueModelExaminationRecordFragment.newInstance(courseId,type,class_id);
                }
                baseFragment = fullTrueModelExaminationRecordFragment;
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
        // The explicit show makes a page that destroyItem hid earlier visible again when the pager
        // brings it back.
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The hide uses the cached fragment for this position, not the object argument.
        Fragment fragment = getItem(position);
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            // The NullPointerException is logged at debug level with an empty tag, and the update
            // returns normally.
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    @Override
    public int getCount() {
        // Equal to the number of non-null cases in getItem.
        return 2;
    }
}
