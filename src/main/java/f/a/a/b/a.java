package f.a.a.b;

import android.view.View;

/**
 * Looks up a view by resource id; the result is cast to whatever view type the caller expects.
 */
public interface a {
    <T extends View> T a(int id);
}
