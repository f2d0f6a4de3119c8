/*
 * Fetches a leave history and submits leave requests through a PersonalLeaveModelImp, forwarding
 * results to the PersonalLeaveView. The history is a list of LeaveListBean taken from the
 * response's data field. A submission reports "1" on success or null on any failure. Each success
 * callback parses inside one try block, then calls the view from a finally block in its own try,
 * so the view is called even when parsing throws.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.LeaveListBean;
import com.torritix.upgraded.contract.PersonalLeaveContract;
import com.torritix.upgraded.model.PersonalLeaveModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class PersonalLeavePreImp implements PersonalLeaveContract.PersonalLeavePre {

    private PersonalLeaveContract.PersonalLeaveView personalLeaveView;
    private Context context;
    private PersonalLeaveModelImp personalLeaveModelImp;

    public PersonalLeavePreImp(Context context, PersonalLeaveContract.PersonalLeaveView personalLeaveView) {
        this.context = context;
        this.personalLeaveView = personalLeaveView;
        personalLeaveModelImp = new PersonalLeaveModelImp();
    }

    @Override
    public void personalLeaveRecordPre(Context context) {

        personalLeaveModelImp.personalLeaveRecordModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String result) {

                // Null, not an empty list, reaches the view when the check fails or parsing
                // throws, so the view must handle null separately from an empty history.
                List<LeaveListBean> mLeaveListBean = null;

                try {

                    boolean isSuccess = GsonUtils.isSuccess(result);
                    if(isSuccess){

                        String data = GsonUtils.getJsonStr(result,"data");
                        mLeaveListBean = GsonUtils.jsonToList(data,LeaveListBean.class);
                    }

                }catch (Exception ex){

                    ex.printStackTrace();
                }finally {

                    try{

                        personalLeaveView.personalLeaveRecordView(mLeaveListBean);

                    }catch (Exception ex){

                        ex.printStackTrace();
                    }

                }

            }

            @Override
            public void isFail(Throwable e) {

                try {

                    personalLeaveView.personalLeaveRecordView(null);
                    // This context is the method's parameter captured by the callback, and the
                    // call runs only if the view call above returns normally.
                    Tools.isFail(context,e);

                }catch (Exception ex){

                    ex.printStackTrace();
                }


            }
        });

    }

    @Override
    public void personalAddLeavePre(Context context, String leaveTypeId, String startDateTime, String endDateTime, String leaveComment, String files, String leaveDays, String id) {

        // Every argument is forwarded as a string without parsing, so no format rule for the
        // dates, the day count or files is checked here.
        personalLeaveModelImp.personalAddLeaveModel(context, leaveTypeId, startDateTime, endDateTime, leaveComment, files, leaveDays, id, new NetCallBack() {
            @Override
            public void isSuccess(String result) {

                // This uses the same marker as the completion request in PersonalInfoDetailPreImp:
                // "1" on success and null otherwise.
                String isSuccess = null;

                try {

                    boolean result1 = GsonUtils.isSuccess(result);

                    if(result1){
                        isSuccess="1";
                    }


                }catch (Exception ex){

                    ex.printStackTrace();
                }finally {

                    // Runs both after a successful parse and after a swallowed exception, so
                    // exactly one view call follows each success callback.
                    try{

                        personalLeaveView.personalAddLeaveView(isSuccess);

                    }catch (Exception ex){

                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {

                try {

                    personalLeaveView.personalAddLeaveView(null);
                    // Skipped if the view call above throws, because both calls share one try
                    // block.
                    Tools.isFail(context,e);

                }catch (Exception ex){

                    ex.printStackTrace();
                }

            }
        });

    }

}
