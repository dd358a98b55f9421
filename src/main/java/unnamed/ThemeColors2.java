package unnamed;

/**
 * The font weights of the theme's text: strong, medium and light; a selected item bold beside
 * normal ones; medium for labels and coloured captions.
 */
public final class ThemeColors2 {
    public static final FontWeight STRONG = FontWeight.BOLD;
    public static final FontWeight MEDIUM = FontWeight.MEDIUM;
    public static final FontWeight LIGHT = new FontWeight(300);
    public static final FontWeight medium = FontWeight.MEDIUM;
    public static final FontWeight selected = FontWeight.BOLD;
    public static final FontWeight normal = FontWeight.NORMAL;
    public static final FontWeight color = FontWeight.MEDIUM;

    private ThemeColors2() {
    }
}
