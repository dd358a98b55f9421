/*
 * Builds fifteen text styles when the class is initialized. Each is a TextStyle.copy of
 * DefaultSettings.DEFAULT_CONFIG, with its size, weight, font, tracking and line height taken from
 * the matching DesignTokens entries. The class is abstract and holds only static state, so callers
 * read the fields directly. After the fifteen assignments, the static block builds further
 * Prominent and Rtvi variants in the same way.
 */
package unnamed;

public abstract class Typography2 {
    /**
     * Every style field is final and is assigned exactly once in the static block below. Code
     * outside this class's initialization therefore only ever sees the fully built style.
     */
    public static final TextStyle displayLarge;
    public static final TextStyle displayMedium;
    public static final TextStyle displaySmall;
    public static final TextStyle headlineLarge;
    public static final TextStyle headlineMedium;
    public static final TextStyle headlineSmall;
    public static final TextStyle titleLarge;
    public static final TextStyle titleMedium;
    public static final TextStyle titleSmall;
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;
    public static final TextStyle bodySmall;
    public static final TextStyle labelLarge;
    public static final TextStyle labelMedium;
    public static final TextStyle labelSmall;

    static {
        // This is the base style shared by the fifteen stored styles and the first two unstored
        // calls. It is read into a local once rather than per call.
        TextStyle defaultTypography = DefaultSettings.DEFAULT_CONFIG;
        // Arguments for each call, in order: base, 0L, size, weight, font, null, tracking, 0, line
        // height, null, null, 0, then 16645977. Only the five DesignTokens values change between
        // calls. The other arguments, including the trailing int, are identical in every call, so
        // a new style should copy them unchanged.
        displayLarge = TextStyle.copy(defaultTypography, 0L, DesignTokens.displayLargeSize,
                DesignTokens.displayLargeWeight, DesignTokens.displayLargeFont, null,
                DesignTokens.displayLargeTracking, 0, DesignTokens.displayLargeLineHeight, null, null, 0, 16645977);
        displayMedium = TextStyle.copy(defaultTypography, 0L, DesignTokens.displayMediumSize,
                DesignTokens.displayMediumWeight, DesignTokens.displayMediumFont, null,
                DesignTokens.displayMediumTracking, 0, DesignTokens.displayMediumLineHeight, null, null, 0, 16645977);
        displaySmall = TextStyle.copy(defaultTypography, 0L, DesignTokens.displaySmallSize,
                DesignTokens.displaySmallWeight, DesignTokens.displaySmallFont, null,
                DesignTokens.displaySmallTracking, 0, DesignTokens.displaySmallLineHeight, null, null, 0, 16645977);
        // The headline, title, body and label styles follow the display pattern exactly. Only the
        // DesignTokens prefix and the Large, Medium or Small suffix change.
        headlineLarge = TextStyle.copy(defaultTypography, 0L, DesignTokens.headlineLargeSize,
                DesignTokens.headlineLargeWeight, DesignTokens.headlineLargeFont, null,
                DesignTokens.headlineLargeTracking, 0, DesignTokens.headlineLargeLineHeight, null, null, 0, 16645977);
        headlineMedium = TextStyle.copy(defaultTypography, 0L, DesignTokens.headlineMediumSize,
                DesignTokens.headlineMediumWeight, DesignTokens.headlineMediumFont, null,
                DesignTokens.headlineMediumTracking, 0, DesignTokens.headlineMediumLineHeight, null, null, 0, 16645977);
        headlineSmall = TextStyle.copy(defaultTypography, 0L, DesignTokens.headlineSmallSize,
                DesignTokens.headlineSmallWeight, DesignTokens.headlineSmallFont, null,
                DesignTokens.headlineSmallTracking, 0, DesignTokens.headlineSmallLineHeight, null, null, 0, 16645977);
        titleLarge = TextStyle.copy(defaultTypography, 0L, DesignTokens.titleLargeSize,
                DesignTokens.titleLargeWeight, DesignTokens.titleLargeFont, null,
                DesignTokens.titleLargeTracking, 0, DesignTokens.titleLargeLineHeight, null, null, 0, 16645977);
        titleMedium = TextStyle.copy(defaultTypography, 0L, DesignTokens.titleMediumSize,
                DesignTokens.titleMediumWeight, DesignTokens.titleMediumFont, null,
                DesignTokens.titleMediumTracking, 0, DesignTokens.titleMediumLineHeight, null, null, 0, 16645977);
        titleSmall = TextStyle.copy(defaultTypography, 0L, DesignTokens.titleSmallSize,
                DesignTokens.titleSmallWeight, DesignTokens.titleSmallFont, null,
                DesignTokens.titleSmallTracking, 0, DesignTokens.titleSmallLineHeight, null, null, 0, 16645977);
        bodyLarge = TextStyle.copy(defaultTypography, 0L, DesignTokens.bodyLargeSize,
                DesignTokens.bodyLargeWeight, DesignTokens.bodyLargeFont, null,
                DesignTokens.bodyLargeTracking, 0, DesignTokens.bodyLargeLineHeight, null, null, 0, 16645977);
        bodyMedium = TextStyle.copy(defaultTypography, 0L, DesignTokens.bodyMediumSize,
                DesignTokens.bodyMediumWeight, DesignTokens.bodyMediumFont, null,
                DesignTokens.bodyMediumTracking, 0, DesignTokens.bodyMediumLineHeight, null, null, 0, 16645977);
        bodySmall = TextStyle.copy(defaultTypography, 0L, DesignTokens.bodySmallSize,
                DesignTokens.bodySmallWeight, DesignTokens.bodySmallFont, null,
                DesignTokens.bodySmallTracking, 0, DesignTokens.bodySmallLineHeight, null, null, 0, 16645977);
        labelLarge = TextStyle.copy(defaultTypography, 0L, DesignTokens.labelLargeSize,
                DesignTokens.labelLargeWeight, DesignTokens.labelLargeFont, null,
                DesignTokens.labelLargeTracking, 0, DesignTokens.labelLargeLineHeight, null, null, 0, 16645977);
        labelMedium = TextStyle.copy(defaultTypography, 0L, DesignTokens.labelMediumSize,
                DesignTokens.labelMediumWeight, DesignTokens.labelMediumFont, null,
                DesignTokens.labelMediumTracking, 0, DesignTokens.labelMediumLineHeight, null, null, 0, 16645977);
        // This is the fifteenth and last field assignment. Every static field is set by this
        // point, before the remaining calls run.
        labelSmall = TextStyle.copy(defaultTypography, 0L, DesignTokens.labelSmallSize,
                DesignTokens.labelSmallWeight, DesignTokens.labelSmallFont, null,
                DesignTokens.labelSmallTracking, 0, DesignTokens.labelSmallLineHeight, null, null, 0, 16645977);

        // The remaining styles are built but not kept in fields
        TextStyle.copy(defaultTypography, 0L, DesignTokens.labelLargeProminentSize,
                DesignTokens.labelLargeProminentWeight, DesignTokens.labelLargeProminentFont, null,
                DesignTokens.labelLargeProminentTracking, 0, DesignTokens.labelLargeProminentLineHeight, null, null, 0,
                16645977);
        // These calls still execute during class initialization. A failure inside TextStyle.copy
        // or a DesignTokens lookup here makes the class fail to initialize, just as a failure in a
        // stored style would.
        TextStyle.copy(defaultTypography, 0L, DesignTokens.labelMediumProminentSize,
                DesignTokens.labelMediumProminentWeight, DesignTokens.labelMediumProminentFont, null,
                DesignTokens.labelMediumProminentTracking, 0, DesignTokens.labelMediumProminentLineHeight, null, null, 0,
                16645977);

        // DEFAULT_CONFIG is read into a second local from the same static field. The Prominent and
        // Rtvi calls below therefore start from the same base as the stored styles.
        TextStyle baseTypography = DefaultSettings.DEFAULT_CONFIG;
        TextStyle.copy(baseTypography, 0L, DesignTokens.labelSmallProminentSize,
                DesignTokens.labelSmallProminentWeight, DesignTokens.labelSmallProminentFont, null,
                DesignTokens.labelSmallProminentTracking, 0, DesignTokens.labelSmallProminentLineHeight, null, null, 0,
                16645977);
        // The Rtvi calls mirror the stored display, headline, title and body sequence token for
        // token, using the same fixed arguments and trailing int. There is no Rtvi call for the
        // label styles.
        TextStyle.copy(baseTypography, 0L, DesignTokens.displayLargeRtviSize,
                DesignTokens.displayLargeRtviWeight, DesignTokens.displayLargeRtviFont, null,
                DesignTokens.displayLargeRtviTracking, 0, DesignTokens.displayLargeRtviLineHeight, null, null, 0,
                16645977);
        TextStyle.copy(baseTypography, 0L, DesignTokens.displayMediumRtviSize,
                DesignTokens.displayMediumRtviWeight, DesignTokens.displayMediumRtviFont, null,
                DesignTokens.displayMediumRtviTracking, 0, DesignTokens.displayMediumRtviLineHeight, null, null, 0,
                16645977);
        TextStyle.copy(baseTypography, 0L, DesignTokens.displaySmallRtviSize,
                DesignTokens.displaySmallRtviWeight, DesignTokens.displaySmallRtviFont, null,
                DesignTokens.displaySmallRtviTracking, 0, DesignTokens.displaySmallRtviLineHeight, null, null, 0,
                16645977);
        TextStyle.copy(baseTypography, 0L, DesignTokens.headlineLargeRtviSize,
                DesignTokens.headlineLargeRtviWeight, DesignTokens.headlineLargeRtviFont, null,
                DesignTokens.headlineLargeRtviTracking, 0, DesignTokens.headlineLargeRtviLineHeight, null, null, 0,
                16645977);
        TextStyle.copy(baseTypography, 0L, DesignTokens.headlineMediumRtviSize,
                DesignTokens.headlineMediumRtviWeight, DesignTokens.headlineMediumRtviFont, null,
                DesignTokens.headlineMediumRtviTracking, 0, DesignTokens.headlineMediumRtviLineHeight, null, null, 0,
                16645977);
        TextStyle.copy(baseTypography, 0L, DesignTokens.headlineSmallRtviSize,
                DesignTokens.headlineSmallRtviWeight, DesignTokens.headlineSmallRtviFont, null,
                DesignTokens.headlineSmallRtviTracking, 0, DesignTokens.headlineSmallRtviLineHeight, null, null, 0,
                16645977);
        TextStyle.copy(baseTypography, 0L, DesignTokens.titleLargeRtviSize,
                DesignTokens.titleLargeRtviWeight, DesignTokens.titleLargeRtviFont, null,
                DesignTokens.titleLargeRtviTracking, 0, DesignTokens.titleLargeRtviLineHeight, null, null, 0,
                16645977);
        TextStyle.copy(baseTypography, 0L, DesignTokens.titleMediumRtviSize,
                DesignTokens.titleMediumRtviWeight, DesignTokens.titleMediumRtviFont, null,
                DesignTokens.titleMediumRtviTracking, 0, DesignTokens.titleMediumRtviLineHeight, null, null, 0,
                16645977);
        TextStyle.copy(baseTypography, 0L, DesignTokens.titleSmallRtviSize,
                DesignTokens.titleSmallRtviWeight, DesignTokens.titleSmallRtviFont, null,
                DesignTokens.titleSmallRtviTracking, 0, DesignTokens.titleSmallRtviLineHeight, null, null, 0,
                16645977);
        TextStyle.copy(baseTypography, 0L, DesignTokens.bodyLargeRtviSize,
                DesignTokens.bodyLargeRtviWeight, DesignTokens.bodyLargeRtviFont, null,
                DesignTokens.bodyLargeRtviTracking, 0, DesignTokens.bodyLargeRtviLineHeight, null, null, 0,
                16645977);
        TextStyle.copy(baseTypography, 0L, DesignTokens.bodyMediumRtviSize,
                DesignTokens.bodyMediumRtviWeight, DesignTokens.bodyMediumRtviFont, null,
                DesignTokens.bodyMediumRtviTracking, 0, DesignTokens.bodyMediumRtviLineHeight, null, null, 0,
                16645977);
        TextStyle.copy(baseTypography, 0L, DesignTokens.bodySmallRtviSize,
                DesignTokens.bodySmallRtviWeight, DesignTokens.bodySmallRtviFont, null,
                DesignTokens.bodySmallRtviTracking, 0, DesignTokens.bodySmallRtviLineHeight, null, null, 0,
                16645977);
    }
}
