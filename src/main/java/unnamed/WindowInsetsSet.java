package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_notMobileKt;
import androidx.compose.runtime.Composer;

/**
 * The window's insets as the main screen pads itself by them (Compose's WindowInsetsHolder): the
 * system bars, the display cutout and the keyboard.
 */
public final class WindowInsetsSet {
    public final FixedInsets base;
    public final FixedInsets cutout;
    public final InsetsUnion ime;

    public WindowInsetsSet(Composer composer) {
        this.base = new FixedInsets(WindowInsets_notMobileKt.getSystemBars(WindowInsets.Companion, composer, 0));
        this.cutout = new FixedInsets(WindowInsets_notMobileKt.getDisplayCutout(WindowInsets.Companion, composer, 0));
        this.ime = new InsetsUnion(WindowInsets_notMobileKt.getIme(WindowInsets.Companion, composer, 0));
    }
}
