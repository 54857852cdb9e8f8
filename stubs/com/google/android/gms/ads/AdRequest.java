package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request (no ad service runs here): it carries nothing. Callers build
 * it as new AdRequest.Builder().build().
 */
public final class AdRequest {

    /** Error code a load reports when no ad is filled. */
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    /**
     * Has no setters, unlike the ad library's builder.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
