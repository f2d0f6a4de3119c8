/*
 * Declares two video comment calls keyed by videoId. One loads a DemandCommentBean; the other adds
 * a comment whose outcome reaches the View as a boolean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.DemandCommentBean;

public interface DemandCommentContract {
    interface DemandCommentView {
        void demandCommentView(DemandCommentBean demandCommentBean);
        void addVideoCommentView(boolean result);
    }

    interface DemandCommentPre {
        /**
         * page and isFirst are passed on to the Model, but the View callback does not receive them
         * back.
         */
        void demandCommentPre(Context context, String videoId, int page , boolean isFirst);
        void addVideoCommentPre(Context context, String videoId, String userId , String content);
    }

    interface DemandCommentModel {
        void demandCommentModel(Context context, String videoId, int page, boolean isFirst, NetCallBack netCallBack);
        void addVideoCommentModel(Context context, String videoId, String userId ,String content, NetCallBack netCallBack);
    }
}
