/*
 * Declares loading a ResourceDetailBean for a resource id, a user id and a file type, all passed
 * as strings.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.ResourceDetailBean;

public interface ResourceDetailContract {

    interface ResourceDetailPre {

        /**
         * The model method takes the same three strings in this order, then a NetCallBack.
         */
        void resourceDetailPre(Context context, String resourceId, String userId, String fileType);
    }

    interface ResourceDetailModel {

        void resourceDetailModel(Context context, String resourceId, String userId, String fileType, NetCallBack netCallBack);
    }

    interface ResourceDetailView {

        void resourceDetailView(ResourceDetailBean resourceDetailBean);
    }
}
