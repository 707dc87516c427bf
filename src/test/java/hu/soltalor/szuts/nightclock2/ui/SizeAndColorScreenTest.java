/*
 * Robolectric tests for the size-and-colour screen, opened from settings. Moving the sliders must
 * resize and recolour the preview clock and update its RGB label. Pressing Back must store the
 * values so that a newly launched clock shows them. The colour advice dialog shown on opening is
 * checked and dismissed first.
 */
package hu.soltalor.szuts.nightclock2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import hu.soltalor.szuts.nightclock2.R;

public class SizeAndColorScreenTest extends AppTestBase {

    /**
     * getTextSize returns pixels, so expected sizes are converted from sp using the view's display
     * metrics.
     */
    private static float px(TextView view, int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, view.getResources().getDisplayMetrics());
    }

    private static SizeAndColorActivity_ open() {
        SettingsActivity_ settings = openSettings();
        settings.findViewById(R.id.btnOpenSizeSettings).performClick();
        return follow(settings, SizeAndColorActivity_.class);
    }

    @Test
    public void slidersResizeAndRecolourAndBackStoresThem() {
        // The time is read both before and after opening, so the test still passes when the minute
        // changes during launch.
        String before = new SimpleDateFormat("HH:mm").format(new Date());
        SizeAndColorActivity_ screen = open();
        String text = screen.clockText.getText().toString();
        assertTrue(text, text.equals(before) || text.equals(new SimpleDateFormat("HH:mm").format(new Date())));
        // The starting colour is red 70, green 120, blue 180, and the label and text colour must
        // agree on it.
        assertEquals("Red: 70 Green: 120 Blue: 180", screen.rgbText.getText().toString());
        assertEquals(Color.rgb(70, 120, 180), screen.clockText.getCurrentTextColor());
        // Opening shows a dialog advising darker colours, which is dismissed with its positive
        // button before the sliders are moved.
        assertEquals(screen.getString(R.string.darker_colors_are_more_battery_and_display_friendly),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogMessage)).getText().toString());
        clickDialog(R.id.dialogPositive);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        screen.sizeSeek.setProgress(300);
        // Slider progress maps straight to sp, so 300 must give 300 sp; the 0.01 tolerance absorbs
        // float rounding.
        assertEquals(px(screen.clockText, 300), screen.clockText.getTextSize(), 0.01);
        screen.redSeek.setProgress(255);
        assertEquals(Color.rgb(255, 120, 180), screen.clockText.getCurrentTextColor());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // After Back, the resized flag, the size and the new red value are all stored.
        assertTrue(prefs().getBoolean("textAlreadyResized", false));
        assertEquals(300, prefs().getInt("clockSize", 0));
        assertEquals(255, prefs().getInt("redColor", 0));
        // A freshly launched clock must read the stored size and colour: 300 sp in red 255, green
        // 120, blue 180.
        MainActivity_ clock = launch();
        assertEquals(px(clock.textClock, 300), clock.textClock.getTextSize(), 0.01);
        assertEquals(Color.rgb(255, 120, 180), clock.textClock.getCurrentTextColor());
    }

    @Test
    public void greenAndBlueSlidersRecolourPreviewAndText() {
        SizeAndColorActivity_ screen = open();
        screen.greenSeek.setProgress(10);
        screen.blueSeek.setProgress(20);
        // Green and blue change on their own while red keeps its starting 70, giving rgb 70, 10,
        // 20.
        assertEquals(Color.rgb(70, 10, 20), screen.clockText.getCurrentTextColor());
        assertEquals("Red: 70 Green: 10 Blue: 20", screen.rgbText.getText().toString());
    }
}
