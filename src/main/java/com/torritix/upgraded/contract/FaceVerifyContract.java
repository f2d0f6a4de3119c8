package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.FaceVerifyBean;
import com.torritix.upgraded.bean.GetFaceVerifyBean;
import com.torritix.upgraded.bean.PasseBean;

/**
 * Contract for the face-verification flow: verify, fetch, complete, and describe steps, each with
 * its own view callback.
 */
public interface FaceVerifyContract {

    interface FaceVerifyModel {
        /**
         * faceVerifyModel and getFaceVerifyModel share an identical signature, so the method name
         * alone decides which request runs.
         */
        void faceVerifyModel(Context context, String token,String faceToken, String imgToken, String type, NetCallBack netCallBack);

        void getFaceVerifyModel(Context context, String token,String faceToken, String imgToken, String type, NetCallBack netCallBack);

        /**
         * The fourth argument here is named result, while the presenter's matching method calls it
         * sign. Both are passed in the same position.
         */
        void completeFaceModel(Context context, String token, String type, String result, NetCallBack netCallBack);

        /**
         * Needs only the token. Its result arrives as a PasseBean.
         */
        void describeFaceModel(Context context, String token, NetCallBack netCallBack);

    }

    interface FaceVerifyPre {
        void  faceVerifyPre(Context context, String token,String faceToken, String imgToken, String type);

        void getFaceVerifyPre(Context context, String token,String faceToken, String imgToken, String type);

        void  completeFacePre(Context context, String token, String type,String sign);

        void describeFacePre(Context context, String token);
    }

    interface FaceVerifyView {
        /**
         * Receives the imgToken alongside the bean, so the view keeps the image token without
         * storing it separately.
         */
        void  faceVerifyView(FaceVerifyBean bean, String imgToken);

        void  getFaceVerifyView(GetFaceVerifyBean bean);

        /**
         * Completion reuses FaceVerifyBean, the same type as the verify step.
         */
        void  completeFaceView(FaceVerifyBean bean);

        void describeFaceView(PasseBean bean);
    }

}
