/*
 * Presenter that requests an examination record, keyed by a key string, exam id and numeric id,
 * through ExaminationRecordModelImp and hands one ExaminationRecordBean to the view. The bean is
 * taken from the reply's data field only when GsonUtils.isSuccess passes. Every other outcome,
 * including thrown parse errors and network failures, reaches the view as null.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.ExaminationRecordBean;
import com.torritix.upgraded.contract.ExaminationRecordContract;
import com.torritix.upgraded.model.ExaminationRecordModelImp;
import com.torritix.upgraded.utils.Tools;

public class ExaminationRecordPreImp implements ExaminationRecordContract.ExaminationRecordPre {
    private Context context;
    private ExaminationRecordContract.ExaminationRecordView examinationRecordView;
    private ExaminationRecordModelImp examinationRecordModelImp;

    public ExaminationRecordPreImp(Context context, ExaminationRecordContract.ExaminationRecordView examinationRecordView){
        this.context = context;
        this.examinationRecordView = examinationRecordView;
        examinationRecordModelImp = new ExaminationRecordModelImp();
    }
    @Override
    public void examinationRecordPre(Context context, String key, String examId, int id) {
        // All three identifiers are forwarded to the model unchanged, and this presenter does no
        // checking of them.
        examinationRecordModelImp.examinationRecordModel(context, key, examId, id, new NetCallBack() {
            @Override
            public void isSuccess(String res) {
                // Stays null unless the success check and getJsonBean both complete, and the
                // finally block passes it on either way.
                ExaminationRecordBean bean = null;
                try {
                    if(GsonUtils.isSuccess(res)){
                        bean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(res,"data"),ExaminationRecordBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        examinationRecordView.examinationRecordView(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {
                try {
                    // Null reaches the view before Tools.isFail handles the throwable.
                    examinationRecordView.examinationRecordView(null);
                    Tools.isFail(context,e);
                } catch (Exception catchE) {
                    catchE.printStackTrace();
                }

            }
        });
    }
}
