package unnamed;

/**
 * The app's type scale, as the text composables read it from the typography local
 * (ColorTokens.tokensKey): the fifteen Material 3 styles of Typography2 under their names, and
 * under the shorter names some callers use (labelStyle the label scale's large style,
 * headingStyle titleMedium, body bodyLarge).
 */
public class Typography {
    public final TextStyle displayLarge = Typography2.displayLarge;
    public final TextStyle displayMedium = Typography2.displayMedium;
    public final TextStyle displaySmall = Typography2.displaySmall;
    public final TextStyle headlineLarge = Typography2.headlineLarge;
    public final TextStyle headlineMedium = Typography2.headlineMedium;
    public final TextStyle headlineSmall = Typography2.headlineSmall;
    public final TextStyle titleLarge = Typography2.titleLarge;
    public final TextStyle titleMedium = Typography2.titleMedium;
    public final TextStyle titleSmall = Typography2.titleSmall;
    public final TextStyle bodyLarge = Typography2.bodyLarge;
    public final TextStyle bodyMedium = Typography2.bodyMedium;
    public final TextStyle bodySmall = Typography2.bodySmall;
    public final TextStyle labelLarge = Typography2.labelLarge;
    public final TextStyle labelMedium = Typography2.labelMedium;
    public final TextStyle labelSmall = Typography2.labelSmall;

    public final TextStyle labelStyle = labelLarge;
    public final TextStyle headingStyle = titleMedium;
    public final TextStyle body = bodyLarge;

    /**
     * The style of a Material 3 typography token, by its place in TypographyKeyTokens (0 body
     * large, 1 body medium, 2 body small, 3-5 display, 6-8 headline, 9-11 label, 12-14 title).
     */
    public TextStyle fromToken(int token) {
        TextStyle[] byToken = {
                bodyLarge, bodyMedium, bodySmall,
                displayLarge, displayMedium, displaySmall,
                headlineLarge, headlineMedium, headlineSmall,
                labelLarge, labelMedium, labelSmall,
                titleLarge, titleMedium, titleSmall,
        };
        return byToken[token];
    }
}
