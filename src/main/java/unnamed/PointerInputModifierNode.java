package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs pointer handlers as suspended coroutines. Each waiting handler is resumed with an event
 * only for the pass it waits on. Nothing builds it (the app's pointer input goes through Compose's
 * own Modifier.pointerInput): its handler list and dispatch stand in PointerInputModifierNodeUncalled.
 */
public final class PointerInputModifierNode extends ModifierNode {

    public Object key;
    public Object keyToken;
    public Object[] keys;
    public PointerInputEventHandler pointerInputHandler;


    public PointerInputModifierNode(Object key, Object keyToken, Object[] keys, PointerInputEventHandler pointerInputHandler) {
        this.key = key;
        this.keyToken = keyToken;
        this.keys = keys;
        this.pointerInputHandler = pointerInputHandler;
    }

    /**
     * Registers the handler and starts its coroutine at once under the lock. On cancellation, the
     * registered cleanup runs with this handler.
     */
    public final Object awaitPointerEventScope(Function2 handler, Continuation continuation) {
        throw new IllegalStateException("PointerInputModifierNode is built by nothing");
    }
}
