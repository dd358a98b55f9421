package unnamed;

import androidx.compose.ui.state.ToggleableState;
import androidx.compose.runtime.Composer;

/**
 * ColorPalette.selectLabelStyle, which no file calls, moved here unchanged (first-commit text): it picks
 * a motion spec by index through BuildersKt.styleAt, which no file defines. This file stays out of the build.
 */
final class ColorPaletteUncalled {

    /**
     * Off selects style 5, and every other value, null included, selects style 4. Each branch
     * opens its own group with a distinct constant and closes it before returning.
     */
    public static SizedModifierData selectLabelStyle(ToggleableState text, Composer composer) {
        SizedModifierData value;

        if (text == ToggleableState.Off) {
            composer.startReplaceGroup(1539262271);
            value = BuildersKt.styleAt(5, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1539355581);
            value = BuildersKt.styleAt(4, composer);
            composer.endReplaceGroup();
        }
        return value;
    }
}
