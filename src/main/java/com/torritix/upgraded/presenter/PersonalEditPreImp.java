/*
 * Sends profile edits and loads the current profile by passing requests to a PersonalEditModelImp
 * and turning each NetCallBack result into a call on the PersonalView. An edit reports a boolean
 * to the view. A detail load reports a PersonInfoDetailBean, or null. Any failure becomes false or
 * null for the view, whether it is a failed success check, a parse exception or a network error.
 * The view and model references are set once at construction and shared by both requests.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.PersonInfoDetailBean;
import com.torritix.upgraded.contract.PersonalEditContract;
import com.torritix.upgraded.model.PersonalEditModelImp;
import com.torritix.upgraded.utils.Tools;

public class PersonalEditPreImp implements PersonalEditContract.PersonalPre {
    
    private PersonalEditContract.PersonalView personalView;
    private Context context;
    private PersonalEditModelImp personalEditModelImp;

    public PersonalEditPreImp(Context context, PersonalEditContract.PersonalView personalView) {
        this.context = context;
        this.personalView = personalView;
        // The model is created here rather than passed in, so each presenter owns its own model
        // instance.
        personalEditModelImp = new PersonalEditModelImp();
    }

    @Override
    public void personalPre(Context context, String principal, String mobile, int stageType, String schoolName, String address, int sex) {

        // The arguments go to the model unchanged, and nothing here range-checks stageType or sex.
        personalEditModelImp.personalModel(context, principal, mobile, stageType, schoolName, address,sex, new NetCallBack() {
            @Override
            public void isSuccess(String result) {

                // Starts as false so that a parse exception still reaches the view as a failed
                // edit.
                boolean isSuccess = false;

                try {

                    isSuccess = GsonUtils.isSuccess(result);

                }catch (Exception ex){

                    ex.printStackTrace();
                }finally {

                    // This call has its own try so that an exception thrown by the view is printed
                    // instead of escaping into the network callback.
                    try{

                       personalView.personalView(isSuccess);

                    }catch (Exception ex){

                        ex.printStackTrace();
                    }
                }

            }

            @Override
            public void isFail(Throwable e) {

                try {

                    // The view is told first, and both calls share one try block, so if the view
                    // throws, Tools.isFail is skipped.
                    personalView.personalView(false);
                    // This context is the method parameter captured by the anonymous class, not
                    // the field of the same name, which it shadows.
                    Tools.isFail(context,e);

                }catch (Exception ex){

                    ex.printStackTrace();
                }
            }
        });

    }

    @Override
    public void personalDetailPre(Context context) {

        personalEditModelImp.personalDetailModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String result) {

                // Stays null unless the response passes the success check and its data field
                // parses, so the view receives null after a failed check, a parse error or a
                // network failure.
                PersonInfoDetailBean mPersonInfoDetailBean = null;

                try {

                    boolean isSuccess = GsonUtils.isSuccess(result);

                    if(isSuccess){

                        String data = GsonUtils.getJsonStr(result,"data");
                        mPersonInfoDetailBean = GsonUtils.GsonToBean(data,PersonInfoDetailBean.class);
                    }

                }catch (Exception ex){

                    ex.printStackTrace();
                }finally {

                    try{

                        personalView.personalDetailView(mPersonInfoDetailBean);

                    }catch (Exception ex){

                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {

                try {

                    personalView.personalDetailView(null);
                    Tools.isFail(context,e);

                }catch (Exception ex){

                    ex.printStackTrace();
                }

            }
        });

    }

}
