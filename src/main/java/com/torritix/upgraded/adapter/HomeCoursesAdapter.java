/*
 * Supplies three fragment pages to a ViewPager. getItem creates each fragment on first request and
 * caches it in a field, so later calls for the same position return the same instance.
 * instantiateItem shows the fragment the superclass attaches. destroyItem only hides the cached
 * fragment and does not call the superclass, so pages are not removed from the manager when swiped
 * away. Positions 0 and 1 receive the constructor's name and id, while position 2 receives empty
 * strings.
 */
package com.torritix.upgraded.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.sell.fragment.CoursesHomeMyFragment;
import com.torritix.upgraded.ui.sell.fragment.HomeSellFragment;
import com.torritix.upgraded.ui.sell.fragment.MyCoursesFragment;

public class HomeCoursesAdapter extends FragmentStatePagerAdapter {

    /**
     * Used directly for the show and hide transactions in instantiateItem and destroyItem.
     */
    private FragmentManager mFragmentManager;
    private HomeSellFragment homeSellFragment;
    private MyCoursesFragment myCoursesFragment;
    private CoursesHomeMyFragment coursesHomeMyFragment;
    private String name;
    private String id;

    public HomeCoursesAdapter(FragmentManager fm, String name, String id) {
        super(fm);
        mFragmentManager = fm;
        this.name=name;
        this.id=id;

    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position outside 0 to 2, and getCount keeps the pager within that
        // range.
        MyBaseFragment fragment = null;
        switch (position) {
            case 0:
                if (homeSellFragment == null) {
                    homeSellFragment = HomeSellFragment.newInstance(name,id);
                }
                fragment = homeSellFragment;
                break;
            case 1:
                if (myCoursesFragment == null) {
                    myCoursesFragment = MyCoursesFragment.newInstance(name,id);
                }
                fragment = myCoursesFragment;
                break;
            case 2:
                if (coursesHomeMyFragment == null) {
                    // Unlike the other two pages, this one is built without the name and id.
                    coursesHomeMyFragment = CoursesHomeMyFragment.newInstance("", "");
                }
                fragment = coursesHomeMyFragment;
                break;
        }

        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // commitAllowingStateLoss lets the show go through even after the host has saved its
        // state. The trade-off is that the change can be lost on restore.
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Looks up the cached instance through getItem, which creates it if the field is still
        // null. The object the pager passes in is not used.
        Fragment fragment = getItem(position);
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
    @SuppressLint("LongLogTag")
    @Override
    public void finishUpdate(ViewGroup container) {
        // A NullPointerException from the superclass's pending commit is logged and dropped
        // instead of crashing the pager.
        try{
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException){
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of cases getItem handles.
        return 3;
    }
}
