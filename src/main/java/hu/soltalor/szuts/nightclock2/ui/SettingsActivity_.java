/*
 * Builds the settings screen. onCreate makes this activity's own notifier current while the
 * delegate and superclass are set up, then inflates the layout. The setContentView overrides call
 * notifyViewChanged, which runs onViewChanged. onViewChanged looks up the widgets, wires three
 * buttons to other screens, and loads each switch and spinner from the shared NightClockSettings
 * instance before attaching its change listener. One window LayoutParams object is shared between
 * the initial status-bar check and the status-bar switch callback, and a BackgroundTask is started
 * only after every view is set up.
 */
package hu.soltalor.szuts.nightclock2.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.clock.settings.NightClockSettings;
import app.clock.ui.AdLoadListener;
import app.clock.ui.BackgroundTask;
import app.clock.ui.DateFormatSelectedListener;
import app.clock.ui.FontAdapter;
import app.clock.ui.FontSelectedListener;
import app.clock.ui.ThemedActivity;
import app.clock.prefs.ActivityDelegate;
import app.clock.settings.format.DateFormatOption;

import hu.soltalor.szuts.nightclock2.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class SettingsActivity_ extends ThemedActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-activity registry of view-change listeners; the setContentView overrides fire it so that
     * onViewChanged runs after each new layout.
     */
    public final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Keeps the registry that was current before this call, so it can be put back once the
        // superclass has finished creating the activity.
        // Makes this activity's own injector current while the delegate and the superclass are set
        // up; this must come before anything that reads the current notifier.
        OnViewChangedNotifier oldInj = OnViewChangedNotifier.replaceNotifier(injector);
        // Assigned before super.onCreate runs, while this activity's notifier is still the current
        // one.
        delegate = new ActivityDelegate(this);
        // Adds this activity to the notifier that is current now, which is injector, so a later
        // injector.notifyViewChanged call reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps registrations made elsewhere from landing on this
        // activity's injector.
        OnViewChangedNotifier.replaceNotifier(oldInj);
        // Goes through the overridden setContentView(int), which fires onViewChanged, so every
        // widget field is bound before onCreate returns.
        setContentView(R.layout.activity_settings);
    }

    /**
     * Binds fields and configures widgets after a layout is set; only the three buttons are
     * null-checked, while the switches, spinners and day text are used directly and must exist in
     * the layout.
     */
    @Override
    public void onViewChanged(HasViews vf)
    {
        colonText = vf.internalFindViewById(R.id.txtBlinkingColon);
        dayOfWeekText = vf.internalFindViewById(R.id.txtDayOfTheWeekDescription);
        wifiStatusSwitch = vf.internalFindViewById(R.id.swShowWifiStatus);
        soundStatusSwitch = vf.internalFindViewById(R.id.swShowSoundStatus);
        batteryStatusSwitch = vf.internalFindViewById(R.id.swShowBatteryStatus);
        statusBarSwitch = vf.internalFindViewById(R.id.swShowStatusBar);
        dayOfWeekSwitch = vf.internalFindViewById(R.id.swShowDayOfTheWeek);
        clockFormatSwitch = vf.internalFindViewById(R.id.swClockFormat);
        blinkingColonSwitch = vf.internalFindViewById(R.id.swBlinkingColon);
        savingModeSwitch = vf.internalFindViewById(R.id.swSavingMode);
        dateFormatSpinner = vf.internalFindViewById(R.id.spDateFormat);
        fontTypeSpinner = vf.internalFindViewById(R.id.spFontType);
        View btnSizeColor = vf.internalFindViewById(R.id.btnOpenSizeSettings);
        View btnAlarm = vf.internalFindViewById(R.id.btnOpenAlarmSettings);
        View btnCreditsPolitics = vf.internalFindViewById(R.id.btnOpenCredits);
        // A button missing from the layout simply gets no click handler.
        if(btnSizeColor != null) {
            btnSizeColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Activity activity = SettingsActivity_.this;
                    activity.startActivity(new Intent().setClass(activity, SizeAndColorActivity_.class));
                }
            });
        }
        if(btnAlarm != null) {
            btnAlarm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Activity activity = SettingsActivity_.this;
                    // ACTION_SHOW_ALARMS exists from API 19 (KITKAT) on; older devices get a short
                    // toast instead of an intent.
                    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                        activity.startActivity(new Intent(AlarmClock.ACTION_SHOW_ALARMS));
                    } else {
                        Toast.makeText(activity, "Alarm is not available on this phone.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        if(btnCreditsPolitics != null) {
            btnCreditsPolitics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Activity activity = SettingsActivity_.this;
                    activity.startActivity((new Intent()).setClass(activity, CreditsActivity_.class));
                    // Unlike the other two buttons, this one also closes the settings screen, so
                    // going back from the credits screen does not return here.
                    activity.finish();
                }
            });
        }
        // Starts in full screen; the status-bar setting below may clear this flag again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdRequest request = new AdRequest.Builder().build();
        AdView adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.loadAd(request);
        // The listener receives both the activity and the ad view; this method does not add the ad
        // view to any layout itself.
        adView.setAdListener(new AdLoadListener(this, adView));
        // EEEE gives the full weekday name in the default locale, shown as a sample for the
        // day-of-week option.
        dayOfWeekText.setText((new SimpleDateFormat("EEEE")).format(new Date()));
        // Each switch is set from these settings before its listener is attached, so the initial
        // setChecked does not reach the handler.
        NightClockSettings settings = NightClockSettings.getInstance();
        wifiStatusSwitch.setChecked(settings.showWifi);
        wifiStatusSwitch.setOnCheckedChangeListener(this::onWifiStatusChanged);
        soundStatusSwitch.setChecked(settings.showVolume);
        soundStatusSwitch.setOnCheckedChangeListener(this::onSoundStatusChanged);
        batteryStatusSwitch.setChecked(settings.showBattery);
        batteryStatusSwitch.setOnCheckedChangeListener(this::onBatteryStatusChanged);
        // The window's attribute object, read once here and reused by the status-bar switch
        // callback.
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        if(settings.statusBar) {
            // Clears only the fullscreen bit and leaves every other flag as it was, then reapplies
            // the attributes so the status bar shows.
            wlp.flags = wlp.flags & ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(wlp);
        }
        statusBarSwitch.setChecked(settings.statusBar);
        // A lambda rather than a method reference, because the handler also needs the captured
        // wlp.
        statusBarSwitch.setOnCheckedChangeListener((button, checked) -> onStatusBarChanged(wlp, button, checked));
        dayOfWeekSwitch.setChecked(settings.dayOfWeek);
        dayOfWeekSwitch.setOnCheckedChangeListener(this::onDayOfWeekChanged);
        clockFormatSwitch.setChecked(settings.is24Hour);
        clockFormatSwitch.setOnCheckedChangeListener(this::onClockFormatChanged);
        blinkingColonSwitch.setChecked(settings.blinkingColon);
        blinkingColonSwitch.setOnCheckedChangeListener(this::onBlinkingColonChanged);
        savingModeSwitch.setChecked(settings.savingMode);
        savingModeSwitch.setOnCheckedChangeListener(this::onSavingModeChanged);
        // One spinner entry per DateFormatOption constant, in declaration order; dateFormatIndex
        // is used as a position in that order, so it must be below values().length.
        ArrayAdapter<DateFormatOption> dataAdapter = new ArrayAdapter<>(this,
            android.R.layout.simple_spinner_item, DateFormatOption.values());
        dateFormatSpinner.setAdapter(dataAdapter);
        dateFormatSpinner.setSelection(settings.dateFormatIndex);
        dateFormatSpinner.setOnItemSelectedListener(new DateFormatSelectedListener(this));
        String exampleText = (new SimpleDateFormat("HH:mm")).format(new Date());
        // Three entries with the current HH:mm time as sample text, one per font; position 0 is
        // the device default, so fontType must be 0, 1 or 2 for setSelection.
        String[] entries = {exampleText + " (device default)",exampleText ,exampleText };
        ArrayAdapter<CharSequence> fontAdapter = new FontAdapter(this,getApplicationContext(),android.R.layout.simple_spinner_item, entries);
        fontAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fontTypeSpinner.setAdapter(fontAdapter);
        fontTypeSpinner.setSelection(settings.fontType);
        fontTypeSpinner.setOnItemSelectedListener(new FontSelectedListener(this, settings));
        // Started last, once all widgets and listeners are in place.
        new BackgroundTask(this).start();
    }


    @Override
    public void setContentView(int resId)
    {
        // Inflation goes through the delegate, then the notifier runs onViewChanged so the new
        // views get bound.
        getDelegate().setContentView(resId);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params)
    {
        getDelegate().setContentView(view, params);
        injector.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        // No check here: if the id does not exist or the view type is wrong, the error only shows
        // up at the caller's assignment.
        return findViewById(id);
    }

    @Override
    public void setContentView(View view)
    {
        // This overload calls the superclass directly, while the other two go through the
        // delegate.
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }
}
