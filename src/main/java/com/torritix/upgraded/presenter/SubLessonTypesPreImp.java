/*
 * Loads the sub-types of a lesson list for a given sub type and language and hands them to the
 * view. The request goes through the model built in the constructor. The callback maps the whole
 * reply into SubLessonTypesBean and passes only its getData() content on, or null on any failure.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.SubLessonTypesBean;
import com.torritix.upgraded.contract.SubLessonTypesContract;
import com.torritix.upgraded.model.SubLessonTypesModelImp;
import com.torritix.upgraded.utils.Tools;

/**
 * 课程列表小类型Pre
 */

public class SubLessonTypesPreImp implements SubLessonTypesContract.SubLessonTypesPre {

    private Context context;
    private SubLessonTypesModelImp subLessonTypesModelImp;
    private SubLessonTypesContract.SubLessonTypesView subLessonTypesView;

    public SubLessonTypesPreImp(Context context, SubLessonTypesContract.SubLessonTypesView subLessonTypesView) {
        this.context = context;
        this.subLessonTypesView = subLessonTypesView;

        //实例化M层
        subLessonTypesModelImp = new SubLessonTypesModelImp();
    }

    //课程列表小类型Pre
    @Override
    public void subLessonTypesPre(Context context, int subType, String langType) {
        // Tools.isFail in the callback uses this method's context parameter, which shadows the
        // field.
        subLessonTypesModelImp.subLessonTypesModel(context, subType, langType, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                SubLessonTypesBean subLessonTypesBean = null;
                try {
                    //判断请求状态并解析返回信息
                    if (GsonUtils.isSuccess(data)) {
                        // The whole reply is mapped here, unlike presenters that read the data key
                        // first, and the payload is taken afterwards with getData().
                        subLessonTypesBean = GsonUtils.getJsonBean(data, SubLessonTypesBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        //当bean==null,调用失败接口
                        if (subLessonTypesBean == null) {
                            subLessonTypesView.subLessonTypesView(null);
                        } else {
                            subLessonTypesView.subLessonTypesView(subLessonTypesBean.getData());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable t) {
                try {
                    // A failed request gives the view the same null as a rejected reply, and then
                    // Tools.isFail reports the throwable.
                    subLessonTypesView.subLessonTypesView(null);
                    Tools.isFail(context, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
