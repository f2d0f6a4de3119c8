/*
 * Presenter for the elite-teachers list: eliteTeachersPre asks EliteTeachersModelImp for the
 * teachers of a class id and reports back through the view's single eliteTeachersView callback. A
 * passing reply is parsed from its data field into a list of EliteTeacherBean, while a rejected
 * reply, a parse exception or a network failure delivers null instead.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.EliteTeacherBean;
import com.torritix.upgraded.contract.EliteTeachersContract;
import com.torritix.upgraded.model.EliteTeachersModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class EliteTeachersPreImp implements EliteTeachersContract.EliteTeachersPre {
    private Context context;
    private EliteTeachersContract.EliteTeachersView eliteTeachersView;
    private EliteTeachersModelImp teachersModelImp;
    public EliteTeachersPreImp(Context context,EliteTeachersContract.EliteTeachersView eliteTeachersView){
        this.context = context;
        this.eliteTeachersView = eliteTeachersView;
        teachersModelImp = new EliteTeachersModelImp();
    }

    @Override
    public void eliteTeachersPre(Context context, String classId) {
        teachersModelImp.eliteTeachersModel(context, classId, new NetCallBack() {
            @Override
            public void isSuccess(String res) {
               // Delivered from the finally block so the view hears back once per response,
               // holding null when GsonUtils.isSuccess rejects the reply or the list parse throws.
               List<EliteTeacherBean> bean = null;
                try {
                    if(GsonUtils.isSuccess(res)){
                        bean = GsonUtils.jsonToList(GsonUtils.getJsonStr(res,"data"),EliteTeacherBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        eliteTeachersView.eliteTeachersView(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {
                try {
                    // Failures pass null to the view before Tools.isFail runs with the context
                    // given to this method.
                    eliteTeachersView.eliteTeachersView(null);
                    Tools.isFail(context,e);
                } catch (Exception catchE) {
                    catchE.printStackTrace();
                }

            }
        });
    }
}
