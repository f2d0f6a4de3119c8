/*
 * Presenter that requests the check result for an id through CheckMockMenuModelImp and delivers a
 * CheckMockBean, or null, to the view. Its entry method and the model method start with capital
 * letters, CheckMockMenuPre and CheckMockMenuModel, as the contract and model declare them, so
 * callers must use that spelling.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.CheckMockBean;
import com.torritix.upgraded.contract.CheckMockMenuContract;
import com.torritix.upgraded.model.CheckMockMenuModelImp;
import com.torritix.upgraded.utils.Tools;

public class CheckMockMenuPreImp implements CheckMockMenuContract.CheckMockMenuPre{

    private Context context;
    private CheckMockMenuContract.CheckMockMenuView checkMockMenuView;
    private CheckMockMenuModelImp checkMockMenuModelImp;

    public CheckMockMenuPreImp(Context context, CheckMockMenuContract.CheckMockMenuView checkMockMenuView){
        this.context = context;
        this.checkMockMenuView = checkMockMenuView;
        checkMockMenuModelImp = new CheckMockMenuModelImp();
    }

    @Override
    public void CheckMockMenuPre(Context context, String id) {
        // The id goes straight to the model, and the anonymous NetCallBack is the only way results
        // reach the view.
        checkMockMenuModelImp.CheckMockMenuModel(context, id, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Stays null unless the success check passes and the "data" object converts; the
                // finally block then reports whatever value it holds.
                CheckMockBean checkMockBean = null;
                try {
                    if(GsonUtils.isSuccess(s)){
                        String dataString = GsonUtils.getJsonStr(s, "data");
                        checkMockBean = GsonUtils.getJsonBean(dataString, CheckMockBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    try {
                        // Wrapped in its own try, so a view exception is printed rather than
                        // thrown back into the network callback.
                        checkMockMenuView.checkMockMenuView(checkMockBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // A failure and a non-success response both reach the view as null;
                    // Tools.isFail is skipped if this call throws.
                    checkMockMenuView.checkMockMenuView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
