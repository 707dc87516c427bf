/*
 * Stand-in for the ad SDK's ad listener (not the SDK itself): the ad service is not rebuilt here.
 * onAdLoaded() is called when an ad has loaded, onAdFailedToLoad(int) when none was served.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(final int errorCode) {
    }
}
