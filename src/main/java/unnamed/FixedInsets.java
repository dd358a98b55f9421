package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** One kind of the window's insets (system bars, display cutout, ...), as the platform reports them. */
public class FixedInsets implements WindowInsets {
    public final WindowInsets insets;

    public FixedInsets(WindowInsets insets) {
        this.insets = insets;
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
