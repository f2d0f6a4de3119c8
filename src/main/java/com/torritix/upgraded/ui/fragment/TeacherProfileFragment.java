/*
 * Shows a teacher's photo, name and text from one of two parcelable teacher beans, whichever the
 * factory method stored. doBusiness fills the views from the bean that is present. It sizes the
 * photo to the full width and to a height of the screen width minus a margin: 60 for one bean type
 * and 30 for the other. Any exception while filling the views is printed and ignored, so a failure
 * can leave the views partly filled.
 */
package com.torritix.upgraded.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.library.YLCircleImageView;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.EliteTeacherBean;
import com.torritix.upgraded.bean.LiveCateDetailBean;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.torritix.upgraded.utils.Tools;

public class TeacherProfileFragment extends MyBaseFragment {

    @BindView(R.id.iv_teacher_head)
    YLCircleImageView ivTeacherHead;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_vitae)
    TextView tvVitae;
    /**
     * Set only when the first factory is used; otherwise it is null.
     */
    private LiveCateDetailBean.CateInfoBean.TeachersBean teachersBean;
    /**
     * Set only when the second factory is used; otherwise it is null.
     */
    private EliteTeacherBean eliteTeacherBean;

    public static TeacherProfileFragment newInstance(LiveCateDetailBean.CateInfoBean.TeachersBean teachersBean) {
        TeacherProfileFragment fragment = new TeacherProfileFragment();
        Bundle args = new Bundle();
        args.putParcelable("teachersBean", teachersBean);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Uses its own argument key, so initParams reads both keys and the missing one comes back
     * null.
     */
    public static TeacherProfileFragment newInstance(EliteTeacherBean eliteTeacherBean) {

        TeacherProfileFragment fragment = new TeacherProfileFragment();
        Bundle args = new Bundle();
        args.putParcelable("eliteTeacherBean", eliteTeacherBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            teachersBean = bundle.getParcelable("teachersBean");
            eliteTeacherBean = bundle.getParcelable("eliteTeacherBean");
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_teacher_profile;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness() {
        try{
            if (teachersBean != null) {
                ImageLoadUtils.loadUrlCenterCrop(mContext, ivTeacherHead, teachersBean.getHead(), R.mipmap.default_graph, R.mipmap.default_graph);
                tvTeacherName.setText(teachersBean.getName());
                tvVitae.setText(teachersBean.getVitae());
                // For example, if the screen width is 1080 and dip2px turns 60 into 180, the photo
                // height is 900 and its width matches the parent.
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.getScreenWidth_phone(mContext) - Tools.dip2px(mContext,60));
                ivTeacherHead.setLayoutParams(linearParams);
            }
            // Checked separately rather than with else. If both beans were present, this block
            // runs second and its values replace the first bean's.
            if (eliteTeacherBean != null) {
                ImageLoadUtils.loadUrlCenterCrop(mContext, ivTeacherHead, eliteTeacherBean.getHead(), R.mipmap.default_graph, R.mipmap.default_graph);
                tvTeacherName.setText(eliteTeacherBean.getName());
                // For this bean type the text comes from its intro rather than from a vitae field.
                tvVitae.setText(eliteTeacherBean.getIntro());
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.getScreenWidth_phone(mContext) - Tools.dip2px(mContext,30));
                ivTeacherHead.setLayoutParams(linearParams);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void widgetClick(View v) {

    }
}
