package unnamed;

/**
 * How the keyboard serves a text field (Compose's KeyboardOptions): the capitalization mode, whether
 * to autocorrect (null leaves it to the keyboard), the keyboard type (9 Decimal) and the IME action
 * (7 Done), as the labelled field copies them from its given style, or in the three-value form that
 * the number fields, the switcher's name field and the search field write.
 */
public final class TextFieldStyle {
    /** Capitalization none (0), autocorrect unset, keyboard type unspecified (0), IME action default (1). */
    public static final TextFieldStyle DEFAULT = new TextFieldStyle(0, null, 0, 1);

    public final int capitalization;
    public final Boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;

    public TextFieldStyle(int capitalization, Boolean autoCorrect, int keyboardType, int imeAction) {
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    /**
     * new TextFieldStyle(keyboardType, imeAction, mask): Compose's default mask, where bit 4 leaves the
     * keyboard type and bit 8 the IME action at their defaults; capitalization and autocorrect stay at
     * theirs.
     */
    public TextFieldStyle(int keyboardType, int imeAction, int mask) {
        this(0, null, (mask & 4) != 0 ? 0 : keyboardType, (mask & 8) != 0 ? 1 : imeAction);
    }
}
