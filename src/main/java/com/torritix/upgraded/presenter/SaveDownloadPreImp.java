/*
 * Records a download for an id through a model and tells the view the outcome as a string. If the
 * reply passes GsonUtils.isSuccess, the view gets "1". If the reply is flagged unsuccessful, the
 * check throws or the request fails, the view gets null. A network failure also goes to
 * Tools.isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.contract.SaveDownloadContract;
import com.torritix.upgraded.model.SaveDownloadModelImp;
import com.torritix.upgraded.utils.Tools;

public class SaveDownloadPreImp implements SaveDownloadContract.SaveDownloadPre {

    private Context context;
    private SaveDownloadContract.SaveDownloadView saveDownloadView;
    private SaveDownloadModelImp saveDownloadModelImp;

    public SaveDownloadPreImp(Context context, SaveDownloadContract.SaveDownloadView saveDownloadView) {
        this.context = context;
        this.saveDownloadView = saveDownloadView;
        saveDownloadModelImp = new SaveDownloadModelImp();
    }

    @Override
    public void saveDownloadPre(Context context, String Id) {
        saveDownloadModelImp.saveDownloadModel(context, Id, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                String string = null; // 1 已下載
                try {
                    // Only the success flag decides the result; no field of the reply is read, so
                    // "1" is set locally and never comes from the server.
                    if (GsonUtils.isSuccess(result))
                        string = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        saveDownloadView.saveDownloadView(string);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    // Network failure gives the same null as an unsuccessful reply, so the view
                    // cannot tell the two apart; Tools.isFail runs after the view, in the same
                    // try.
                    saveDownloadView.saveDownloadView(null);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
