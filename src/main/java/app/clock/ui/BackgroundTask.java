/*
 * Posts a toggle to the UI thread once a second, alternating the colon text between " :" and empty
 * so the colon blinks. The loop runs until the thread is interrupted.
 */
package app.clock.ui;

public class BackgroundTask extends Thread {

    public final ThemedActivity activity;

    public BackgroundTask(ThemedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            while (!isInterrupted()) {
                Thread.sleep(1000);
                activity.runOnUiThread(() -> {
                    if (activity.colonVisible) {
                        activity.colonText.setText(" :");
                        activity.colonVisible = false;
                    } else {
                        activity.colonText.setText("");
                        activity.colonVisible = true;
                    }
                });
            }
        } catch (InterruptedException ignore) {
        }
    }
}
