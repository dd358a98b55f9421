/*
 * Holds twelve packed color values as paired roles, each main role followed by the color used on
 * it. The values are fixed at construction. equals compares them with ContentColorsKt.sameColor,
 * and hashCode folds them together through MathUtil.mixHash.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;
import androidx.compose.runtime.Composer;

public final class ColorPalette {
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondary;
    public final long tertiary;
    public final long onTertiary;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long error;
    public final long onError;

    public ColorPalette(
            long primary,
            long onPrimary,
            long secondary,
            long onSecondary,
            long tertiary,
            long onTertiary,
            long background,
            long onBackground,
            long surface,
            long onSurface,
            long error,
            long onError) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.error = error;
        this.onError = onError;
    }

    /**
     * Compares the fields one by one in declaration order and stops at the first mismatch. Null or
     * any object that is not a ColorPalette is unequal, because instanceof is false for null.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof ColorPalette)) return false;

        ColorPalette other = (ColorPalette) o;
        return ContentColorsKt.sameColor(this.primary, other.primary)
                && ContentColorsKt.sameColor(this.onPrimary, other.onPrimary)
                && ContentColorsKt.sameColor(this.secondary, other.secondary)
                && ContentColorsKt.sameColor(this.onSecondary, other.onSecondary)
                && ContentColorsKt.sameColor(this.tertiary, other.tertiary)
                && ContentColorsKt.sameColor(this.onTertiary, other.onTertiary)
                && ContentColorsKt.sameColor(this.background, other.background)
                && ContentColorsKt.sameColor(this.onBackground, other.onBackground)
                && ContentColorsKt.sameColor(this.surface, other.surface)
                && ContentColorsKt.sameColor(this.onSurface, other.onSurface)
                && ContentColorsKt.sameColor(this.error, other.error)
                && ContentColorsKt.sameColor(this.onError, other.onError);
    }

    @Override
    public final int hashCode() {
        // Starts from primary's Long.hashCode times 31. Each nested mixHash call then takes the
        // running value, 31 and the next field, from onPrimary through error in declaration order.
        // onError's hash is added at the end without going through mixHash. Changing the nesting
        // order changes every hash value.
        int i = Long.hashCode(this.onError)
                + MathUtil.mixHash(MathUtil.mixHash(MathUtil.mixHash(MathUtil.mixHash(MathUtil.mixHash(MathUtil.mixHash(MathUtil.mixHash(MathUtil.mixHash(MathUtil.mixHash(MathUtil.mixHash(Long.hashCode(this.primary) * 31, 31, this.onPrimary), 31, this.secondary), 31, this.onSecondary), 31, this.tertiary), 31, this.onTertiary), 31, this.background), 31, this.onBackground), 31, this.surface), 31, this.onSurface), 31, this.error);
        return i;
    }
}
