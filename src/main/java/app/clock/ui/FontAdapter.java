/*
 * Adapts the font spinner so that both the closed spinner and its drop-down rows render each entry
 * in the typeface it selects, looking the typeface up by list position in a fixed three-element
 * array.
 */
package app.clock.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Shows each font entry in its own font: entry 0 in the default one, 1 and 2 in the assets that
 * the clock uses for fontType 1 and 2.
 */
public class FontAdapter extends ArrayAdapter<CharSequence> {

    public final Typeface[] fonts;

    public FontAdapter(final Activity activity, final Context context, final int resource, final CharSequence[] entries) {
        super(context, resource, entries);
        // The assets are loaded once per adapter, not once per row; the array order must match the
        // order of the entries.
        fonts = new Typeface[]{Typeface.DEFAULT, Typeface.createFromAsset(activity.getAssets(), "LucaFont.ttf"),
                Typeface.createFromAsset(activity.getAssets(), "DigitalFont.ttf")};
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // The cast holds only if the layout resource's root view is a TextView.
        final TextView view = (TextView) super.getView(position, convertView, parent);
        // A fourth entry would index past the three-element array and throw, so the entries may
        // hold at most three items.
        view.setTypeface(fonts[position]);
        return view;
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        final TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setTypeface(fonts[position]);
        return view;
    }
}
