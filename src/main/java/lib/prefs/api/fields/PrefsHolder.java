/*
 * Keeps one SharedPreferences instance, fixed at construction, for subclasses and their callers.
 */
package lib.prefs.api.fields;

import android.content.SharedPreferences;

public abstract class PrefsHolder {

	/** The preferences repository. */
	public final SharedPreferences prefs;

	public PrefsHolder (final SharedPreferences s) {
		this.prefs = s;
	}
}
