package app.dialog.color;

/**
 * What a ColorDialog shows: the header and title colours, the title, the message and its colour,
 * and the header icon.
 */
public final class DialogConfig {

    /**
     * Colours are ARGB ints. iconRes is a resource id passed to setImageResource.
     */
    public final int headerColor, titleColor, messageColor, iconRes;

    public final String title, message;

    /**
     * The third and fifth arguments are 0 at every caller; they keep their place and are not used.
     */
    public DialogConfig(final int headerColor, final int titleColor, final int unused1, final String title,
                        final int unused2, final String message, final int messageColor, final int iconRes) {
        // A null title or message reaches TextView.setText, which shows it as empty text.
        this.headerColor = headerColor;
        this.titleColor = titleColor;
        this.title = title;
        this.message = message;
        this.messageColor = messageColor;
        this.iconRes = iconRes;
    }
}
