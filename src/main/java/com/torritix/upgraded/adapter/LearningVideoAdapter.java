/*
 * Feeds a three-tab pager: position 0 is the video detail fragment, 1 the video list, and 2 the
 * comment fragment built with the constructor's id. Each fragment is created once and cached in a
 * field, so every later getItem call returns the same instance. Leaving a page hides its fragment
 * instead of removing it, and returning shows it again. Both transactions use
 * commitAllowingStateLoss so they do not throw after state has been saved.
 */
package com.torritix.upgraded.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritix.upgraded.ui.fragment.demand.DemandCommentFragment;
import com.torritix.upgraded.ui.learning.LearningVideoDetailFragment;
import com.torritix.upgraded.ui.learning.LearningVideoListFragment;

public class LearningVideoAdapter extends FragmentStatePagerAdapter {


    private LearningVideoListFragment learningVideoListFragment;
    private LearningVideoDetailFragment learningVideoDetailFragment;
    private DemandCommentFragment demandCommentFragment;
    private FragmentManager mFragmentManager;
    /**
     * The id is used only to build the comment fragment at position 2.
     */
    private String id;


    public LearningVideoAdapter(FragmentManager fm, String id) {
        super(fm);
        this.mFragmentManager = fm;
        this.id = id;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 2 return null; getCount keeps the pager within that range.
        Fragment fragment = null;
        switch (position) {
            case 0:
                if (learningVideoDetailFragment == null) {
                    learningVideoDetailFragment = LearningVideoDetailFragment.newInstance("", "");
                }
                fragment = learningVideoDetailFragment;
                break;
            case 1:
                if (learningVideoListFragment == null) {
                    learningVideoListFragment = LearningVideoListFragment.newInstance("", "");
                }
                fragment = learningVideoListFragment;
                break;
            case 2:
                if (demandCommentFragment == null) {
                    demandCommentFragment = DemandCommentFragment.newInstance(id, "");
                }
                fragment = demandCommentFragment;
                break;

        }

        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass re-attaches or adds the fragment, and the show call undoes any earlier
        // hide from destroyItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // getItem returns the cached instance, so the hidden fragment is the same one that was
        // shown. The superclass destroyItem is not called, so the fragment stays in the manager
        // and is only hidden.
        Fragment fragment = getItem(position);
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();

    }

    @Override
    public int getCount() {
        return 3;
    }


    /**
     * A NullPointerException thrown by the superclass while committing pending changes is logged
     * and ignored, so the pager keeps running.
     */
    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }
}
