/*
 * Loads the lesson types for one class id through LessonTypesModelImp and forwards a list of
 * LessonTypesBean, or null, to the view. The model replies on a NetCallBack. A success reply is
 * parsed from its "data" part. A failure clears the view and goes to Tools.isFail, using the
 * context handed to lessonTypesPre.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.LessonTypesBean;
import com.torritix.upgraded.contract.LessonTypesContract;
import com.torritix.upgraded.model.LessonTypesModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class LessonTypesPreImp implements LessonTypesContract.LessonTypesPre {
    private Context context;
    private LessonTypesContract.LessonTypesView lessonTypesView;
    private LessonTypesModelImp lessonTypesModelImp;

    public LessonTypesPreImp(Context context, LessonTypesContract.LessonTypesView lessonTypesView) {
        this.context = context;
        this.lessonTypesView = lessonTypesView;
        this.lessonTypesModelImp = new LessonTypesModelImp();
    }

    /**
     * classId is forwarded to the model as is. The final context parameter shadows the field
     * inside the callback.
     */
    @Override
    public void lessonTypesPre(final Context context, int classId) {
        lessonTypesModelImp.lessonTypesModel(context, classId, new NetCallBack() {
            @Override
            public void isSuccess(String jsonData) {
                // null is what the view receives for a non-success reply or a conversion error,
                // the same value isFail sends.
                List<LessonTypesBean> lessonTypesBeans = null;
                try {
                    if (GsonUtils.isSuccess(jsonData)) {
                        lessonTypesBeans = GsonUtils.jsonToList(GsonUtils.getJsonStr(jsonData, "data"), LessonTypesBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // finally guarantees one view update per reply whatever the parse outcome. The
                    // inner catch keeps a failing view from propagating.
                    try {
                        lessonTypesView.lessonTypesView(lessonTypesBeans);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable error) {
                try {
                    // Clearing the view comes first, so the screen is reset even if Tools.isFail
                    // later throws.
                    lessonTypesView.lessonTypesView(null);
                    Tools.isFail(context, error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
