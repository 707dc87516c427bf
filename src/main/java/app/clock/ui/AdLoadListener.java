package app.clock.ui;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import d.b.b.a.a.c;
import d.b.b.a.a.j;

/**
 * Shows the banner at the bottom of the screen once an ad has loaded; when none loads, the screen
 * stays as it is.
 */
public class AdLoadListener extends c {

    public final Activity activity;

    public final j adView;

    public AdLoadListener(final Activity activity, final j adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void a() {
        activity.addContentView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
