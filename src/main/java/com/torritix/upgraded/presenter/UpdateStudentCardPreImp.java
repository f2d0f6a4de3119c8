/*
 * Sends a JSON string describing a student card update and tells the view whether the server
 * accepted it. The model created in the constructor sends the string. The callback reads only the
 * reply's status. The view gets true for a success status, and false for a rejected reply, a
 * status check that throws, or a failed request.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.contract.UpdateStudentCardContract;
import com.torritix.upgraded.model.UpdateStudentCardModelImp;
import com.torritix.upgraded.utils.Tools;

/**
 * 更新学生卡片Pre
 */

public class UpdateStudentCardPreImp implements UpdateStudentCardContract.UpdateStudentCardPre {

    private Context context;
    private UpdateStudentCardModelImp updateStudentCardModelImp;
    private UpdateStudentCardContract.UpdateStudentCardView updateStudentCardView;

    public UpdateStudentCardPreImp(Context context, UpdateStudentCardContract.UpdateStudentCardView updateStudentCardView) {
        this.context = context;
        this.updateStudentCardView = updateStudentCardView;

        //实例化M层
        updateStudentCardModelImp = new UpdateStudentCardModelImp();
    }

    //更新学生卡片Pre
    @Override
    public void updateStudentCardPre(Context context, String jsonString) {
        // jsonString is handed to the model as given; no checking or encoding happens here.
        updateStudentCardModelImp.updateStudentCardModel(context, jsonString, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // The false default covers every path that does not reach the assignment below.
                boolean isSuccess = false;
                try {
                    //判断请求状态
                    if (GsonUtils.isSuccess(data)) {
                        isSuccess = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Called from finally so one result reaches the view per reply; its own
                        // try stops a view exception from escaping.
                        updateStudentCardView.updateStudentCardView(isSuccess);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable t) {
                try {
                    // Reports false before Tools.isFail; an exception from the view call skips the
                    // report because both calls share this try.
                    updateStudentCardView.updateStudentCardView(false);
                    Tools.isFail(context, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
