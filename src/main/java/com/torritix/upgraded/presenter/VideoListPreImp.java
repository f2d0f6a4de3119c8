/*
 * Loads one page of videos for a subject through VideoListModelImp and passes the list to the
 * VideoListContract view. On success the response's "data" field is parsed into a VideoListBean,
 * and only its getLists() result is passed on. A non-success response, a parse failure or a
 * network failure delivers null instead. Every call to the view sits in its own try/catch, so an
 * exception from the view is printed and does not propagate into the network callback.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.VideoListBean;
import com.torritix.upgraded.contract.VideoListContract;
import com.torritix.upgraded.model.VideoListModelImp;
import com.torritix.upgraded.utils.Tools;

public class VideoListPreImp implements VideoListContract.VideoListPre {

    private Context context;
    private VideoListModelImp videoListModelImp;
    private VideoListContract.VideoListView videoListView;

    public VideoListPreImp(Context context, VideoListContract.VideoListView videoListView) {
        this.context = context;
        this.videoListView = videoListView;
        videoListModelImp = new VideoListModelImp();
    }


    @Override
    public void videoListPre(Context context, String subject_id, int page) {
        // subject_id and page are handed to the model as given. This method does not check them.
        videoListModelImp.videoListModel(context, subject_id, page, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                VideoListBean videoListBean = null;
                try {
                    if (GsonUtils.isSuccess(result)) {
                        //解析赋值
                        String data = GsonUtils.getJsonStr(result, "data");
                        videoListBean = GsonUtils.getJsonBean(data, VideoListBean.class);
                    }
                    // Both branches call the view exactly once, so a missing bean reaches the view
                    // as a null list rather than as no callback.
                    if (videoListBean != null) {
                        try {
                            videoListView.videoListView(videoListBean.getLists());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            videoListView.videoListView(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    // The view calls above catch their own exceptions, so this is reached only
                    // when the success check, the extraction or the parse throws. The view still
                    // receives null here.
                    e.printStackTrace();
                    try {
                        videoListView.videoListView(null);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    videoListView.videoListView(null);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


}
