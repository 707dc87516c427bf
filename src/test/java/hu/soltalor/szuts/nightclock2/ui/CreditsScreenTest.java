/*
 * Robolectric tests for the credits screen, which is always opened through the settings button.
 * The info dialogs must start an ACTION_VIEW intent when the positive button is pressed and start
 * nothing when the negative one is. Restore must wipe and rewrite the stored preferences only when
 * it is confirmed. Stored values are read back through prefs() from the base class.
 */
package hu.soltalor.szuts.nightclock2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import hu.soltalor.szuts.nightclock2.R;

public class CreditsScreenTest extends AppTestBase {

    /**
     * The screen is reached by clicking the settings button, not by starting it directly, so that
     * button's wiring is checked by every test that opens credits.
     */
    private static CreditsActivity_ open() {
        SettingsActivity_ settings = openSettings();
        settings.findViewById(R.id.btnOpenCredits).performClick();
        return follow(settings, CreditsActivity_.class);
    }

    private static void assertViews(CreditsActivity_ credits, String url) {
        // getNextStartedActivity also takes the intent off the queue, so each later call sees only
        // the launches made after it.
        Intent intent = shadowOf(credits).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void infoDialogsOpenStoreAndWebsite() {
        CreditsActivity_ credits = open();
        credits.findViewById(R.id.txtCreatedBy).performClick();
        // Both info dialogs must stay open when the user touches outside them; the same check is
        // repeated for the privacy dialog.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelableOnTouchOutside());
        clickDialog(R.id.dialogPositive);
        assertViews(credits, "https://play.google.com/store/search?q=pub%3ASample%20Studio&c=apps");

        credits.findViewById(R.id.btnPrivacyPolicy).performClick();
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelableOnTouchOutside());
        clickDialog(R.id.dialogPositive);
        assertViews(credits, "https://sample-studio.example/");

        // Because the intents from both positive clicks were already taken by assertViews, a null
        // next activity here proves that declining launched nothing.
        credits.findViewById(R.id.txtCreatedBy).performClick();
        clickDialog(R.id.dialogNegative);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(credits).getNextStartedActivity());
    }

    /** Opens credits with an unknown key stored, answers Restore's question with the button, and checks it closed. */
    private static CreditsActivity_ restore(int buttonId) {
        CreditsActivity_ credits = open();
        // The extra key is written after the screen opens, so whether it survives shows what
        // Restore did with the existing preferences.
        prefs().edit().putString("leftover", "x").commit();
        credits.findViewById(R.id.btnRestore).performClick();
        clickDialog(buttonId);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return credits;
    }

    @Test
    public void restoreClearsAndSavesSettingsAndBackOpensSettings() {
        CreditsActivity_ credits = restore(R.id.dialogPositive);
        // The unknown key is gone while exactly 17 entries are stored, including the sync flag and
        // clockSize 120, so Restore cleared everything before it wrote its own set.
        assertFalse(prefs().contains("leftover"));
        assertTrue(prefs().getBoolean("synchronizedWithOldSharedPref", false));
        assertEquals(17, prefs().getAll().size());
        assertEquals(120, prefs().getInt("clockSize", 0));

        // Back finishes credits and must lead to settings, which follow checks.
        credits.onBackPressed();
        assertTrue(credits.isFinishing());
        follow(credits, SettingsActivity_.class);
    }

    @Test
    public void restoreNoChangesNothing() {
        restore(R.id.dialogNegative);
        // Declining leaves the extra key in place, so nothing was cleared.
        assertTrue(prefs().contains("leftover"));
    }
}
