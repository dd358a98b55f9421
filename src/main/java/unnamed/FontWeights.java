package unnamed;

/**
 * The font weights the app's text uses, under the names its callers read: plain text at normal
 * weight, titles at semi-bold, labels at medium and emphasis at bold.
 */
public final class FontWeights {
    public static final FontWeight NORMAL = FontWeight.NORMAL;
    public static final FontWeight medium = FontWeight.MEDIUM;
    public static final FontWeight LABEL = FontWeight.MEDIUM;
    public static final FontWeight TITLE = FontWeight.SEMI_BOLD;
    public static final FontWeight TITLE_WEIGHT = FontWeight.SEMI_BOLD;
    public static final FontWeight BOLD = FontWeight.BOLD;
    public static final FontWeight bold = FontWeight.BOLD;

    private FontWeights() {
    }
}
