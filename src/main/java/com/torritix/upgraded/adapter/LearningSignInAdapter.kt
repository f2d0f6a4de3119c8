/*
 * Backs a two-page pager with a sign-in fragment at position 0 and a statistics fragment at
 * position 1. getItem creates each fragment once and reuses the cached field afterwards. Pages are
 * shown in instantiateItem and hidden in destroyItem with commitAllowingStateLoss, which lets the
 * transaction commit even after the host state is saved.
 */
package com.torritix.upgraded.adapter

import android.util.Log
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.torritix.upgraded.ui.user.sign.SignInFragment
import com.torritix.upgraded.ui.user.sign.StatisticsFragment

class LearningSignInAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val mFragmentManager: FragmentManager

    init {
        mFragmentManager = fm
    }

    override fun getItem(position: Int): Fragment {
        val fragment = when (position) {
            0 -> {
                if (signInFragment == null) {
                    signInFragment = SignInFragment.newInstance("", "")
                }
                signInFragment
            }

            1 -> {
                if (statisticsFragment == null) {
                    statisticsFragment = StatisticsFragment.newInstance("", "")
                }
                statisticsFragment
            }

            else -> {
                null
            }
        }
        // Positions outside 0 and 1 reach the else branch, and the !! turns its null into a
        // NullPointerException.
        return fragment!!
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = getItem(position)
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
    }

    override fun finishUpdate(container: ViewGroup) {
        try {
            super.finishUpdate(container)
        } catch (nullPointerException: NullPointerException) {
            // A NullPointerException from the base finishUpdate is logged and dropped, so the
            // pager keeps running.
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate")
        }

    }

    override fun getCount(): Int {
        return 2
    }

    /**
     * Stays null until getItem first asks for position 0.
     */
    private var signInFragment: SignInFragment? = null

    private var statisticsFragment: StatisticsFragment? = null
}
