/*
 * Supplies a two-page pager with a sales list page and a sales detail page, creating each fragment
 * once and keeping it in a field. Pages that leave the window are hidden through the fragment
 * manager instead of being destroyed, and pages that come back are shown again. Both fragments
 * therefore keep their instances for as long as the adapter lives.
 */
package com.torritix.upgraded.adapter

import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.torritix.upgraded.ui.fragment.sales.SalesDetailFragment
import com.torritix.upgraded.ui.fragment.sales.SalesListFragment

class SalesDetailsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private val mFragmentManager: FragmentManager
    private var salesDetailFragment: SalesDetailFragment? = null
    private var salesListFragment: SalesListFragment? = null

    init {
        this.mFragmentManager = fm
    }

    /**
     * Position 0 maps to the list page and 1 to the detail page. Any other position leaves
     * fragment null, and the final !! throws.
     */
    override fun getItem(pos: Int): Fragment {
        var fragment: Fragment? = null
        when (pos) {
            0 -> {
                if (null == salesListFragment) {
                    salesListFragment = SalesListFragment.newInstance("", "")
                }
                fragment = salesListFragment
            }
            1 -> {
                if (null == salesDetailFragment) {
                    salesDetailFragment = SalesDetailFragment.newInstance("", "")
                }
                fragment = salesDetailFragment
            }
            else -> {}
        }
        return fragment!!
    }

    override fun getCount(): Int {
        return 2
    }

    /**
     * super is not called, so the fragment is not removed. getItem returns the cached instance,
     * and that instance is the one hidden here.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = getItem(position)
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
        return fragment
    }

    override fun finishUpdate(container: ViewGroup) {
        try {
            super.finishUpdate(container)
        } catch (e: NullPointerException) {
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate")
        }
    }
}
