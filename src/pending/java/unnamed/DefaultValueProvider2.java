/*
 * Returns a default value chosen by an integer code: each code from 0 to 19 yields a fixed object,
 * null or Unit, and any other code yields Unit. Codes 10 and 11 throw IllegalStateException
 * instead, so asking for them fails with the given message. Code 9 builds a Theme from the fifteen
 * typography tokens.
 */
package unnamed;

import kotlin.Unit;

public final class DefaultValueProvider2 implements Action {
    /**
     * Not checked at construction; create switches on it every time it runs.
     */
    public final int type;

    public DefaultValueProvider2(int i) {
        this.type = i;
    }

    @Override
    public final Object create() {
        switch (this.type) {
            case 0:
                // Codes 0, 4, 5, 12 and 14 build a new object on every call, while codes 3 and 6
                // return shared instances.
                return new DimensionValue(0.0f);
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return SharedDefault.INSTANCE;
            case 4:
                return new DensityValue(0L);
            case 5:
                return new DensityValue(0L);
            case 6:
                return NoOpDefault.INSTANCE;
            case 7:
            case 8:
                return Unit.INSTANCE;
            case 9:
                TextStyle displayLarge = TypographyTokens.displayLarge;
                TextStyle displayMedium = TypographyTokens.displayMedium;
                TextStyle displaySmall = TypographyTokens.displaySmall;
                TextStyle headlineLarge = TypographyTokens.headlineLarge;
                TextStyle headlineMedium = TypographyTokens.headlineMedium;
                TextStyle headlineSmall = TypographyTokens.headlineSmall;
                TextStyle titleLarge = TypographyTokens.titleLarge;
                TextStyle titleMedium = TypographyTokens.titleMedium;
                TextStyle titleSmall = TypographyTokens.titleSmall;
                TextStyle bodyLarge = TypographyTokens.bodyLarge;
                TextStyle bodyMedium = TypographyTokens.bodyMedium;
                TextStyle bodySmall = TypographyTokens.bodySmall;
                TextStyle labelLarge = TypographyTokens.labelLarge;
                TextStyle labelMedium = TypographyTokens.labelMedium;
                TextStyle labelSmall = TypographyTokens.labelSmall;
                // The Theme receives thirty arguments: the fifteen tokens in order, then the same
                // fifteen again.
                return new Theme(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
            case 10:
                // Codes 10 and 11 have no default to give, so create throws instead of returning.
                throw new IllegalStateException("Missing core palette");
            case 11:
                throw new IllegalStateException("Missing native host");
            case 12:
                return new Offset(0L);
            case 13:
                return Unit.INSTANCE;
            case 14:
                return new Offset(0L);
            case 15:
                return null;
            case 16:
                return 0;
            case 17:
                return null;
            case 18:
                return null;
            case 19:
                StateFactory stateFactory = DragGestures.defaultFactory;
                return Item.empty;
            default:
                // Negative codes and codes above 19 fall through to Unit.
                return Unit.INSTANCE;
        }
    }
}
