/*
 * Loads registration details and submits completed information through a
 * PersonalInfoDetailModelImp, passing each network outcome to the PersonalInfoDetailView. The
 * detail load gives the view a GetRegistrationBean parsed from the response's data field, or null.
 * The completion request gives it the string "1" on success and null otherwise. Both requests
 * catch parse errors and view errors separately, so the view is still called when parsing fails,
 * and the view's own exceptions stay inside the callback.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.CompleteInfoBean;
import com.torritix.upgraded.bean.GetRegistrationBean;
import com.torritix.upgraded.contract.PersonalInfoDetailContract;
import com.torritix.upgraded.model.PersonalInfoDetailModelImp;
import com.torritix.upgraded.utils.Tools;

public class PersonalInfoDetailPreImp implements PersonalInfoDetailContract.PersonalInfoDetailPre {

    private PersonalInfoDetailContract.PersonalInfoDetailView personalInfoDetailView;
    private Context context;
    private PersonalInfoDetailModelImp personalInfoDetailModelImp;

    public PersonalInfoDetailPreImp(Context context, PersonalInfoDetailContract.PersonalInfoDetailView personalInfoDetailView) {
        this.context = context;
        this.personalInfoDetailView = personalInfoDetailView;
        personalInfoDetailModelImp = new PersonalInfoDetailModelImp();
    }

    @Override
    public void personalInfoDetailPre(Context context) {

        // The callbacks below capture this Context argument, not the field, and pass it to
        // Tools.isFail.
        personalInfoDetailModelImp.personalInfoDetailModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String result) {

                // Null is the value the view gets for a failed check, a parse exception or a
                // request error, so it cannot tell these cases apart.
                GetRegistrationBean mGetRegistrationBean = null;

                try {

                    boolean isSuccess = GsonUtils.isSuccess(result);
                    if(isSuccess){

                        String data = GsonUtils.getJsonStr(result,"data");
                        // Only the data field is deserialised, and any other fields of the
                        // response are not read here.
                        mGetRegistrationBean = GsonUtils.getJsonBean(data,GetRegistrationBean.class);

                    }

                }catch (Exception ex){

                    ex.printStackTrace();
                }finally {

                    try{

                        personalInfoDetailView.personalInfoDetailView(mGetRegistrationBean);

                    }catch (Exception ex){

                        ex.printStackTrace();
                    }

                }
            }

            @Override
            public void isFail(Throwable e) {

                try {

                    personalInfoDetailView.personalInfoDetailView(null);
                    Tools.isFail(context,e);

                }catch (Exception ex){

                    ex.printStackTrace();
                }

            }
        });

    }

    @Override
    public void completeInfoPre(Context context, CompleteInfoBean completeInfoBean) {

        // completeInfoBean goes to the model as given, and this method does not check its
        // contents.
        personalInfoDetailModelImp.completeInfoModel(context, completeInfoBean, new NetCallBack() {
            @Override
            public void isSuccess(String result) {

                // The result is a String marker rather than a boolean. "1" means the success check
                // passed, and null covers a failed check, a parse exception and a network failure
                // alike.
                String isSuccess =null;

                try {

                    boolean result1 = GsonUtils.isSuccess(result);
                    if(result1){
                        isSuccess = "1";
                    }

                }catch (Exception ex){

                    ex.printStackTrace();
                }finally {

                    try{

                        personalInfoDetailView.completeInfoView(isSuccess);

                    }catch (Exception ex){

                        ex.printStackTrace();
                    }

                }

            }

            @Override
            public void isFail(Throwable e) {

                try {

                    // The view is notified before Tools.isFail, so if the view throws, the error
                    // helper is not reached.
                    personalInfoDetailView.completeInfoView(null);
                    Tools.isFail(context,e);

                }catch (Exception ex){

                    ex.printStackTrace();
                }
            }
        });

    }

}
