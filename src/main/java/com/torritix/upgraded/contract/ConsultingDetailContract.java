/*
 * Declares a consulting-detail lookup by id. The int position travels with the request in Pre and
 * Model, but View receives only the ConsultingDetailBean, so position is not handed back through
 * this interface.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.ConsultingDetailBean;

public interface ConsultingDetailContract {
    interface ConsultingDetailView {
        void consultingDetailView(ConsultingDetailBean bean);
    }

    interface ConsultingDetailPre {
        void consultingDetailPre(Context context, String consultingId, int position);
    }

    interface ConsultingDetailModel {
        void consultingDetailModel(Context context, String consultingId, int position, NetCallBack netCallBack);
    }

}
