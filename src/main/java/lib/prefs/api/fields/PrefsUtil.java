/*
 * Stores editor changes with apply, reached by reflection, when SharedPreferences.Editor has it,
 * and with commit otherwise.
 */
package lib.prefs.api.fields;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

public abstract class PrefsUtil {

	/**
	 * Looked up once at class load. It is null when Editor has no public apply, which sends every
	 * call down the commit path.
	 */
	public static final Method applyMethod = findMethod(SharedPreferences.Editor.class, "apply");

	static {
		// Lookups only; the results are not kept
		findMethod(SharedPreferences.class, "getStringSet", String.class, Set.class);
		findMethod(SharedPreferences.Editor.class, "putStringSet", String.class, Set.class);
	}

	// Uses apply() when available, otherwise falls back to commit()
	public static void apply(final SharedPreferences.Editor editor) {
		try {
			if (applyMethod == null)
				throw new NoSuchMethodException();

			// Invocation failures are rethrown as NoSuchMethodException, so the outer catch falls
			// back to commit.
			try {
				applyMethod.invoke(editor);
			} catch (final IllegalAccessException | InvocationTargetException | IllegalArgumentException e) {
				throw new NoSuchMethodException(applyMethod.getName());
			}
		} catch (final NoSuchMethodException e) {
			editor.commit();
		}
	}

	/**
	 * Returns null instead of throwing when the public method is missing.
	 */
	public static Method findMethod(final Class<?> clazz, final String methodName, final Class<?>... args) {
		try {
			return clazz.getMethod(methodName, args);
		} catch (final NoSuchMethodException e) {
			return null;
		}
	}
}
