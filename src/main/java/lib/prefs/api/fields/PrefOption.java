package lib.prefs.api.fields;

import android.content.SharedPreferences;

/**
 * Abstract preference accessor class.
 * This class is used to read the preference. For writing, use {@link PrefWriter}.
 * @param <T> The actual type of the preference.
 */
public abstract class PrefOption<T> {

	/** The preferences instance. */
	public final SharedPreferences prefs;

	/** The preference key. */
	public final String key;

	/** The default value used when the preference is not set. */
	public final T defaultValue;

	/**
	 * Constructor to create the preference accessor.
	 * @param sharedPreferences The {@link SharedPreferences} instance.
	 * @param key The key in the preferences.
	 * @param defaultValue The default value of the preference to use when not set.
	 */
	public PrefOption(final SharedPreferences sharedPreferences, final String key, final T defaultValue) {
		// The default is used only when the key is absent. It is never written back.
		prefs = sharedPreferences;
		this.key = key;
		this.defaultValue = defaultValue;
	}

	/**
	 * Returns the type-specific value of the preference.
	 * @param defaultValue The default value to pass to the get method.
	 * @return The type-specific value of the preference read.
	 */
	public abstract T read(final T defaultValue);

	/**
	 * Returns the type-specific value of the preference.
	 * @return The type-specific value of the preference read.
	 */
	public final T get() {
		// Passes the stored default to read. Calling read directly lets a caller use another
		// default for one read.
		return read(defaultValue);
	}
}
