/*
 * Placement callback that positions one row of placeables. Kind 0 walks forwardItems with
 * mainOffset and crossOffset, and any other kind walks reverseItems with reverseMain and
 * reverseCross. For each entry, the center and the offsets are packed into longs, passed to the
 * arranger with left-to-right direction, and the result is unpacked into the x and y given to
 * rf1.h.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NodePassRunner extends Lambda implements Transformer {
    public final byte kind;
    public final LayoutPass layoutNode;

    public NodePassRunner(LayoutPass layoutPass, byte b) {
        super(1);
        this.kind = b;
        this.layoutNode = layoutPass;
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutPass layoutPass = this.layoutNode;
        if (this.kind != 0) {
            rf1 placementScope = (rf1) p0;
            PlaceableSize[] reverseItems = layoutPass.reverseItems;
            int i2 = layoutPass.reverseMain;
            int i3 = layoutPass.reverseCross;
            for (PlaceableSize placeable : reverseItems) {
                // Null slots in the array are skipped, so the arrays may be sparse.
                if (placeable != null) {
                    ColorValue2 colorValue2 = layoutPass.context.arranger;
                    // x goes in the high 32 bits and y in the low 32. Masking y keeps a negative
                    // value from filling the high word: centerX 3 and centerY -1 pack to
                    // 0x00000003FFFFFFFF.
                    long packed = (placeable.centerY & 0xffffffffL) | ((long) placeable.centerX << 32);
                    long packed2 = ((long) i2 << 32) | (i3 & 0xffffffffL);
                    long arrange = colorValue2.arrange(packed, packed2, LayoutDirection.Ltr);
                    // The arithmetic shift keeps the sign of x, and the cast of the masked low
                    // word turns 0xFFFFFFFF back into y = -1.
                    rf1.h(placementScope, placeable, (int) (arrange >> 32), (int) (arrange & 0xffffffffL));
                }
            }
        } else {
            rf1 placementScope2 = (rf1) p0;
            PlaceableSize[] forwardItems = layoutPass.forwardItems;
            int i4 = layoutPass.mainOffset;
            int i5 = layoutPass.crossOffset;
            for (PlaceableSize placeable2 : forwardItems) {
                if (placeable2 != null) {
                    ColorValue2 colorValue22 = layoutPass.context.arranger;
                    long packed3 = (placeable2.centerY & 0xffffffffL) | ((long) placeable2.centerX << 32);
                    long packed4 = ((long) i4 << 32) | (i5 & 0xffffffffL);
                    long arrange2 = colorValue22.arrange(packed3, packed4, LayoutDirection.Ltr);
                    rf1.h(placementScope2, placeable2, (int) (arrange2 >> 32), (int) (arrange2 & 0xffffffffL));
                }
            }
        }
        return rb2.a;
    }
}
