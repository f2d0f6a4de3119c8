/*
 * Pages two fragments, a catalogue page and an interaction page, through a state pager. It caches
 * one instance of each and reuses it across calls. Instead of removing pages, it hides them when
 * they leave the window and shows them again when they are instantiated, so the fragments stay
 * added to the manager.
 */
package com.torritix.upgraded.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.fragment.live.CourseCatalogueFragment;
import com.torritix.upgraded.ui.fragment.live.CourseDetailFragment;
import com.torritix.upgraded.ui.fragment.live.InteractionFragment;

public class CourseDetailAdapter extends FragmentStatePagerAdapter {

    /**
     * The same manager given to the superclass. It is kept here to run the show and hide
     * transactions.
     */
    private FragmentManager mFragmentManager;
    /**
     * These are created lazily by getItem and reused afterwards, so each page has at most one
     * instance per adapter.
     */
    private CourseCatalogueFragment courseCatalogueFragment;
    private InteractionFragment interactionFragment;
    private CourseDetailFragment courseDetailFragment;
    /**
     * Passed only to the interaction page.
     */
    private String id;

    public CourseDetailAdapter(FragmentManager fm, String id) {
        super(fm);
        this.mFragmentManager = fm;
        this.id = id;
    }

    @Override
    public Fragment getItem(int position) {

        MyBaseFragment fragment = null;
        switch (position) {
            case 0:
                // The catalogue page is built with two empty arguments. The interaction page
                // receives the course id.
                if (courseCatalogueFragment == null) {
                    courseCatalogueFragment = CourseCatalogueFragment.newInstance("", "");
                }
                fragment = courseCatalogueFragment;
                break;
            case 1:
                if (interactionFragment == null) {
                    interactionFragment = InteractionFragment.newInstance(id, "");
                }
                fragment = interactionFragment;
                break;
            // getCount is 2, so the pager only asks for positions 0 and 1, and this null branch is
            // not reached through it.
            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {

        return 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass adds or restores the fragment. Showing it afterwards undoes an earlier
        // hide from destroyItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // getItem returns the cached instance, so this is the same fragment that was shown. super
        // is not called, so the fragment stays in the manager and is only hidden.
        Fragment fragment = getItem(position);
        // Allowing state loss lets the transaction commit even after the host has saved its state.
        // Such a transaction may then be lost on restore.
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            // A NullPointerException thrown by the superclass while finishing the update is logged
            // and swallowed. Any other exception still propagates.
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }
}
