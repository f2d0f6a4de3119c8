/*
 * Presenter that asks CourseCardModelImp for a lesson's card data and hands the outcome to a
 * CourseCardView through a NetCallBack. A parsed CourseCardBean reaches the view with the raw
 * response. Every other outcome reaches it as null with a marker string, and some failures are
 * also broadcast on EventBus.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.CourseCardBean;
import com.torritix.upgraded.contract.CourseCardContract;
import com.torritix.upgraded.event.CourseCardEvent;
import com.torritix.upgraded.model.CourseCardModelImp;
import com.torritix.upgraded.utils.Tools;

import de.greenrobot.event.EventBus;

public class CourseCardPreImp implements CourseCardContract.CourseCardPre {

    private Context context;

    private CourseCardContract.CourseCardView courseCardView;

    private CourseCardModelImp courseCardModelImp;

    public CourseCardPreImp(Context context, CourseCardContract.CourseCardView courseCardView) {
        this.context = context;
        this.courseCardView = courseCardView;
        courseCardModelImp = new CourseCardModelImp();
    }

    @Override
    public void courseCardPre(Context context,  String lessonId, String param) {
        courseCardModelImp.courseCardModel(context, lessonId, param, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Stays null unless parsing succeeds; the finally block checks it to decide
                // whether the view still needs a null callback.
                CourseCardBean bean = null;
                try {
                    if (GsonUtils.isSuccess(s)){
                        String dataStr = GsonUtils.getJsonStr(s, "data");
                        bean = GsonUtils.getJsonBean(dataStr, CourseCardBean.class);
                        courseCardView.courseCardView(bean, s);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    // Catches a response not marked successful, a thrown parse and a null parse,
                    // so the view hears once on each path.
                    if (null == bean){
                        try {
                            courseCardView.courseCardView(null, "0");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {
                try {
                    // Sends "1" rather than the success path's "0", so the view can tell a failed
                    // request from an unusable response.
                    courseCardView.courseCardView(null, "1");
                    if (GsonUtils.isGoodJSON(e.getMessage())){
                        String resultCode = GsonUtils.getResultCode(e.getMessage());
                        // Code "5205" is posted as a CourseCardEvent carrying the response's
                        // message. Other codes go to Tools.isFail, and a non-JSON message gets
                        // neither.
                        if ("5205".equals(resultCode))
                            EventBus.getDefault().post(new CourseCardEvent(GsonUtils.getResultMessage(e.getMessage())));
                        else
                            Tools.isFail(context, e);
                    }
                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }
        });
    }
}
