package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

/**
 * PointerGestureHandler's kind 1 (a CoroutineHelper.await over a ValueUpdater 27, a form no file has)
 * and its default kind (the receiver's own Z0 run of GestureCoroutine 24, on a g22 no file defines),
 * moved here unchanged (first-commit text): DrawingPresetItem, the one file that builds
 * PointerGestureHandler, builds only kind 0. PointerGestureHandler throws for them.
 */
final class PointerGestureHandlerUncalled {
    public byte kind;
    public MutableState content;
    public boolean enabled;

    public final Object invoke(PointerInputScope receiver, Continuation continuation) {
        Object unit = rb2.a;
        Object coroutineSingletons = uw.COROUTINE_SUSPENDED;
        MutableState ss = this.content;
        boolean z = this.enabled;
        byte b = this.kind;
        switch (b) {
            case 1:
                if (!z)
                    return unit;
                if (CoroutineHelper.await(receiver, new ValueUpdater(ss, (byte) 27), null,
                        continuation, 14) == coroutineSingletons)
                    return coroutineSingletons;
                break;
            default:
                if (!z)
                    return unit;
                // Unlike the other kinds, this one runs through the receiver's own Z0 method.
                GestureCoroutine ch = new GestureCoroutine(ss, null, (byte) 24);
                if (((g22) receiver).Z0(ch,
                        continuation) == coroutineSingletons)
                    return coroutineSingletons;
                break;
        }
        return unit;
    }
}
