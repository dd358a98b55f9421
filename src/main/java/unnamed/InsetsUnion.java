package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;

/**
 * Window insets made of others: the union of two (kind 14, the larger of the two on each side), or
 * one platform inset kind alone (the keyboard's), which is a {@link FixedInsets}.
 */
public final class InsetsUnion extends FixedInsets {
    public final byte kind;

    public InsetsUnion(WindowInsets first, WindowInsets second, byte kind) {
        super(WindowInsetsKt.union(first, second));
        this.kind = kind;
    }

    public InsetsUnion(WindowInsets insets) {
        super(insets);
        this.kind = 0;
    }
}
