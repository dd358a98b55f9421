/*
 * Sets up pointer gesture handling for kinds 0 and 2. When enabled, it runs a GestureCoroutine
 * over the shared content state inside the pointer input scope through Closeables.runWithin,
 * passing 11 for kind 0 and 13 for kind 2. When disabled, it returns at once without starting
 * anything, and every other kind throws IllegalStateException.
 */
package unnamed;
import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final byte kind;
    public final MutableState content;
    /**
     * Fixed at construction; false makes kinds 0 and 2 skip gesture setup entirely on every
     * invoke.
     */
    public final boolean enabled;

    public PointerGestureHandler(MutableState content, boolean enabled, byte kind) {
        this.kind = kind;
        this.content = content;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(PointerInputScope receiver, Continuation continuation) {
        Object unit = rb2.a;
        Object coroutineSingletons = uw.COROUTINE_SUSPENDED;
        MutableState ss = this.content;
        boolean z = this.enabled;
        byte b = this.kind;
        switch (b) {
            case 0:
                if (!z)
                    return unit;
                // If runWithin suspends, the suspension marker it returns is passed straight back
                // so the caller resumes later through the continuation; any other result falls
                // through to the unit value.
                if (Closeables.runWithin(receiver, new GestureCoroutine(ss, null, (byte) 11),
                        continuation) == coroutineSingletons)
                    return coroutineSingletons;
                break;
            case 1:
                // Built by nothing (DrawingPresetItem builds kind 0): its body stands in PointerGestureHandlerUncalled.
                throw new IllegalStateException("PointerGestureHandler kind built by nothing");
            case 2:
                if (!z)
                    return unit;
                if (Closeables.runWithin(receiver, new GestureCoroutine(ss, null, (byte) 13),
                        continuation) == coroutineSingletons)
                    return coroutineSingletons;
                break;
            default:
                // Built by nothing (DrawingPresetItem builds kind 0): its body stands in PointerGestureHandlerUncalled.
                throw new IllegalStateException("PointerGestureHandler kind built by nothing");
        }
        return unit;
    }
}
