/*
 * Groups the presenter, model and view roles for loading a PersonalButtonBean. Each call takes
 * only a Context, and the model reports back through a NetCallBack.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.PersonalButtonBean;

public interface PersonalButtonContract {

    interface PersonalButtonPre {
        void personalButtonPre(Context context);
    }

    interface PersonalButtonModel {
        void personalButtonModel(Context context, NetCallBack netCallBack);
    }

    interface PersonalButtonView {
        void personalButtonView(PersonalButtonBean personalButtonBean);
    }
}
