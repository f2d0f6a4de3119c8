/*
 * Presenter that loads an exam preview for an exam id through ExamPreviewModelImp and passes the
 * result to ExamPreviewContract.ExamPreview. The reply's data field is parsed into an
 * ExamPreviewBean only after GsonUtils.isSuccess passes. The view gets null for a rejected reply,
 * a parse exception or a network failure.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.ExamPreviewBean;
import com.torritix.upgraded.contract.ExamPreviewContract;
import com.torritix.upgraded.model.ExamPreviewModelImp;
import com.torritix.upgraded.utils.Tools;

/**
 * 考试概要
 */

public class ExamPreviewPreImp implements ExamPreviewContract.ExamPreviewPre {
    private Context context;
    private ExamPreviewContract.ExamPreview examPreview;
    private ExamPreviewModelImp examPreviewModelImp;
    public ExamPreviewPreImp(Context context,ExamPreviewContract.ExamPreview examPreview){
        this.context = context;
        this.examPreview = examPreview;
        examPreviewModelImp = new ExamPreviewModelImp();
    }

    @Override
    public void examPreviewPre(Context context, String examId) {
        examPreviewModelImp.examPreviewModel(context, examId, new NetCallBack() {
            @Override
            public void isSuccess(String res) {
                // Filled only on a passing, parseable reply; the finally block delivers it
                // regardless, so examPreview is called once per response.
                ExamPreviewBean bean  = null;
                try {
                    if(GsonUtils.isSuccess(res)){
                        bean =  GsonUtils.getJsonBean(GsonUtils.getJsonStr(res,"data"),ExamPreviewBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        examPreview.examPreview(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {
                try {
                    // The view is reset with null before Tools.isFail reports the error with this
                    // method's context, and a throw from the view skips that report.
                    examPreview.examPreview(null);
                    Tools.isFail(context,e);
                } catch (Exception catchE) {
                    catchE.printStackTrace();
                }

            }
        });
    }
}
