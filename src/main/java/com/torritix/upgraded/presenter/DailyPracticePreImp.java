/*
 * Drives three daily-practice requests that share one DailyPracticeModelImp and one view. Each
 * method forwards its arguments to the matching model call and reports back through its own view
 * method exactly once per callback. That result is a parsed bean on success, or null when the
 * success check fails, parsing throws or the request fails. The daily and modular results are
 * parsed from the response's "data" field, while the error-practice result is parsed from the
 * whole response.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.DailyPracticeBean;
import com.torritix.upgraded.bean.ErrorPracticeBean;
import com.torritix.upgraded.bean.ModularPostBean;
import com.torritix.upgraded.contract.DailyPracticeContract;
import com.torritix.upgraded.model.DailyPracticeModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.HashMap;

/**
 * 名称：DailyPracticePreImp
 * 描述：每日一练Pre实现类
 */
public class DailyPracticePreImp implements DailyPracticeContract.DailyPracticePre {
    private Context context;
    private DailyPracticeContract.DailyPracticeView dailyPracticeView;
    /**
     * Shared by all three requests, so calls may overlap; each callback writes only to its own
     * view method.
     */
    private DailyPracticeModelImp dailyPracticeModelImp;

    public DailyPracticePreImp(Context context, DailyPracticeContract.DailyPracticeView dailyPracticeView) {
        this.context = context;
        this.dailyPracticeView = dailyPracticeView;
        this.dailyPracticeModelImp = new DailyPracticeModelImp();
    }

    @Override
    public void dailyPracticePre(final Context context, String id, String webViewUserId) {
        dailyPracticeModelImp.dailyPracticeModel(context, id, webViewUserId, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                try {
                    // Left null unless parsing completes; the finally block below delivers
                    // whatever this holds.
                    DailyPracticeBean dailyPracticeBean = null;
                    try {
                        if (GsonUtils.isSuccess(data)) {
                            String jsonStr = GsonUtils.getJsonStr(data, "data");
                            dailyPracticeBean = GsonUtils.getJsonBean(jsonStr, DailyPracticeBean.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Always reached after the inner try, so the view hears back once even
                        // when parsing throws; the outer catch covers exceptions from the view.
                        dailyPracticeView.dailyPracticeView(dailyPracticeBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Notifies the view first and then runs the shared failure handling, so a
                    // throw inside Tools.isFail cannot skip the view update.
                    dailyPracticeView.dailyPracticeView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void errorPracticePre(final Context context, String id) {
        dailyPracticeModelImp.errorPracticeModel(context, id, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                try {
                    ErrorPracticeBean errorPracticeBean = null;
                    try {
                        if (GsonUtils.isSuccess(data)) {
                            // Unlike the other two methods, this hands the whole response body to
                            // ErrorPracticeBean rather than its "data" field, so the bean has to
                            // model the outer envelope.
                            errorPracticeBean = GsonUtils.getJsonBean(data, ErrorPracticeBean.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        dailyPracticeView.errorPracticeView(errorPracticeBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Same order as the other failure paths: null to the view, then Tools.isFail.
                    dailyPracticeView.errorPracticeView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void modularPostPre(final Context context, HashMap map, String webViewUserId) {
        dailyPracticeModelImp.modularPostModel(context, map, webViewUserId, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                try {
                    ModularPostBean modularPostBean = null;
                    try {
                        if (GsonUtils.isSuccess(data)) {
                            String jsonStr = GsonUtils.getJsonStr(data, "data");
                            modularPostBean = GsonUtils.getJsonBean(jsonStr, ModularPostBean.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Delivers null when the response was not a success or the "data" field
                        // failed to parse.
                        dailyPracticeView.modularPostView(modularPostBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    dailyPracticeView.modularPostView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
