package unnamed;

import androidx.compose.ui.Modifier;

/** Layout modifiers under the holder name some rows call: padding and create hand on to EmptyValueArray. */
public final class ScaleSpecHolder {
    private ScaleSpecHolder() {
    }

    /** Padding of horizontal and vertical dp (bit 1 of mask: no vertical padding). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return EmptyValueArray.padding(modifier, horizontal, vertical, mask);
    }

    /** The modifier padded by the given padding values (Modifier.padding(PaddingValues)). */
    public static Modifier create(Modifier modifier, ElementKey padding) {
        return EmptyValueArray.wrap(modifier, padding);
    }
}
