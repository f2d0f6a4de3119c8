/*
 * Presenter for a face-verification flow that wraps four FaceVerifyModelImp requests. Each request
 * answers through its own view callback with a bean parsed from the reply's data field, or with
 * null when GsonUtils.isSuccess rejects the reply, parsing throws or the request fails.
 * faceVerifyPre alone differs: its view callback also takes a message string. That string is empty
 * in every case except one server result code on failure, which carries the server's message and
 * skips the generic Tools.isFail handling.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.FaceVerifyBean;
import com.torritix.upgraded.bean.GetFaceVerifyBean;
import com.torritix.upgraded.bean.PasseBean;
import com.torritix.upgraded.contract.FaceVerifyContract;
import com.torritix.upgraded.model.FaceVerifyModelImp;
import com.torritix.upgraded.utils.Tools;

public class FaceVerifyPreImp implements FaceVerifyContract.FaceVerifyPre {
    private Context context;
    private FaceVerifyContract.FaceVerifyView faceVerifyView;
    private FaceVerifyModelImp faceVerifyModelImp;
    /**
     * One model instance is created per presenter and serves all four requests.
     */
    public FaceVerifyPreImp(Context context,FaceVerifyContract.FaceVerifyView faceVerifyView){
        this.context = context;
        this.faceVerifyView = faceVerifyView;
        faceVerifyModelImp = new FaceVerifyModelImp();
    }
    @Override
    public void getFaceVerifyPre(Context context, String classId, String unused, String cateId, String videoId) {
        // The argument named unused is still passed through to the model as given.
        faceVerifyModelImp.getFaceVerifyModel(context, classId, unused, cateId, videoId, new NetCallBack() {
            @Override
            public void isSuccess(String res) {
                // Null unless the reply passes and parses; the finally block delivers it so
                // getFaceVerifyView fires once per response.
                GetFaceVerifyBean bean = null;
                try {
                    if(GsonUtils.isSuccess(res)){
                        bean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(res,"data"),GetFaceVerifyBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        faceVerifyView.getFaceVerifyView(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {
                try {
                    faceVerifyView.getFaceVerifyView(null);
                    Tools.isFail(context,e);
                } catch (Exception catchE) {
                    catchE.printStackTrace();
                }

            }
        });
    }

    @Override
    public void faceVerifyPre(Context context, String classId, String videoId, String metaInfo, String deviceId) {
        // Sends the verification with classId, videoId, metaInfo and deviceId, and the result
        // arrives through faceVerifyView together with a message string.
        faceVerifyModelImp.faceVerifyModel(context, classId, videoId, metaInfo, deviceId, new NetCallBack() {
            @Override
            public void isSuccess(String res) {
                FaceVerifyBean bean = null;
                try {
                    if(GsonUtils.isSuccess(res)){
                        bean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(res,"data"),FaceVerifyBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        // On the success path no message is passed, so the string is always empty
                        // here, even when the reply is rejected and bean is null.
                        faceVerifyView.faceVerifyView(bean,"");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {
                try {
                    // result code 5051: hand the server's message to the view instead of the generic failure handling
                    if("5051".equals(GsonUtils.getResultCode(e.getMessage()))){
                        // Both values come from parsing e.getMessage(); if that parsing throws,
                        // the catch below prints it and the view is not told at all.
                        faceVerifyView.faceVerifyView(null,GsonUtils.getResultMessage(e.getMessage()));
                    }else {
                        // Any other code gets an empty message and the same null-then-Tools.isFail
                        // handling as the other requests.
                        faceVerifyView.faceVerifyView(null,"");
                        Tools.isFail(context,e);
                    }
                } catch (Exception catchE) {
                    catchE.printStackTrace();
                }

            }
        });
    }

    @Override
    public void describeFacePre(Context context, String certifyId) {
        faceVerifyModelImp.describeFaceModel(context, certifyId, new NetCallBack() {
            @Override
            public void isSuccess(String res) {
                // describeFacePre parses a PasseBean from the data field, and null again marks any
                // rejected, unparseable or failed request.
                PasseBean bean = null;
                try {
                    if(GsonUtils.isSuccess(res)){
                        bean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(res,"data"),PasseBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        faceVerifyView.describeFaceView(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {
                try {
                    faceVerifyView.describeFaceView(null);
                    Tools.isFail(context,e);
                } catch (Exception catchE) {
                    catchE.printStackTrace();
                }

            }
        });
    }

    @Override
    public void completeFacePre(Context context, String metaInfo, String studentId, String businessType) {
        faceVerifyModelImp.completeFaceModel(context, metaInfo, studentId, businessType, new NetCallBack() {
            @Override
            public void isSuccess(String res) {
                // completeFacePre reuses FaceVerifyBean, the type faceVerifyPre parses, but
                // reports through completeFaceView without a message.
                FaceVerifyBean bean = null;
                try {
                    if(GsonUtils.isSuccess(res)){
                        bean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(res,"data"),FaceVerifyBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        faceVerifyView.completeFaceView(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {
                try {
                    // As in the other failures, an exception from completeFaceView skips
                    // Tools.isFail.
                    faceVerifyView.completeFaceView(null);
                    Tools.isFail(context,e);
                } catch (Exception catchE) {
                    catchE.printStackTrace();
                }

            }
        });
    }
}
