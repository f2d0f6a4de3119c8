/*
 * Drives a two-page pager holding an avatar-frame fragment at position 0 and an attendance-card
 * fragment at position 1. getItem lazily creates each fragment and caches it, so instantiateItem,
 * destroyItem and later getItem calls all work on the same instance. Leaving a page hides the
 * cached fragment instead of removing it, and entering the page shows it again.
 */
package com.torritix.upgraded.adapter

import android.util.Log
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.torritix.upgraded.ui.user.dress.AttendanceCardFragment
import com.torritix.upgraded.ui.user.dress.AvatarFrameFragment

class MyDressAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val mFragmentManager: FragmentManager

    init {
        mFragmentManager = fm
    }

    override fun getItem(position: Int): Fragment {
        // For example, the first call to getItem(1) creates the attendance-card fragment and
        // stores it, while getItem(2) yields null and the !! below throws.
        val fragment = when (position) {
            0 -> {
                if (avatarFrameFragment == null) {
                    avatarFrameFragment = AvatarFrameFragment.newInstance("", "")
                }
                avatarFrameFragment
            }

            1 -> {
                if (attendanceCardFragment == null) {
                    attendanceCardFragment = AttendanceCardFragment.newInstance("", "")
                }
                attendanceCardFragment
            }

            else -> {
                null
            }
        }
        return fragment!!
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        // Showing here undoes the hide applied in destroyItem when the page comes back into range.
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
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate")
        }

    }

    override fun getCount(): Int {
        return 2
    }

    private var avatarFrameFragment: AvatarFrameFragment? = null

    private var attendanceCardFragment: AttendanceCardFragment? = null

}
