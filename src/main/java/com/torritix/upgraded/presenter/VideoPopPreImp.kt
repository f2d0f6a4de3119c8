/*
 * Presenter that asks VideoPopModelImp whether to show a pop-up for a video and passes a single
 * Boolean to the VideoPopView. It reads the "is_pop" flag from the response's "data" object. A
 * rejected response, a parse error or a network failure each yield false.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.contract.VideoPopContract
import com.torritix.upgraded.model.VideoPopModelImp
import com.torritix.upgraded.utils.Tools

class VideoPopPreImp (
    private var mContext: Context?,
    private var mVideoPopView: VideoPopContract.VideoPopView?
): VideoPopContract.VideoPopPre{
    private var mVideoPopModelImp= VideoPopModelImp()
    override fun videoPopPre(context: Context?, video_id: String?) {
        if(mVideoPopModelImp !=null){
            // Both the request and Tools.isFail use the context argument; mContext is not read
            // here.
            mVideoPopModelImp!!.videoPopModel(context, video_id, object : NetCallBack() {
                override fun isSuccess(okString: String?) {
                    var isVideoPop: Boolean=false
                    try {
                        if(GsonUtils.isSuccess(okString)){
                            isVideoPop=GsonUtils.getJsonBoolean(GsonUtils.getJsonStr(okString,"data"),"is_pop")
                        }
                    }catch (ex0: Exception){
                          ex0.printStackTrace()
                    }finally {
                        try {
                            mVideoPopView?.videoPopView(isVideoPop)
                        }catch (ex1: Exception){
                            ex1.printStackTrace()
                        }
                    }
                }

                override fun isFail(e: Throwable?) {
                    try {
                        mVideoPopView?.videoPopView(false)
                        Tools.isFail(context, e)
                    }catch (ex1: Exception){
                        ex1.printStackTrace()
                    }

                }

            })
        }
    }

}
