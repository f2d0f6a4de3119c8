/*
 * Feeds a five-page pager of dormitory repair report lists, in the order submit, pending
 * processing, evaluated, unprocessed and processed. getItem builds each page fragment on its first
 * request and keeps it in a field, so later requests return the same object. instantiateItem shows
 * the page the base class produced. destroyItem hides the page without calling the base class, so
 * pages leave view but stay attached to the FragmentManager. finishUpdate keeps a
 * NullPointerException from the base commit away from the caller.
 */
package com.torritix.upgraded.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.user.dormitory.EvaluatedFragment;
import com.torritix.upgraded.ui.user.dormitory.PendingProcessingFragment;
import com.torritix.upgraded.ui.user.dormitory.ProcessedFragment;
import com.torritix.upgraded.ui.user.dormitory.SubmitFragment;
import com.torritix.upgraded.ui.user.dormitory.UnProcessedFragment;

public class MyDormitoryRepairReportAdapter extends FragmentStatePagerAdapter {
    /**
     * One cached fragment per page, filled on first use and never cleared while the adapter
     * exists.
     */
    private SubmitFragment submitFragment;
    private PendingProcessingFragment pendingProcessingFragment;
    private EvaluatedFragment evaluatedFragment;
    private UnProcessedFragment unProcessedFragment;
    private ProcessedFragment processedFragment;
    /**
     * The same manager the base class was built with. The show and hide transactions in this class
     * go through it.
     */
    private FragmentManager mFragmentManager;


    public MyDormitoryRepairReportAdapter(@NonNull FragmentManager fm) {

        super(fm);
        mFragmentManager = fm;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        MyBaseFragment fra = null;
        // The case number is the pager position, so opening page 3 creates or returns the
        // unprocessed fragment. Any position outside 0 to 4 leaves fra null.
        switch (position) {
            case 0:
                if (submitFragment == null) {
                    submitFragment = SubmitFragment.newInstance("", "");
                }
                fra = submitFragment;
                break;
            case 1:
                if (pendingProcessingFragment == null) {
                    pendingProcessingFragment = PendingProcessingFragment.newInstance("", "");
                }
                fra = pendingProcessingFragment;
                break;
            case 2:
                if (evaluatedFragment == null) {
                    evaluatedFragment = EvaluatedFragment.newInstance("", "");
                }
                fra = evaluatedFragment;
                break;
            case 3:
                if (unProcessedFragment == null) {
                    unProcessedFragment = UnProcessedFragment.newInstance("", "");
                }
                fra = unProcessedFragment;
                break;
            case 4:
                if (processedFragment == null) {
                    processedFragment = ProcessedFragment.newInstance("", "");
                }
                fra = processedFragment;
                break;


        }
        return fra;
    }

    @Override
    public int getCount() {
        // Must match the five cases in getItem. A larger count would let the pager ask for a
        // position that yields null.
        return 5;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Runs after the base class has found or created the fragment. It shows the fragment in
        // case destroyItem hid it earlier, for example when the user pages back to it.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        //每页加载前都show对应的fragment
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Hides the instance cached for this position. Because super is not called, the base class
        // neither removes the fragment nor saves its state here.
        Fragment fragment = getItem(position);
        //每页销毁前都hide对应的fragment
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        //不销毁fragment
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            // A NullPointerException from the base class's commit is logged with an empty tag and
            // swallowed.
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }
}
