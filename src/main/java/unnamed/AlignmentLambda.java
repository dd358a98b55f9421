package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/**
 * The aligner of a spaced arrangement: given the room left over and the layout direction, the
 * offset of the spaced group. Kind 0 places it at the start (the left, or the right in a
 * right-to-left layout); kind 1 places it by the given alignment.
 */
public class AlignmentLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object alignment;

    public AlignmentLambda(byte kind) {
        this(null, kind);
    }

    public AlignmentLambda(Object alignment, byte kind) {
        this.alignment = alignment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object room, Object layoutDirection) {
        int size = ((Number) room).intValue();
        LayoutDirection direction = (LayoutDirection) layoutDirection;
        if (this.kind == 0) {
            return direction == LayoutDirection.Rtl ? size : 0;
        }
        Object alignment = this.alignment;
        if (alignment instanceof Alignment.Horizontal) {
            return ((Alignment.Horizontal) alignment).align(0, size, direction);
        }
        if (alignment instanceof Alignment.Vertical) {
            return ((Alignment.Vertical) alignment).align(0, size);
        }
        if (alignment instanceof BiasAlignment) {
            return ((BiasAlignment) alignment).b(0, size);
        }
        return 0;
    }
}
