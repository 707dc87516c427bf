/*
 * Runs the clock screen's startup in response to view binding rather than directly in onCreate.
 * onCreate and the setContentView overloads work as in CreditsActivity_, so onViewChanged runs
 * after each content change. It stores widget references and sets up two click handlers, then
 * makes the window fullscreen and keeps the screen on. Next it copies an older "CLOCK_SP"
 * preference file into the current prefs once, loads stored values into the NightClockSettings
 * singleton, and shows a first-launch or rating dialog. Finally it increments the launch count,
 * applies color, size and font, refreshes the views and starts an AutoHideThread. All of this
 * repeats whenever any setContentView overload is called.
 */
package hu.soltalor.szuts.nightclock2.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.dialog.color.ColorDialog;
import app.dialog.color.DialogConfig;

import app.clock.settings.NightClockSettings;

import app.clock.ui.AutoHideThread;
import app.clock.ui.ClockActivity;

import app.clock.prefs.ActivityDelegate;

import lib.prefs.api.fields.BooleanOption;
import lib.prefs.api.fields.BooleanPrefWriter;
import lib.prefs.api.fields.IntPrefWriter;
import lib.prefs.api.fields.IntOption;
import lib.prefs.api.fields.PrefsUtil;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import hu.soltalor.szuts.nightclock2.R;

public final class MainActivity_ extends ClockActivity
    implements HasViews, OnViewChangedListener {


    public final OnViewChangedNotifier binder = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(binder);

        this.prefs = new ActivityDelegate(this);

        OnViewChangedNotifier.registerOnViewChangedListener(this);

        super.onCreate(savedInstanceState);

        OnViewChangedNotifier.replaceNotifier(previous);
        // Inflating activity_main reaches onViewChanged through the setContentView(int) override,
        // so the startup work below happens at this point.
        setContentView(R.layout.activity_main);
    }

    @Override
    public void setContentView(int resId) {
        getDelegate().setContentView(resId);
        binder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().setContentView(view, params);
        binder.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null for ids missing from the layout; the text fields are later dereferenced
        // without checks, so the layout must contain all of them.
        return findViewById(id);
    }

    @Override
    public void setContentView(View view) {
        // Same pattern as the other overloads, except the view goes through the superclass instead
        // of getDelegate().
        super.setContentView(view);
        binder.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        // The lookups assume each id maps to its field's widget type in the layout; a mismatch
        // throws ClassCastException.
        this.rootLayout = viewFinder.internalFindViewById(R.id.rlClock);
        this.textClock = viewFinder.internalFindViewById(R.id.textClock);
        this.textBattery = viewFinder.internalFindViewById(R.id.textBattery);
        this.textAmPm = viewFinder.internalFindViewById(R.id.textAmPm);
        this.textDayOfWeek = viewFinder.internalFindViewById(R.id.textDayOfWeek);
        this.textDate = viewFinder.internalFindViewById(R.id.textDate);
        this.wifiIcon = viewFinder.internalFindViewById(R.id.imageWifi);
        this.volumeIcon = viewFinder.internalFindViewById(R.id.imageAudio);
        this.imageSettings = viewFinder.internalFindViewById(R.id.imageSettings);

        // The click target is the clClock view, while rootLayout is taken from rlClock.
        final View clClock_ = viewFinder.internalFindViewById(R.id.clClock);

        if (clClock_ != null) {
            clClock_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    ClockActivity activity = MainActivity_.this;
                    activity.imageSettings.setVisibility(View.VISIBLE);
                    // Tapping the clock makes the settings icon and root layout visible, refreshes
                    // them, then resets tickCount to 0, restarting the count kept in that field.
                    activity.rootLayout.setVisibility(View.VISIBLE);
                    activity.updateViews();
                    activity.tickCount = 0;
                }
            });
        }

        // Checks the imageSettings field that was assigned a few lines above.
        if (imageSettings != null) {
            imageSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Activity activity = MainActivity_.this;
                    activity.startActivity(new Intent().setClass(activity, SettingsActivity_.class));
                    // This activity finishes as it opens SettingsActivity_, so it is not left on
                    // the back stack.
                    activity.finish();
                }
            });
        }

        // Fullscreen and keep the screen on
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The system UI visibility flags are applied only on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(5890);
            View decorView = getWindow().getDecorView();
            // Each visibility change is passed, together with the decor view, to
            // ClockActivity.hideSystemUi.
            decorView.setOnSystemUiVisibilityChangeListener(
                    visibility -> ClockActivity.hideSystemUi(decorView, visibility));
        }

        // Copy the values of the old preference file once
        if (!new BooleanOption(prefs.prefs, "synchronizedWithOldSharedPref", false).get()) {
            // The flag defaults to false, so this runs when the flag has never been written. Each
            // PrefsUtil.apply saves its own editor, and old ints become booleans by comparing with
            // 1. For example, an old BATTERY value of 1 makes showBatteryStatus true.
            SharedPreferences oldPrefs = getSharedPreferences("CLOCK_SP", MODE_PRIVATE);
            PrefsUtil.apply(new BooleanPrefWriter<>(prefs.edit(), "savingModeActivated")
                    .set(oldPrefs.getInt("SAVER", 1) == 1).editor);
            PrefsUtil.apply(new IntPrefWriter<>(prefs.edit(), "redColor").set(oldPrefs.getInt("RED", 70)).editor);
            PrefsUtil.apply(new IntPrefWriter<>(prefs.edit(), "greenColor").set(oldPrefs.getInt("GREEN", 120)).editor);
            PrefsUtil.apply(new IntPrefWriter<>(prefs.edit(), "blueColor").set(oldPrefs.getInt("BLUE", 180)).editor);
            PrefsUtil.apply(new BooleanPrefWriter<>(prefs.edit(), "textAlreadyResized")
                    .set(oldPrefs.getInt("SIZETRUE", 0) == 1).editor);
            PrefsUtil.apply(new IntPrefWriter<>(prefs.edit(), "clockSize").set(oldPrefs.getInt("SIZECLOCK", 120)).editor);
            PrefsUtil.apply(new IntPrefWriter<>(prefs.edit(), "numberOfLaunches").set(oldPrefs.getInt("BS", 0)).editor);
            PrefsUtil.apply(new BooleanPrefWriter<>(prefs.edit(), "clockType24h")
                    .set(oldPrefs.getInt("CF", 0) == 0).editor);
            PrefsUtil.apply(new BooleanPrefWriter<>(prefs.edit(), "colonBlinkIsActivated")
                    .set(oldPrefs.getInt("KP", 0) == 1).editor);
            PrefsUtil.apply(new BooleanPrefWriter<>(prefs.edit(), "showNotificationStatus")
                    .set(oldPrefs.getInt("DEVICE", 0) == 1).editor);
            PrefsUtil.apply(new BooleanPrefWriter<>(prefs.edit(), "showWifiStatus")
                    .set(oldPrefs.getInt("WIFI", 0) == 1).editor);
            PrefsUtil.apply(new BooleanPrefWriter<>(prefs.edit(), "showBatteryStatus")
                    .set(oldPrefs.getInt("BATTERY", 1) == 1).editor);
            PrefsUtil.apply(new BooleanPrefWriter<>(prefs.edit(), "showSoundStatus")
                    .set(oldPrefs.getInt("SOUND", 0) == 1).editor);
            PrefsUtil.apply(new BooleanPrefWriter<>(prefs.edit(), "showDayOfTheWeek")
                    .set(oldPrefs.getInt("DAYOFWEEKAVAIBLE", 0) == 1).editor);

            // Old font values 1 and 2 are kept; any other value, including the default 3, maps to
            // 0.
            int oldFont = oldPrefs.getInt("FONT", 3);
            int newFontType;
            if (oldFont == 1) {
                newFontType = 1;
            } else if (oldFont == 2) {
                newFontType = 2;
            } else {
                newFontType = 0;
            }
            PrefsUtil.apply(prefs.edit().fontTypeOption().set(newFontType).editor);

            // Old date format 1 stays 1, 2 becomes 3 and 3 becomes 5; anything else becomes 0.
            int oldDateFormat = oldPrefs.getInt("DF", 1);
            int newDateFormat;
            if (oldDateFormat == 1) {
                newDateFormat = 1;
            } else if (oldDateFormat == 2) {
                newDateFormat = 3;
            } else if (oldDateFormat == 3) {
                newDateFormat = 5;
            } else {
                newDateFormat = 0;
            }
            PrefsUtil.apply(prefs.edit().dateFormatOption().set(newDateFormat).editor);

            // The flag is written last, so if anything above throws, the copy runs again on the
            // next call.
            PrefsUtil.apply(new BooleanPrefWriter<>(prefs.edit(), "synchronizedWithOldSharedPref")
                    .set(true).editor);
        }

        settings = NightClockSettings.getInstance();
        // Stored values are loaded only when the stored launch count is nonzero. Otherwise the
        // singleton keeps whatever values it holds, and the checks below read numberOfLaunches
        // from it.
        if (new IntOption(prefs.prefs, "numberOfLaunches", 0).get() != 0) {
            settings.textSize = new IntOption(prefs.prefs, "clockSize", 120).get();
            settings.is24Hour = new BooleanOption(prefs.prefs, "clockType24h", true).get();
            settings.blinkingColon = new BooleanOption(prefs.prefs, "colonBlinkIsActivated", false).get();
            settings.red = new IntOption(prefs.prefs, "redColor", 70).get();
            settings.green = new IntOption(prefs.prefs, "greenColor", 120).get();
            settings.blue = new IntOption(prefs.prefs, "blueColor", 180).get();
            settings.dateFormatIndex = new IntOption(prefs.prefs, "dateFormat", 0).get();
            settings.fontType = new IntOption(prefs.prefs, "fontType", 0).get();
            settings.numberOfLaunches = new IntOption(prefs.prefs, "numberOfLaunches", 0).get();
            settings.savingMode = new BooleanOption(prefs.prefs, "savingModeActivated", true).get();
            settings.showBattery = new BooleanOption(prefs.prefs, "showBatteryStatus", true).get();
            settings.dayOfWeek = new BooleanOption(prefs.prefs, "showDayOfTheWeek", false).get();
            settings.statusBar = new BooleanOption(prefs.prefs, "showNotificationStatus", false).get();
            settings.showVolume = new BooleanOption(prefs.prefs, "showSoundStatus", false).get();
            settings.showWifi = new BooleanOption(prefs.prefs, "showWifiStatus", false).get();
            settings.textAlreadyResized = new BooleanOption(prefs.prefs, "textAlreadyResized", false).get();
        }

        // First launch: suggest trying out the settings
        if (settings.numberOfLaunches == 0) {
            int titleColor = Color.WHITE;
            int messageColor = Color.rgb(180, 180, 180);
            String title = getString(R.string.suggestion);
            String message = getString(R.string.try_out_settings);
            DialogConfig config = new DialogConfig(-12158796, titleColor, 0, title, 0, message, messageColor,
                    R.drawable.icon_info);
            ColorDialog dialog = new ColorDialog(this, config);
            dialog.setCanceledOnTouchOutside(false);
            dialog.positiveText = getString(R.string.settings);
            dialog.positiveListener = v -> onSettingsClicked(dialog, v);
            dialog.negativeText = getString(R.string.later);
            dialog.negativeListener = v -> ClockActivity.onLaterClicked(dialog, v);
            dialog.show();
        }

        // Ask for a rating once the stored launch count reaches 13
        if (settings.numberOfLaunches == 13) {
            int titleColor = Color.WHITE;
            int messageColor = Color.rgb(180, 180, 180);
            String title = getString(R.string.rating);
            String message = getString(R.string.if_you_like_the_app_please_rate_it);
            DialogConfig config = new DialogConfig(-12158796, titleColor, 0, title, 0, message, messageColor,
                    R.drawable.icon_rate);
            ColorDialog dialog = new ColorDialog(this, config);
            dialog.setCanceledOnTouchOutside(false);
            dialog.positiveText = getString(R.string.ok);
            dialog.positiveListener = v -> onRateClicked(dialog, v);
            dialog.negativeText = getString(R.string.no);
            dialog.negativeListener = v -> ClockActivity.onCancelClicked(dialog, v);
            dialog.show();
        }

        // The count is incremented from the value loaded into settings. For example, a loaded 12
        // writes 13, and the next start shows the rating dialog and writes 14. The in-memory
        // settings.numberOfLaunches is left unchanged.
        PrefsUtil.apply(new IntPrefWriter<>(prefs.edit(), "numberOfLaunches")
                .set(settings.numberOfLaunches + 1).editor);

        int color = settings.getColor();
        textClock.setTextColor(color);
        textAmPm.setTextColor(color);
        textBattery.setTextColor(color);
        textDate.setTextColor(color);
        // textDayOfWeek gets the color here but is not given the custom typeface below.
        textDayOfWeek.setTextColor(color);

        if (settings.textAlreadyResized) {
            // The size is applied only when textAlreadyResized is true; otherwise the layout's
            // size is kept.
            textClock.setTextSize(settings.textSize);
        }

        String fontAsset = null;
        // Font types 1 and 2 select a bundled asset; any other value leaves fontAsset null, so the
        // typefaces are not changed.
        if (settings.fontType == 1) {
            fontAsset = "LucaFont.ttf";
        } else if (settings.fontType == 2) {
            fontAsset = "DigitalFont.ttf";
        }
        if (fontAsset != null) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), fontAsset);
            textClock.setTypeface(typeface);
            textAmPm.setTypeface(typeface);
            textBattery.setTypeface(typeface);
            textDate.setTypeface(typeface);
        }

        updateViews();
        // A new AutoHideThread is started on every onViewChanged call, so each content change
        // starts another one.
        new AutoHideThread(this).start();
    }
}
