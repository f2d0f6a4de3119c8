/*
 * Shows one banner image, loading the path of a parcelable banner bean passed in through the
 * fragment arguments. initParams reads the bean out of the bundle, and doBusiness then loads the
 * image into the injected view.
 */
package com.torritix.upgraded.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.android.library.YLCircleImageView;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.HomeMainBean;
import com.torritix.upgraded.utils.ImageLoadUtils;

public class HomeBannerFragment extends MyBaseFragment {


    @BindView(R.id.yl_image)
    YLCircleImageView ylImage;
    private HomeMainBean.BannerBean bannerBean;

    public static HomeBannerFragment newInstance(HomeMainBean.BannerBean bannerBean) {
        HomeBannerFragment fragment = new HomeBannerFragment();
        Bundle args = new Bundle();
        // The bean must be Parcelable to go into the Bundle; it is read back under the same
        // "bannerBean" key in initParams.
        args.putParcelable("bannerBean", bannerBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_home_banner;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle bundle) {
        // If there are no arguments, bannerBean stays null.
        if (null != bundle) {
            bannerBean = bundle.getParcelable("bannerBean");
        }

    }

    @Override
    public void initView(View inflate) {
    }

    @Override
    public void widgetClick(View view) {

    }

    @Override
    public void doBusiness() {
        // A null bean or a load failure throws inside this block; the exception is printed and the
        // image view is left unloaded.
        try {
            ImageLoadUtils.loadUrlCenterCrop(mContext, ylImage, bannerBean.getPath(), R.mipmap.video_bg, R.mipmap.video_bg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
