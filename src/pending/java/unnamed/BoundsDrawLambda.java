/*
 * Transformer whose work depends on the mode byte. Modes 0 and 1 place the owner's start or end
 * layout into the given PlacementContext and return Unit; the position comes from the state
 * holder's alignment applied to the stored offset. Any other mode reads its input as a KeyPair of
 * states and returns a spring spec, which gets an extra PackedSize argument only while the owner
 * has an active item.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class BoundsDrawLambda
extends ByteValueBase
implements Transformer<Object, Object> {
    public final byte mode;
    public final TransitionHolder owner;

    public BoundsDrawLambda(TransitionHolder transitionHolder, byte by) {
        super(1);
        this.mode = by;
        this.owner = transitionHolder;
    }

    @Override
    public final Object transform(Object object) {
        // Modes 0 and 1 keep this Unit result; only the pair branch replaces it with a spring
        // spec.
        Object result = UnitValue.INSTANCE;
        TransitionHolder owner = this.owner;
        switch (this.mode) {
            case 0: {
                PlacementContext placement = (PlacementContext) object;
                LayoutBox layout = owner.startLayout;
                long offset = owner.startOffset;
                // Width goes into the high 32 bits and height into the low 32, so the alignment
                // receives the size as one long; the direction is always passed as left-to-right,
                // whatever the real layout direction is.
                PlacementContext.placeAt(placement, layout, owner.stateHolder.alignment.align((long) layout.width << 32 | layout.height & 0xFFFFFFFFL, offset, LayoutDirection.Ltr));
                break;
            }
            case 1: {
                PlacementContext placement = (PlacementContext) object;
                LayoutBox layout = owner.endLayout;
                long offset = owner.endOffset;
                PlacementContext.placeAt(placement, layout, owner.stateHolder.alignment.align((long) layout.width << 32 | layout.height & 0xFFFFFFFFL, offset, LayoutDirection.Ltr));
                break;
            }
            default: {
                KeyPair pair = (KeyPair) object;
                if (!Equality.areEqual(pair.getFirst(), owner.stateHolder.getCurrentState())) {
                    MutableState initial = (MutableState) owner.stateHolder.animations.lookup(pair.getFirst());
                    if (initial != null) {
                        long size = ((PackedSize) initial.getValue()).value;
                    }
                }
                MutableState target = (MutableState) owner.stateHolder.animations.lookup(pair.getSecond());
                if (target != null) {
                    long size = ((PackedSize) target.getValue()).value;
                }
                ActiveEntry value = (ActiveEntry) owner.activeItem.getValue();
                if (value != null) {
                    Checks.check(value.handle, 3);
                }
                // Both springs pass 0 and 400 as their first two arguments; an active item adds a
                // PackedSize argument and changes the final int from 5 to 1.
                if (value != null) {
                    Map emptyMap = MapsKt.emptyMap();
                    result = SpringSpecs.springWithDefaults(0.0f, 400.0f, new PackedSize(4294967297L), 1);
                } else {
                    result = SpringSpecs.springWithDefaults(0.0f, 400.0f, null, 5);
                }
                break;
            }
        }
        return result;
    }
}
