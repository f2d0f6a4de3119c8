/*
 * Fetches a study room's seat table and submits a seat choice, passing each server reply on to the
 * view. Each public method hands its request to the model created in the constructor, along with
 * an anonymous NetCallBack. That callback turns the raw reply into the view's argument: a parsed
 * bean for the seat table, or a flag for the submission. Both callbacks notify the view once per
 * reply, and null or false stands for any failure: a failed request, a reply whose status is not
 * success, or a parse that threw.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.StudyRoomSeatsBean;
import com.torritix.upgraded.contract.StudyRoomSeatsContract;
import com.torritix.upgraded.model.StudyRoomSeatsModelImp;
import com.torritix.upgraded.utils.Tools;

/**
 * 自习室座位表Pre
 */

public class StudyRoomSeatsPreImp implements StudyRoomSeatsContract.StudyRoomSeatsPre {

    private Context context;
    /**
     * Created once in the constructor and reused for both requests.
     */
    private StudyRoomSeatsModelImp studyRoomSeatsModelImp;
    private StudyRoomSeatsContract.StudyRoomSeatsView studyRoomSeatsView;

    public StudyRoomSeatsPreImp(Context context, StudyRoomSeatsContract.StudyRoomSeatsView studyRoomSeatsView) {

        this.context = context;
        this.studyRoomSeatsView = studyRoomSeatsView;

        //实例化M层
        studyRoomSeatsModelImp = new StudyRoomSeatsModelImp();
    }

    //自习室座位表Pre
    @Override
    public void studyRoomSeatsPre(Context context, String langType) {
        // Inside the callbacks, context refers to this method's parameter, which shadows the
        // field, so Tools.isFail reports with the caller's context.
        studyRoomSeatsModelImp.studyRoomSeatsModel(context, langType, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // Stays null unless the status check passes and parsing succeeds, and the view
                // receives that null as the failure signal.
                StudyRoomSeatsBean studyRoomSeatsBean=null;
                try {
                    //判断请求状态
                    if (GsonUtils.isSuccess(data)) {

                        //解析data中的座位信息
                        String jsonStr = GsonUtils.getJsonStr(data, "data");
                        // Only the object under the reply's data key is mapped, so only that inner
                        // object has to match the bean.
                        studyRoomSeatsBean = GsonUtils.getJsonBean(jsonStr, StudyRoomSeatsBean.class);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs in finally so the view is notified even after a parse exception; its
                    // own try keeps a view exception from escaping into the network callback.
                    try {
                        studyRoomSeatsView.studyRoomSeatsView(studyRoomSeatsBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable t) {
                try {
                    // The view is cleared before the error is reported; because both calls share
                    // one try, an exception from the view call skips Tools.isFail.
                    studyRoomSeatsView.studyRoomSeatsView(null);
                    Tools.isFail(context, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    //提交座位Pre
    @Override
    public void submitSeatPre(Context context, String requestData) {
        studyRoomSeatsModelImp.submitSeatModel(context, requestData, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // Only the reply's status decides the result; no body is parsed, and a throw from
                // the check leaves false.
                boolean jsonSuccess=false;
                try {
                    //判断请求状态
                    if (GsonUtils.isSuccess(data)) {
                        jsonSuccess=true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        studyRoomSeatsView.submitSeatView(jsonSuccess);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable t) {
                try {
                    studyRoomSeatsView.submitSeatView(false);
                    Tools.isFail(context, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
