package app.clock.settings.format;

/**
 * The date formats of the clock screen, stored by ordinal as "dateFormat". NONE (0) shows no date;
 * the old preferences' formats 1, 2 and 3 are 1, 3 and 5 here.
 */
public enum DateFormatOption {
    /**
     * The ordinal is the stored "dateFormat" value, so keep this order and add new options only at
     * the end.
     */
    NONE(""),
    DAY_MONTH_YEAR("dd.MM.yyyy"),
    DAY_MONTH("dd.MM."),
    MONTH_DAY_YEAR("MM/dd/yyyy"),
    MONTH_DAY("MM/dd"),
    YEAR_MONTH_DAY("yyyy-MM-dd");

    public final String pattern;

    DateFormatOption(final String pattern) {
        this.pattern = pattern;
    }

    /**
     * The settings spinner lists the options by this text.
     */
    @Override
    public String toString() {
        return this == NONE ? "No date" : pattern;
    }
}
