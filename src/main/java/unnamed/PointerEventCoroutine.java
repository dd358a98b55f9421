/*
 * Pointer-input handler whose behaviour depends on variant. Only variant 1 is handled: it runs the
 * CanvasHost's CanvasActionDispatcher through CoroutineHelper.runScoped within the pointer scope.
 * Every other variant throws IllegalStateException naming the variant.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerEventCoroutine implements PointerInputEventHandler {
    public final byte variant;
    /**
     * Cast according to variant; variant 1 needs a CanvasHost.
     */
    public final Object target;

    public PointerEventCoroutine(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj = this.target;
        switch (this.variant) {
            case 1:
                CanvasHost canvasHost = (CanvasHost) obj;
                Object runScoped = CoroutineHelper.runScoped(scope, null, new CanvasActionDispatcher(canvasHost, (byte) 2), continuation, 7);
                // Passes COROUTINE_SUSPENDED through when runScoped suspends, so the caller
                // resumes later; otherwise the handler has finished and returns Unit.
                return runScoped == coroutineSingletons ? runScoped : unit;
            case 0:
            case 2:
            case 5:
            case 6:
            case 3:
            case 4:
            case 7:
            case 8:
            default:
                // Built by nothing: these bodies stand in PointerEventCoroutineUncalled.
                throw new IllegalStateException("PointerEventCoroutine kind " + this.variant + " is built by nothing");
        }
    }
}
