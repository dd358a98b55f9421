package unnamed;

/**
 * What a paragraph style takes for an unspecified line height when a text style is resolved for
 * layout (Compose's ParagraphStyle default: the line height stays unspecified, so the font's own
 * applies), and the class's assertion switch as the compiled resolver reads it.
 */
public final class TextDefaults {
    public static final boolean $assertionsOff = !TextDefaults.class.desiredAssertionStatus();
    /** The line height, unspecified. */
    public static final long a = TextUnits.UNSPECIFIED;

    private TextDefaults() {
    }
}
