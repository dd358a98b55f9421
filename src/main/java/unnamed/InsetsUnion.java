package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Window insets made of others: the union of two (kind 14, the larger of the two on each side), or
 * one platform inset kind alone (the keyboard's).
 */
public final class InsetsUnion implements WindowInsets {
    public final WindowInsets insets;
    public final byte kind;

    public InsetsUnion(WindowInsets first, WindowInsets second, byte kind) {
        this.insets = WindowInsetsKt.union(first, second);
        this.kind = kind;
    }

    public InsetsUnion(WindowInsets insets) {
        this.insets = insets;
        this.kind = 0;
    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return insets.getLeft(density, layoutDirection);
    }

    @Override
    public int getTop(Density density) {
        return insets.getTop(density);
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return insets.getRight(density, layoutDirection);
    }

    @Override
    public int getBottom(Density density) {
        return insets.getBottom(density);
    }
}
