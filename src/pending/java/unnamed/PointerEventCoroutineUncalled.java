package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;

/**
 * The PointerEventCoroutine variants that no file builds, moved here unchanged (first-commit text): 0,
 * 2, 3, 7, 8 and the default variant, and 4 (built only by AnimationStateElement, which no file
 * builds: the text selection drag of a selectable text, on a selection registrar copy no file
 * defines), 5 and 6 (built only by ContentPaddingNode and DrawModifierHost, which no file builds:
 * ReferenceKey, the one builder of ContentPaddingNode, is built by nothing). Kind 1 stays in
 * PointerEventCoroutine, built only by the waiting CommandBarComposable. The variants here name types no file defines (Gallery,
 * SelectionState, DragGroup) or a pointer-input node copy out of the build. PointerEventCoroutine
 * throws for them.
 */
public final class PointerEventCoroutineUncalled implements PointerInputEventHandler {
    public final byte variant;
    public final Object target;

    public PointerEventCoroutineUncalled(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj = this.target;
        switch (this.variant) {
            case 5:
                Object runEvents2 = Closeables.runEvents(scope, new GestureCoroutine((ContentPaddingNode) obj, null, (byte) 20), continuation);
                return runEvents2 == coroutineSingletons ? runEvents2 : unit;
            case 6:
                // Wraps the host's tryShowContextMenu as a one-argument function reference for the
                // gesture.
                Object runEvents3 = Closeables.runEvents(scope, new GestureCoroutine(new ActionHandler4(1, (DrawModifierHost) obj, DrawModifierHost.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, (byte) 8), null, (byte) 16), continuation);
                if (runEvents3 != coroutineSingletons) {
                    runEvents3 = unit;
                }
                return runEvents3 == coroutineSingletons ? runEvents3 : unit;
            case 4:
                AnimationState3 animationState3 = (AnimationState3) obj;
                Object awaitPointerEventLoop2 = CanvasComposeKt.awaitPointerEventLoop(scope, animationState3.listener, animationState3.clock, continuation);
                return awaitPointerEventLoop2 == coroutineSingletons ? awaitPointerEventLoop2 : unit;
            case 0:
                Object runEvents = Closeables.runEvents(scope, new GestureCoroutine((TouchTarget) obj, null, (byte) 0), continuation);
                // Each branch returns the suspended marker as is, so the caller suspends. Any
                // completed result is reported as Unit.
                return runEvents == coroutineSingletons ? runEvents : unit;
            case 2:
                // This variant needs the scope to also be a PointerInputModifierNode.
                Object awaitPointerEventScope = ((PointerInputModifierNode) scope).awaitPointerEventScope(new GestureCoroutine((Transformer) obj, null, (byte) 18), continuation);
                return awaitPointerEventScope == coroutineSingletons ? awaitPointerEventScope : unit;
            case 3:
                // The gesture callback is read from the selected state once, when the handler
                // starts.
                Object awaitPointerEventLoop = CanvasComposeKt.awaitPointerEventLoop(scope, (GestureCallback) ((Gallery) obj).selectedState.getValue(), null, continuation);
                return awaitPointerEventLoop == coroutineSingletons ? awaitPointerEventLoop : unit;
            case 7:
                SelectionState selectionState = (SelectionState) obj;
                Object awaitPointerEventLoop3 = CanvasComposeKt.awaitPointerEventLoop(scope, selectionState.gestureCallback, selectionState.pointerSource, continuation);
                return awaitPointerEventLoop3 == coroutineSingletons ? awaitPointerEventLoop3 : unit;
            case 8:
                Object runScoped2 = CoroutineHelper.runScoped(scope, null, new ActionInvoker((Action) obj, (byte) 7), continuation, 7);
                return runScoped2 == coroutineSingletons ? runScoped2 : unit;
            default:
                Object runEvents4 = Closeables.runEvents(scope, new GestureCoroutine((DragGroup) obj, null, (byte) 28), continuation);
                return runEvents4 == coroutineSingletons ? runEvents4 : unit;
        }
    }
}
