/*
 * Supplies a three-page pager over a sales detail page, a sales list page and a teacher details
 * page, each created on first request and cached in a field. Hiding on destroy and showing on
 * instantiate keep all three fragments alive instead of letting the state adapter remove them.
 */
package com.torritix.upgraded.adapter

import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.torritix.upgraded.ui.fragment.TeacherDetailsFragment
import com.torritix.upgraded.ui.fragment.sales.SalesDetailFragment
import com.torritix.upgraded.ui.fragment.sales.SalesListFragment

class SalesListDetailsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private val mFragmentManager: FragmentManager
    private var salesListFragment: SalesListFragment? = null
    private var salesDetailFragment: SalesDetailFragment? = null
    private var teacherDetailsFragment: TeacherDetailsFragment? = null

    init {
        this.mFragmentManager = fm
    }

    /**
     * The order is detail, list, teacher, so position 0 is the detail page, unlike in the two-page
     * sales adapter. Positions outside 0 to 2 make the !! throw.
     */
    override fun getItem(pos: Int): Fragment {
        var fragment: Fragment? = null
        when (pos) {
            0 -> {
                if (null == salesDetailFragment) {
                    salesDetailFragment = SalesDetailFragment.newInstance("", "")
                }
                fragment = salesDetailFragment
            }
            1 -> {
                if (null == salesListFragment) {
                    salesListFragment = SalesListFragment.newInstance("", "")
                }
                fragment = salesListFragment
            }
            2 -> {
                if (null == teacherDetailsFragment) {
                    teacherDetailsFragment = TeacherDetailsFragment.newInstance("", "")
                }
                fragment = teacherDetailsFragment
            }
            else -> {}
        }
        return fragment!!
    }

    override fun getCount(): Int {
        return 3
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = getItem(position)
        // commitAllowingStateLoss lets this run even after the host has saved its state, where a
        // plain commit would throw.
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
        return fragment
    }

    /**
     * Only a NullPointerException from the base finishUpdate is caught and logged, with an empty
     * tag. Other exceptions still propagate.
     */
    override fun finishUpdate(container: ViewGroup) {
        try {
            super.finishUpdate(container)
        } catch (e: NullPointerException) {
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate")
        }
    }
}
