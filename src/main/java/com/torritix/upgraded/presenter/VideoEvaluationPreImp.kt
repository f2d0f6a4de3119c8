/*
 * Presenter that sends two requests through VideoEvaluationModelImp and reports each result to the
 * VideoEvaluationView given at construction: one loads comment info for a video, the other submits
 * a course comment. Each request gets its own NetCallBack. Its isSuccess parses the response with
 * GsonUtils, and its isFail reports null or false. When the view reference is null, results are
 * dropped.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.bean.VideoEvaluationBean
import com.torritix.upgraded.contract.VideoEvaluationContract
import com.torritix.upgraded.model.VideoEvaluationModelImp
import com.torritix.upgraded.utils.Tools

class VideoEvaluationPreImp (
    private var mContext: Context?,
    private var mVideoPopView: VideoEvaluationContract.VideoEvaluationView?
): VideoEvaluationContract.VideoEvaluationPre{
    /**
     * Created together with the presenter and shared by both request methods.
     */
    private var mVideoEvaluationModelImp= VideoEvaluationModelImp()
    override fun videoInfoCommentPre(context: Context?) {
        if(mVideoEvaluationModelImp !=null){
            // The request uses the constructor's mContext, while the failure path below passes
            // this method's context argument to Tools.isFail.
            mVideoEvaluationModelImp!!.videoInfoCommentModel(mContext,object : NetCallBack() {
                override fun isSuccess(okString: String?) {
                    var mVideoEvaluationBean: VideoEvaluationBean?=null
                    try {
                        // A response is parsed only when GsonUtils.isSuccess accepts it; its
                        // "data" field becomes a VideoEvaluationBean, and otherwise the bean stays
                        // null.
                        if(GsonUtils.isSuccess(okString)){
                            mVideoEvaluationBean= GsonUtils.GsonToBean(GsonUtils.getJsonStr(okString,"data"),VideoEvaluationBean::class.java)
                        }
                    }catch (ex0: Exception){
                        ex0.printStackTrace()
                    }finally {
                        try {
                            mVideoPopView?.videoInfoCommentView(mVideoEvaluationBean)
                        }catch (ex1: Exception){
                            ex1.printStackTrace()
                        }
                    }
                }

                override fun isFail(e: Throwable?) {
                    try {
                      // The view is told before Tools.isFail runs, and both share one try, so an
                      // exception thrown by the view skips Tools.isFail.
                      mVideoPopView?.videoInfoCommentView(null)
                        Tools.isFail(context, e)
                    }catch (ex1: Exception){
                        ex1.printStackTrace()
                    }

                }

            })
        }
    }

    override fun courseAddCommentPre(
        context: Context?,
        comment_score: String,
        type_title: String,
        content: String,
        total: String,
        type_id: String,
        video_id: String
    ) {
        if(mVideoEvaluationModelImp !=null){
            mVideoEvaluationModelImp!!.courseAddCommentModel(
                mContext,
                comment_score,
                type_title,
                content,
                total,
                type_id,
                video_id,
                object : NetCallBack() {
                    override fun isSuccess(okString: String?) {
                        // Stays false unless GsonUtils.isSuccess accepts the response; if that
                        // check throws, the finally block still reports false.
                        var isSuccess: Boolean=false
                        try {
                            if(GsonUtils.isSuccess(okString)){
                                isSuccess=true
                            }
                        }catch (ex0: Exception){
                            ex0.printStackTrace()
                        }finally {
                            try {
                                mVideoPopView?.courseAddCommentView(isSuccess)
                            }catch (ex1: Exception){
                                ex1.printStackTrace()
                            }
                        }
                    }

                    override fun isFail(e: Throwable?) {
                        try {
                            mVideoPopView?.courseAddCommentView(false)
                            Tools.isFail(context, e)
                        }catch (ex1: Exception){
                            ex1.printStackTrace()
                        }

                    }

                })
        }
    }

}
