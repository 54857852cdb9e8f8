package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad (no ad service and no network here). It never loads
 * an ad, so it always answers that none is loaded and shows nothing. The field a is the same ad
 * under the name the code reaches it by: a.a() asks whether it is loaded, a.c() shows it.
 */
public final class InterstitialAd {

    public final Handle a = new Handle();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    /** A load never fills an ad here. */
    public void loadAd(AdRequest request) {
    }

    public void a(AdRequest request) {
        loadAd(request);
    }

    /** No ad is ever loaded, shown or closed, so the listener is never called. */
    public void setAdListener(AdListener listener) {
    }

    public void a(AdListener listener) {
        setAdListener(listener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /** The ad as field a: a() is isLoaded(), c() is show(). */
    public final class Handle {
        public boolean a() {
            return isLoaded();
        }

        public void c() {
            show();
        }
    }
}
