/*
 * Holds the preference key names for class ids and timestamps, and a static reply list that
 * screens share through this class.
 */
package com.torritix.upgraded.utils;

import com.torritix.upgraded.bean.ConsultingDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Preference keys and shared state used across screens.
 */
public class Constants {

    /**
     * Both keys are removed by Tools.clearLoginStatus when the login is forgotten.
     */
    public static final String classIds = "classIds";
    public static final String timestamps = "timestamps";

    /**
     * The replies queued by the comment screen for the news detail that opened it.
     */
    public static List<ConsultingDetailBean.CommentListBean.DataBean.SonBean> resultSonList = new ArrayList<>();
}
