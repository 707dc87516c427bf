/*
 * Drives the night clock screen. updateTime formats the time, weekday and date into text views
 * from the shared settings, and updateViews registers receivers that keep the Wi-Fi, battery and
 * ringer indicators current. onStop unregisters those receivers again. The dialog callbacks
 * dismiss, rate or open settings, and an auto-hide thread advances tickCount.
 */
package app.clock.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.color.ColorDialog;
import app.clock.settings.NightClockSettings;
import app.clock.settings.format.DateFormatOption;
import app.clock.prefs.ActivityDelegate;

import hu.soltalor.szuts.nightclock2.R;
import hu.soltalor.szuts.nightclock2.ui.SettingsActivity_;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockActivity extends AppCompatActivity {

    /**
     * Flips on every updateTime call while blinking is on; true means the next call draws the
     * colon.
     */
    public boolean spaceToggle;

    /**
     * Incremented once a second by AutoHideThread, which hides views when it reaches 10.
     */
    public int tickCount;

    /**
     * Each receiver is created and registered only by updateViews when its setting is on; onStop
     * checks the same settings to decide which to unregister.
     */
    public BroadcastReceiver batteryReceiver, wifiReceiver, ringerReceiver;

    public TextView textClock, textAmPm, textBattery, textDayOfWeek, textDate;

    public ImageView imageSettings, volumeIcon, wifiIcon;

    public RelativeLayout rootLayout;

    public NightClockSettings settings;

    public ActivityDelegate prefs;

    public ClockActivity() {
        spaceToggle = true;
        tickCount = 0;
    }

    /**
     * Sets view text, so it must run on the UI thread, as AutoHideThread does. The formatters are
     * built fresh on every call and use the default locale and time zone.
     */
    public static void updateTime(final ClockActivity activity) {
        final Date d = new Date();
        SimpleDateFormat timeFormat24;
        SimpleDateFormat timeFormat12;
        final SimpleDateFormat amPmFormat = new SimpleDateFormat(" aaa");
        // Full weekday name, e.g. "Monday". textDayOfWeek is left unchanged when dayOfWeek is off.
        if (activity.settings.dayOfWeek) {
            final DateFormat dayOfWeekFormat = new SimpleDateFormat("EEEE");
            activity.textDayOfWeek.setText(dayOfWeekFormat.format(d));
        }
        // With blinking off the colon is always drawn and spaceToggle is forced false. With it on,
        // calls alternate between the colon and space patterns, e.g. "21:05" then "21 05".
        if (activity.spaceToggle || !activity.settings.blinkingColon) {
            timeFormat24 = new SimpleDateFormat("HH:mm");
            timeFormat12 = new SimpleDateFormat("hh:mm");
            activity.spaceToggle = false;
        } else {
            timeFormat24 = new SimpleDateFormat("HH mm");
            timeFormat12 = new SimpleDateFormat("hh mm");
            activity.spaceToggle = true;
        }
        // In 12-hour mode 21:05 shows as "09:05" with " PM" in textAmPm. textAmPm is not touched
        // in 24-hour mode.
        if (activity.settings.is24Hour) {
            activity.textClock.setText(timeFormat24.format(d));
        } else {
            activity.textClock.setText(timeFormat12.format(d));
            activity.textAmPm.setText(amPmFormat.format(d));
        }
        // Index 0 leaves textDate unchanged. Any other index picks a DateFormatOption by ordinal,
        // so it must stay below values().length.
        if (activity.settings.dateFormatIndex != 0) {
            final SimpleDateFormat dateFormat = new SimpleDateFormat(DateFormatOption.values()[activity.settings.dateFormatIndex].pattern);
            activity.textDate.setText(dateFormat.format(d));
        }
    }

    @Override
    public void onStop() {
        try {
            // Each unregister is guarded by the same setting that made updateViews register it.
            // Android throws IllegalArgumentException for a receiver that is not registered, and
            // the catch swallows it.
            if (ringerReceiver != null && settings.showVolume)
                unregisterReceiver(ringerReceiver);
            if (wifiReceiver != null && settings.showWifi)
                unregisterReceiver(wifiReceiver);
            if (batteryReceiver != null && settings.showBattery)
                unregisterReceiver(batteryReceiver);
        } catch (final Exception ignored) {
        }
        super.onStop();
    }

    /**
     * Finishing before dismissing means the clock screen is gone when settings opens, so back from
     * settings does not land here.
     */
    public void onSettingsClicked(final ColorDialog dialog, final View v) {
        startActivity(new Intent().setClass(this, SettingsActivity_.class));
        this.finish();
        dialog.dismiss();
    }

    /**
     * Needs the view fields bound first, because the receivers write to them. Each call creates
     * and registers new receivers for the enabled indicators and stores them in the fields.
     */
    public final void updateViews() {
        // Clearing FLAG_FULLSCREEN lets the status bar show; when statusBar is off the window
        // flags are left as they are.
        if (settings.statusBar) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
        }

        if (settings.showWifi) { //WIFI
            wifiReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    // Shows the icon while Wi-Fi is connected or connecting. Otherwise the icon is
                    // hidden but, being INVISIBLE, keeps its space.
                    if (wifi.isConnectedOrConnecting()) {
                        wifiIcon.setVisibility(View.VISIBLE);
                        wifiIcon.setImageResource(R.mipmap.icon_wifi);
                    } else
                        wifiIcon.setVisibility(View.INVISIBLE);
                }
            };
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(wifiReceiver, filter);
        }
        if (settings.showBattery) { //Battery
            textBattery.setVisibility(View.VISIBLE);
            batteryReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The raw level extra is shown with a percent sign; a missing extra shows 0%.
                    int level = intent.getIntExtra("level", 0);
                    textBattery.setText(level + "%");
                }
            };
            // ACTION_BATTERY_CHANGED is sticky, so registering delivers the last level at once and
            // the text fills without waiting for a change.
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            registerReceiver(batteryReceiver, filter);
        }
        if (settings.showVolume) { //Ringer mode
            volumeIcon.setVisibility(View.VISIBLE);
            ringerReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    // Ringer modes other than these three leave the current icon unchanged.
                    switch (audio.getRingerMode()) {
                        case AudioManager.RINGER_MODE_NORMAL:
                            volumeIcon.setImageResource(R.mipmap.icon_volume_on);
                            break;
                        case AudioManager.RINGER_MODE_SILENT:
                            volumeIcon.setImageResource(R.mipmap.icon_mute);
                            break;
                        case AudioManager.RINGER_MODE_VIBRATE:
                            volumeIcon.setImageResource(R.mipmap.icon_volume_vibration);
                            break;
                    }
                }
            };
            IntentFilter filter = new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION);
            registerReceiver(ringerReceiver, filter);
        }
    }

    /**
     * Acts only when the given flags have the fullscreen bit clear. It then sets a fixed
     * immersive-sticky set that replaces the given flags rather than adding to them. That set
     * lacks SYSTEM_UI_FLAG_FULLSCREEN, so it hides the navigation bar but not the status bar.
     */
    public static void hideSystemUi(View decorView, int uiOptions) {
        // Re-apply immersive mode while the fullscreen flag is not set
        if ((uiOptions & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * The static callbacks only dismiss the dialog they are given, so they need no activity
     * instance.
     */
    public static void onCancelClicked(final ColorDialog d, final View v) {
        d.dismiss();
    }

    public static void onLaterClicked(final ColorDialog d, final View v) {
        d.dismiss();
    }

    /**
     * Opens the store link from the string resources with a VIEW intent, then dismisses the
     * dialog.
     */
    public void onRateClicked(final ColorDialog dialog, final View v) {
        final Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.night_clock_play_link)));
        startActivity(browserIntent);
        dialog.dismiss();
    }
}
