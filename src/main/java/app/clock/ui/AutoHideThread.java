/*
 * Runs a once-per-second loop off the UI thread that posts a clock refresh to the activity. On the
 * tenth tick it hides the whole layout in saving mode, or else only the settings icon.
 * Interrupting the thread ends the loop, either at the check or by waking the sleep.
 */
package app.clock.ui;

import android.view.View;

public class AutoHideThread extends Thread {

    public final ClockActivity activity;

    public AutoHideThread(ClockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            while (!isInterrupted()) {
                Thread.sleep(1000);
                activity.runOnUiThread(() -> {
                    ClockActivity.updateTime(activity);
                    // Hide on the tenth tick
                    if (++activity.tickCount == 10)
                        if (activity.settings.savingMode)
                            activity.rootLayout.setVisibility(View.INVISIBLE);
                        else
                            activity.imageSettings.setVisibility(View.INVISIBLE);
                });
            }
        } catch (InterruptedException ignore) {
        }
    }
}
