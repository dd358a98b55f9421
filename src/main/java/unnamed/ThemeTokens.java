/*
 * Colour lookup for the theme. defaults builds a ColorScheme from fixed ColorLightTokens values.
 * resolveValue reads the scheme provided through localColorScheme at the current point of
 * composition, and selectValue turns a ColorSchemeKeyTokens constant into one long colour field of
 * that scheme.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class ThemeTokens {
    /** The scheme's error colour (packed), as the new-drawing size line shows a size the engine flags; tt sets it. */
    public long alertColor;

    /**
     * resolveValue consumes this through composer.consume and casts the result to ColorScheme, so
     * whatever is provided under it must be a ColorScheme.
     */
    public static final StateFactory localColorScheme = new StateFactory(new DefaultsProvider(19), 1);

    public static final StateFactory localSecondary = new StateFactory(new DefaultsProvider(20), 1);

    /**
     * Each call builds a new ColorScheme from the current ColorLightTokens fields.
     */
    public static ColorScheme defaults() {
        // The names of these locals are not checked against ColorScheme's parameters; only their
        // position in the constructor call counts.
        long surfaceBubblePrimary = ColorLightTokens.z;
        long text = ColorLightTokens.j;
        long surfaceCanvas = ColorLightTokens.A;
        long outline = ColorLightTokens.k;
        long surfaceScreen = ColorLightTokens.e;
        long textMuted = ColorLightTokens.E;
        long surfaceTooltip = ColorLightTokens.n;
        long textOnAccent = ColorLightTokens.F;
        long surfaceTopbar = ColorLightTokens.o;
        long link = ColorLightTokens.R;
        long surfaceTopbarAlt = ColorLightTokens.t;
        long linkHover = ColorLightTokens.S;
        long surfaceTopbarHover = ColorLightTokens.u;
        long surfaceColors = ColorLightTokens.a;
        long accent = ColorLightTokens.g;
        long warning = ColorLightTokens.I;
        long surfaceButton = ColorLightTokens.r;
        long accentDarkActive = ColorLightTokens.Q;
        long surfaceButtonHover = ColorLightTokens.s;
        long accentDark = ColorLightTokens.f;
        long popupOverlay = ColorLightTokens.d;
        long surfaceOverlay = ColorLightTokens.b;
        long accentLightActive = ColorLightTokens.h;
        long surfaceFooter = ColorLightTokens.c;
        long accentLight = ColorLightTokens.i;
        long surfaceBubble = ColorLightTokens.x;
        long surfaceBubbleHover = ColorLightTokens.y;
        long border = ColorLightTokens.D;
        long success = ColorLightTokens.J;
        long destructive = ColorLightTokens.K;
        long destructiveAccent = ColorLightTokens.L;
        long destructiveAccentActive = ColorLightTokens.M;
        long destructiveEnabled = ColorLightTokens.N;
        long destructiveEnabledHover = ColorLightTokens.O;
        long destructiveEnabledActive = ColorLightTokens.P;
        long surfaceOverlaySecondary = ColorLightTokens.B;
        long surfaceOverlayTertiary = ColorLightTokens.C;
        long borderSelectedLight = ColorLightTokens.l;
        long borderSelectedDark = ColorLightTokens.m;
        long inputBackground = ColorLightTokens.G;
        long inputBorder = ColorLightTokens.H;
        long borderSelectedActiveLight = ColorLightTokens.p;
        long borderSelectedActiveDark = ColorLightTokens.q;
        long borderHoverLight = ColorLightTokens.T;
        long borderHoverDark = ColorLightTokens.U;
        long surfaceInput = ColorLightTokens.v;
        long surfaceShadow = ColorLightTokens.w;
        // ColorScheme takes its colours by position, so the argument order alone decides which
        // field receives which value. Swapping two arguments still compiles, because they are all
        // long.
        return new ColorScheme(
                surfaceBubblePrimary,
                text,
                surfaceCanvas,
                outline,
                surfaceScreen,
                textMuted,
                surfaceTooltip,
                textOnAccent,
                surfaceTopbar,
                link,
                surfaceTopbarAlt,
                linkHover,
                surfaceTopbarHover,
                surfaceColors,
                accent,
                warning,
                surfaceButton,
                accentDarkActive,
                surfaceButtonHover,
                surfaceBubblePrimary,
                accentDark,
                popupOverlay,
                surfaceOverlay,
                accentLightActive,
                surfaceFooter,
                accentLight,
                surfaceBubble,
                surfaceBubbleHover,
                border,
                success,
                destructiveEnabledActive,
                destructive,
                destructiveAccent,
                destructiveAccentActive,
                destructiveEnabled,
                destructiveEnabledHover,
                surfaceOverlaySecondary,
                surfaceOverlayTertiary,
                borderSelectedLight,
                borderSelectedDark,
                inputBackground,
                inputBorder,
                borderSelectedActiveLight,
                borderSelectedActiveDark,
                borderHoverLight,
                borderHoverDark,
                surfaceInput,
                surfaceShadow);
    }

    /**
     * Resolves a single color value from the active color scheme.
     *
     * @param token The color token to resolve.
     * @param composer The current composer used for the scheme lookup.
     * @return The resolved color value for [token].
     */
    public static final long resolveValue(ColorSchemeKeyTokens token, Composer composer) {
        // The scheme is looked up again on each call, so when a different scheme is provided at
        // this point, the same token yields that scheme's value.
        ColorScheme scheme = (ColorScheme) composer.consume(localColorScheme);
        return selectValue(scheme, token);
    }

    /**
     * Selects the color value of the scheme that the token names.
     */
    public static final long selectValue(ColorScheme scheme, ColorSchemeKeyTokens token) {
        // Dispatch is by ordinal, so this table depends on the declaration order of
        // ColorSchemeKeyTokens: adding or moving a constant in that enum shifts every later case.
        // For example, ordinal 4 returns scheme.e and ordinal 9 returns scheme.b.
        switch (token.ordinal()) {
            // The field letters follow no order across the cases, so each case must be checked on
            // its own when the table changes.
            case 0:
                return scheme.n;
            case 1:
                return scheme.w;
            case 2:
                return scheme.y;
            case 3:
                return scheme.v;
            case 4:
                return scheme.e;
            case 5:
                return scheme.u;
            case 6:
                return scheme.o;
            case 7:
                return scheme.x;
            case 8:
                return scheme.z;
            case 9:
                return scheme.b;
            case 10:
                return scheme.d;
            case 11:
                return scheme.M;
            case 12:
                return scheme.N;
            case 13:
                return scheme.g;
            case 14:
                return scheme.i;
            case 15:
                return scheme.Q;
            case 16:
                return scheme.R;
            case 17:
                return scheme.q;
            case 18:
                return scheme.s;
            case 19:
                return scheme.k;
            case 20:
                return scheme.m;
            case 21:
                return scheme.U;
            case 22:
                return scheme.V;
            case 23:
                return scheme.A;
            case 24:
                return scheme.B;
            case 25:
                return scheme.a;
            case 26:
                return scheme.c;
            case 27:
                return scheme.K;
            case 28:
                return scheme.L;
            case 29:
                return scheme.C;
            case 30:
                return scheme.f;
            case 31:
                return scheme.h;
            case 32:
                return scheme.O;
            case 33:
                return scheme.P;
            case 34:
                return scheme.p;
            case 35:
                return scheme.D;
            case 36:
                return scheme.F;
            case 37:
                return scheme.G;
            case 38:
                return scheme.H;
            case 39:
                return scheme.I;
            case 40:
                return scheme.J;
            case 41:
                return scheme.E;
            case 42:
                return scheme.t;
            case 43:
                return scheme.r;
            case 44:
                return scheme.j;
            case 45:
                return scheme.l;
            case 46:
                return scheme.S;
            case 47:
                return scheme.T;
            // An ordinal above 47 reaches WhenBranches.noMatch(). The 0L after it is returned only
            // if that call comes back.
            default:
                WhenBranches.noMatch();
                return 0L;
        }
    }
}
