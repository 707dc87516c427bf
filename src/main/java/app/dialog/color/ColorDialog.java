/*
 * Inflates the custom_dialog layout and fills the header colour, icon, title and message from the
 * DialogConfig, colouring the title and message text separately. The button fields are read only
 * in onCreate, which runs when the dialog is first shown, so assigning them afterwards has no
 * effect on a dialog that has already been created. Both buttons go through showButton.
 */
package app.dialog.color;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import hu.soltalor.szuts.nightclock2.R;

/**
 * A dialog with a coloured header (icon and title), a message and up to two buttons. The button
 * texts and listeners are set before show(); a button with no text is not shown.
 */
public class ColorDialog extends Dialog {

    public final DialogConfig config;

    public String positiveText, negativeText;

    public View.OnClickListener positiveListener, negativeListener;

    public ColorDialog(final Context context, final DialogConfig config) {
        super(context);
        this.config = config;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window's own title must be removed before setContentView, as requestWindowFeature
        // requires; the layout's header takes its place.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        findViewById(R.id.dialogHeader).setBackgroundColor(config.headerColor);
        ((ImageView) findViewById(R.id.dialogIcon)).setImageResource(config.iconRes);
        final TextView title = findViewById(R.id.dialogTitle);
        title.setText(config.title);
        title.setTextColor(config.titleColor);
        final TextView message = findViewById(R.id.dialogMessage);
        message.setText(config.message);
        message.setTextColor(config.messageColor);
        showButton(findViewById(R.id.dialogPositive), positiveText, positiveListener);
        showButton(findViewById(R.id.dialogNegative), negativeText, negativeListener);
    }

    private static void showButton(final Button button, final String text, final View.OnClickListener listener) {
        // Only null hides the button; an empty string still shows an empty button that carries its
        // listener.
        if (text == null) {
            button.setVisibility(View.GONE);
        } else {
            button.setText(text);
            button.setOnClickListener(listener);
        }
    }
}
