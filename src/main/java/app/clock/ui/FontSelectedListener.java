/*
 * Handles the font spinner: a selection updates fontType on the settings object passed in and
 * writes the same position to the preferences through the activity's delegate in one apply, so the
 * in-memory and stored values agree.
 */
package app.clock.ui;

import android.view.View;
import android.widget.AdapterView;

import app.clock.settings.NightClockSettings;
import lib.prefs.api.fields.PrefsUtil;

/**
 * Stores the chosen font's position as "fontType".
 */
public class FontSelectedListener implements AdapterView.OnItemSelectedListener {

    public final ThemedActivity activity;

    public final NightClockSettings settings;

    public FontSelectedListener(final ThemedActivity activity, final NightClockSettings settings) {
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The field is set first, so readers of the settings see the new font even before the
        // asynchronous write reaches disk.
        settings.fontType = position;
        PrefsUtil.apply(activity.delegate.edit().fontTypeOption().set(position).editor);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
