/*
 * Stand-in for the ad SDK's banner view (not the SDK itself): the ad service is not rebuilt here,
 * so it serves no ad. A load reports to the listener, on the main thread, that none was served.
 */
package d.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class j extends FrameLayout {

    /** The error code of a request that no ad was served for. */
    public static final int NO_FILL = 3;

    public String adUnitId;

    public c listener;

    public j(final Context context) {
        super(context);
    }

    public void a(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(final c listener) {
        this.listener = listener;
    }

    public void a(final d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null)
                listener.a(NO_FILL);
        });
    }
}
