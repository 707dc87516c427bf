/*
 * Backs the settings screen: each switch handler first writes its value to the shared settings
 * object, then stores it at once through store(), which applies one boolean key. The delegate must
 * be set before any handler runs, because store() calls delegate.edit(). The status-bar handler
 * also changes the window's flags, and back relaunches the clock screen rather than returning to
 * it.
 */
package app.clock.ui;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.clock.settings.NightClockSettings;
import app.clock.prefs.ActivityDelegate;
import lib.prefs.api.fields.BooleanPrefWriter;
import lib.prefs.api.fields.PrefsUtil;

import hu.soltalor.szuts.nightclock2.ui.MainActivity_;

/**
 * The settings screen: each switch handler sets its setting and stores it under the key that
 * MainActivity_ reads it from.
 */
public class ThemedActivity extends AppCompatActivity {

    public TextView colonText, dayOfWeekText;

    /**
     * True when BackgroundTask's next tick shows the colon again.
     */
    public boolean colonVisible;

    public Switch wifiStatusSwitch, soundStatusSwitch, batteryStatusSwitch, statusBarSwitch, dayOfWeekSwitch,
            clockFormatSwitch, blinkingColonSwitch, savingModeSwitch;

    public Spinner dateFormatSpinner, fontTypeSpinner;

    public ActivityDelegate delegate;

    /**
     * Taken from getInstance(), so this screen and the clock screen work on one object and a
     * change here is visible there without reloading preferences.
     */
    public final NightClockSettings settings = NightClockSettings.getInstance();

    public void onWifiStatusChanged(final CompoundButton button, final boolean checked) {
        settings.showWifi = checked;
        store("showWifiStatus", checked);
    }

    public void onSoundStatusChanged(final CompoundButton button, final boolean checked) {
        settings.showVolume = checked;
        store("showSoundStatus", checked);
    }

    public void onBatteryStatusChanged(final CompoundButton button, final boolean checked) {
        settings.showBattery = checked;
        store("showBatteryStatus", checked);
    }

    /**
     * Shows the status bar by clearing FLAG_FULLSCREEN on the given attributes, or hides it by
     * setting the flag.
     */
    public void onStatusBarChanged(final WindowManager.LayoutParams attrs, final CompoundButton button,
                                   final boolean checked) {
        settings.statusBar = checked;
        store("showNotificationStatus", checked);
        if (checked)
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        else
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // The changed flags reach the window only when the attributes are handed back here.
        getWindow().setAttributes(attrs);
    }

    public void onDayOfWeekChanged(final CompoundButton button, final boolean checked) {
        settings.dayOfWeek = checked;
        store("showDayOfTheWeek", checked);
    }

    public void onClockFormatChanged(final CompoundButton button, final boolean checked) {
        settings.is24Hour = checked;
        store("clockType24h", checked);
    }

    public void onBlinkingColonChanged(final CompoundButton button, final boolean checked) {
        settings.blinkingColon = checked;
        store("colonBlinkIsActivated", checked);
    }

    public void onSavingModeChanged(final CompoundButton button, final boolean checked) {
        settings.savingMode = checked;
        store("savingModeActivated", checked);
    }

    /**
     * Each call opens its own editor and applies only this key, so one switch change writes one
     * key asynchronously and leaves the others untouched.
     */
    private void store(final String key, final boolean value) {
        PrefsUtil.apply(new BooleanPrefWriter<>(delegate.edit(), key).set(value).editor);
    }

    /**
     * The clock screen finished itself when it opened this one, so back starts it again.
     */
    @Override
    public void onBackPressed() {
        // The explicit class keeps the target fixed, and finish() keeps this screen from staying
        // on the back stack under the clock.
        startActivity(new Intent().setClass(this, MainActivity_.class));
        finish();
    }
}
