/*
 * Feeds the size slider into the settings and the preview text; unlike the spinner listeners,
 * nothing here writes to the preferences.
 */
package app.clock.ui;

import android.widget.SeekBar;

/**
 * Moves the size slider's value into the settings and the preview.
 */
public class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final DialogBaseActivity activity;

    public SizeSeekListener(final DialogBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        activity.settings.textSize = progress;
        // The one-argument setTextSize takes scaled pixels, so a progress of 120 gives a 120sp
        // preview.
        activity.clockText.setTextSize(progress);
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
