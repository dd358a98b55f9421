package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * A text child of a text element (its j gives the text root), and the text-size and icon helpers
 * the files call under this name.
 */
public interface wp1 {

    vp1 j();

    /** value.sp, packed as Compose packs a TextUnit. */
    static long B(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Fails for an unspecified text unit (type bits 0), as TextUnit arithmetic does. */
    static void v(long textUnit) {
        if ((textUnit & 0xFF00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** The app's icon by name, tinted (defaults bit 8 takes the content colour). */
    static void l(String iconName, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        SwitcherComposables.showIconText(iconName, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** An empty layout node with the given modifier. */
    static void m(Composer composer, Modifier modifier) {
        SwitcherComposables.showLoadingIndicator(composer, modifier);
    }
}
