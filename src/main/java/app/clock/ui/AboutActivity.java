/*
 * Handles the about screen's dialog buttons: resetting stored preferences, dismissing, and opening
 * the store search or website with a VIEW intent. Pressing back returns to the settings screen.
 */
package app.clock.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.color.ColorDialog;
import app.clock.settings.NightClockSettings;
import app.clock.prefs.ActivityDelegate;
import lib.prefs.api.fields.BooleanPrefWriter;
import lib.prefs.api.fields.PrefsEditor;
import lib.prefs.api.fields.PrefsUtil;

import hu.soltalor.szuts.nightclock2.ui.SettingsActivity_;

public class AboutActivity extends AppCompatActivity {


    public ActivityDelegate prefs;

    /**
     * Clears every stored key, then writes synchronizedWithOldSharedPref as true on a fresh
     * editor. It then calls save on the settings singleton and closes the dialog.
     */
    public void onResetClicked(final ColorDialog dialog, final View v){
        PrefsEditor editor = prefs.edit();
        editor.editor.clear();
        PrefsUtil.apply(editor.editor);

        editor = new BooleanPrefWriter<>(prefs.edit(), "synchronizedWithOldSharedPref").set(true);
        PrefsUtil.apply(editor.editor);

        NightClockSettings.getInstance().save();

        dialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        PrefsFlusher.flush();

        // Opens the settings screen and finishes this one, so this screen is no longer on the back
        // stack behind settings.
        startActivity(new Intent()
                .setClass(this, SettingsActivity_.class));
        finish();
    }

    public static void onOkClicked(final ColorDialog d, final View v){
        d.dismiss();
    }

    public static void onNoClicked(final ColorDialog d, final View v){
        d.dismiss();
    }

    public static void onLaterClicked(final ColorDialog d, final View v){
        d.dismiss();
    }

    /**
     * Opens the publisher's app list in the store with a VIEW intent, then dismisses the dialog.
     */
    public void openPlayStore(final ColorDialog d, final View v){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub%3ASample%20Studio&c=apps")));
        d.dismiss();
    }

    public void openWebsite(final ColorDialog d, final View v){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://sample-studio.example/")));
        d.dismiss();
    }
}
