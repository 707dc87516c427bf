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

    public TextView rgbText, clockText;

    public SeekBar sizeSeek, redSeek, greenSeek, blueSeek;

    public NightClockSettings settings;

    public ActivityDelegate prefs;

    public DialogBaseActivity() {
        settings = NightClockSettings.getInstance();
    }

    /**
     * Stores the text-resized flag, the clock size and the three colour values from settings. Each
     * key gets its own editor and apply, so each write is queued on its own before the activity
     * closes.
     */
    @Override
    public void onBackPressed() {
        ActivityDelegate.Editor editor = new BooleanPrefWriter<>(prefs.edit(), "textAlreadyResized")
                .set(true);
        PrefsUtil.apply(editor.editor);

        editor = new IntPrefWriter<>(prefs.edit(), "clockSize")
                .set(settings.textSize);
        PrefsUtil.apply(editor.editor);

        editor = new IntPrefWriter<>(prefs.edit(), "redColor")
                .set(settings.red);
        PrefsUtil.apply(editor.editor);

        editor = new IntPrefWriter<>(prefs.edit(), "greenColor")
                .set(settings.green);
        PrefsUtil.apply(editor.editor);

        editor = new IntPrefWriter<>(prefs.edit(), "blueColor")
                .set(settings.blue);
        PrefsUtil.apply(editor.editor);

        // Runs only after all five writes have been handed to apply.
        finish();
    }

    /**
     * Recolours the preview and shows the three colour values.
     */
    public void showColor() {
        clockText.setTextColor(settings.getColor());
        rgbText.setText("Red: " + settings.red + " Green: " + settings.green + " Blue: " + settings.blue);
    }

    public static void dismissDialog(final ColorDialog dialog, final View v) {
        dialog.dismiss();

    }
}
