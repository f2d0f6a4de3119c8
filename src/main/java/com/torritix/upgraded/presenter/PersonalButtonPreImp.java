/*
 * Loads a PersonalButtonBean through PersonalButtonModelImp and reports it, or null, to the view.
 * The constructor fixes the view and the model. Each personalButtonPre call registers a new
 * NetCallBack. Its success branch parses the reply's "data" field, and its failure branch clears
 * the view before passing the throwable to Tools.isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.PersonalButtonBean;
import com.torritix.upgraded.contract.PersonalButtonContract;
import com.torritix.upgraded.model.PersonalButtonModelImp;
import com.torritix.upgraded.utils.Tools;

public class PersonalButtonPreImp implements PersonalButtonContract.PersonalButtonPre {

    private Context context;


    private PersonalButtonContract.PersonalButtonView personalButtonView;
    private PersonalButtonModelImp personalButtonModelImp;

    public PersonalButtonPreImp(Context mContext, PersonalButtonContract.PersonalButtonView personalButtonView) {
        this.context = mContext;
        this.personalButtonView = personalButtonView;
        personalButtonModelImp = new PersonalButtonModelImp();
    }

    @Override
    public void personalButtonPre(Context context) {
        personalButtonModelImp.personalButtonModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String success) {
                // Null unless the reply passes GsonUtils.isSuccess and "data" converts, so a
                // rejected reply looks the same to the view as a network failure.
                PersonalButtonBean personalButtonBean = null;
                try {
                    if (GsonUtils.isSuccess(success)) {
                        personalButtonBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(success, "data"), PersonalButtonBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // finally runs the view callback once whether parsing succeeded, was skipped
                    // or threw; exceptions from the view are printed, not rethrown.
                    try {
                        personalButtonView.personalButtonView(personalButtonBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Telling the view first means a throw inside Tools.isFail cannot stop the
                    // null callback.
                    personalButtonView.personalButtonView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
