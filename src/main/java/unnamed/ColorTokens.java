package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The typography local of the app's text composables (tokensKey, also a): the app's type scale,
 * a TypographyHolder unless a screen provides another; and the style of a typography token.
 */
public final class ColorTokens {
    public static final ProvidableCompositionLocal tokensKey =
            CompositionLocalKt.staticCompositionLocalOf(TypographyHolder::new);

    public static final ProvidableCompositionLocal a = tokensKey;

    private ColorTokens() {
    }

    /** The style that the current typography gives the token (see Typography.fromToken). */
    public static TextStyle resolveColor(int token, Composer composer) {
        return ((Typography) composer.consume(tokensKey)).fromToken(token);
    }
}
