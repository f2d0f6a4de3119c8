/*
 * Pages a ViewPager across five order-list fragments by position: AllSellOrderFragment at 0,
 * WaitPayOrderFragment at 1, PaidOrderFragment at 2, NotPaidOrderFragment at 3 and
 * ExpiredOrderFragment at 4. Each is created once with the constructor's id and cached. Leaving
 * pages are hidden rather than removed, and returning pages are shown again, both through the
 * FragmentManager passed to the constructor.
 */
package com.torritix.upgraded.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.sell.fragment.AllSellOrderFragment;
import com.torritix.upgraded.ui.sell.fragment.ExpiredOrderFragment;
import com.torritix.upgraded.ui.sell.fragment.NotPaidOrderFragment;
import com.torritix.upgraded.ui.sell.fragment.PaidOrderFragment;
import com.torritix.upgraded.ui.sell.fragment.WaitPayOrderFragment;

public class MySellOrderAdapter extends FragmentStatePagerAdapter {

    private String id;
    /**
     * Each cache field holds one fragment. It is created on the first getItem call for its
     * position and reused afterwards. Declaration order differs from page order, and the switch
     * below sets the order.
     */
    private AllSellOrderFragment allSellOrderFragment;
    private PaidOrderFragment paidOrderFragment;
    private WaitPayOrderFragment waitPayOrderFragment;
    private ExpiredOrderFragment expiredOrderFragment;
    private NotPaidOrderFragment notPaidOrderFragment;
    private FragmentManager mFragmentManager;

    public MySellOrderAdapter(FragmentManager fm, String id){
        super(fm);
        this.mFragmentManager = fm;
        this.id = id;
    }


    @Override
    public Fragment getItem(int position) {
        // An example: getItem(3) builds NotPaidOrderFragment.newInstance("", id) once and stores
        // it. A second getItem(3), including the one made from destroyItem, returns that same
        // object. Positions outside 0 to 4 return null.
        MyBaseFragment fragment = null;
        switch (position) {
            case 0:
                if (allSellOrderFragment == null) {
                    allSellOrderFragment = AllSellOrderFragment.newInstance("",id);
                }
                fragment = allSellOrderFragment;
                break;
            case 1:
                if (waitPayOrderFragment == null) {
                    waitPayOrderFragment = WaitPayOrderFragment.newInstance("",id);
                }
                fragment = waitPayOrderFragment;
                break;
            case 2:
                if (paidOrderFragment == null) {
                    paidOrderFragment = PaidOrderFragment.newInstance("",id);
                }
                fragment = paidOrderFragment;
                break;
            case 3:
                if (notPaidOrderFragment == null) {
                    notPaidOrderFragment = NotPaidOrderFragment.newInstance("",id);
                }
                fragment = notPaidOrderFragment;
                break;
            case 4:
                if (expiredOrderFragment == null) {
                    expiredOrderFragment = ExpiredOrderFragment.newInstance("",id);
                }
                fragment = expiredOrderFragment;
                break;
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The show is needed because destroyItem only hides the fragment. commitAllowingStateLoss
        // avoids the IllegalStateException that commit() throws once state has been saved.
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment f = getItem(position);
        // Hides the cached fragment instead of calling super.destroyItem, so the page's fragment
        // and its view stay attached while off screen.
        mFragmentManager.beginTransaction().hide(f).commitAllowingStateLoss();
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        try {
            // A NullPointerException from the base finishUpdate is caught and logged at debug
            // level so the pager keeps running.
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            Log.d("","Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in getItem. A count above 5 would hand the pager null for
        // the extra positions.
        return 5;
    }
}
