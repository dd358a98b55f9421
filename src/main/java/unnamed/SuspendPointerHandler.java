/*
 * Pointer-input handlers that choose, by a fixed mode byte, which suspending CoroutineLambda block
 * to run for a pointer input scope. invoke builds a new block on each call and hands it, with the
 * caller's continuation, to either Closeables.awaitGesture or the scope's awaitPointerEventScope.
 * It returns the suspension marker unchanged, or Unit once the block finishes. The shared
 * constants cover modes 0 to 11, so callers can reuse one instance per mode.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendPointerHandler implements PointerInputEventHandler {
    /**
     * Shared instances for modes 0 to 11; mode N does not run block kind N, see invoke.
     */
    public static final SuspendPointerHandler MODE_0 = new SuspendPointerHandler((byte) 0);
    public static final SuspendPointerHandler MODE_1 = new SuspendPointerHandler((byte) 1);
    public static final SuspendPointerHandler MODE_2 = new SuspendPointerHandler((byte) 2);
    public static final SuspendPointerHandler MODE_3 = new SuspendPointerHandler((byte) 3);
    public static final SuspendPointerHandler MODE_4 = new SuspendPointerHandler((byte) 4);
    public static final SuspendPointerHandler MODE_5 = new SuspendPointerHandler((byte) 5);
    public static final SuspendPointerHandler MODE_6 = new SuspendPointerHandler((byte) 6);
    public static final SuspendPointerHandler MODE_7 = new SuspendPointerHandler((byte) 7);
    public static final SuspendPointerHandler MODE_8 = new SuspendPointerHandler((byte) 8);
    public static final SuspendPointerHandler MODE_9 = new SuspendPointerHandler((byte) 9);
    public static final SuspendPointerHandler MODE_10 = new SuspendPointerHandler((byte) 10);
    public static final SuspendPointerHandler MODE_11 = new SuspendPointerHandler((byte) 11);

    /**
     * Picks the branch in invoke. Block kinds differ from the mode: e.g. mode 4 runs kind 7, mode
     * 5 runs kind 10 and mode 11 runs kind 16.
     */
    public final byte mode;

    /**
     * Public, so any byte can be passed; every byte outside 0 to 10 takes invoke's default branch.
     */
    public SuspendPointerHandler(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(PointerInputScope broker, Continuation continuation) {
        Object result;
        // Kotlin's marker for a suspended call; it must be returned as is, so the coroutine
        // machinery can resume through continuation later.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;

        // Modes 0, 1, 3 and 4 go through Closeables.awaitGesture (each gesture in turn). The others
        // run their block once in broker's pointer-event scope (awaitPointerEventScope).
        switch (this.mode) {
            case 0: {
                // A fresh block per call, so no block instance is shared between invocations; its
                // second argument selects the block body.
                CoroutineLambda block = new CoroutineLambda(null, (byte) 0);
                result = Closeables.awaitGesture(broker, block, continuation);
                // Any finished result is replaced by Unit, since this handler yields no value of
                // its own.
                if (result != coroutineSingletons) {
                    result = unit;
                }
                break;
            }
            case 1: {
                CoroutineLambda block = new CoroutineLambda(null, (byte) 2);
                result = Closeables.awaitGesture(broker, block, continuation);
                if (result != coroutineSingletons) {
                    result = unit;
                }
                break;
            }
            case 2: {
                CoroutineLambda block = new CoroutineLambda(null, (byte) 4);
                result = broker.awaitPointerEventScope(block, continuation);
                if (result != coroutineSingletons) {
                    result = unit;
                }
                break;
            }
            case 3: {
                CoroutineLambda block = new CoroutineLambda(null, (byte) 6);
                result = Closeables.awaitGesture(broker, block, continuation);
                if (result != coroutineSingletons) {
                    result = unit;
                }
                break;
            }
            case 4: {
                CoroutineLambda block = new CoroutineLambda(null, (byte) 7);
                result = Closeables.awaitGesture(broker, block, continuation);
                if (result != coroutineSingletons) {
                    result = unit;
                }
                break;
            }
            case 5: {
                CoroutineLambda block = new CoroutineLambda(null, (byte) 10);
                result = broker.awaitPointerEventScope(block, continuation);
                if (result != coroutineSingletons) {
                    result = unit;
                }
                break;
            }
            case 6: {
                CoroutineLambda block = new CoroutineLambda(null, (byte) 12);
                result = broker.awaitPointerEventScope(block, continuation);
                if (result != coroutineSingletons) {
                    result = unit;
                }
                break;
            }
            case 7: {
                CoroutineLambda block = new CoroutineLambda(null, (byte) 13);
                result = broker.awaitPointerEventScope(block, continuation);
                if (result != coroutineSingletons) {
                    result = unit;
                }
                break;
            }
            case 8: {
                CoroutineLambda block = new CoroutineLambda(null, (byte) 14);
                result = broker.awaitPointerEventScope(block, continuation);
                if (result != coroutineSingletons) {
                    result = unit;
                }
                break;
            }
            case 9: {
                CoroutineLambda block = new CoroutineLambda(null, (byte) 15);
                result = broker.awaitPointerEventScope(block, continuation);
                if (result != coroutineSingletons) {
                    result = unit;
                }
                break;
            }
            // Mode 10 does no pointer work and completes at once without suspending.
            case 10:
                return unit;
            // Serves mode 11 and any other unmatched byte, running block kind 16 in
            // awaitPointerEventScope.
            default: {
                CoroutineLambda block = new CoroutineLambda(null, (byte) 16);
                result = broker.awaitPointerEventScope(block, continuation);
                if (result != coroutineSingletons) {
                    result = unit;
                }
                break;
            }
        }

        return result;
    }
}
