package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Helpers the settings and tool lambdas call under one name: a packed colour from an ARGB int, and a
 * modifier with its composed parts materialized in the current composition.
 */
public final class UiFunctions {
    private UiFunctions() {
    }

    public static long colorFromArgb(int argb) {
        return ColorKt.Color(argb);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return DelayUtils.materialize(composer, modifier);
    }
}
