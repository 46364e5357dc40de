package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Plain stand-in for the YouTube Android Player API's view, the client of the YouTube app's player
 * service, which is not here. initialize() answers later on the main thread: a failure when the
 * developer key is null or empty, else a player that logs what it is asked (tag "YouTubePlayer")
 * and shows the id of the video it loads.
 */
public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {
    private static final String TAG = "YouTubePlayer";

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void initialize(final String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (developerKey == null || developerKey.isEmpty()) {
                    listener.onInitializationFailure(YouTubePlayerView.this,
                            YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
                } else {
                    // Unlike the real view, this player only logs and shows the video id instead
                    // of playing, and wasRestored is always false.
                    listener.onInitializationSuccess(YouTubePlayerView.this, new YouTubePlayer() {
                        @Override
                        public void setFullscreen(boolean fullscreen) {
                            Log.i(TAG, "setFullscreen " + fullscreen);
                        }

                        @Override
                        public void setShowFullscreenButton(boolean show) {
                            Log.i(TAG, "setShowFullscreenButton " + show);
                        }

                        @Override
                        public void loadVideo(String videoId) {
                            Log.i(TAG, "loadVideo " + videoId);
                            setText(videoId);
                        }
                    }, false);
                }
            }
        });
    }
}
