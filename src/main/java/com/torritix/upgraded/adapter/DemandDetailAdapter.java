/*
 * Backs a two-page pager: page 0 is a video list fragment, and page 1 is a comment fragment built
 * with the id given at construction. Each fragment is created lazily on first request and then
 * reused. Instead of letting pages be torn down, destroyItem hides the page's fragment and
 * instantiateItem shows it again, both through transactions that allow state loss.
 */
package com.torritix.upgraded.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.fragment.demand.DemandCommentFragment;
import com.torritix.upgraded.ui.fragment.demand.DemandDetailFragment;
import com.torritix.upgraded.ui.fragment.demand.DemandVideoListFragment;

public class DemandDetailAdapter extends FragmentStatePagerAdapter {
    private FragmentManager mFragmentManager;
    private DemandDetailFragment demandDetailFragment;
    private DemandVideoListFragment demandVideoListFragment;
    private DemandCommentFragment demandCommentFragment;
    private String id;

    public DemandDetailAdapter(FragmentManager fm, String id) {
        super(fm);
        this.mFragmentManager = fm;
        this.id = id;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 return null; getCount keeps the pager to those two.
        MyBaseFragment fragment = null;
        switch (position) {
            case 0:
                if (demandVideoListFragment == null) {
                    demandVideoListFragment = DemandVideoListFragment.newInstance("", "");
                }
                fragment = demandVideoListFragment;
                break;
            case 1:
                if (demandCommentFragment == null) {
                    // The comment page is the only one that receives the stored id.
                    demandCommentFragment = DemandCommentFragment.newInstance(id, "");
                }
                fragment = demandCommentFragment;
                break;
            default:
                break;
        }
        return fragment;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The fragment returned may be one that destroyItem hid earlier.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Showing it again undoes the hide from destroyItem.
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // getItem returns the cached instance, so this hides the same fragment the pager showed.
        // The super call is skipped, so the state adapter does not remove or save it.
        Fragment fragment = getItem(position);
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            // A NullPointerException thrown while the pending transaction is committed is logged
            // and ignored, so the pager keeps running.
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    @Override
    public int getCount() {
        // Must match the cases handled in getItem.
        return 2;
    }


}
