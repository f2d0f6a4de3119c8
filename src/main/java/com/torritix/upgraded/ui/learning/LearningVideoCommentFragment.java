/*
 * Fragment for live-replay comments that supplies fragment_learning_video_comment as its layout;
 * the click handler and every setup hook are empty, so it shows only what that layout holds.
 */
package com.torritix.upgraded.ui.learning;

import android.os.Bundle;
import android.view.View;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseFragment;

/**
 * 学习中心-直播回放评论
 */
public class LearningVideoCommentFragment  extends MyBaseFragment {

    public LearningVideoCommentFragment() {

    }

    /**
     * Both arguments go into the bundle, but initParams ignores its bundle, so neither value is
     * used.
     */
    public static LearningVideoCommentFragment newInstance(String param1, String param2) {
        LearningVideoCommentFragment fragment = new LearningVideoCommentFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_learning_video_comment;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void doBusiness() {

    }
}
