/*
 * Pager adapter with exactly two pages: position 0 is a PaperListFragment and position 1 an
 * ExaminationRecordFragment. Both are built once from the same courseId, type and class_id and
 * then cached in fields. Pages leaving the pager are hidden through the FragmentManager instead of
 * removed, and they are shown again when instantiated.
 */
package com.torritix.upgraded.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.learning.question.fragment.ExaminationRecordFragment;
import com.torritix.upgraded.ui.learning.question.fragment.PaperListFragment;

public class TestPaperRecordAdapter extends FragmentStatePagerAdapter {
    private FragmentManager mFragmentManager;
    private PaperListFragment paperListFragment;
    private ExaminationRecordFragment examinationRecordFragment;
    /**
     * These three values are passed unchanged to both fragments' newInstance factories.
     */
    private String courseId;
    private String type;
    private int class_id;

    public TestPaperRecordAdapter(FragmentManager fm,String courseId,String type,int class_id) {
        super(fm);
        this.mFragmentManager = fm;
        this.courseId = courseId;
        this.type = type;
        this.class_id = class_id;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 returns null; getCount limits the pager to those two.
        MyBaseFragment fragment = null;
        switch (position) {
            case 0:
                if (paperListFragment == null) {
                    paperListFragment = PaperListFragment.newInstance(courseId,type,class_id);
                }
                fragment = paperListFragment;
                break;
            case 1:
                if (examinationRecordFragment == null) {
                    examinationRecordFragment = ExaminationRecordFragment.newInstance(courseId,type,class_id);
                }
                fragment = examinationRecordFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    /**
     * 接下来的代码主要是保存和恢复Fragment 在销毁和初期化时不会重复创建相同的Fragment
     */

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class returns the fragment it holds for this position or gets one through
        // getItem. The fragment is then shown, because destroyItem may have hidden it.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // getItem returns the cached fragment, creating it first if the field is still null. The
        // base destroyItem is not called, so the fragment is only hidden.
        Fragment fragment = getItem(position);
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            // A NullPointerException from the base class is logged with an empty tag and dropped.
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }
}
