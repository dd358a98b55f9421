/*
 * Acts as a pointer-event filter that returns TRUE, FALSE or null. Both modes first require owner
 * to be the element currently focused under component's focus owner; otherwise TRUE comes back at
 * once. The nonzero mode then treats the payload as a Rect2 and asks ResultUtil.matchesFocusGuard,
 * and mode zero treats it as a Component and asks BuildersKt.checkFocusGuard. A miss on an already
 * consumed event gives null; any other case returns the match result.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;

public final class FocusGuardFunction implements Transformer {
    public final byte mode;
    public final Component owner;
    public final Component component;
    public final Object payload;
    public final byte flags;
    public final SwitchLambda action;

    public FocusGuardFunction(Component owner, Component component, Object payload, int flags, SwitchLambda action, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.component = component;
        this.payload = payload;
        // Narrowed to a byte, so only the low 8 bits of the passed flags are kept.
        this.flags = (byte) flags;
        this.action = action;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object input) {
        Boolean result = null;
        Boolean handled;
        if (this.mode != 0) {
            Rect2 bounds = (Rect2) this.payload;
            PointerEvent event = (PointerEvent) input;
            // An identity comparison: a different but equal focused object still counts as
            // unfocused.
            if (this.owner != ((FocusTracker) ContextUtils.ownerOf(this.component).getFocusOwner()).getFocused()) {
                return Boolean.TRUE;
            }
            boolean matched = ResultUtil.matchesFocusGuard(this.flags, this.action, this.component, bounds);
            handled = matched;
            // Null, not FALSE, marks a miss on an event that something else already consumed.
            if (!matched && event.isConsumed()) {
                return result;
            }
        } else {
            Component target = (Component) this.payload;
            PointerEvent event = (PointerEvent) input;
            if (this.owner != ((FocusTracker) ContextUtils.ownerOf(this.component).getFocusOwner()).getFocused()) {
                return Boolean.TRUE;
            }
            boolean matched = BuildersKt.checkFocusGuard(this.component, target, this.flags, this.action);
            handled = matched;
            if (!matched && event.isConsumed()) {
                return result;
            }
        }
        result = handled;
        return result;
    }
}
