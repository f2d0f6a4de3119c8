/*
 * Requests one page of a list through PaperListModelImp and delivers the parsed PaperListBean, or
 * null, to the view. The dictionary_type, keys and page arguments go straight to the model. The
 * presenter keeps no paging state, so the caller tracks which page it asked for.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.PaperListBean;
import com.torritix.upgraded.contract.PaperListContract;
import com.torritix.upgraded.model.PaperListModelImp;
import com.torritix.upgraded.utils.Tools;

public class PaperListPreImp implements PaperListContract.PaperListPre {

    private Context context;


    private PaperListContract.PaperListView paperListView;
    private PaperListModelImp paperListModelImp;

    public PaperListPreImp(Context mContext, PaperListContract.PaperListView paperListView) {
        this.context = mContext;
        this.paperListView = paperListView;
        paperListModelImp = new PaperListModelImp();
    }

    /**
     * page is an int passed on unchanged; nothing here checks it against zero or any upper limit.
     */
    @Override
    public void paperListPre(Context context, String dictionary_type, String keys, int page) {
        paperListModelImp.paperListModel(context, dictionary_type, keys, page, new NetCallBack() {
            @Override
            public void isSuccess(String success) {
                // Null when GsonUtils.isSuccess rejects the reply or parsing "data" throws, so the
                // view gets null for a bad reply just as for a network failure.
                PaperListBean paperListBean = null;
                try {
                    if (GsonUtils.isSuccess(success)) {
                        paperListBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(success, "data"), PaperListBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        paperListView.paperListView(paperListBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view is told first, then the throwable goes to Tools.isFail with this
                    // method's context argument.
                    paperListView.paperListView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
