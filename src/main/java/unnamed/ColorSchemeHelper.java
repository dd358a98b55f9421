package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/**
 * The dialog buttons' colours and padding (material3's ButtonDefaults as the dialogs read them): the
 * button padding, colours from a given container and content colour, and a selected button's tonal
 * colours from the colour scheme.
 */
public final class ColorSchemeHelper {
    /** material3's ButtonDefaults.ContentPadding: 24 dp at the sides, 8 dp above and below. */
    public static final ElementKey defaultKey = new ElementKey(24.0F, 8.0F, 24.0F, 8.0F);

    private ColorSchemeHelper() {
    }

    /** ButtonDefaults.buttonColors(container, content), the disabled colours at their defaults (mask 12). */
    public static ButtonColors colorsFor(long containerColor, long contentColor, Composer composer, int changed) {
        return si.a(containerColor, contentColor, composer, changed);
    }

    /** A selected button: the scheme's secondary container with its content colour, as a tonal button. */
    public static ButtonColors selectedColors(ColorScheme scheme) {
        return si.colors(scheme.h, scheme.i);
    }
}
