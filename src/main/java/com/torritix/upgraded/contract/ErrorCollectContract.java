/*
 * Declares the submission of a text report against one course video, identified by the int
 * course_video_id, with the token ahead of it. The view receives the reply as an ErrorCollectBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.ErrorCollectBean;

public interface ErrorCollectContract {

    interface ErrorCollectModel{
        void errorCollectModel(Context context, String token,int course_video_id,String content, NetCallBack netCallBack);

    }
    interface ErrorCollectPre{
        void  errorCollectPre(Context context, String token,int course_video_id,String content);

    }
    interface ErrorCollectView{
        void  errorCollectView(ErrorCollectBean errorCollectBean);
    }
}
