package lib.prefs.api.fields;

import android.content.SharedPreferences;

public final class BooleanOption extends PrefOption<Boolean> {

	/**
	 * Constructor to create the preference accessor.
	 * @param sharedPreferences The {@link SharedPreferences} instance.
	 * @param key The key in the preferences.
	 * @param defaultValue The default value of the preference to use when not set.
	 */
	public BooleanOption(final SharedPreferences sharedPreferences, final String key, final Boolean defaultValue) {
		super(sharedPreferences, key, defaultValue);
	}

	@Override
	public Boolean read(final Boolean defaultValue) {
		// The default is unboxed for getBoolean, so a null default throws NullPointerException. A
		// stored non-boolean value throws ClassCastException.
		return prefs.getBoolean(key, defaultValue);
	}
}
