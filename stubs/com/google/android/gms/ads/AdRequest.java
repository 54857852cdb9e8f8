package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request (no ad service runs here): it carries nothing. Callers build
 * it as new AdRequest.Builder().build(), new AdRequest.Builder().a() or new AdRequest.a().a().
 */
public final class AdRequest {

    /** Error code a load reports when no ad is filled. */
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static class a {
        public AdRequest a() {
            return new AdRequest();
        }
    }

    public static final class Builder extends a {
        public AdRequest build() {
            return a();
        }
    }
}
