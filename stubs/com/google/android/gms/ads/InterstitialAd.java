package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad (no ad service and no network here). It never loads
 * an ad, so it always answers that none is loaded and shows nothing.
 */
public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /**
     * The id is dropped; the ad library needs it before loading.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /** A load never fills an ad here. */
    public void loadAd(AdRequest request) {
    }

    /** No ad is ever loaded, shown or closed, so the listener is never called. */
    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
