package unnamed;

/**
 * A font size keyword's length (FontSizeTable): a CssLength under a second name.
 */
public final class FontSize extends CssLength {
    public FontSize(float value, int unit) {
        super(value, unit);
    }
}
