/*
 * Drives four WeChat login steps through WXEntryLoginModelImp: exchanging a credential for auth
 * data, fetching user info, checking an access token and refreshing it. Each step parses the raw
 * response into a bean and hands it to the matching WxAuthView method. Unlike the other
 * presenters, these methods parse the whole response body with no success check and no "data"
 * extraction. Parse and view exceptions are not caught here. The view gets no callback when the
 * network request fails.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.CheckBean;
import com.torritix.upgraded.bean.WxAuthBean;
import com.torritix.upgraded.bean.WxUserInfoBean;
import com.torritix.upgraded.contract.WXEntryLoginContract;
import com.torritix.upgraded.model.WXEntryLoginModelImp;
import com.torritix.upgraded.utils.Tools;

public class WXEntryLoginPreImp implements WXEntryLoginContract.WxAuthPre {

    private Context context;
    private WXEntryLoginModelImp wxEntryLoginModelImp;
    private WXEntryLoginContract.WxAuthView wxAuthView;

    public WXEntryLoginPreImp(Context context, WXEntryLoginContract.WxAuthView wxAuthView) {
        this.context = context;
        this.wxAuthView = wxAuthView;
        wxEntryLoginModelImp = new WXEntryLoginModelImp();
    }

    @Override
    public void wxAuthPre(Context context, String credential) {

        wxEntryLoginModelImp.wxAuthModel(context, credential, new NetCallBack() {
            @Override
            public void isSuccess(String result) {

                // The full response body is mapped to WxAuthBean, and whatever getJsonBean returns
                // goes straight to the view without a null check.
                WxAuthBean wxAuthBean = GsonUtils.getJsonBean(result, WxAuthBean.class);

                wxAuthView.wxAuthView(wxAuthBean);

            }

            @Override
            public void isFail(Throwable ex) {
                // Only the exception message is shown. The view receives no callback for this
                // step.
                Tools.showToast(context, ex.getMessage());

            }
        });


    }


    @Override
    public void wxGetUserInfoPre(Context context, String credential, String appid) {
        wxEntryLoginModelImp.wxGetUserInfoModel(context, credential, appid, new NetCallBack() {
            @Override
            public void isSuccess(String result) {

                WxUserInfoBean wxUserInfoBean = GsonUtils.getJsonBean(result, WxUserInfoBean.class);

                wxAuthView.wxGetUserInfoView(wxUserInfoBean);

            }

            @Override
            public void isFail(Throwable ex) {
                Tools.showToast(context, ex.getMessage());

            }
        });

    }

    @Override
    public void wxCheckTokenPre(Context context, String access_token, String open_id) {
        wxEntryLoginModelImp.wxCheckTokenModel(context, access_token, open_id, new NetCallBack() {
            @Override
            public void isSuccess(String result) {

                CheckBean checkBean = GsonUtils.getJsonBean(result, CheckBean.class);

                wxAuthView.wxCheckTokenView(checkBean);

            }

            // A failed token check reaches the user as a toast, but not the view.
            @Override
            public void isFail(Throwable ex) {
                Tools.showToast(context, ex.getMessage());

            }
        });

    }

    @Override
    public void wxRefreshTokenPre(Context context, String refresh_token, String appid) {
        wxEntryLoginModelImp.wxRefreshTokenModel(context, refresh_token, appid, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // A refresh is parsed into the same WxAuthBean type as the first auth, but it is
                // delivered through wxRefreshTokenView instead of wxAuthView.
                WxAuthBean wxAuthBean = GsonUtils.getJsonBean(result, WxAuthBean.class);

                wxAuthView.wxRefreshTokenView(wxAuthBean);
            }

            @Override
            public void isFail(Throwable ex) {

            }
        });
    }
}
