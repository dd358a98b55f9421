package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The type scale local (a Theme unless a screen provides another) under the names callers use. */
public final class ThemeLocal {
    public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(Theme::new);
    public static final ProvidableCompositionLocal a = LOCAL;
    public static final ProvidableCompositionLocal local = LOCAL;

    private ThemeLocal() {
    }
}
