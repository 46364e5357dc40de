/*
 * Hosts the main playlist screen, behind a network check. When a network is connected or
 * connecting, onCreate sets up a banner ad the same way AboutActivity does, then adds the playlist
 * fragment to fragment_container unless one was restored. When offline, no ad view is created and
 * a dialog that cannot be dismissed sends the user to the Splash activity. The lifecycle overrides
 * forward each event to the ad view only when it exists. The menu opens AboutActivity or an exit
 * confirmation.
 */
package id.co.valteren.nyanyiananakplaylist;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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

public class MainActivity extends AppCompatActivity{
    private FrameLayout banner_adview;
    String ids="YOUR_ADSPOT_ID";
    String zone;
    VmaxAdView adView;
    private boolean isIncontentVideoAd;
    private VideoView sampleContentPlayer;
    private ViewGroup mAdUIContainer;


    /**
     * Returns true only when an active network exists and reports connected or connecting. A null
     * active network, as when no network is available, gives false. A link that is still
     * connecting already counts as online.
     */
    private boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();

         return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The exit item shows the confirmation dialog, and the about item opens AboutActivity on
        // top of this one.
        if (item.getItemId() == R.id.exit) {
            close();
        } else if(item.getItemId() == R.id.about){

            // AboutActivity's home item comes back here through CLEAR_TOP, which clears it from
            // above this activity.
            Intent a = new Intent(this, AboutActivity.class);
            startActivity(a);
        }
        return true;
    }


    /**
     * Unlike AboutActivity's close, "Ya" here does not call finish. It only starts the home
     * screen, so this activity stays in the task and the ad view is not told to finish.
     */
    public void close(){
            new AlertDialog.Builder(this)
                    .setMessage("Apakah Anda Benar-Benar ingin keluar?")
                    .setCancelable(false)
                    .setPositiveButton("Ya",
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int id) {

                                    Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                                    homeIntent.addCategory( Intent.CATEGORY_HOME );
                                    homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    // CATEGORY_HOME with ACTION_MAIN resolves to the device
                                    // launcher, which sends the app to the background.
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
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // The container and content VideoView are looked up before the network check, so onAdEnd
        // can swap the player back into the container.
        mAdUIContainer = (FrameLayout) findViewById(R.id.videoPlayerWithAdPlayback);
        sampleContentPlayer = (VideoView) findViewById(R.id.sampleContentPlayer);

        // Only this branch creates adView. In the offline branch it stays null, which the
        // lifecycle overrides rely on.
        if(isConnectingToInternet(MainActivity.this)){

            FragmentManager fragmentManager = getSupportFragmentManager();
            // The existing fragment is read before the ad setup, so the check below sees the state
            // restored by the fragment manager.
            Fragment start_frag = fragmentManager.findFragmentById(R.id.fragment_container);
            //UI
            banner_adview = (FrameLayout) findViewById(R.id.banner_adviewabout);
            if (banner_adview != null) {
                banner_adview.removeAllViews();
                banner_adview.setVisibility(View.GONE);
            }
            //UI END

            //Vmax Ads
            adView = VmaxAdView.getMutableInstance(this, ids, VmaxAdView.UX_BANNER);

            // The listener is attached before cacheAd, so callbacks from the cache request reach
            // this activity.
            setListenerToAdview();
            adView.cacheAd();
            setListenerToAdview();

            // The ad view is attached and shown at once, and onAdReady re-attaches it when the
            // cached ad arrives.
            banner_adview.removeAllViews();
            banner_adview.addView(adView);
            banner_adview.setVisibility(View.VISIBLE);
            adView.showAd();
            // After a configuration change the fragment manager restores the playlist fragment, so
            // it is added only on a fresh start. Adding again would stack a second playlist
            // fragment.
            if (start_frag == null) {
                fragmentManager.beginTransaction().add(R.id.fragment_container, new CM_youtubePlaylist()).commit();
            }
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("No Internet Connection");
            // The dialog is not cancelable, so back or an outside tap cannot dismiss it. "Ok" is
            // the only way out.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setMessage("You are offline please check your internet connection");
            alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Splash is started on top of this activity, which is not finished here.
                    Intent i = new Intent(MainActivity.this, Splash.class);
                    startActivity(i);
                }
            });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
 }
    /**
     * Same listener as in AboutActivity. It places the ready ad in banner_adview and, after an
     * in-content video ad ends, puts the content VideoView back into mAdUIContainer and starts it.
     */
    public void setListenerToAdview() {
    adView.setAdListener(new VmaxAdListener() {

        @Override
        public void onAdReady(VmaxAdView adView) {
            zone=ids;
            Log.d("vmax","onAdReady AboutActivity");
            // Emptying the container first keeps addView from throwing, because the ad view was
            // already added in onCreate.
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
            // The flag is cleared before the swap, so the content player is restarted only once
            // per in-content ad.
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
    // adView is null when the app started offline, so every hook checks for null.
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
    public void onBackPressed() {
        // The ad view gets the back press first, then the default handling finishes this activity.
        if (adView != null) {
            adView.onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
    if (adView != null) {
        adView.onDestroy();
    }
    super.onDestroy();
}

    @Override
    public void finish() {
        // The log line and the ad view's finish run only when an ad view was created.
        if (adView != null) {
            Log.i("vmax","dev finish");
            adView.finish();
        }
        super.finish();
    }



}
