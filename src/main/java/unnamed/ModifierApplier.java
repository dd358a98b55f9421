/*
 * Applies a float-valued modifier; applyDefault calls apply with the flag set to true.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierApplier {
    static Modifier applyDefault(final ModifierApplier modifierApplier, final Modifier elevation, final float value) {
        return modifierApplier.apply(elevation, value, true);
    }

    Modifier apply(final Modifier elevation, final float value, final boolean flag);
}
