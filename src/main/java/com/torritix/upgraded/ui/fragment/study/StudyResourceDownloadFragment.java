/*
 * Supplies only a layout resource for the download tab. Its setup and click hooks are empty, so
 * nothing is loaded or bound beyond what the layout itself shows.
 */
package com.torritix.upgraded.ui.fragment.study;

import android.os.Bundle;
import android.view.View;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseFragment;

public class StudyResourceDownloadFragment extends MyBaseFragment {



    /**
     * The two parameters are put into the arguments, but this class never reads them back.
     */
    public static StudyResourceDownloadFragment newInstance(String param1, String param2) {
        StudyResourceDownloadFragment fragment = new StudyResourceDownloadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", param1);
        bundle.putString("param2", param2);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_study_download_layout;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void widgetClick(View view) {

    }




}
