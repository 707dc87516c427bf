/*
 * Stand-in for the ad SDK's ad request and its builder (not the SDK itself): the ad service is
 * not rebuilt here.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    /** The error code of a request that no ad was served for. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
