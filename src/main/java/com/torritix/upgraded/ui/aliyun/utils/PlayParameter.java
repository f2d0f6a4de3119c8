/*
 * Static values, read and written from outside this class, that hold the next source's type and
 * URL; the URL starts empty.
 */
package com.torritix.upgraded.ui.aliyun.utils;

/**
 * What the player screen plays next: the source type ("localSource" = a URL) and the URL.
 */
public class PlayParameter {

    public static String PLAY_PARAM_TYPE = "localSource";
    public static String PLAY_PARAM_URL = "";
}
