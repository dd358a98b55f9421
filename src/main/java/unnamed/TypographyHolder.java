package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The typography local's value where callers read the styles by their letters in declaration
 * order (a displayLarge ... k bodyMedium ... o labelSmall); k is the one they read.
 */
public class TypographyHolder extends Typography {
    /** The typography local (ColorTokens.tokensKey) under this name. */
    public static final ProvidableCompositionLocal local = ColorTokens.tokensKey;

    public final TextStyle k = bodyMedium;
}
