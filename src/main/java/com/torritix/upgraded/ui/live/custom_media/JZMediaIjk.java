/*
 * Subclass that adds nothing: the constructor passes the Jzvd player straight to JZMediaSystem, so
 * live playback runs on that engine unchanged.
 */
package com.torritix.upgraded.ui.live.custom_media;

import com.torritix.videoplayer.JZMediaSystem;
import com.torritix.videoplayer.Jzvd;

/**
 * The engine the live screen gives its player for live streams. No ijkplayer build is available,
 * so it plays through the MediaPlayer engine.
 */
public class JZMediaIjk extends JZMediaSystem {

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}
