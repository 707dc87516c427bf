package app.clock.settings;

import android.graphics.Color;

import app.clock.prefs.ActivityDelegate;
import lib.prefs.api.fields.BooleanPrefWriter;
import lib.prefs.api.fields.IntPrefWriter;
import lib.prefs.api.fields.PrefsUtil;

/**
 * The one set of settings that every screen reads and changes. The defaults are those that
 * MainActivity_ reads the "NcPrefs" keys with.
 */
public final class NightClockSettings {

    /**
     * Tests clear this private field by reflection under this exact name to start each test with
     * default settings, so renaming it breaks them.
     */
    private static NightClockSettings instance;

    /**
     * Defaults give the colour Color.rgb(70, 120, 180), which the first-start clock test expects.
     */
    public int textSize = 120, red = 70, green = 120, blue = 180, dateFormatIndex, fontType, numberOfLaunches;

    public boolean is24Hour = true, blinkingColon, savingMode = true, showBattery = true, dayOfWeek,
            statusBar, showVolume, showWifi, textAlreadyResized;

    /**
     * The "NcPrefs" file that save() writes to; every new ActivityDelegate sets it.
     */
    public ActivityDelegate prefs;

    /**
     * Builds the object on the first call only. Every later call returns that same object until
     * the field is cleared.
     */
    public static NightClockSettings getInstance() {
        if (instance == null)
            instance = new NightClockSettings();
        return instance;
    }

    public int getColor() {
        // Color.rgb sets alpha to 0xFF. For example, 70, 120, 180 gives 0xFF4678B4.
        return Color.rgb(red, green, blue);
    }

    /**
     * Stores every setting under the key that MainActivity_ reads it from, in one apply.
     */
    public void save() {
        // prefs must already be set. All writers below share this one editor, so nothing is stored
        // before the apply at the end.
        final ActivityDelegate.Editor editor = prefs.edit();
        new IntPrefWriter<>(editor, "clockSize").set(textSize);
        new BooleanPrefWriter<>(editor, "clockType24h").set(is24Hour);
        new BooleanPrefWriter<>(editor, "colonBlinkIsActivated").set(blinkingColon);
        new IntPrefWriter<>(editor, "redColor").set(red);
        new IntPrefWriter<>(editor, "greenColor").set(green);
        new IntPrefWriter<>(editor, "blueColor").set(blue);
        // Date format and font go through the editor's own option writers rather than a named key
        // writer.
        editor.dateFormatOption().set(dateFormatIndex);
        editor.fontTypeOption().set(fontType);
        new IntPrefWriter<>(editor, "numberOfLaunches").set(numberOfLaunches);
        new BooleanPrefWriter<>(editor, "savingModeActivated").set(savingMode);
        new BooleanPrefWriter<>(editor, "showBatteryStatus").set(showBattery);
        new BooleanPrefWriter<>(editor, "showDayOfTheWeek").set(dayOfWeek);
        new BooleanPrefWriter<>(editor, "showNotificationStatus").set(statusBar);
        new BooleanPrefWriter<>(editor, "showSoundStatus").set(showVolume);
        new BooleanPrefWriter<>(editor, "showWifiStatus").set(showWifi);
        new BooleanPrefWriter<>(editor, "textAlreadyResized").set(textAlreadyResized);
        // apply() only queues the write. PrefsFlusher.flush() waits until it reaches disk.
        PrefsUtil.apply(editor.editor);
    }
}
