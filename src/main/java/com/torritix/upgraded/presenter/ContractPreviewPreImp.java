/*
 * Requests a contract preview for an id, a time and a user id through ContractPreviewModelImp and
 * delivers a CommonBean to the view, or null on failure. Unlike the sibling presenters, it parses
 * the bean from the whole response body rather than from its "data" field.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.CommonBean;
import com.torritix.upgraded.contract.ContractPreviewContract;
import com.torritix.upgraded.model.ContractPreviewModelImp;
import com.torritix.upgraded.utils.Tools;

public class ContractPreviewPreImp implements ContractPreviewContract.ContractPreviewPre {
    private Context context;
    private ContractPreviewContract.ContractPreviewView contractPreviewView;
    private ContractPreviewModelImp contractPreviewModelImp;

    public ContractPreviewPreImp(Context context, ContractPreviewContract.ContractPreviewView contractPreviewView) {
        this.context = context;
        this.contractPreviewView = contractPreviewView;
        contractPreviewModelImp = new ContractPreviewModelImp();
    }

    @Override
    public void contractPreviewPre(Context context, String id, String time, String userId) {
        contractPreviewModelImp.contractPreviewModel(context, id, time, userId, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // Stays null when the response is rejected or parsing throws; the view receives it
                // either way from the finally block.
                CommonBean bean = null;
                try {
                    // Passing the full response rather than GsonUtils.getJsonStr(data, "data")
                    // means CommonBean is filled from the reply's top-level keys.
                    if (GsonUtils.isSuccess(data))
                        bean = GsonUtils.getJsonBean(data, CommonBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Exceptions from the view are printed and swallowed so they do not escape
                        // the callback.
                        contractPreviewView.contractPreviewView(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    // A network failure gives the view null, and the throwable then goes to
                    // Tools.isFail; if the view throws, that call is skipped.
                    contractPreviewView.contractPreviewView(null);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
