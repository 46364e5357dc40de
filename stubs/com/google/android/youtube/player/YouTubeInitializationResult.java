package com.google.android.youtube.player;

/**
 * Plain stand-in for the YouTube Android Player API's reason why a player did not start.
 */
public enum YouTubeInitializationResult {
    /**
     * The real enum has many more values, such as SERVICE_MISSING; this stub has only this one.
     */
    DEVELOPER_KEY_INVALID
}
