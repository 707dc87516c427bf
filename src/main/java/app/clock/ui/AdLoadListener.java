package app.clock.ui;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Shows the banner at the bottom of the screen once an ad has loaded; when none loads, the screen
 * stays as it is.
 */
public class AdLoadListener extends AdListener {

    public final Activity activity;

    public final AdView adView;

    public AdLoadListener(final Activity activity, final AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        // Adds the banner as an extra layer over the existing content, full width and its own
        // height, at the bottom edge.
        activity.addContentView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
