package hu.soltalor.szuts.nightclock2.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;


import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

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
        Field instance = NightClockSettings.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("NcPrefs", 0);
    }

    /** Preferences as after an earlier start, so no first-start dialog opens. */
    static SharedPreferences.Editor returningUser() {
        return prefs().edit().putBoolean("synchronizedWithOldSharedPref", true).putInt("numberOfLaunches", 5);
    }

    static MainActivity_ launch() {
        return Robolectric.buildActivity(MainActivity_.class).setup().get();
    }

    /** Waits for the screen's background thread to tick once, then runs what it posted. */
    static void tick() throws InterruptedException {
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asserts that the activity started the given screen, and starts it as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static MainActivity_ launchReturning() {
        returningUser().commit();
        return launch();
    }

    static SettingsActivity_ openSettings() {
        MainActivity_ clock = launchReturning();
        clock.findViewById(R.id.imageSettings).performClick();
        return follow(clock, SettingsActivity_.class);
    }

    static void clickDialog(int buttonId) {
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
