/*
 * Serves a video detail screen. Category video lists, a video's details, a subject's home details
 * and watch-record uploads all go through one DemandCorrelationModelImp and report to one view.
 * Each request calls its own view method once per callback, passing a parsed bean or null, or a
 * success flag for records. Two paths also post through EventBus: a saved watch record posts
 * WatchHistoryBackEvent, and a video-details failure with result code 6000 posts ClearDeviceEvent.
 * Only the video-details failure reads the error itself; the others pass it to Tools.isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.DemandDetailBean;
import com.torritix.upgraded.bean.VideoDetailBean;
import com.torritix.upgraded.contract.DemandCorrelationContract;
import com.torritix.upgraded.event.ClearDeviceEvent;
import com.torritix.upgraded.event.WatchHistoryBackEvent;
import com.torritix.upgraded.model.DemandCorrelationModelImp;
import com.torritix.upgraded.utils.Tools;

import de.greenrobot.event.EventBus;

/**
 * 名称：DemandCorrelationPreImp
 * 描述：点播相关内容页Pre实现类
 */
public class DemandCorrelationPreImp implements DemandCorrelationContract.DemandCorrelationPre {
    private Context context;
    private DemandCorrelationContract.DemandCorrelationView demandCorrelationView;
    /**
     * Assigned once in the constructor and shared by all four requests.
     */
    private DemandCorrelationModelImp demandCorrelationModelImp;

    public DemandCorrelationPreImp(Context context, DemandCorrelationContract.DemandCorrelationView demandCorrelationView) {
        this.context = context;
        this.demandCorrelationView = demandCorrelationView;
        demandCorrelationModelImp = new DemandCorrelationModelImp();
    }

    @Override
    public void classificationDetailsPre(final Context context, String classificationId, int pageIndex, boolean isPost) {
        demandCorrelationModelImp.classificationDetailsModel(context, classificationId, pageIndex, isPost, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                try {
                    VideoDetailBean videoDetailBean = null;
                    try {
                        if (GsonUtils.isSuccess(data)) {
                            String str = GsonUtils.getJsonStr(data, "data");
                            videoDetailBean = GsonUtils.getJsonBean(str, VideoDetailBean.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Reached even when parsing throws, so the view gets null rather than no
                        // answer; a throw from the view is caught by the outer try.
                        demandCorrelationView.classificationDetailsView(videoDetailBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Null goes to the view before Tools.isFail, so a throw there cannot skip the
                    // update.
                    demandCorrelationView.classificationDetailsView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void videoDetailsPre(final Context context, String videoId, boolean isPost) {
        demandCorrelationModelImp.videoDetailsModel(context, videoId, isPost, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                try {
                    DemandDetailBean demandDetailBean = null;
                    try {
                        if (GsonUtils.isSuccess(data)) {
                            String str = GsonUtils.getJsonStr(data, "data");
                            demandDetailBean = GsonUtils.getJsonBean(str, DemandDetailBean.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        demandCorrelationView.videoDetailsView(demandDetailBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view is told first; the branches below, not Tools.isFail, decide what
                    // else the user sees.
                    demandCorrelationView.videoDetailsView(null);
                    //按错误码处理：1018 清除登录状态并跳转登录页，6000 发送清除设备事件
                    if (GsonUtils.isGoodJSON(throwable.getMessage())) {
                        // The result code is read from the message separately for each comparison,
                        // so a 6000 message is parsed twice before it reaches its branch.
                        if ("1018".equals(GsonUtils.getResultCode(throwable.getMessage()))) {
                            Tools.clearLoginStatus(context);
                            Tools.goStudentLoginActivity(context, "");
                        } else if ("6000".equals(GsonUtils.getResultCode(throwable.getMessage()))) {
                            // The "message" field of the error body is carried in the event for
                            // its subscribers.
                            String string = GsonUtils.getJsonStr(throwable.getMessage(), "message");
                            EventBus.getDefault().post(new ClearDeviceEvent(string));
                        } else {
                            // Any other code shows the result message from the error body rather
                            // than the raw JSON.
                            Tools.showToast(context, GsonUtils.getResultMessage(throwable.getMessage()));
                        }
                    } else {
                        Tools.showToast(context, throwable.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void addRecordPre(final Context context, String classesId, int watchTime, int playCurrentPosition, String videoLength, int watchType, String videoId) {
        demandCorrelationModelImp.addRecordModel(context, classesId, watchTime, playCurrentPosition, videoLength, watchType, videoId, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                boolean isSuccess = false;
                try {
                    try {
                        // Set before the event is posted, so if posting throws the view still
                        // receives true.
                        isSuccess = GsonUtils.isSuccess(data);
                        if (isSuccess) {
                            // Posted only on success and before the view is notified; a failed
                            // upload posts nothing.
                            EventBus.getDefault().post(new WatchHistoryBackEvent());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        demandCorrelationView.addRecordView(isSuccess);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // A failed request reports false, matching the default when the success check
                    // throws.
                    demandCorrelationView.addRecordView(false);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void videoHomeDetailsPre(final Context context, String subjectId, boolean isPost) {
        demandCorrelationModelImp.videoHomeDetailsModel(context, subjectId, isPost, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                try {
                    DemandDetailBean demandDetailBean = null;
                    try {
                        if (GsonUtils.isSuccess(data)) {
                            String str = GsonUtils.getJsonStr(data, "data");
                            demandDetailBean = GsonUtils.getJsonBean(str, DemandDetailBean.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        demandCorrelationView.videoHomeDetailsView(demandDetailBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    demandCorrelationView.videoHomeDetailsView(null);
                    // Unlike videoDetailsPre, failures here go straight to Tools.isFail without
                    // reading result codes.
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
