/*
 * Declares a contract preview keyed by user, class and trade ids. These are all Strings in the
 * same order in Pre and Model, and View receives a generic CommonBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.CommonBean;

public interface ContractPreviewContract {
    interface ContractPreviewView {
        void contractPreviewView(CommonBean contractSignBean);
    }

    interface ContractPreviewPre {
        void contractPreviewPre(Context context, String userId, String classId, String tradeId);
    }

    interface ContractPreviewModel {
        void contractPreviewModel(Context context, String userId, String classId, String tradeId, NetCallBack netCallBack);
    }
}
