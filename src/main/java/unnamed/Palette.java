package unnamed;

/**
 * ThemeColors as the palette readers name it (through ColorTheme, which extends this class): each
 * field holds the ThemeColors colour written beside it, copied in ColorTheme.copyColors.
 */
public abstract class Palette {
    /** text */
    public long content;
    /** accent */
    public long accent;
    /** text */
    public long textPrimary;
    /** accentForeground */
    public long textOnAccent;
    /** panel */
    public long surface;
    /** panel */
    public long container;
    /** error */
    public long error;

    /** No colour: Compose's Color.Transparent (0x00000000 in sRGB), packed. */
    public static final long clear = 0L;
}
