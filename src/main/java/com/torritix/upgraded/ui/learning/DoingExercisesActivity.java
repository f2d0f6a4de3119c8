/*
 * Shows a title bar and places a HomeQuestionBankFragment in fl_container for the course id stored
 * in shared preferences under "CourseId". The activity handles no clicks of its own.
 */
package com.torritix.upgraded.ui.learning;

import android.os.Bundle;
import android.view.View;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;

/**
 * @desc 做题: hosts the question bank of the current course (stored under "CourseId").
 */
public class DoingExercisesActivity extends MyBaseActivity {

    private TitleView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_doing_exercises;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void doBusiness() {
        tvTitle = (TitleView) findViewById(R.id.tv_title);
        tvTitle.setBackArrow();
        tvTitle.setTitle("题库");
        // replace leaves only this fragment in the container. The first argument is passed empty.
        // The course id is read once here, so changes to the preference made later do not reach
        // this fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, HomeQuestionBankFragment.newInstance("", SharedPreferencesUtils.getValue(mContext, "CourseId")))
                .commit();
    }

    @Override
    public void widgetClick(View v) {

    }
}
