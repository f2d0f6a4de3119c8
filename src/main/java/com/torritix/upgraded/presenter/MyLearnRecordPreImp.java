/*
 * Loads learning records through MyLearnRecordModelImp and gives them to
 * MyLearnRecordContract.MyLearnRecordView as a list of MyLeanRecordBean. The request takes only a
 * context. The reply's "data" part is parsed only after GsonUtils.isSuccess passes. Every other
 * outcome, including a failed request, sends null to the view, and a failed request then also
 * calls Tools.isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.MyLeanRecordBean;
import com.torritix.upgraded.contract.MyLearnRecordContract;
import com.torritix.upgraded.model.MyLearnRecordModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class MyLearnRecordPreImp implements MyLearnRecordContract.MyLearnRecordPre {

    private Context context;
    private MyLearnRecordContract.MyLearnRecordView myLearnRecordView;
    private MyLearnRecordModelImp myLearnRecordModelImp;

    public MyLearnRecordPreImp(Context context, MyLearnRecordContract.MyLearnRecordView myLearnRecordView) {
        this.context = context;
        this.myLearnRecordView = myLearnRecordView;
        myLearnRecordModelImp = new MyLearnRecordModelImp();
    }

    @Override
    public void myLearnRecordPre(Context context) {
        // The anonymous NetCallBack keeps the presenter's view reference and captures the context
        // parameter for Tools.isFail.
        myLearnRecordModelImp.myLearnRecordModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String Str) {
                // Stays null unless the success check and list parsing both complete.
                List<MyLeanRecordBean> myLeanRecordBeanList = null;
                try {
                    if (GsonUtils.isSuccess(Str)) {
                        myLeanRecordBeanList = GsonUtils.jsonToList(GsonUtils.getJsonStr(Str, "data"), MyLeanRecordBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Called from finally, so the view receives one result per response,
                        // either the list or null.
                        myLearnRecordView.myLearnRecordView(myLeanRecordBeanList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Null reaches the view before Tools.isFail; if the view throws, Tools.isFail
                    // is skipped and the exception is only printed.
                    myLearnRecordView.myLearnRecordView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
