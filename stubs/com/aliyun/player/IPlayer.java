// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, vendor repository only, not on Maven Central): no renderer, nothing plays; only the members this app calls.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;

/**
 * Listener types and display modes shared by the players.
 */
public interface IPlayer {

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    enum RotateMode {
        ROTATE_0
    }

    enum MirrorMode {
        MIRROR_MODE_NONE
    }
}
