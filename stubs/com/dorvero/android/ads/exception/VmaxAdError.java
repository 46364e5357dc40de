package com.dorvero.android.ads.exception;

/**
 * Stand-in for the ad SDK's error: why an ad spot gave no ad.
 */
public class VmaxAdError {
    private final int errorCode;
    private final String errorTitle;
    private final String errorDescription;

    public VmaxAdError(int errorCode, String errorTitle, String errorDescription) {
        this.errorCode = errorCode;
        this.errorTitle = errorTitle;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
