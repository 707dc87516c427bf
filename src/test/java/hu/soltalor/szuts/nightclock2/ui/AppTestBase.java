package hu.soltalor.szuts.nightclock2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;


import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.clock.settings.NightClockSettings;
import hu.soltalor.szuts.nightclock2.R;

/**
 * Starts each test as a new install: no settings object yet, empty preferences. Screens are
 * reached as the app reaches them, from the launcher activity on.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void newInstall() throws Exception {
        // Static fields outlive a single test under Robolectric. Clearing this makes the next
        // getInstance() build fresh defaults.
        Field instance = NightClockSettings.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE. The name must be the file the app reads.
        return RuntimeEnvironment.getApplication().getSharedPreferences("NcPrefs", 0);
    }

    /** Preferences as after an earlier start, so no first-start dialog opens. */
    static SharedPreferences.Editor returningUser() {
        // The sync flag skips copying the "CLOCK_SP" values. Five launches is neither a first
        // start nor the thirteenth, so no dialog opens; the launch stores 6. The editor is
        // returned uncommitted so callers can add keys.
        return prefs().edit().putBoolean("synchronizedWithOldSharedPref", true).putInt("numberOfLaunches", 5);
    }

    static MainActivity_ launch() {
        // setup() drives the activity to the resumed state.
        return Robolectric.buildActivity(MainActivity_.class).setup().get();
    }

    /** Runs what the screens' background threads post, until the condition holds (3 s at most). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms, idling the main looper so posted work runs, for 3000 ms at most. The
        // final assert makes a timeout fail the test.
        for (int waited = 0; waited < 3000 && !condition.getAsBoolean(); waited += 20) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Asserts that the activity started the given screen, and starts it as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // getNextStartedActivity consumes the recorded intent. Robolectric does not start the
        // screen by itself.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the captured intent gives the new screen the same extras.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static MainActivity_ launchReturning() {
        // commit() writes synchronously, so the values are in place before launch reads them.
        returningUser().commit();
        return launch();
    }

    static SettingsActivity_ openSettings() {
        MainActivity_ clock = launchReturning();
        clock.findViewById(R.id.imageSettings).performClick();
        return follow(clock, SettingsActivity_.class);
    }

    static void clickDialog(int buttonId) {
        // Clicks in the newest dialog only. idle() then runs what the click posted.
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    static boolean fullScreen(Activity screen) {
        return (screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
