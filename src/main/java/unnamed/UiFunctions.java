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

    /** The rectangle between two offsets packed as float bits (x high, y low): the top left and the bottom right. */
    public static HapticFeedback rectOf(long topLeft, long bottomRight) {
        return new HapticFeedback(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) topLeft),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) bottomRight));
    }
}
