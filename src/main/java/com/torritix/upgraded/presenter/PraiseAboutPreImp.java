/*
 * Sends a praise action for an item id through a PraiseAboutModelImp. It gives the PraiseAboutView
 * a PraiseResultBean parsed from the response's data field, or null after a failed check, a parse
 * exception or a network error.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.PraiseResultBean;
import com.torritix.upgraded.contract.PraiseAboutContract;
import com.torritix.upgraded.model.PraiseAboutModelImp;
import com.torritix.upgraded.utils.Tools;

public class PraiseAboutPreImp implements PraiseAboutContract.PraiseAboutPre {

    private PraiseAboutContract.PraiseAboutView praiseAboutView;
    private Context context;
    private PraiseAboutModelImp praiseAboutModelImp;

    public PraiseAboutPreImp(Context context, PraiseAboutContract.PraiseAboutView praiseAboutView) {
        this.context = context;
        this.praiseAboutView = praiseAboutView;
        praiseAboutModelImp = new PraiseAboutModelImp();
    }

    @Override
    public void praiseAboutPre(Context context, String id, String method) {

        // id and method are strings passed straight to the model, and no allowed values are
        // checked here.
        praiseAboutModelImp.praiseAboutModel(context, id, method, new NetCallBack() {
            @Override
            public void isSuccess(String result) {

                // Set only when the success check passes and the data field parses, and otherwise
                // left null for the view.
                PraiseResultBean mPraiseResultBean = null;

                try {

                    boolean isSuccess = GsonUtils.isSuccess(result);
                    if(isSuccess){

                        String data = GsonUtils.getJsonStr(result,"data");
                        mPraiseResultBean = GsonUtils.getJsonBean(data,PraiseResultBean.class);

                    }


                }catch (Exception ex){

                    ex.printStackTrace();
                }finally {

                    // Kept in its own try so that an exception thrown by the view while applying
                    // the result is printed, not passed back into the network layer.
                    try{

                        praiseAboutView.praiseAboutView(mPraiseResultBean);
                    }catch (Exception ex){

                        ex.printStackTrace();
                    }
                }

            }

            @Override
            public void isFail(Throwable e) {

                try {

                    praiseAboutView.praiseAboutView(null);
                    // Runs after the view has been given null and is skipped if that call throws.
                    // This context is the method parameter, not the field.
                    Tools.isFail(context,e);

                }catch (Exception ex){

                    ex.printStackTrace();
                }

            }
        });

    }

}
