package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (no ad service runs here). Screens override its callbacks
 * under either name; each full-name callback calls its short twin, so either override is reached.
 */
public abstract class AdListener {

    /** An ad was filled. */
    public void onAdLoaded() {
        a();
    }

    public void a() {
    }

    /** No ad could be filled; errorCode says why. */
    public void onAdFailedToLoad(int errorCode) {
        a(errorCode);
    }

    public void a(int errorCode) {
    }

    /** A shown ad was closed. */
    public void onAdClosed() {
        c();
    }

    public void c() {
    }
}
