package lib.prefs.api.fields;

import android.content.SharedPreferences;

public final class IntOption extends PrefOption<Integer> {

	/**
	 * Constructor to create the preference accessor.
	 * @param sharedPreferences The {@link SharedPreferences} instance.
	 * @param key The key in the preferences.
	 * @param defaultValue The default value of the preference to use when not set.
	 */
	public IntOption(final SharedPreferences sharedPreferences, final String key, final Integer defaultValue) {
		super(sharedPreferences, key, defaultValue);
	}

	@Override
	public Integer read(final Integer defaultValue) {
		try {
			return prefs.getInt(key, defaultValue);
		} catch (final ClassCastException originalException) {
			// Falls back to a value stored as a string, e.g. "42" becomes 42. If that also fails,
			// the original ClassCastException is rethrown, not the parse error.
			try {
				return Integer.parseInt(prefs.getString(key, defaultValue + ""));
			} catch (final Exception e2) { // Throw the original
				throw originalException;
			}
		}
	}
}
