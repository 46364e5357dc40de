package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Plain stand-in for the YouTube Android Player API's base activity, the host of a
 * YouTubePlayerView: a plain Activity.
 */
public class YouTubeBaseActivity extends Activity {
}
