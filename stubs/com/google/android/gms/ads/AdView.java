/*
 * Stand-in for the ad SDK's banner view (not the SDK itself): the ad service is not rebuilt here,
 * so it serves no ad. A load reports to the listener, on the main thread, that none was served.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public String adUnitId;

    public AdListener listener;

    public AdView(final Context context) {
        super(context);
    }

    public void setAdUnitId(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(final AdListener listener) {
        this.listener = listener;
    }

    /**
     * Needs no ad size set; the SDK's loadAd throws without one.
     */
    public void loadAd(final AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null)
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }
}
