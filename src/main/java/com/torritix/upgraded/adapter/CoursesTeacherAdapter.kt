/*
 * Supplies a two-page pager with a public-courses teacher fragment at position 0 and a
 * professional-courses one at position 1. getItem builds each fragment once and keeps it in a
 * field, so later calls for the same position return the same instance. instantiateItem and
 * destroyItem then show or hide that instance through the fragment manager passed to the
 * constructor. finishUpdate swallows a NullPointerException from the base class instead of letting
 * it propagate.
 */
package com.torritix.upgraded.adapter

import android.util.Log
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.torritix.upgraded.ui.fragment.teacher.ProfessionalCoursesTeacherFragment
import com.torritix.upgraded.ui.fragment.teacher.PublicCoursesTeacherFragment

class CoursesTeacherAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val mFragmentManager: FragmentManager

    init {
        mFragmentManager = fm
    }

    override fun getItem(position: Int): Fragment {
        val fragment = when (position) {
            0 -> {
                if (publicCoursesTeacherFragment == null) {
                    publicCoursesTeacherFragment = PublicCoursesTeacherFragment.newInstance("", "")
                }
                publicCoursesTeacherFragment
            }

            1 -> {
                if (professionalCoursesTeacherFragment == null) {
                    professionalCoursesTeacherFragment = ProfessionalCoursesTeacherFragment.newInstance("", "")
                }
                professionalCoursesTeacherFragment
            }

            else -> {
                null
            }
        }
        // Any position other than 0 or 1 leaves fragment null, so the !! throws
        // NullPointerException; getCount returning 2 keeps the pager within range.
        return fragment!!
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Uses the cached instance from getItem rather than the passed object, and hides it
        // without removing it.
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

    private var publicCoursesTeacherFragment: PublicCoursesTeacherFragment? = null

    private var professionalCoursesTeacherFragment: ProfessionalCoursesTeacherFragment? = null
}
