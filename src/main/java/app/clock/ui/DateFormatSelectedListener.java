/*
 * Handles the date-format spinner: a selection updates the shared settings object in memory and
 * writes the same position to the preferences in its own apply, independent of
 * NightClockSettings.save().
 */
package app.clock.ui;

import android.view.View;
import android.widget.AdapterView;

import lib.prefs.api.fields.PrefsUtil;

/**
 * Stores the chosen DateFormatOption's position as "dateFormat".
 */
public class DateFormatSelectedListener implements AdapterView.OnItemSelectedListener {

    public final ThemedActivity activity;

    public DateFormatSelectedListener(final ThemedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        activity.settings.dateFormatIndex = position;
        // The raw position is stored, so the spinner's entries must stay in DateFormatOption order
        // for the index to mean the same format.
        PrefsUtil.apply(activity.delegate.edit().dateFormatOption().set(position).editor);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
