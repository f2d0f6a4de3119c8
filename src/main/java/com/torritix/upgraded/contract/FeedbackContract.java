/*
 * Declares the submission of feedback text with a token. The view receives the outcome as a
 * primitive boolean, whose parameter is named string.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;

public interface FeedbackContract {

    interface FeedbackModel{
        void feedbackModel(Context context,String token, String contents, NetCallBack netCallBack);

    }
    interface FeedbackPre{
        void  feedbackPre(Context context,String token, String contents);

    }
    interface FeedbackView {
        void  feedbackView(boolean string);
    }
}
