/*
 * Shows the about screen with a banner ad and forwards the activity's lifecycle to that ad view.
 * onCreate builds a banner ad view, attaches a listener that puts the ad into the banner container
 * once it is ready, asks it to cache an ad, and then attaches and shows it straight away. The
 * pause, resume, destroy, finish and back-press overrides each pass the event to the ad view
 * before the default handling. The menu offers an exit item, which asks for confirmation and then
 * finishes and goes to the device home screen, and a home item, which returns to MainActivity.
 */
package id.co.valteren.nyanyiananakplaylist;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.dorvero.android.ads.api.VmaxAdView;
import com.dorvero.android.ads.common.VmaxAdListener;
import com.dorvero.android.ads.exception.VmaxAdError;

public class AboutActivity extends AppCompatActivity {
    /**
     * Holds the banner ad view; kept hidden until an ad view is placed in it.
     */
    private FrameLayout banner_adview;
    String ids="YOUR_ADSPOT_ID";
    String zone;
    VmaxAdView adView;
    private boolean isIncontentVideoAd;
    private VideoView sampleContentPlayer;
    private ViewGroup mAdUIContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        banner_adview=(FrameLayout) findViewById(R.id.banner_adview);
        // The container is emptied and hidden first, so no leftover child or empty frame shows
        // before the ad is attached.
        if (banner_adview != null) {
            banner_adview.removeAllViews();
            banner_adview.setVisibility(View.GONE);
        }

        // The ad view is built with this activity as its context, the ad spot id in ids, and the
        // banner UX type.
        adView = VmaxAdView.getMutableInstance(this, ids, VmaxAdView.UX_BANNER);

        // The listener is set before cacheAd, so the ready and error callbacks from the cache
        // request have a handler.
        setListenerToAdview();
        adView.cacheAd();
        setListenerToAdview();

        // The ad view is attached and shown without waiting for onAdReady, which later attaches
        // the same view again.
        banner_adview.removeAllViews();
        banner_adview.addView(adView);
        banner_adview.setVisibility(View.VISIBLE);
        adView.showAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_about, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The exit item only opens the confirmation dialog; nothing closes until the user picks an
        // answer there.
        if (item.getItemId() == R.id.exit) {
            close();
        } else if(item.getItemId() == R.id.home){

            // Because finish is overridden below, this path also tells the ad view the activity is
            // ending.
            finish();

            Intent i=new Intent(this, MainActivity.class);
            // With CLEAR_TOP, an existing MainActivity in the task is brought back and the
            // activities above it are cleared, instead of a second copy being stacked.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
        return true;
    }

    /**
     * The dialog is not cancelable, so it can only be dismissed with its two buttons. "Ya"
     * finishes this activity and opens the home screen. "Tidak" only closes the dialog.
     */
    public void close(){
        new AlertDialog.Builder(this)
                .setMessage("Apakah Anda Benar-Benar ingin keluar?")
                .setCancelable(false)
                .setPositiveButton("Ya",
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int id) {

                                AboutActivity.this.finish();
                                // An ACTION_MAIN intent with CATEGORY_HOME starts the device
                                // launcher, so the app moves to the background rather than being
                                // killed.
                                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                                homeIntent.addCategory( Intent.CATEGORY_HOME );
                                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(homeIntent);
                            }
                        })
                .setNegativeButton("Tidak",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        }).show();
    }
    public void setListenerToAdview() {
        adView.setAdListener(new VmaxAdListener() {

            @Override
            public void onAdReady(VmaxAdView adView) {
                // zone is set to the ad spot id only once an ad has actually become ready.
                zone=ids;
                Log.d("vmax","onAdReady AboutActivity");
                // The container is emptied before addView, because Android throws if a view that
                // already has a parent is added again; here the same ad view is already in the
                // container from onCreate.
                banner_adview.removeAllViews();
                banner_adview.addView(adView);
                banner_adview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdError(VmaxAdError error) {
                Log.d("vmax", "Activity 2 onAdError()" + " Description=" + error.getErrorDescription() + " Error code=" + error.getErrorCode()+" category="+error.getErrorTitle());
            }

            @Override
            public void onAdInteracted(VmaxAdView adView) {
                Log.d("vmax","onAdInteracted AboutActivity");
            }
            @Override
            public void onAdStarted(VmaxAdView adView) {
                Log.d("vmax","onAdStarted AboutActivity");
            }

            @Override
            public void onAdDismissed(VmaxAdView adView) {
                Log.d("vmax","onAdDismissed AboutActivity");
            }

            @Override
            public void onAdEnd(boolean isVideoCompleted, long reward) {
                Log.d("vmax","developer onAdEnd isVideoCompleted="+isVideoCompleted+" reward="+reward);
                // The content player is resumed only once per in-content ad, because the flag is
                // cleared before the container is swapped back to the player.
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
                Log.d("vmax","onAdExpand AboutActivity");
            }

            @Override
            public void onAdCollapsed() {
                Log.d("vmax","onAdCollapsed AboutActivity");

            }


        });
    }

    @Override
    protected void onPause() {
        if (adView != null) {
            adView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (adView != null) {
            adView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * finish is also reached from the exit dialog and the home item, so every one of those paths
     * releases the ad view first.
     */
    @Override
    public void finish() {
        if (adView != null) {
            adView.finish();
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // The ad view sees the back press before the default handling, which finishes the
        // activity.
        if (adView != null) {
            adView.onBackPressed();
        }
        super.onBackPressed();
    }
}
