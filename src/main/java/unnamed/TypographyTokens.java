package unnamed;

/**
 * The Material 3 type scale as this app's TextStyle: size, line height, tracking and weight of the
 * fifteen roles, colour, locale, alignment and platform style left unspecified.
 */
public final class TypographyTokens {
    /** TextStyle's mask bits for the unspecified colour, locale list, text alignment and platform style. */
    private static final int DEFAULTS = 1 | 1024 | 32768 | 524288;

    public static final TextStyle displayLarge = style(57.0f, 64.0f, -0.25f, FontWeight.NORMAL);
    public static final TextStyle displayMedium = style(45.0f, 52.0f, 0.0f, FontWeight.NORMAL);
    public static final TextStyle displaySmall = style(36.0f, 44.0f, 0.0f, FontWeight.NORMAL);
    public static final TextStyle headlineLarge = style(32.0f, 40.0f, 0.0f, FontWeight.NORMAL);
    public static final TextStyle headlineMedium = style(28.0f, 36.0f, 0.0f, FontWeight.NORMAL);
    public static final TextStyle headlineSmall = style(24.0f, 32.0f, 0.0f, FontWeight.NORMAL);
    public static final TextStyle titleLarge = style(22.0f, 28.0f, 0.0f, FontWeight.NORMAL);
    public static final TextStyle titleMedium = style(16.0f, 24.0f, 0.15f, FontWeight.MEDIUM);
    public static final TextStyle titleSmall = style(14.0f, 20.0f, 0.1f, FontWeight.MEDIUM);
    public static final TextStyle bodyLarge = style(16.0f, 24.0f, 0.5f, FontWeight.NORMAL);
    public static final TextStyle bodyMedium = style(14.0f, 20.0f, 0.25f, FontWeight.NORMAL);
    public static final TextStyle bodySmall = style(12.0f, 16.0f, 0.4f, FontWeight.NORMAL);
    public static final TextStyle labelLarge = style(14.0f, 20.0f, 0.1f, FontWeight.MEDIUM);
    public static final TextStyle labelMedium = style(12.0f, 16.0f, 0.5f, FontWeight.MEDIUM);
    public static final TextStyle labelSmall = style(11.0f, 16.0f, 0.5f, FontWeight.MEDIUM);

    private TypographyTokens() {
    }

    /** A TextUnit in sp, packed as Compose packs it: the unit type above the float's bits. */
    private static long sp(float value) {
        return 0x100000000L | (((long) Float.floatToRawIntBits(value)) & 0xFFFFFFFFL);
    }

    private static TextStyle style(float fontSize, float lineHeight, float tracking, FontWeight weight) {
        return new TextStyle(0L, sp(fontSize), weight, sp(tracking), null, 0, sp(lineHeight), null, DEFAULTS);
    }
}
