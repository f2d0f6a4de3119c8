/*
 * Requests the user's questions for a cid and state through a GetMyQuestionModelImp built once in
 * the constructor, and hands the outcome to getMyQuestionView. A response is turned into a list of
 * MyQuestionBean only when GsonUtils.isSuccess accepts it. The view gets null when that check
 * fails, when parsing throws, or when the request fails.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.MyQuestionBean;
import com.torritix.upgraded.contract.GetMyQuestionContract;
import com.torritix.upgraded.model.GetMyQuestionModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class GetMyQuestionPreImp implements GetMyQuestionContract.GetMyQuestionPre {
    private Context context;
    private GetMyQuestionContract.GetMyQuestionView getMyQuestionView;
    private GetMyQuestionModelImp getMyQuestionModelImp;

    public GetMyQuestionPreImp(Context context, GetMyQuestionContract.GetMyQuestionView getMyQuestionView) {
        this.context = context;
        this.getMyQuestionView = getMyQuestionView;
        getMyQuestionModelImp = new GetMyQuestionModelImp();
    }

    @Override
    public void getMyQuestionPre(Context context, String cid, int state) {
        getMyQuestionModelImp.getMyQuestionModel(context, cid, state, new NetCallBack() {
            @Override
            public void isSuccess(String json) {
                // Stays null unless both the success check and the parse of the data field
                // complete, so any exception in the try reaches the view as null.
                List<MyQuestionBean> myQuestionBeen = null;
                try {
                    if (GsonUtils.isSuccess(json)) {
                        /**
                         * 当接口返回成功时
                         */
                        myQuestionBeen = GsonUtils.jsonToList(GsonUtils.getJsonStr(json, "data"), MyQuestionBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Sits in finally so one view update happens even after a parse exception;
                        // anything the view throws is printed and swallowed.
                        getMyQuestionView.getMyQuestionView(myQuestionBeen);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable error) {
                try {
                    // The view gets null before Tools.isFail handles the error with the context
                    // passed to this method; if the view throws, that call is skipped because both
                    // share one try.
                    getMyQuestionView.getMyQuestionView(null);
                    Tools.isFail(context, error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
