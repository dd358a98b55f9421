package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Arrays;
import java.util.Objects;

/**
 * The element of a pointer-input modifier: up to two keys or a key array, and the handler. It makes a
 * PointerInputModifierNode; an update with other keys, or with a handler of another class, resets the
 * node's running handler so that the next pointer event starts the new one.
 */
public final class PointerInputElement extends ModifierElement3 {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final PointerInputEventHandler handler;

    /** mask marks the arguments left at their default, null: 1 key1, 2 key2, 4 keys. */
    public PointerInputElement(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler, int mask) {
        this.key1 = (mask & 1) != 0 ? null : key1;
        this.key2 = (mask & 2) != 0 ? null : key2;
        this.keys = (mask & 4) != 0 ? null : keys;
        this.handler = handler;
    }

    @Override
    public final ModifierNode createNode() {
        return new PointerInputModifierNode(this.key1, this.key2, this.keys, this.handler);
    }

    @Override
    public final void updateNode(ModifierNode node) {
        PointerInputModifierNode pointerNode = (PointerInputModifierNode) node;
        boolean reset = !Objects.equals(pointerNode.key, this.key1) || !Objects.equals(pointerNode.keyToken, this.key2);
        Object[] oldKeys = pointerNode.keys;
        if ((oldKeys == null) != (this.keys == null) || (oldKeys != null && !Arrays.equals(oldKeys, this.keys))) {
            reset = true;
        }
        if (pointerNode.pointerInputHandler.getClass() != this.handler.getClass()) {
            reset = true;
        }
        pointerNode.key = this.key1;
        pointerNode.keyToken = this.key2;
        pointerNode.keys = this.keys;
        pointerNode.pointerInputHandler = this.handler;
        if (reset) {
            pointerNode.cancelPointerInput();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointerInputElement)) {
            return false;
        }
        PointerInputElement element = (PointerInputElement) other;
        return Objects.equals(this.key1, element.key1) && Objects.equals(this.key2, element.key2)
                && Arrays.equals(this.keys, element.keys) && this.handler == element.handler;
    }

    @Override
    public final int hashCode() {
        int result = this.key1 != null ? this.key1.hashCode() : 0;
        result = result * 31 + (this.key2 != null ? this.key2.hashCode() : 0);
        result = result * 31 + (this.keys != null ? Arrays.hashCode(this.keys) : 0);
        return result * 31 + this.handler.hashCode();
    }
}
