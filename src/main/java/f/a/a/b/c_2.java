package f.a.a.b;

import java.util.LinkedHashSet;
import java.util.Set;

// Collects the listeners registered while it is the current instance and hands them the views once they exist.
public class c_2 {
    /**
     * The instance that static registration feeds; while null, registrations are dropped.
     */
    public static c_2 b;

    public final Set<b_2> a = new LinkedHashSet<>();

    /**
     * Adds the listener to the current instance only; with none current it is silently ignored.
     */
    public static void a(b_2 listener) {
        if (b != null)
            b.a.add(listener);
    }

    /**
     * Calls every listener in registration order; the set keeps one entry per listener.
     */
    public void a(a viewFinder) {
        for (b_2 listener : a)
            listener.a(viewFinder);
    }
}
