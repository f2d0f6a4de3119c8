/*
 * Requests paper grades for one user name through a PersonalPaperGradeModelImp and gives the view
 * a PaperGradeBean parsed from the response's data field. The view gets null when the success
 * check fails, when parsing throws or when the request errors, so it sees a bean only for a
 * parsed, successful response.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.PaperGradeBean;
import com.torritix.upgraded.contract.PersonalPaperGradeContract;
import com.torritix.upgraded.model.PersonalPaperGradeModelImp;
import com.torritix.upgraded.utils.Tools;

public class PersonalPaperGradePreImp implements PersonalPaperGradeContract.PersonalPaperGradePre {
    
    private PersonalPaperGradeContract.PersonalPaperGradeView paperGradeView;
    private Context context;
    private PersonalPaperGradeModelImp paperGradeModelImp;

    public PersonalPaperGradePreImp(Context context, PersonalPaperGradeContract.PersonalPaperGradeView paperGradeView) {
        this.context = context;
        this.paperGradeView = paperGradeView;
        paperGradeModelImp = new PersonalPaperGradeModelImp();
    }

    @Override
    public void personalPaperGradePre(Context context, String userName) {

        // userName is forwarded as is, and an empty or null name is not rejected here.
        paperGradeModelImp.personalPaperGradeModel(context, userName, new NetCallBack() {
            @Override
            public void isSuccess(String result) {

                PaperGradeBean mPaperGradeBean = null;

                try {

                    boolean isSuccess = GsonUtils.isSuccess(result);
                    if(isSuccess){

                        String data = GsonUtils.getJsonStr(result,"data");
                        mPaperGradeBean = GsonUtils.getJsonBean(data,PaperGradeBean.class);

                    }

                }catch (Exception ex){

                    ex.printStackTrace();
                }finally {
                    // Runs after both a parsed success and a swallowed parse exception. Its own
                    // try keeps view errors out of the network callback.
                    try{

                        paperGradeView.personalPaperGradeView(mPaperGradeBean);

                    }catch (Exception ex){

                        ex.printStackTrace();
                    }

                }

            }

            @Override
            public void isFail(Throwable e) {

                try {

                    paperGradeView.personalPaperGradeView(null);
                    // Runs only if the view call above returns normally, and uses the method's
                    // context parameter rather than the field.
                    Tools.isFail(context,e);

                }catch (Exception ex){

                    ex.printStackTrace();
                }

            }
        });

    }

}
