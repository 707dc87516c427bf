/*
 * Robolectric tests for the settings screen, opened with openSettings from the base class. Every
 * switch and spinner must write its preference at once, and the clock opened by Back must show
 * those values. The tests also check the blinking preview, the navigation buttons and the
 * full-screen toggle. The last two tests check that the ad banner is added only when an ad has
 * loaded.
 */
package hu.soltalor.szuts.nightclock2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.AlarmClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.clock.ui.AdLoadListener;
import app.clock.ui.ClockActivity;
import com.google.android.gms.ads.AdView;
import hu.soltalor.szuts.nightclock2.R;

public class SettingsScreenTest extends AppTestBase {

    /**
     * Reads the family name from the Robolectric shadow of the typeface; callers match only its
     * ending to tell which font file was loaded.
     */
    private static String fontOf(TextView view) {
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void switchesStoreTheirSettingsForTheNextClock() {
        SettingsActivity_ settings = openSettings();
        // The three arrays are parallel by index: switch i writes key keys[i] and starts in state
        // before[i].
        Switch[] switches = {settings.wifiStatusSwitch, settings.soundStatusSwitch, settings.batteryStatusSwitch,
                settings.statusBarSwitch, settings.dayOfWeekSwitch, settings.clockFormatSwitch,
                settings.blinkingColonSwitch, settings.savingModeSwitch};
        String[] keys = {"showWifiStatus", "showSoundStatus", "showBatteryStatus", "showNotificationStatus",
                "showDayOfTheWeek", "clockType24h", "colonBlinkIsActivated", "savingModeActivated"};
        boolean[] before = {false, false, true, false, false, true, false, true};
        for (int i = 0; i < switches.length; i++) {
            assertEquals(keys[i], before[i], switches[i].isChecked());
            switches[i].performClick();
            // before[i] is also the default, so a key that was never written returns the old value
            // and the check fails.
            assertEquals(keys[i], !before[i], prefs().getBoolean(keys[i], before[i]));
        }
        // The 24-hour switch started on and was clicked, so the screen's in-memory settings must
        // now say 12-hour too.
        assertFalse(settings.settings.is24Hour);

        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        MainActivity_ clock = follow(settings, MainActivity_.class);
        // updateTime is called directly so the clock's texts are filled in without waiting for a
        // tick.
        ClockActivity.updateTime(clock);
        // With 24-hour off, the AM/PM field shows the marker after a leading space, as the " aaa"
        // pattern gives.
        assertEquals(new SimpleDateFormat(" aaa").format(new Date()), clock.textAmPm.getText().toString());
        assertEquals(new SimpleDateFormat("EEEE").format(new Date()), clock.textDayOfWeek.getText().toString());
        // The battery switch went from on to off and the sound switch from off to on, so the
        // battery text is hidden and the volume icon shown.
        assertFalse(visible(clock.textBattery));
        assertTrue(visible(clock.volumeIcon));
    }

    @Test
    public void statusBarSwitchClearsAndSetsFullScreen() {
        SettingsActivity_ settings = openSettings();
        // The screen starts full screen, and each click of the status-bar switch toggles that.
        assertTrue(fullScreen(settings));
        settings.statusBarSwitch.performClick();
        assertFalse(fullScreen(settings));
        settings.statusBarSwitch.performClick();
        assertTrue(fullScreen(settings));
    }

    @Test
    public void spinnersStoreDateFormatAndFontForTheNextClock() {
        SettingsActivity_ settings = openSettings();
        assertEquals(6, settings.dateFormatSpinner.getAdapter().getCount());
        assertEquals("No date", settings.dateFormatSpinner.getAdapter().getItem(0).toString());
        // A parent is needed to inflate adapter rows; position 1 must use LucaFont and drop-down
        // position 2 DigitalFont.
        ViewGroup parent = new FrameLayout(settings);
        assertTrue(fontOf((TextView) settings.fontTypeSpinner.getAdapter().getView(1, null, parent))
                .endsWith("LucaFont.ttf"));
        assertTrue(fontOf((TextView) settings.fontTypeSpinner.getAdapter().getDropDownView(2, null, parent))
                .endsWith("DigitalFont.ttf"));

        settings.dateFormatSpinner.setSelection(5);
        settings.fontTypeSpinner.setSelection(2);
        // Running the queued main-thread work lets the selection callbacks store their values
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, prefs().getInt("dateFormat", 0));
        assertEquals(2, prefs().getInt("fontType", 0));

        settings.onBackPressed();
        MainActivity_ clock = follow(settings, MainActivity_.class);
        ClockActivity.updateTime(clock);
        // Format index 5 must show the date as year-month-day.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), clock.textDate.getText().toString());
        assertTrue(fontOf(clock.textClock).endsWith("DigitalFont.ttf"));
    }

    @Test
    public void previewBlinksAndButtonsOpenTheirScreens() throws Exception {
        SettingsActivity_ settings = openSettings();
        assertEquals(new SimpleDateFormat("EEEE").format(new Date()), settings.dayOfWeekText.getText().toString());
        // The colon starts as " :" (two characters); the waits for length 0 and then 2 show it
        // blinks on and off repeatedly.
        assertEquals(" :", settings.colonText.getText().toString());
        await(() -> settings.colonText.length() == 0);
        await(() -> settings.colonText.length() == 2);

        settings.findViewById(R.id.btnOpenSizeSettings).performClick();
        follow(settings, SizeAndColorActivity_.class);
        settings.findViewById(R.id.btnOpenAlarmSettings).performClick();
        // The alarm button sends the system show-alarms intent and leaves settings open, whereas
        // opening credits finishes settings.
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(settings).getNextStartedActivity().getAction());
        assertFalse(settings.isFinishing());
        settings.findViewById(R.id.btnOpenCredits).performClick();
        follow(settings, CreditsActivity_.class);
        assertTrue(settings.isFinishing());
    }

    /**
     * Depth-first search of the view tree for any AdView.
     */
    private static boolean holdsBanner(View view) {
        if (view instanceof AdView)
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (holdsBanner(((ViewGroup) view).getChildAt(i)))
                    return true;
        return false;
    }

    @Test
    public void noAdServedLeavesTheScreenWorking() {
        SettingsActivity_ settings = openSettings();
        // Running queued work delivers the posted no-fill result from loadAd, after which no
        // banner may be attached.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(holdsBanner(settings.getWindow().getDecorView()));
        settings.clockFormatSwitch.performClick();
        // clockType24h starts true, so one click must store false; the default of true makes a
        // missing key fail.
        assertFalse(prefs().getBoolean("clockType24h", true));
    }

    @Test
    public void loadedAdShowsTheBanner() {
        SettingsActivity_ settings = openSettings();
        AdView banner = new AdView(settings);
        // Calling onAdLoaded directly acts as a served ad, because loadAd here only ever reports
        // no fill.
        new AdLoadListener(settings, banner).onAdLoaded();
        assertTrue(holdsBanner(settings.getWindow().getDecorView()));
    }
}
