/*
 * Declares one token-authenticated request whose ExamPreviewBean result goes to the view role.
 * Here that role is the interface named ExamPreview, not one ending in View.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.ExamPreviewBean;

public interface ExamPreviewContract {

    interface ExamPreviewModel{
        void examPreviewModel(Context context,String token,NetCallBack netCallBack);

    }
    interface ExamPreviewPre{
        void  examPreviewPre(Context context,String token);

    }
    interface ExamPreview {
        void  examPreview(ExamPreviewBean examPreviewBean);
    }
}
