/*
 * Forwards pointer-input modifier requests to PointerModifiers.pointerInput with one key, two keys
 * or an array of keys, and also holds one shared default PointerEventClassifier.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.Modifier;

public abstract class PointerInputModifiers {

    /**
     * It is built once, when the class is initialised, from EmptyState3.EMPTY and a null second
     * argument, and the same instance is returned on every read.
     */
    public static final PointerEventClassifier defaultModifier = new PointerEventClassifier(EmptyState3.EMPTY, null);

    public static final Modifier pointerInputWithKey(Modifier e, Object key, PointerInputEventHandler handler) {
        return PointerModifiers.pointerInput(e, key, handler);
    }

    public static final Modifier pointerInputWithKeys(Modifier e, Object key1, Object key2, PointerInputEventHandler handler) {
        return PointerModifiers.pointerInput(e, key1, key2, handler);
    }

    public static final Modifier pointerInputWithArray(Modifier e, Object[] keys, PointerInputEventHandler handler) {
        return PointerModifiers.pointerInput(e, keys, handler);
    }


    /** Modifier.pointerInput(key, handler): see {@link #pointerInputWithKey}. */
    public static final Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        // The modifier, key and handler are passed on unchanged through pointerInputWithKey.
        return pointerInputWithKey(modifier, key, handler);
    }
}
