package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The typography local (ColorTokens.tokensKey) under the name these callers use. */
public final class TypographyLocals {
    public static final ProvidableCompositionLocal localTypography = ColorTokens.tokensKey;

    private TypographyLocals() {
    }
}
