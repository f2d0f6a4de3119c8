/*
 * Makes three network requests through MajorInfoModelImp and turns each raw response string into
 * beans for MajorInfoContract.MajorInfoView. Each public method gives the model a NetCallBack. On
 * success, the callback checks the response with GsonUtils.isSuccess, parses the "data" part into
 * one MajorInfoBean or a list of market beans, and calls the matching view method. That view
 * method receives null when the check fails or parsing throws. On a failed request, the view gets
 * null first and then Tools.isFail receives the throwable.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.MajorInfoBean;
import com.torritix.upgraded.bean.MarketJuniorBean;
import com.torritix.upgraded.bean.MarketSearchBean;
import com.torritix.upgraded.contract.MajorInfoContract;
import com.torritix.upgraded.model.MajorInfoModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class MajorInfoPreImp implements MajorInfoContract.MajorInfoPre {

    private Context context;
    private MajorInfoContract.MajorInfoView majorInfoView;

    /**
     * Created in the constructor and used by all three request methods of this presenter.
     */
    private MajorInfoModelImp majorInfoModelImp;
    public MajorInfoPreImp(Context context, MajorInfoContract.MajorInfoView majorInfoView) {
        this.context=context;
        this.majorInfoView=majorInfoView;
        majorInfoModelImp=new MajorInfoModelImp();
    }

    @Override
    public void majorInfoPre(Context context) {
        majorInfoModelImp.majorInfoModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String Str) {
                // Stays null unless the success check passes and parsing completes, so the view
                // gets null for a rejected response and for a body that cannot be parsed.
                MajorInfoBean bean=null;
                try {
                    if (GsonUtils.isSuccess(Str)){
                        bean=GsonUtils.getJsonBean(GsonUtils.getJsonStr(Str, "data"),MajorInfoBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    // Runs in finally, so the view is called once per response even when parsing
                    // threw.
                    try {
                        majorInfoView.majorInfoView(bean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                // The view gets null before Tools.isFail runs; if the view call throws,
                // Tools.isFail is skipped and the exception is only printed.
                try {
                    majorInfoView.majorInfoView(null);
                    // This context is the method's parameter captured by the callback, not the
                    // context field.
                    Tools.isFail(context, throwable);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void marketSearchPre(Context context) {
        majorInfoModelImp.marketSearchModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String Str) {
                // Same pattern as majorInfoPre, but the "data" part is parsed as a list of
                // MarketSearchBean.
                List<MarketSearchBean> beanList = null;
                try {
                    if (GsonUtils.isSuccess(Str)) {
                        beanList=GsonUtils.jsonToList(GsonUtils.getJsonStr(Str, "data"), MarketSearchBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        majorInfoView.marketSearchView(beanList);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    majorInfoView.marketSearchView(null);
                    Tools.isFail(context, throwable);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void marketJuniorPre(Context context, String marketCode) {
        // marketCode is passed to the model unchanged; no null or empty check happens here.
        majorInfoModelImp.marketJuniorModel(context, marketCode, new NetCallBack() {
            @Override
            public void isSuccess(String Str) {
                // Null for a rejected or unparseable response, so marketJuniorView must handle
                // null as well as a list.
                List<MarketJuniorBean> beanList = null;
                try {
                    if (GsonUtils.isSuccess(Str)) {
                        beanList=GsonUtils.jsonToList(GsonUtils.getJsonStr(Str, "data"), MarketJuniorBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        majorInfoView.marketJuniorView(beanList);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Null reaches marketJuniorView before Tools.isFail, the same order as the
                    // other two failure paths.
                    majorInfoView.marketJuniorView(null);
                    Tools.isFail(context, throwable);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

}
