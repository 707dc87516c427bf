package lib.prefs.api.fields;

public final class IntPrefWriter<T extends PrefsEditor<T>> extends PrefWriter<T> {
	public IntPrefWriter(final T editor, final String key) {
		super(editor, key);
	}

	/**
	 * Sets the value of the preference to write.
	 * @param value The value to write.
	 * @return The wrapping {@link PrefsEditor} to chain other preference writes.
	 */
	public T set(final int value) {
		// Only stages the value. Returning the wrapping editor lets several writes chain before
		// one apply.
		editor.editor.putInt(key, value);
		return editor;
	}
}
