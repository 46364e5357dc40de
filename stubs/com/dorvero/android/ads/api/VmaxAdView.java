package com.dorvero.android.ads.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dorvero.android.ads.common.VmaxAdListener;
import com.dorvero.android.ads.exception.VmaxAdError;

/**
 * Plain stand-in for the ad SDK's ad view. There is no ad server here, so every ad spot is
 * unfilled: cacheAd() reports onAdError on the main thread, later, as a network answer would come;
 * showAd() then has nothing to show, and the lifecycle calls do nothing.
 */
public class VmaxAdView extends View {
    public static final int UX_BANNER = 1;
    public static final int UX_INSTREAM_VIDEO = 2;
    private static final int ERROR_NO_FILL = 1001;

    private VmaxAdListener listener;

    private VmaxAdView(Context context) {
        super(context);
    }

    public static VmaxAdView getMutableInstance(Context context, String adSpotId, int uxType) {
        return new VmaxAdView(context);
    }

    public void setAdListener(VmaxAdListener listener) {
        this.listener = listener;
    }

    public void cacheAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdError(new VmaxAdError(ERROR_NO_FILL, "No Fill", "No ad for this ad spot"));
                }
            }
        });
    }

    public void showAd() {
    }

    public void setRefresh(boolean refresh) {
    }

    public void setVideoPlayerDetails(ViewGroup videoContainer, boolean useDefaultControls) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void finish() {
    }

    public void onBackPressed() {
    }
}
