/*
 * Shows an in-stream video ad in a full-screen window, then plays a YouTube video once the ad
 * ends, fails or is dismissed. onCreate reads the "key" and "videoid" extras into keyspass and
 * videoidspass, builds the ad view over the container R.id.iklan and shows the ad. The ad listener
 * then puts the YouTube player view into that container and calls playYoutube with the stored
 * values. The isIncontentVideoAd flag makes that view swap happen on the first ending callback
 * only, and the lifecycle overrides forward each event to the ad view before the superclass
 * handles it.
 */
package id.co.valteren.nyanyiananakplaylist;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.dorvero.android.ads.api.VmaxAdView;
import com.dorvero.android.ads.common.VmaxAdListener;
import com.dorvero.android.ads.exception.VmaxAdError;

public class YoutubePassPlayer extends YouTubeBaseActivity {

    /**
     * Set to false in onCreate and to true by every ending ad callback just before it is passed to
     * playYoutube.
     */
    public boolean fullscreen;
    public  String keyspass;
    public String videoidspass;
    private ViewGroup mAdUIContainer;
    private boolean isIncontentVideoAd;
    private VideoView sampleContentPlayer;
    Activity activity;
    private YouTubePlayerView mYouTubePlayerView;
    private YouTubePlayer.OnInitializedListener mOnInitializedListener;
    /**
     * Ad spot id passed to getMutableInstance; onAdReady copies it into zone.
     */
    String ids = "YOUR_VIDEO_ADSPOT_ID";
    String zone;
    VmaxAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these calls come first;
        // Android rejects the request once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fullscreen);
        // The launching intent is expected to carry a "key" and a "videoid" extra, as the intent
        // built in YoutubeSpoiler does.
        Bundle datapacket = getIntent().getExtras();
        this.keyspass = datapacket.getString("key");
        this.videoidspass = datapacket.getString("videoid");
        mAdUIContainer = (FrameLayout) findViewById(R.id.iklan);
        mYouTubePlayerView = (YouTubePlayerView) findViewById(R.id.youtube_player_view);
        sampleContentPlayer = (VideoView) findViewById(R.id.sampleContentPlayer);

        // In-stream video ad with refresh turned off, so it is loaded once and not reloaded on a
        // timer.
        adView = VmaxAdView.getMutableInstance(YoutubePassPlayer.this, ids, VmaxAdView.UX_INSTREAM_VIDEO);
        adView.setRefresh(false);
        setListenerToAdview();
        adView.cacheAd();
        setListenerToAdview();
        // True until the first ending ad callback has replaced the ad container's content with the
        // YouTube player.
        isIncontentVideoAd = true;
        fullscreen=false;
        mAdUIContainer.setVisibility(View.VISIBLE);
        // Gives the ad view the container to draw the video ad in; showAd then starts it there.
        adView.setVideoPlayerDetails(mAdUIContainer, true);
        adView.showAd();
    }

    /**
     * Points the VideoView at the URL and attaches listeners that only log; it does not start
     * playback.
     */
    public void prepareContentVideo(String contentURL) {

        sampleContentPlayer.setVideoURI(Uri.parse(contentURL));

        sampleContentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.d("vmax", "Content Video Completed");

            }
        });

        sampleContentPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.d("vmax", "Error occured in content Video");

                // Returning false tells MediaPlayer the error was not handled, so the completion
                // listener is called afterwards.
                return false;
            }
        });
    }

    /**
     * Builds an initialization listener that captures the arguments, then initializes the player
     * view with keys as the API key. On success the player goes full screen if asked, hides its
     * own full-screen button and loads the video, which starts it playing. The fullscreen
     * parameter hides the field of the same name inside the listener.
     */
    public void playYoutube(final String videoids, final String keys,final boolean fullscreen){
            mOnInitializedListener =
                    new YouTubePlayer.OnInitializedListener() {

                        @Override
                        public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                            if(fullscreen){ youTubePlayer.setFullscreen(true);}
                            youTubePlayer.setShowFullscreenButton(false);
                            youTubePlayer.loadVideo(videoids);

                        }
                        @Override
                        public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

                            Log.d("youtube","Failed Play");
                        }
                    };
            mYouTubePlayerView.initialize(keys, mOnInitializedListener);


    }

    /**
     * The error, dismiss and end callbacks share one branch: the first of them to run moves the
     * YouTube view into the ad container and clears isIncontentVideoAd. Any later one only calls
     * playYoutube again. For example, if onAdEnd arrives and then onAdDismissed, the first does
     * the swap and plays the video, and the second calls playYoutube once more without touching
     * the views.
     */
    public void setListenerToAdview() {
        adView.setAdListener(new VmaxAdListener() {
            @Override
            public void onAdReady(VmaxAdView vmaxAdView) {
                zone = ids;
                Log.d("vmax", "onAdReady YoutubePassPlayer");
            }

            @Override
            public void onAdError(VmaxAdError vmaxAdError) {
                Log.d("vmax", "Activity 2 onAdError() Description=" + vmaxAdError.getErrorDescription() + " Error code=" + vmaxAdError.getErrorCode() + " category=" + vmaxAdError.getErrorTitle());
                if (isIncontentVideoAd){
                    isIncontentVideoAd=false;
                    fullscreen=true;
                    // Clears the ad's views before adding the player, so the container holds only
                    // the YouTube view.
                    mAdUIContainer.removeAllViews();
                    mAdUIContainer.addView(mYouTubePlayerView);
                    mYouTubePlayerView.setVisibility(View.VISIBLE);
                    playYoutube(videoidspass,keyspass,fullscreen);
                } else
            {
                    fullscreen=true;
                    playYoutube(videoidspass,keyspass,fullscreen);
            }

            }

            @Override
            public void onAdInteracted(VmaxAdView vmaxAdView) {
                Log.d("vmax", "onAdInteracted YoutubePassPlayer");
            }

            @Override
            public void onAdStarted(VmaxAdView vmaxAdView) {
                Log.d("vmax", "onAdStarted YoutubePassPlayer");
            }

            @Override
            public void onAdDismissed(VmaxAdView vmaxAdView) {
                Log.d("vmax", "onAdDismissed YoutubePassPlayer");

                if (isIncontentVideoAd){
                    isIncontentVideoAd = false;
                    fullscreen=true;
                    mAdUIContainer.removeAllViews();
                    mAdUIContainer.addView(mYouTubePlayerView);
                    mYouTubePlayerView.setVisibility(View.VISIBLE);
                    playYoutube(videoidspass,keyspass,fullscreen);

                }
                else
                {
                    fullscreen=true;
                    playYoutube(videoidspass,keyspass,fullscreen);
                }
            }

            @Override
            public void onAdEnd(boolean isVideoCompleted, long reward) {
                Log.d("vmax", "developer onAdEnd isVideoCompleted=" + isVideoCompleted + " reward=" + reward);
                if (isIncontentVideoAd){
                    isIncontentVideoAd= false;
                    fullscreen=true;
                    mAdUIContainer.removeAllViews();
                    mAdUIContainer.addView(mYouTubePlayerView);
                    mYouTubePlayerView.setVisibility(View.VISIBLE);
                    playYoutube(videoidspass,keyspass,fullscreen);

                }
                else
                {
                    fullscreen=true;
                    playYoutube(videoidspass,keyspass,fullscreen);
                }

            }

            @Override
            public void onAdExpand() {
                Log.d("vmax", "onAdExpand YoutubePassPlayer");
            }

            @Override
            public void onAdCollapsed() {
                Log.d("vmax", "onAdCollapsed YoutubePassPlayer");
            }
        });

    }

    @Override
    protected void onPause() {
        // Each lifecycle override below forwards the event to the ad view first, skipping it while
        // adView is still null.
        if (adView != null)
            adView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (adView != null)
            adView.onResume();
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        if (adView != null)
            adView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void finish() {
        if (adView != null)
            adView.finish();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        if (adView != null)
            adView.onBackPressed();
        super.onBackPressed();
    }
}
