/*
 * Supplies a four-page pager of question lists: waiting, waiting for evaluation, unanswered and
 * answered. getItem creates each page fragment once and caches it, so the pager always receives
 * the same instance for a position. Pages are shown when instantiated and merely hidden when
 * destroyed, so all four can stay attached to the FragmentManager once visited. finishUpdate stops
 * a NullPointerException from the base class from reaching the caller.
 */
package com.torritix.upgraded.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.user.question.AnsweredQuestionsFragment;
import com.torritix.upgraded.ui.user.question.UnAnsweredQuestionsFragment;
import com.torritix.upgraded.ui.user.question.WaitingQuestionFragment;
import com.torritix.upgraded.ui.user.question.WaitingQuestionsEvaluationFragment;

public class MyLearningQuestionsAdapter extends FragmentStatePagerAdapter {
    /**
     * Fields are declared in a different order from the pages. The switch in getItem gives the
     * page mapping.
     */
    private WaitingQuestionFragment waitingQuestionFragment;
    private AnsweredQuestionsFragment answeredQuestionsFragment;
    private UnAnsweredQuestionsFragment unAnsweredQuestionsFragment;
    private WaitingQuestionsEvaluationFragment waitingQuestionsEvaluationFragment;
    private FragmentManager mFragmentManager;


    public MyLearningQuestionsAdapter(@NonNull FragmentManager fm) {

        super(fm);
        mFragmentManager = fm;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        MyBaseFragment fra = null;
        // Page 0 is waiting questions, 1 waiting evaluation, 2 unanswered and 3 answered. For
        // example, the first visit to page 2 creates the unanswered fragment, and later visits
        // return that same object. Other positions give null.
        switch (position) {
            case 0:
                if (waitingQuestionFragment == null) {
                    waitingQuestionFragment = WaitingQuestionFragment.newInstance("", "");
                }
                fra = waitingQuestionFragment;
                break;
            case 1:
                if (waitingQuestionsEvaluationFragment == null) {
                    waitingQuestionsEvaluationFragment = WaitingQuestionsEvaluationFragment.newInstance("", "");
                }
                fra = waitingQuestionsEvaluationFragment;
                break;
            case 2:
                if (unAnsweredQuestionsFragment == null) {
                    unAnsweredQuestionsFragment = UnAnsweredQuestionsFragment.newInstance("", "");
                }
                fra = unAnsweredQuestionsFragment;
                break;
            case 3:
                if (answeredQuestionsFragment == null) {
                    answeredQuestionsFragment = AnsweredQuestionsFragment.newInstance("", "");
                }
                fra = answeredQuestionsFragment;
                break;

        }
        return fra;
    }

    @Override
    public int getCount() {
        // Four pages, one per case in getItem.
        return 4;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Shows whatever the base class found or created for this position, which reverses a hide
        // from an earlier destroyItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        //每页加载前都show对应的fragment
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Hides the fragment cached for this position. Without a call to super, the base class
        // keeps no saved state for it and does not remove it.
        Fragment fragment = getItem(position);
        //每页销毁前都hide对应的fragment
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        //不销毁fragment
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            // A NullPointerException from the base commit is logged at debug level and dropped.
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }
}
