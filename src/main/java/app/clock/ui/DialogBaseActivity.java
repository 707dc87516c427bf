package app.clock.ui;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.color.ColorDialog;
import app.clock.settings.NightClockSettings;
import app.clock.prefs.ActivityDelegate;
import lib.prefs.api.fields.BooleanPrefWriter;
import lib.prefs.api.fields.IntPrefWriter;
import lib.prefs.api.fields.PrefsUtil;

public class DialogBaseActivity extends AppCompatActivity {

    public TextView textSizeLabel, previewText;

    public SeekBar clockSizeBar, redBar, greenBar, blueBar;

    public NightClockSettings defaults;

    public ActivityDelegate prefs;

    public DialogBaseActivity() {
        defaults = NightClockSettings.instance();
    }

    /**
     * Stores the text-resized flag, the clock size and the three colour values from defaults. Each
     * key gets its own editor and apply, so each write is queued on its own before the activity
     * closes.
     */
    @Override
    public void onBackPressed() {
        ActivityDelegate.Editor editor = new BooleanPrefWriter<>(prefs.edit(), "textAlreadyResized")
                .set(true);
        PrefsUtil.apply(editor.editor);

        editor = new IntPrefWriter<>(prefs.edit(), "clockSize")
                .set(defaults.clockSize);
        PrefsUtil.apply(editor.editor);

        editor = new IntPrefWriter<>(prefs.edit(), "redColor")
                .set(defaults.redColor);
        PrefsUtil.apply(editor.editor);

        editor = new IntPrefWriter<>(prefs.edit(), "greenColor")
                .set(defaults.greenColor);
        PrefsUtil.apply(editor.editor);

        editor = new IntPrefWriter<>(prefs.edit(), "blueColor")
                .set(defaults.blueColor);
        PrefsUtil.apply(editor.editor);

        // Runs only after all five writes have been handed to apply.
        finish();
    }

    public static void dismissDialog(final ColorDialog dialog, final View v) {
        dialog.dismiss();

    }
}
