/*
 * Wires click handlers into an AboutActivity screen by hooking view binding into its lifecycle.
 * onCreate makes its own notifier current while the superclass onCreate runs and registers itself
 * as a listener, then restores the previous notifier and inflates activity_credits. Each of the
 * three setContentView overloads ends by notifying the binder, which calls onViewChanged. There,
 * three views are looked up by id, and each one found gets a listener that builds a ColorDialog
 * from a DialogConfig. Each dialog's two buttons are routed to AboutActivity handlers.
 */
package hu.soltalor.szuts.nightclock2.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.color.ColorDialog;
import app.dialog.color.DialogConfig;

import app.clock.ui.AboutActivity;

import app.clock.prefs.ActivityDelegate;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import hu.soltalor.szuts.nightclock2.R;

public final class CreditsActivity_ extends AboutActivity
    implements HasViews, OnViewChangedListener {


    /**
     * Holds the listener registered during onCreate and is told after each content change, which
     * is what leads to onViewChanged being called.
     */
    public final OnViewChangedNotifier binder = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns whichever notifier was current, so it can be put back once the
        // superclass onCreate is done; the registration just below goes into binder because binder
        // is current at that point.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(binder);

        // prefs is set before super.onCreate, so it is already in place while the superclass's
        // onCreate runs.
        this.prefs = new ActivityDelegate(this);

        OnViewChangedNotifier.registerOnViewChangedListener(this);

        super.onCreate(savedInstanceState);

        OnViewChangedNotifier.replaceNotifier(previous);
        // Runs after the old notifier is restored; this reaches the setContentView(int) override,
        // which notifies binder directly rather than through the global notifier.
        setContentView(R.layout.activity_credits);
    }

    @Override
    public void setContentView(int resId) {
        // The layout is set through the object returned by getDelegate(); binding must follow, since views
        // are looked up only after inflation.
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
        // findViewById returns null when the id is not in the current layout, which is why each
        // handler below is attached only behind a null check.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        // A view missing from the layout is simply left without a listener; no error is raised.
        final View btnCreatedBy_ = viewFinder.internalFindViewById(R.id.txtCreatedBy);
        final View btnPrivacyPolicy_ = viewFinder.internalFindViewById(R.id.btnPrivacyPolicy);
        final View btnResetSettings_ = viewFinder.internalFindViewById(R.id.btnRestore);

        if (btnCreatedBy_ != null) {
            btnCreatedBy_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    AboutActivity activity = CreditsActivity_.this;
                    int titleColor = Color.WHITE;
                    int messageColor = Color.WHITE;
                    String title = activity.getString(R.string.info);
                    String message = activity.getString(R.string.you_will_be_redirected_to_an_external_site);
                    // The header color is the same value used by the privacy-policy dialog and by
                    // the dialogs in MainActivity_.
                    DialogConfig config = new DialogConfig(-12158796, titleColor, 0, title, 0, message,
                            messageColor, R.drawable.icon_info);
                    ColorDialog dialog = new ColorDialog(activity, config);
                    // Tapping outside the dialog does not close it, so it stays up until it is
                    // closed some other way.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.positiveText = activity.getString(R.string.ok);
                    // Each lambda passes both the dialog and the clicked button on to the
                    // AboutActivity handler.
                    dialog.positiveListener = v -> activity.openPlayStore(dialog, v);
                    dialog.negativeText = activity.getString(R.string.cancel);
                    dialog.negativeListener = v -> AboutActivity.onLaterClicked(dialog, v);
                    dialog.show();
                }
            });
        }

        if (btnPrivacyPolicy_ != null) {
            btnPrivacyPolicy_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    AboutActivity activity = CreditsActivity_.this;
                    int titleColor = Color.WHITE;
                    int messageColor = Color.WHITE;
                    String title = activity.getString(R.string.info);
                    String message = activity.getString(R.string.you_will_be_redirected_to_an_external_site);
                    DialogConfig config = new DialogConfig(-12158796, titleColor, 0, title, 0, message,
                            messageColor, R.drawable.icon_info);
                    ColorDialog dialog = new ColorDialog(activity, config);
                    dialog.setCanceledOnTouchOutside(false);
                    // Unlike the dialog above, this button text is a literal rather than a string
                    // resource.
                    dialog.positiveText = "Ok";
                    dialog.positiveListener = v -> activity.openWebsite(dialog, v);
                    dialog.negativeText = activity.getString(R.string.cancel);
                    dialog.negativeListener = v -> AboutActivity.onOkClicked(dialog, v);
                    dialog.show();
                }
            });
        }

        if (btnResetSettings_ != null) {
            btnResetSettings_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    AboutActivity activity = CreditsActivity_.this;
                    // The red header, title and message are set with literals here instead of
                    // string resources.
                    int headerColor = Color.rgb(185, 0, 0);
                    int titleColor = Color.WHITE;
                    int messageColor = Color.WHITE;
                    DialogConfig config = new DialogConfig(headerColor, titleColor, 0, "Warning", 0,
                            "Are you sure to delete all settings?", messageColor, R.drawable.icon_delete);
                    // setCanceledOnTouchOutside is not called for this dialog, unlike the two
                    // above.
                    ColorDialog dialog = new ColorDialog(activity, config);
                    dialog.positiveText = "Yes";
                    dialog.positiveListener = v -> activity.onResetClicked(dialog, v);
                    dialog.negativeText = "No";
                    dialog.negativeListener = v -> AboutActivity.onNoClicked(dialog, v);
                    dialog.show();
                }
            });
        }
    }

    @Override
    public void setContentView(View view) {
        // This overload goes through the superclass rather than getDelegate(), then binds as the others do.
        super.setContentView(view);
        binder.notifyViewChanged(this);
    }
}
