/*
 * Operation taking one object argument, a TrackContext. When the registry holds that context, it
 * pops the last vector off the change stack, makes that vector current unless it is null, and
 * drops the registry entry.
 */
package unnamed;

import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import java.util.ArrayList;

public final class StackPopModifier extends StackOp {
    public static final StackPopModifier INSTANCE = new StackPopModifier(0, 1, 1);

    @Override
    public final void apply(OpArgs args, NodeApplier applier, SlotWriter writer, ChangeContext context, OpObserver observer) {
        TrackContext trackContext = (TrackContext) args.getObject(0);
        Registry registry = context.registry;
        if (registry != null && registry.get(trackContext) != null) {
            ArrayList stack = context.stack;
            if (stack != null) {
                // The stack must be non-empty here; an empty list makes remove(-1) throw
                // IndexOutOfBoundsException.
                MutableNodeVector mutableNodeVector = (MutableNodeVector) stack.remove(stack.size() - 1);
                if (mutableNodeVector != null) {
                    context.current = mutableNodeVector;
                }
            }
            registry.remove(trackContext);
        }
    }

    public StackPopModifier(int intCount, int objectCount, int id) {
        super(intCount, objectCount, id);
    }
}
