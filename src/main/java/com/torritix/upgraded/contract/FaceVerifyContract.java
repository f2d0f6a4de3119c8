/*
 * Declares four face-verification steps, each pairing a model method that ends in a NetCallBack
 * with a presenter method that has the same parameters without it. The view gets a FaceVerifyBean
 * from faceVerify and completeFace, a GetFaceVerifyBean from getFaceVerify, and a PasseBean from
 * describeFace.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.FaceVerifyBean;
import com.torritix.upgraded.bean.GetFaceVerifyBean;
import com.torritix.upgraded.bean.PasseBean;

public interface FaceVerifyContract {

    interface FaceVerifyModel {
        /**
         * All four identifiers are Strings, so the compiler cannot catch a swapped argument; keep
         * this order in the presenter and its callers.
         */
        void faceVerifyModel(Context context, String classId,String videoId, String metaInfo, String deviceId, NetCallBack netCallBack);

        void getFaceVerifyModel(Context context, String classId,String unused, String cateId, String videoId, NetCallBack netCallBack);

        void completeFaceModel(Context context, String metaInfo, String studentId, String businessType, NetCallBack netCallBack);

        /**
         * Needs only the certifyId. Its result arrives as a PasseBean.
         */
        void describeFaceModel(Context context, String certifyId, NetCallBack netCallBack);

    }

    interface FaceVerifyPre {
        void  faceVerifyPre(Context context, String classId,String videoId, String metaInfo, String deviceId);

        void getFaceVerifyPre(Context context, String classId,String unused, String cateId, String videoId);

        void  completeFacePre(Context context, String metaInfo, String studentId,String businessType);

        void describeFacePre(Context context, String certifyId);
    }

    interface FaceVerifyView {
        /**
         * Unlike the other view methods, this one also receives imgToken, a String that is not
         * among the arguments of faceVerifyModel or faceVerifyPre.
         */
        void  faceVerifyView(FaceVerifyBean bean, String imgToken);

        void  getFaceVerifyView(GetFaceVerifyBean bean);

        void  completeFaceView(FaceVerifyBean bean);

        void describeFaceView(PasseBean bean);
    }

}
