/*
 * Declares loading a MySeatBean with only a Context as input. The model answers through a
 * NetCallBack, and the view receives the bean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.MySeatBean;

public interface StudyCenterMySeatContract {

    interface StudyCenterMySeatPre {

        void studyCenterMySeatPre(Context context);
    }

    interface StudyCenterMySeatModel {

        void studyCenterMySeatModel(Context context, NetCallBack netCallBack);
    }

    interface StudyCenterMySeatView {

        void studyCenterMySeatView(MySeatBean mySeatBean);
    }
}
