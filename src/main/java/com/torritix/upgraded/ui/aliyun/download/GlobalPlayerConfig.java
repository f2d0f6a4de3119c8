/*
 * Plain mutable statics with no locking, read and written directly by the screens. Values last for
 * the life of the process, so a change made by one screen is seen by every screen opened after it
 * until something resets it.
 */
package com.torritix.upgraded.ui.aliyun.download;

import com.aliyun.player.IPlayer;

/**
 * Player settings shared by every player screen. The screens reset them on entry and switch
 * hardware decoding off after a playback error.
 */
public class GlobalPlayerConfig {

    /** Folder, under the app directory, that receives the copied encryption assets. */
    public static final String ENCRYPT_DIR_PATH = "encrypt/";
    /** Folder, under the app directory, that receives downloaded videos. */
    public static final String DOWNLOAD_DIR_PATH = "download/";

    /** Video id of the current VOD source, "" when none. */
    public static String mVid = "";
    /** VOD region of the sources. */
    public static String mRegion = "cn-shanghai";
    /** Hardware decoding; screens turn it off after a decode failure and back on when they end. */
    public static boolean mEnableHardDecodeType = true;
    /**
     * Starting rotation for players; ROTATE_0 means none until a screen changes it.
     */
    public static IPlayer.RotateMode mRotateMode = IPlayer.RotateMode.ROTATE_0;
    /**
     * Starting mirror mode for players; by default nothing is mirrored.
     */
    public static IPlayer.MirrorMode mMirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;

    /**
     * Playback options.
     */
    public static class PlayConfig {
        /** Switch quality automatically with the network. */
        public static boolean mAutoSwitchOpen = false;
        /** Keep playing while the app is in the background. */
        public static boolean mEnablePlayBackground = false;
        /** Seek to the exact position instead of the nearest key frame. */
        public static boolean mEnableAccurateSeekModule = false;
    }
}
