package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The typography local (ColorTokens.tokensKey) under the name these callers use. */
public final class TypographyLocal {
    public static final ProvidableCompositionLocal local = ColorTokens.tokensKey;

    private TypographyLocal() {
    }
}
