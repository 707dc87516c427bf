/*
 * Checks that the activity the manifest's launcher entry resolves to is MainActivity_ and that,
 * once fully set up, its layout contains the textClock view.
 */
package hu.soltalor.szuts.nightclock2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hu.soltalor.szuts.nightclock2.ui.MainActivity_;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherActivityShowsClockScreen() throws Exception {
        Activity activity = Start.launch();
        assertTrue(activity instanceof MainActivity_);
        assertNotNull(activity.findViewById(R.id.textClock));
    }
}
