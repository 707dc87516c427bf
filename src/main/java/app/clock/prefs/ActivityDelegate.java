/*
 * Opens the private preference file NcPrefs and publishes this holder to the settings singleton.
 * It hands out editors whose typed writers queue values into one SharedPreferences.Editor.
 */
package app.clock.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.clock.settings.NightClockSettings;
import lib.prefs.api.fields.IntPrefWriter;
import lib.prefs.api.fields.PrefsEditor;
import lib.prefs.api.fields.PrefsHolder;

public final class ActivityDelegate extends PrefsHolder {

    public final static class Editor extends PrefsEditor<Editor> {

        /**
         * Each call returns a new writer over this editor; set() queues the int under dateFormat
         * and returns this editor for chaining.
         */
        public IntPrefWriter<Editor> dateFormatOption() {
            return new IntPrefWriter<>(this, "dateFormat");
        }

        public IntPrefWriter<Editor> fontTypeOption() {
            return new IntPrefWriter<>(this, "fontType");
        }


        public Editor(final SharedPreferences s) {
            super(s);
        }
    }

    public ActivityDelegate(final Context context) {
        super(context.getSharedPreferences("NcPrefs", Context.MODE_PRIVATE));
        // Each construction overwrites the singleton's prefs field, so it points at the most
        // recently built delegate.
        NightClockSettings.getInstance().prefs = this;
    }

    /**
     * Each call makes a new SharedPreferences.Editor; nothing is stored until PrefsUtil.apply or
     * commit runs on it.
     */
    public Editor edit() {
        return new Editor(prefs);
    }
}
