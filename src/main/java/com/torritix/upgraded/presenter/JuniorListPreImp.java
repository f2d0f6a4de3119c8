/*
 * Fetches a list of PersonDetailBean.CollegeListBean entries and hands it to the view, where null
 * stands for any kind of failure. juniorListPre sends no id, only the Context, to the model the
 * constructor creates, and reacts through a NetCallBack. Each answer reaches juniorListView
 * exactly once, from the finally block of isSuccess or from isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.PersonDetailBean;
import com.torritix.upgraded.contract.JuniorListContract;
import com.torritix.upgraded.model.JuniorListModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class JuniorListPreImp implements JuniorListContract.JuniorListPre{
    private JuniorListContract.JuniorListView juniorListView;
    private JuniorListModelImp juniorListModelImp;
    private Context context;

    public JuniorListPreImp(Context context, JuniorListContract.JuniorListView juniorListView) {
        this.context = context;
        this.juniorListView = juniorListView;
        this.juniorListModelImp = new JuniorListModelImp();
    }

    @Override
    public void juniorListPre(Context context) {
        juniorListModelImp.juniorListModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Null until a successful response is parsed; a response that is not a success
                // leaves it null rather than an empty list.
                List<PersonDetailBean.CollegeListBean> bean = null;
                try{
                    if (GsonUtils.isSuccess(result)){
                        String str = GsonUtils.getJsonStr(result, "data");
                        // The "data" payload is read as a list; a payload that does not fit throws
                        // into the catch below, and the view then gets null.
                        bean = GsonUtils.jsonToList(str, PersonDetailBean.CollegeListBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try{
                        // Called from finally so the view is always notified, and its own
                        // exceptions are printed instead of reaching the network layer.
                        juniorListView.juniorListView(bean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try{
                    juniorListView.juniorListView(null);
                    // Tools.isFail gets the context passed to juniorListPre, because that
                    // parameter shadows the field of the same name.
                    Tools.isFail(context, ex);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
