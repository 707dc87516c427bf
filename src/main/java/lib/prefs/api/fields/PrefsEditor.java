package lib.prefs.api.fields;

import android.content.SharedPreferences;

public abstract class PrefsEditor<T extends PrefsEditor<T>> {

	/** The preference editor instance. */
	public final SharedPreferences.Editor editor;

	/**
	 * Constructor to create the preference editor helper class.
	 * @param sharedPreferences The {@link SharedPreferences} instance.
	 */
	public PrefsEditor(final SharedPreferences sharedPreferences) {
		// Each instance opens its own SharedPreferences editor. Staged changes are lost unless
		// this editor is applied or committed.
		this.editor = sharedPreferences.edit();
	}
}
