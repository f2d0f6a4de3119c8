/*
 * Declares three practice requests, each with a matching View, Pre and Model method: fetching
 * daily practice, posting modular data and fetching error practice. Every Model method repeats its
 * Pre parameters and appends a NetCallBack.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.DailyPracticeBean;
import com.torritix.upgraded.bean.ErrorPracticeBean;
import com.torritix.upgraded.bean.ModularPostBean;

import java.util.HashMap;

public interface DailyPracticeContract {
    interface DailyPracticeView {
        void dailyPracticeView(DailyPracticeBean dailyPracticeBean);
        void modularPostView(ModularPostBean modularPostBean);

        void errorPracticeView(ErrorPracticeBean errorPracticeBean);
    }

    interface DailyPracticePre {
        /**
         * questionNum is a String, not an int, so the number arrives as text.
         */
        void dailyPracticePre(Context context, String questionNum, String sectionId);
        /**
         * hashMap is a raw HashMap, so its key and value types are not checked at compile time.
         */
        void modularPostPre(Context context, HashMap hashMap, String sectionId);

        /**
         * Needs only a userId, not the sectionId that the other two calls take.
         */
        void errorPracticePre(Context context, String userId);
    }

    interface DailyPracticeModel {
        void dailyPracticeModel(Context context, String questionNum, String sectionId, NetCallBack netCallBack);
        void modularPostModel(Context context, HashMap hashMap, String sectionId, NetCallBack netCallBack);

        void errorPracticeModel(Context context, String userId, NetCallBack netCallBack);
    }
}
