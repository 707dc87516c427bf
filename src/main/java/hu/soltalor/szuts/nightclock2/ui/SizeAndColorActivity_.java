/*
 * Shows the clock size and colour screen. onCreate makes this activity's notifier current while
 * prefs and the superclass are set up, then inflates the layout, and the setContentView overrides
 * run onViewChanged through notifyViewChanged. That method binds the seek bars and texts, and
 * renders a sample clock from settings: its format, size, RGB colour and font. It then sets each
 * seek bar's range and value from those settings and attaches one listener per bar. Each run of
 * onViewChanged ends by showing a tip dialog that touching outside it does not close.
 */
package hu.soltalor.szuts.nightclock2.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import app.dialog.color.ColorDialog;
import app.dialog.color.DialogConfig;
import app.clock.ui.BlueSeekListener;
import app.clock.ui.DialogBaseActivity;
import app.clock.ui.GreenSeekListener;
import app.clock.ui.RedSeekListener;
import app.clock.ui.SizeSeekListener;
import app.clock.prefs.ActivityDelegate;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import hu.soltalor.szuts.nightclock2.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class SizeAndColorActivity_ extends DialogBaseActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        OnViewChangedNotifier oldInj = OnViewChangedNotifier.replaceNotifier(injector);
        prefs = new ActivityDelegate(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldInj);
        setContentView(R.layout.activity_size_and_color);
    }

    @Override
    public void onViewChanged(HasViews vf)
    {
        rgbText = vf.internalFindViewById(R.id.txtRGB);
        sizeSeek = vf.internalFindViewById(R.id.sb_size);
        redSeek = vf.internalFindViewById(R.id.sb_red);
        greenSeek = vf.internalFindViewById(R.id.sb_green);
        blueSeek = vf.internalFindViewById(R.id.sb_blue);
        clockText = vf.internalFindViewById(R.id.txtClock);
        // is24Hour picks HH (00-23) or hh (01-12); for example, 21:05 shows as 21:05 or as 09:05.
        clockText.setText(((settings.is24Hour) ? new SimpleDateFormat("HH:mm"): new SimpleDateFormat("hh:mm")).format(new Date()));
        // The stored textSize is applied only once a resize has been recorded; otherwise the
        // layout's own size stays.
        if(settings.textAlreadyResized) {
            clockText.setTextSize(settings.textSize);
        }
        rgbText.setText("Red: " + settings.red + " Green: " + settings.green + " Blue: " + settings.blue);
        clockText.setTextColor(settings.getColor());
        // fontType 0 keeps the default typeface, while 1 and 2 load bundled asset fonts; these
        // match the three entries of the settings font spinner.
        if(settings.fontType==1) {
            Typeface font = Typeface.createFromAsset( getAssets(), "LucaFont.ttf" );
            clockText.setTypeface(font);
        }
        else if(settings.fontType==2) {
            Typeface font = Typeface.createFromAsset( getAssets(), "DigitalFont.ttf" );
            clockText.setTypeface(font);
        }
        // Size runs from 0 to 400, and each colour bar runs from 0 to 255 for one channel; for
        // example, red progress 255 means the full red component.
        sizeSeek.setMax(400);
        sizeSeek.setProgress(settings.textSize);
        sizeSeek.setOnSeekBarChangeListener(new SizeSeekListener(this));
        redSeek.setMax(255);
        redSeek.setProgress(settings.red);
        redSeek.setOnSeekBarChangeListener(new RedSeekListener(this));
        greenSeek.setMax(255);
        greenSeek.setProgress(settings.green);
        greenSeek.setOnSeekBarChangeListener(new GreenSeekListener(this));
        blueSeek.setMax(255);
        blueSeek.setProgress(settings.blue);
        blueSeek.setOnSeekBarChangeListener(new BlueSeekListener(this));
        final ColorDialog dialog = new ColorDialog(this, new DialogConfig(
            0xFF4678B4, Color.WHITE, 0,
            getString(R.string.suggestion),0, getString(R.string.darker_colors_are_more_battery_and_display_friendly),
            0xFFB4B4B4, R.drawable.icon_info));
        // The OK handler is the way to close it, through DialogBaseActivity.dismissDialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.positiveText = getString(R.string.ok);
        dialog.positiveListener = view -> DialogBaseActivity.dismissDialog(dialog, view);
        // Shown every time the views are bound, so it appears each time this screen's layout is
        // set.
        dialog.show();
    }

    @Override
    public void setContentView(int resId)
    {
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
        return findViewById(id);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }
}
