package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The default value of a theme composition local (ThemeTokens), by kind: 19 the default colour scheme
 * (ThemeTokens.defaults), 20 whether tonal elevation is on (true), the local material3 keeps beside
 * its colour scheme.
 */
public final class DefaultsProvider implements Function0<Object> {
    public final int kind;

    public DefaultsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 19) {
            return ThemeTokens.defaults();
        }
        return Boolean.TRUE;
    }
}
