/*
 * Supplies a two-page pager: page 0 is course selection and page 1 is courses under review.
 * getItem creates each page fragment the first time it is asked for and keeps it in a field, so
 * later calls return the same instance. The pager's base class calls getItem when it needs a page.
 * instantiateItem then shows that page, and destroyItem only hides it. Both fragments therefore
 * stay attached to the FragmentManager rather than being removed.
 */
package com.torritix.upgraded.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.educational.fragment.MyCourseSelectionFragment;
import com.torritix.upgraded.ui.educational.fragment.MyCourseUnderReviewFragment;

public class MyCourseSelectionAdapter extends FragmentStatePagerAdapter {
    /**
     * Cached page instances. Each is created at most once, so repeated getItem calls for one
     * position return the same fragment.
     */
    private MyCourseSelectionFragment myCourseSelectionFragment;
    private MyCourseUnderReviewFragment myCourseUnderReviewFragment;
    private FragmentManager mFragmentManager;

    public MyCourseSelectionAdapter(@NonNull FragmentManager fm) {
        super(fm);
        mFragmentManager = fm;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 fall through the switch and return null. getCount limits
        // the pager to those two.
        MyBaseFragment fra = null;
        switch (position) {
            case 0:
                if (myCourseSelectionFragment == null) {
                    myCourseSelectionFragment = MyCourseSelectionFragment.newInstance("", "");
                }
                fra = myCourseSelectionFragment;
                break;
            case 1:
                if (myCourseUnderReviewFragment == null) {
                    myCourseUnderReviewFragment = MyCourseUnderReviewFragment.newInstance("", "");
                }
                fra = myCourseUnderReviewFragment;
                break;
            default:
                break;
        }
        return fra;
    }

    @Override
    public int getCount() {
        return 2;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class reuses a fragment it already tracks for this position or calls getItem
        // for one. The show below then reverses any earlier hide from destroyItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        //每页加载前都show对应的fragment
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Takes the cached instance for this position from getItem rather than using the object
        // argument. Because super is not called, that fragment is only hidden.
        Fragment fragment = getItem(position);
        //每页销毁前都hide对应的fragment
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        //不销毁fragment
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // A NullPointerException thrown by the base class while committing is logged at debug
        // level with an empty tag and does not reach the caller.
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }
}
