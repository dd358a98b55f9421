package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The three font weights that the design tokens give their type styles (EasingSpecs names them).
 */
public final class SpecPreset {
    public static final FontWeight SLOW = FontWeight.Companion.getBold();
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
    public static final FontWeight FAST = FontWeight.Companion.getNormal();

    private SpecPreset() {
    }
}
