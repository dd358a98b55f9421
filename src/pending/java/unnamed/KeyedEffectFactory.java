/*
 * Builds a pointer-input modifier whose handler gets the block, the extra keys, the cleanup
 * action, keyA and keyB.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

public abstract class KeyedEffectFactory {

    public static final AtomicLong idCounter = new AtomicLong();

    public static final Modifier keyedEffect(Modifier modifier, NodeHost keyA, long keyB, long keyC, Action block, Map extraKeys, Action onCleared) {
        // Each reference argument is required, and any null throws before a handler is built.
        if (modifier == null || keyA == null || block == null || extraKeys == null || onCleared == null) {
            throw new NullPointerException();
        }
        PointerInputSuspendHandler elementFactory = new PointerInputSuspendHandler(block, extraKeys, onCleared, keyA, keyB);
        // keyC reaches only this key array and not the handler. Compose restarts the pointer-input
        // block whenever any of the three keys changes.
        Object[] keys = new Object[] {keyA, Long.valueOf(keyB), Long.valueOf(keyC)};
        return SuspendingPointerInputFilterKt.pointerInput(modifier, keys, elementFactory);
    }
}
