package unnamed;

import androidx.compose.runtime.Composer;

/** Defaults of the drop-down sheet (DialogContainer.ShowSheet) that the caller may leave out. */
public final class AnimationDefaults {

    private AnimationDefaults() {
    }

    /**
     * The sheet's scroll state when none is given: an AnimationDriver (the app's scroll state) at
     * position 0, made on the first composition and kept after that.
     */
    public static AnimationDriver rememberDriver(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new AnimationDriver(0);
            composer.updateRememberedValue(value);
        }
        return (AnimationDriver) value;
    }
}
