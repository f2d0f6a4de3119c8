/*
 * Loads paged comments for a video and posts new comments through DemandCommentModelImp, reporting
 * each outcome to one view. The comment list reaches demandCommentView exactly once per callback:
 * the parsed bean, or null on a non-success response, a parse error or a request failure. Adding a
 * comment reports only a boolean taken from the response's success check.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.DemandCommentBean;
import com.torritix.upgraded.contract.DemandCommentContract;
import com.torritix.upgraded.model.DemandCommentModelImp;
import com.torritix.upgraded.utils.Tools;

/**
 * 名称：DemandCommentPreImp
 * 描述：点播评论页Pre实现类
 */
public class DemandCommentPreImp implements DemandCommentContract.DemandCommentPre {
    private Context context;
    private DemandCommentContract.DemandCommentView demandCommentView;
    private DemandCommentModelImp demandCommentModelImp;

    public DemandCommentPreImp(Context context, DemandCommentContract.DemandCommentView demandCommentView) {
        this.context = context;
        this.demandCommentView = demandCommentView;
        this.demandCommentModelImp = new DemandCommentModelImp();
    }

    @Override
    public void demandCommentPre(final Context context, String id, int pageIndex, boolean isPost) {
        demandCommentModelImp.demandCommentModel(context, id, pageIndex, isPost, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                try {
                    DemandCommentBean demandCommentBean = null;
                    // Guards against a second delivery: once the bean has gone out early, the
                    // finally block skips its own call.
                    boolean delivered = false;
                    try {
                        if (GsonUtils.isSuccess(data)) {
                            String jsonStr = GsonUtils.getJsonStr(data, "data");
                            demandCommentBean = GsonUtils.getJsonBean(jsonStr, DemandCommentBean.class);
                            // If getData() returns null this throws, the exception is caught, and
                            // the finally block still delivers the parsed bean; an empty list also
                            // falls through to the finally block with the bean, not null.
                            if (demandCommentBean.getData().size() > 0) {
                                // Set before the view is called, so if the view throws, the
                                // finally block does not call it a second time with the same bean.
                                delivered = true;
                                demandCommentView.demandCommentView(demandCommentBean);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs when the bean was not already delivered, so the view also receives
                        // null when the response is not a success or parsing failed.
                        if (!delivered) {
                            demandCommentView.demandCommentView(demandCommentBean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    demandCommentView.demandCommentView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void addVideoCommentPre(final Context context, String webViewUserId, String id, String content) {
        demandCommentModelImp.addVideoCommentModel(context, webViewUserId, id, content, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // Declared outside the try so the finally block can read it; it stays false if the
                // success check throws.
                boolean b = false;
                try {
                    try {
                        b = GsonUtils.isSuccess(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        demandCommentView.addVideoCommentView(b);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // A failed request counts as not added, matching the false default on the
                    // success path.
                    demandCommentView.addVideoCommentView(false);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
