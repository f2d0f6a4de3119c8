package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.CourseRecordBean;
import com.torritix.upgraded.contract.CourseRecordContract;
import com.torritix.upgraded.model.CourseRecordModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class CourseRecordPreImp implements CourseRecordContract.CourseRecordPre {

    private Context context;

    private CourseRecordContract.CourseRecordView courseRecordView;

    private CourseRecordModelImp recordModelImp;

    public CourseRecordPreImp(Context context, CourseRecordContract.CourseRecordView courseRecordView) {
        this.context = context;
        this.courseRecordView = courseRecordView;
        recordModelImp = new CourseRecordModelImp();
    }

    @Override
    public void courseRecordPre(Context context,final int recordType, int page, String course) {
        recordModelImp.courseRecordModel(context, recordType, page, course, new NetCallBack() {
            @Override
            public void isSuccess(String json) {
                // Stays null, not an empty list, when the response is not successful or parsing
                // throws; the view receives null in that case.
                List<CourseRecordBean> data = null;
                try {
                    if (GsonUtils.isSuccess(json)){
                        String dataStr = GsonUtils.getJsonStr(json, "data");
                        data = GsonUtils.jsonToList(dataStr, CourseRecordBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        courseRecordView.courseRecordView(data, recordType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {
                try {
                    // The view gets null with the same recordType before Tools.isFail handles the
                    // error.
                    courseRecordView.courseRecordView(null, recordType);
                    Tools.isFail(context, e);
                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }
        });
    }
}
