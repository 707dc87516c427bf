/*
 * Drives the clock screen under Robolectric, starting each test from a fresh install (reset by
 * AppTestBase). Each test seeds the NcPrefs or old CLOCK_SP preferences before launch, then checks
 * what MainActivity_ shows, stores and registers. Checks that depend on the time accept the text
 * formatted either before or after the screen updated, because the minute can roll over between
 * the two. The status tests feed battery, connectivity and ringer broadcasts through the shadowed
 * system services, and the dialog tests click buttons on the latest dialog shown.
 */
package hu.soltalor.szuts.nightclock2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.clock.ui.ClockActivity;
import hu.soltalor.szuts.nightclock2.R;

public class ClockScreenTest extends AppTestBase {

    /**
     * Uses the JVM's default locale and time zone, the same ones the screen runs with in the test.
     */
    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** The text is the time in the pattern, read before or after it was set. */
    private static void assertTime(String before, TextView view, String pattern) {
        String text = view.getText().toString();
        // The first argument is the failure message, so a failure prints the actual text. For
        // example, with before "09:59" and a screen set at 10:00, both values pass.
        assertTrue(text, text.equals(before) || text.equals(now(pattern)));
    }

    private static String fontOf(TextView view) {
        // For a typeface created from an asset, the recorded family name ends with the asset file
        // name, which is what the font checks match.
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void clockShowsTimeDayAndDateInTheStoredStyle() throws Exception {
        // dateFormat 3 is MONTH_DAY_YEAR, hence the MM/dd/yyyy check below; clockType24h false
        // means the hh and am/pm patterns are expected.
        returningUser().putBoolean("clockType24h", false).putBoolean("colonBlinkIsActivated", true)
                .putBoolean("showDayOfTheWeek", true).putInt("dateFormat", 3)
                .putBoolean("textAlreadyResized", true).putInt("clockSize", 200)
                .putInt("redColor", 10).putInt("greenColor", 20).putInt("blueColor", 30)
                .putInt("fontType", 1).commit();
        MainActivity_ clock = launch();
        // Read before waiting so that assertTime still passes if the minute changes before the
        // first tick.
        String before = now("hh:mm");
        // An empty textClock means no tick has been posted yet; the wait ends once the background
        // thread has set the time.
        await(() -> clock.textClock.length() > 0);
        assertTime(before, clock.textClock, "hh:mm");
        // The leading space in the pattern matches the space the screen puts before the am/pm
        // marker.
        assertEquals(now(" aaa"), clock.textAmPm.getText().toString());
        assertEquals(now("EEEE"), clock.textDayOfWeek.getText().toString());
        assertEquals(now("MM/dd/yyyy"), clock.textDate.getText().toString());
        assertEquals(Color.rgb(10, 20, 30), clock.textClock.getCurrentTextColor());
        assertEquals(Color.rgb(10, 20, 30), clock.textDate.getCurrentTextColor());
        // The stored size is in sp, so the expected pixel size is converted with this display's
        // metrics; the delta absorbs float rounding.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 200,
                clock.getResources().getDisplayMetrics());
        assertEquals(px, clock.textClock.getTextSize(), 0.01);
        assertTrue(fontOf(clock.textClock).endsWith("LucaFont.ttf"));
        before = now("hh mm");
        // With blinking on, the next direct update is expected to show a space in place of the
        // colon.
        ClockActivity.updateTime(clock);
        assertTime(before, clock.textClock, "hh mm");
    }

    @Test
    public void firstStartShowsTwentyFourHourClockWithoutDateInDefaultStyle() throws Exception {
        // Nothing is stored, so the settings defaults apply and the first-start dialog also opens.
        MainActivity_ clock = launch();
        String before = now("HH:mm");
        await(() -> clock.textClock.length() > 0);
        assertTime(before, clock.textClock, "HH:mm");
        ClockActivity.updateTime(clock);
        // Without blinking, a second update still shows the colon.
        assertTime(before, clock.textClock, "HH:mm");
        assertEquals("", clock.textAmPm.getText().toString());
        assertEquals("", clock.textDate.getText().toString());
        assertEquals("", clock.textDayOfWeek.getText().toString());
        // These are the red, green and blue field defaults of NightClockSettings.
        assertEquals(Color.rgb(70, 120, 180), clock.textClock.getCurrentTextColor());
        // fontType 0 leaves the clock in the same typeface as the am/pm text.
        assertEquals(clock.textAmPm.getTypeface(), clock.textClock.getTypeface());
    }

    /**
     * Replaces the shadowed wifi NetworkInfo, broadcasts the connectivity change and idles the
     * main looper, so the screen's receiver has run before the caller asserts.
     */
    private static void wifi(NetworkInfo.DetailedState state, boolean connected) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, connected));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void statusShowsBatteryWifiAndRingerUntilStopped() {
        Application app = RuntimeEnvironment.getApplication();
        // Sticky, so the receiver registered during setup still receives level 42 afterwards.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42));
        returningUser().putBoolean("showWifiStatus", true).putBoolean("showSoundStatus", true).commit();
        // Kept as a controller so that the same activity can be paused and stopped at the end.
        ActivityController<MainActivity_> controller = Robolectric.buildActivity(MainActivity_.class).setup();
        MainActivity_ clock = controller.get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(visible(clock.textBattery));
        assertEquals("42%", clock.textBattery.getText().toString());

        wifi(NetworkInfo.DetailedState.CONNECTED, true);
        assertTrue(visible(clock.wifiIcon));

        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        app.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(visible(clock.volumeIcon));
        // Identifies the icon by the resource it was created from: a silent ringer must show
        // icon_mute.
        assertEquals(R.mipmap.icon_mute, shadowOf(clock.volumeIcon.getDrawable()).getCreatedFromResId());

        // Once paused and stopped, no receiver may remain registered on the application, so
        // everything registered when the screen started must be unregistered by then.
        controller.pause().stop();
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void statusOffRegistersNothingAndWifiIconHidesWhenDisconnected() {
        // showSoundStatus is left unset, so it stays off; with battery also off, neither receiver
        // is created and both fields remain null.
        returningUser().putBoolean("showBatteryStatus", false).putBoolean("showWifiStatus", true).commit();
        MainActivity_ clock = launch();
        // The wifi display is on, but the connection is down, so the icon must be hidden.
        wifi(NetworkInfo.DetailedState.DISCONNECTED, false);
        assertFalse(visible(clock.wifiIcon));
        assertFalse(visible(clock.textBattery));
        assertFalse(visible(clock.volumeIcon));
        assertNull(clock.batteryReceiver);
        assertNull(clock.ringerReceiver);
    }

    @Test
    public void statusBarSettingShowsStatusBarElseClockIsFullScreen() {
        // A returning user without showNotificationStatus gets a full-screen clock; the second
        // launch, with that key on, must clear the flag.
        assertTrue(fullScreen(launchReturning()));
        returningUser().putBoolean("showNotificationStatus", true).commit();
        assertFalse(fullScreen(launch()));
    }

    @Test
    public void tenthTickHidesWholeClockInSavingModeAndTapShowsIt() throws Exception {
        MainActivity_ clock = launchReturning();
        // Starting one short of ten makes the next background tick the tenth, so the test does not
        // wait through ten ticks.
        clock.tickCount = 9;
        // savingModeActivated is unset here, so its default true applies and the whole layout
        // hides.
        await(() -> !visible(clock.rootLayout));
        // A tap on the clock brings everything back and restarts the count at zero.
        clock.findViewById(R.id.clClock).performClick();
        assertTrue(visible(clock.rootLayout));
        assertTrue(visible(clock.imageSettings));
        assertEquals(0, clock.tickCount);
    }

    @Test
    public void tenthTickHidesOnlySettingsIconWithoutSavingMode() throws Exception {
        // With saving mode off, the tenth tick hides only the settings icon.
        returningUser().putBoolean("savingModeActivated", false).commit();
        MainActivity_ clock = launch();
        clock.tickCount = 9;
        await(() -> !visible(clock.imageSettings));
        assertTrue(visible(clock.rootLayout));
    }

    private static SharedPreferences oldPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("CLOCK_SP", 0);
    }

    @Test
    public void oldPreferencesAreCopiedOnce() {
        // Old flags are ints: SAVER 0 and BATTERY 0 must become false, the 1s true, CF 1 means a
        // 12-hour clock, and DF 2 becomes dateFormat 3. The expected numberOfLaunches of 5 is one
        // more than BS.
        oldPrefs().edit().putInt("SAVER", 0).putInt("RED", 1).putInt("GREEN", 2).putInt("BLUE", 3)
                .putInt("SIZETRUE", 1).putInt("SIZECLOCK", 150).putInt("BS", 4).putInt("CF", 1).putInt("KP", 1)
                .putInt("DEVICE", 1).putInt("WIFI", 1).putInt("BATTERY", 0).putInt("SOUND", 1)
                .putInt("DAYOFWEEKAVAIBLE", 1).putInt("FONT", 2).putInt("DF", 2).commit();
        MainActivity_ clock = launch();
        SharedPreferences p = prefs();
        assertTrue(p.getBoolean("synchronizedWithOldSharedPref", false));
        assertFalse(p.getBoolean("savingModeActivated", true));
        assertEquals(1, p.getInt("redColor", 0));
        assertEquals(2, p.getInt("greenColor", 0));
        assertEquals(3, p.getInt("blueColor", 0));
        assertTrue(p.getBoolean("textAlreadyResized", false));
        assertEquals(150, p.getInt("clockSize", 0));
        assertEquals(5, p.getInt("numberOfLaunches", 0));
        assertFalse(p.getBoolean("clockType24h", true));
        assertTrue(p.getBoolean("colonBlinkIsActivated", false));
        assertTrue(p.getBoolean("showNotificationStatus", false));
        assertTrue(p.getBoolean("showWifiStatus", false));
        assertFalse(p.getBoolean("showBatteryStatus", true));
        assertTrue(p.getBoolean("showSoundStatus", false));
        assertTrue(p.getBoolean("showDayOfTheWeek", false));
        assertEquals(2, p.getInt("fontType", 0));
        assertEquals(3, p.getInt("dateFormat", 0));
        assertEquals(150, clock.settings.textSize);
        assertFalse(clock.settings.is24Hour);

        // With synchronizedWithOldSharedPref now set, a changed old value must not be copied
        // again, so redColor stays 1.
        oldPrefs().edit().putInt("RED", 99).commit();
        launch();
        assertEquals(1, prefs().getInt("redColor", 0));
    }

    @Test
    public void oldFormatValuesAreConverted() {
        // CF 0 maps to a 24-hour clock and CF 1 to a 12-hour clock; the third row shows that
        // out-of-range FONT 7 and DF 9 fall back to 0.
        int[][] cases = {
                // CF, FONT, DF, then the expected clockType24h (1 = true), fontType, dateFormat
                {0, 1, 1, 1, 1, 1},
                {1, 3, 3, 0, 0, 5},
                {0, 7, 9, 1, 0, 0},
        };
        for (int[] c : cases) {
            // Clearing NcPrefs removes the synchronized flag, so each row runs the copy again.
            prefs().edit().clear().commit();
            oldPrefs().edit().putInt("CF", c[0]).putInt("FONT", c[1]).putInt("DF", c[2]).commit();
            launch();
            // Each default is the opposite of the expected value, so a missing key fails the check
            // instead of passing by chance.
            assertEquals(c[3] == 1, prefs().getBoolean("clockType24h", c[3] != 1));
            assertEquals(c[4], prefs().getInt("fontType", -1));
            assertEquals(c[5], prefs().getInt("dateFormat", -1));
        }
    }

    @Test
    public void firstStartSuggestsSettings() {
        MainActivity_ clock = launch();
        // A new install counts this start as launch 1 and suggests the settings.
        assertEquals(1, prefs().getInt("numberOfLaunches", 0));
        assertEquals(clock.getString(R.string.try_out_settings),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogMessage)).getText().toString());
        clickDialog(R.id.dialogPositive);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Accepting closes the dialog, finishes the clock and starts SettingsActivity_, which
        // follow then checks.
        assertTrue(clock.isFinishing());
        follow(clock, SettingsActivity_.class);
    }

    @Test
    public void laterClosesTheSuggestion() {
        MainActivity_ clock = launch();
        clickDialog(R.id.dialogNegative);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(clock.isFinishing());
        // Later only closes the dialog: no activity is started and the clock keeps running.
        assertNull(shadowOf(clock).getNextStartedActivity());
    }

    @Test
    public void thirteenthStartAsksForRating() {
        returningUser().putInt("numberOfLaunches", 13).commit();
        MainActivity_ clock = launch();
        // The stored 13 becomes 14 on this start, and this start shows the rating dialog.
        assertEquals(14, prefs().getInt("numberOfLaunches", 0));
        clickDialog(R.id.dialogPositive);
        Intent view = shadowOf(clock).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The positive button opens the rating link from the string resource with ACTION_VIEW.
        assertEquals(clock.getString(R.string.night_clock_play_link), view.getDataString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The reset makes getLatestDialog return the second launch's dialog rather than the first
        // one's.
        ShadowDialog.reset();
        returningUser().putInt("numberOfLaunches", 13).commit();
        clock = launch();
        clickDialog(R.id.dialogNegative);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(clock).getNextStartedActivity());
    }

    @Test
    public void otherStartsUseStoredSettingsWithoutDialog() {
        returningUser().putInt("redColor", 5).commit();
        MainActivity_ clock = launch();
        // With 5 stored, this start counts 6 and opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        // The stored 5 replaces the red default of 70.
        assertEquals(5, clock.settings.red);
        assertEquals(6, prefs().getInt("numberOfLaunches", 0));
    }

    @Test
    public void settingsIconOpensSettingsAndFinishesClock() {
        MainActivity_ clock = launchReturning();
        clock.imageSettings.performClick();
        follow(clock, SettingsActivity_.class);
        // The clock finishes itself when it opens settings, which is why back on the settings
        // screen starts it again.
        assertTrue(clock.isFinishing());
    }
}
