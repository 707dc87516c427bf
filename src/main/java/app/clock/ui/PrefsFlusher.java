package app.clock.ui;

import java.lang.reflect.Method;

import lib.prefs.api.fields.PrefsUtil;

/**
 * Waits until the preference writes that apply() queued are on disk, through Android's
 * QueuedWork.waitToFinish(), found by reflection as PrefsUtil finds apply().
 */
public final class PrefsFlusher {

    public static void flush() {
        try {
            // A missing hidden class or method, or a failing call, returns quietly, so the write
            // may still be pending. The method is static, so it is invoked without a receiver.
            final Method waitToFinish = PrefsUtil.findMethod(Class.forName("android.app.QueuedWork"), "waitToFinish");
            if (waitToFinish != null)
                waitToFinish.invoke(null);
        } catch (final ReflectiveOperationException ignored) {
        }
    }
}
