/*
 * Declares loading the videos of a package, given as a string id, for a student given as an int.
 * The view receives a List of ListsBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.VideoListBean;

import java.util.List;

public interface VideoListContract {

    interface VideoListPre {

        void videoListPre(Context context, String packageId, int studentId);
    }

    interface VideoListModel {

        void videoListModel(Context context, String packageId, int studentId, NetCallBack netCallBack);
    }

    interface VideoListView {

        void videoListView(List<VideoListBean.ListsBean> listsBeans);
    }
}
