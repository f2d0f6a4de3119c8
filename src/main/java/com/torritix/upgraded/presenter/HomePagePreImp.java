/*
 * Requests home-page data for one member and gives the view a HomeMainBean, or null when the
 * request fails, the response is not a success, or parsing throws. The constructor builds the
 * model that sends the request. homePagePre passes memberId to it with a NetCallBack, so the view
 * hears back exactly once, from isSuccess or from isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.HomeMainBean;
import com.torritix.upgraded.contract.HomePageContract;
import com.torritix.upgraded.model.HomePageModelImp;
import com.torritix.upgraded.utils.Tools;

public class HomePagePreImp implements HomePageContract.HomePagePre{
    private HomePageContract.HomePageView homePageView;
    private HomePageModelImp homePageModelImp;
    private Context context;

    public HomePagePreImp(Context context, HomePageContract.HomePageView homePageView) {
        this.context = context;
        this.homePageView = homePageView;
        this.homePageModelImp = new HomePageModelImp();
    }

    @Override
    public void homePagePre(Context context, int memberId) {
        homePageModelImp.homePageModel(context, memberId, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Stays null unless the check and the parse both succeed, so every other path
                // still reaches the view.
                HomeMainBean bean = null;
                try{
                    if (GsonUtils.isSuccess(result)){
                        String str = GsonUtils.getJsonStr(result, "data");
                        bean = GsonUtils.GsonToBean(str, HomeMainBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    // This runs in finally, so the view is told even when the success check or
                    // parsing throws; anything the view throws is printed and never goes back to
                    // the network callback.
                    try {
                        homePageView.homePageView(bean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    // Null reaches the view before Tools.isFail, and both sit in one try, so an
                    // exception from the view skips Tools.isFail.
                    homePageView.homePageView(null);
                    Tools.isFail(context, ex);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }});
    }
}
