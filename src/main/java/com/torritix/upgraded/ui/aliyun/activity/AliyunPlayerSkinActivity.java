/*
 * Builds an AliyunVodPlayerView in code and uses it as the whole content view, with its back
 * button wired to finish(). Playback starts only when the shared PlayParameter type is
 * "localSource"; for any other type the view is shown with no source. Lifecycle calls are passed
 * on to the view: pause stops it, resume resumes it, and destroy releases it.
 */
package com.torritix.upgraded.ui.aliyun.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.player.source.UrlSource;
import com.torritix.upgraded.ui.aliyun.utils.PlayParameter;
import com.torritix.upgraded.ui.aliyun.widget.AliyunVodPlayerView;

/**
 * Plays the URL set in PlayParameter (type "localSource") in a full-window player.
 */
public class AliyunPlayerSkinActivity extends AppCompatActivity {

    private AliyunVodPlayerView playerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerView = new AliyunVodPlayerView(this);
        setContentView(playerView);
        playerView.setTopBackListener(new AliyunVodPlayerView.TopBackListener() {
            @Override
            public void topBackListener() {
                finish();
            }
        });
        // Putting the literal first makes a null type compare as false instead of throwing.
        if ("localSource".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(PlayParameter.PLAY_PARAM_URL);
            // The loading tip is shown before the source is set, so it is visible while the player
            // prepares.
            playerView.showNetLoadingTipView();
            playerView.setLocalSource(urlSource);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        playerView.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        playerView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the activity's own teardown runs.
        playerView.onDestroy();
        super.onDestroy();
    }
}
