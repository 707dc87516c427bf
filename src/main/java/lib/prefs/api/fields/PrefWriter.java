package lib.prefs.api.fields;

/**
 * Abstract preference writer class.
 * @param <T> The type of the wrapping preference editor.
 */
public abstract class PrefWriter<T extends PrefsEditor<T>> {

	/**
	 * The preference editor instance.
	 */
	public final T editor;

	/** The preference name. */
	public final String key;

	/**
	 * Constructor to create the preference writer.
	 * @param editor The wrapping preference editor.
	 * @param key The key in the preferences.
	 */
	public PrefWriter(final T editor, final String key) {
		// Writers only stage values in editor.editor. Nothing is stored until that editor is
		// applied or committed.
		this.editor = editor;
		this.key = key;
	}
}
