package com.dorvero.android.ads.common;

import com.dorvero.android.ads.api.VmaxAdView;
import com.dorvero.android.ads.exception.VmaxAdError;

/**
 * Stand-in for the ad SDK's listener: the callbacks that an ad view reports to its screen.
 */
public interface VmaxAdListener {
    void onAdReady(VmaxAdView adView);

    void onAdError(VmaxAdError error);

    void onAdInteracted(VmaxAdView adView);

    void onAdStarted(VmaxAdView adView);

    void onAdDismissed(VmaxAdView adView);

    void onAdEnd(boolean isVideoCompleted, long reward);

    void onAdExpand();

    void onAdCollapsed();
}
