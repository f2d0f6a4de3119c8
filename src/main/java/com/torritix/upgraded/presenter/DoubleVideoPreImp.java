/*
 * Loads a VideoDoubleBean through DoubleVideoModelImp and hands it, or null, to the view. The
 * request takes only a Context. The callback parses the "data" part only when GsonUtils.isSuccess
 * accepts the response, and otherwise leaves null for the view.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.VideoDoubleBean;
import com.torritix.upgraded.contract.DoubleVideoContract;
import com.torritix.upgraded.model.DoubleVideoModelImp;
import com.torritix.upgraded.utils.Tools;

public class DoubleVideoPreImp implements DoubleVideoContract.DoubleVideoPre {
    private DoubleVideoModelImp doubleVideoModelImp;
    private DoubleVideoContract.DoubleVideoView doubleVideoView;
    private Context context;

    public DoubleVideoPreImp(Context context, DoubleVideoContract.DoubleVideoView doubleVideoView) {
        this.context = context;
        this.doubleVideoView=doubleVideoView;
        doubleVideoModelImp = new DoubleVideoModelImp();
    }

    /*双视频关联房间*/
    @Override
    public void doubleVideoPre(Context context) {
        // Only the context is passed; each call issues one request, and each callback calls the
        // view once.
        doubleVideoModelImp.doubleVideoModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // Stays null for a non-success response or when getJsonStr or getJsonBean throws.
                VideoDoubleBean videoDoubleBean = null;
                try {
                    boolean success = GsonUtils.isSuccess(data);
                    if (success) {
                        String jStr = GsonUtils.getJsonStr(data, "data");
                        videoDoubleBean = GsonUtils.getJsonBean(jStr, VideoDoubleBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    // In finally, so the view runs after the catch block whether or not parsing
                    // succeeded.
                    try {
                        doubleVideoView.doubleVideoView(videoDoubleBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view gets null before Tools.isFail. An exception from either is caught
                    // and printed, and one from the view skips Tools.isFail.
                    doubleVideoView.doubleVideoView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }
}
