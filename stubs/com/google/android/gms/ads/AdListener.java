package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (no ad service runs here). Screens override the callbacks
 * they need; each does nothing by default.
 */
public abstract class AdListener {

    /** An ad was filled. */
    public void onAdLoaded() {
    }

    /** No ad could be filled; errorCode says why. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** A shown ad was closed. */
    public void onAdClosed() {
    }
}
