/*
 * Shows details for one video, namely title, description, formatted publish date and thumbnail,
 * with a banner ad, and opens YoutubePassPlayer when the thumbnail is tapped. onCreate builds the
 * banner ad view, attaches its listener, caches and shows it inside banner_adview, then reads the
 * intent extras and fills the views. The listener puts the ad view into the banner container once
 * it is ready. The tap handler passes the "key" and "videoid" extras on unchanged, and lifecycle
 * events are forwarded to the ad view.
 */
package id.co.valteren.nyanyiananakplaylist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.dorvero.android.ads.api.VmaxAdView;
import com.dorvero.android.ads.common.VmaxAdListener;
import com.dorvero.android.ads.exception.VmaxAdError;

import java.text.SimpleDateFormat;
import java.util.Date;

public class YoutubeSpoiler extends Activity {

    public TextView name,datepublish,descriptions;

    VmaxAdView adView;
    /**
     * Ad spot id passed to getMutableInstance; onAdReady copies it into zone.
     */
    String ids = "YOUR_BANNER_ADSPOT_ID";
    String zone;
    private FrameLayout banner_adview;
    private ViewGroup mAdUIContainer;
    private boolean isIncontentVideoAd;


    public ImageView imageViewYoutubeSpoiler;
    private VideoView sampleContentPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_spoiler);

        banner_adview = (FrameLayout)findViewById(R.id.banner_adview);
        // Empties and hides the banner container until the ad view is added to it below.
        if (banner_adview  != null)
        {
            banner_adview.removeAllViews();
            banner_adview.setVisibility(View.GONE);
        }

        // Banner ad; the same view is added to banner_adview here and again by onAdReady.
        adView = VmaxAdView.getMutableInstance(YoutubeSpoiler.this, ids,VmaxAdView.UX_BANNER);
        setListenerToAdview();
        adView.cacheAd();
        setListenerToAdview();
        banner_adview.removeAllViews();
        banner_adview.addView(adView);
        banner_adview.setVisibility(View.VISIBLE);
        adView.showAd();


        Bundle datapacket = getIntent().getExtras();
        final String keys = datapacket.getString("key");
        final String videoids = datapacket.getString("videoid");
        String thumbnails = datapacket.getString("thumbnails");
        String description = datapacket.getString("description");
        String title = datapacket.getString("title");
        String publishdate = datapacket.getString("publishdate");


        imageViewYoutubeSpoiler=(ImageView)findViewById(R.id.imageViewYoutubeSpoiler);

        name = (TextView) findViewById(R.id.name);
        datepublish = (TextView) findViewById(R.id.datepublish);
        descriptions = (TextView) findViewById(R.id.description);

        name.setText(title);
        descriptions.setText(description);
        // The quoted 'Z' is matched as a literal character, so the time is read in the device's
        // default time zone. A matching value has millisecond digits before the Z and is shown as
        // day, full month name and year.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

        Date testDate = null;
        // A null or mismatched date makes parse throw; the exception is caught and only printed,
        // testDate stays null and the date view keeps its layout text.
        try {
            testDate = sdf.parse(publishdate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (testDate != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM yyyy");
            String newFormat = formatter.format(testDate);
            datepublish.setText(newFormat);
        }

        // Loads the thumbnail URL, crops it to fill the view and fades it in.
        Glide.with(this).load(thumbnails).centerCrop().crossFade().into( imageViewYoutubeSpoiler);

        imageViewYoutubeSpoiler.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Only the two extras YoutubePassPlayer reads are copied into the new intent.
                Intent i = new Intent(YoutubeSpoiler.this,YoutubePassPlayer.class);
                Bundle datatopacket = new Bundle();
                datatopacket.putString("key", keys);
                datatopacket.putString("videoid", videoids);
                i.putExtras(datatopacket);
                startActivity(i);
            }
        });
    }

    public void setListenerToAdview(){
        // onAdReady moves the ready ad view into the banner container and shows it; most other
        // callbacks only log.
        adView.setAdListener(new VmaxAdListener() {

            @Override
            public void onAdReady(VmaxAdView vmaxAdView) {
                zone = ids;
                Log.d("vmax", "onAdReady YoutubeSpoiler");
                banner_adview.removeAllViews();
                banner_adview.addView(vmaxAdView);
                banner_adview.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdError(VmaxAdError vmaxAdError) {
                Log.d("vmax", "Activity 2 onAdError() Description=" + vmaxAdError.getErrorDescription() + " Error code=" + vmaxAdError.getErrorCode() + " category=" + vmaxAdError.getErrorTitle());
            }

            @Override
            public void onAdInteracted(VmaxAdView vmaxAdView) {
                Log.d("vmax", "onAdInteracted YoutubeSpoiler");
            }

            @Override
            public void onAdStarted(VmaxAdView vmaxAdView) {
                Log.d("vmax", "onAdStarted YoutubeSpoiler");
            }

            @Override
            public void onAdDismissed(VmaxAdView vmaxAdView) {
                Log.d("vmax", "onAdDismissed YoutubeSpoiler");

            }

            @Override
            public void onAdEnd(boolean isVideoCompleted, long reward) {
                Log.d("vmax", "developer onAdEnd isVideoCompleted=" + isVideoCompleted + " reward=" + reward);
                // Runs only while isIncontentVideoAd is true and clears it, so content playback is
                // started at most once. It replaces the ad container's views with the VideoView
                // and starts playing it.
                if (isIncontentVideoAd) {
                    Log.i("vmax", "starting video Content");
                    isIncontentVideoAd = false;
                    mAdUIContainer.removeAllViews();
                    mAdUIContainer.addView(sampleContentPlayer);
                    sampleContentPlayer.setVisibility(View.VISIBLE);
                    sampleContentPlayer.start();
                }

            }

            @Override
            public void onAdExpand() {
                Log.d("vmax", "onAdExpand YoutubeSpoiler");
            }

            @Override
            public void onAdCollapsed() {
                Log.d("vmax", "onAdCollapsed YoutubeSpoiler");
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
        // Logs, then lets the ad view finish before the activity does.
        if (adView != null) {
            Log.i("vmax", "dev finish");
            adView.finish();
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        if (adView != null)
            adView.onBackPressed();
        super.onBackPressed();
    }
}
