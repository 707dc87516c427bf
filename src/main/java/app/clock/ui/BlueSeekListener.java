package app.clock.ui;

import android.widget.SeekBar;

/**
 * Moves the blue slider's value into the settings, the preview's colour and the RGB text.
 */
public class BlueSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final DialogBaseActivity activity;

    public BlueSeekListener(final DialogBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // The value becomes the channel unchanged, so the slider's range must be the channel range
        // 0 to 255. fromUser is not checked, so this also runs when code sets the progress.
        activity.settings.blue = progress;
        activity.showColor();
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
