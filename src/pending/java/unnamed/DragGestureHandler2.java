/*
 * A pointer-input handler that, through ScopeUtils.forEachGesture, runs a MoveTracker built from
 * the pointers, slop, threshold, gesture state and the drag, tap, long-press, release, cancel and
 * hover callbacks held in MutableState. Every invoke creates new tracking holders (two longs
 * starting at 0 and an int starting at -1) and passes them to that tracker, so separate
 * invocations never share them. The suspension marker is passed back when forEachGesture suspends;
 * otherwise the result is Unit.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class DragGestureHandler2 implements PointerInputEventHandler {
    public final List pointers;
    public final float slopPx;
    public final MutableState onDrag;
    public final float threshold;
    public final GestureState gestureState;
    public final MutableState onTap;
    public final MutableState onLongPress;
    public final MutableState onRelease;
    public final MutableState onCancel;
    public final MutableState onHover;

    public DragGestureHandler2(
            List pointers,
            float slopPx,
            MutableState onDrag,
            float threshold,
            GestureState gestureState,
            MutableState onTap,
            MutableState onLongPress,
            MutableState onRelease,
            MutableState onCancel,
            MutableState onHover) {
        this.pointers = pointers;
        this.slopPx = slopPx;
        this.onDrag = onDrag;
        this.threshold = threshold;
        this.gestureState = gestureState;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onRelease = onRelease;
        this.onCancel = onCancel;
        this.onHover = onHover;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // longHolder keeps the default 0 of Ref.LongRef, and longHolder2 is set to 0 explicitly
        // below.
        Ref.LongRef longHolder = new Ref.LongRef();
        Ref.IntRef intHolder = new Ref.IntRef();
        // The int holder starts at -1 rather than the default 0.
        intHolder.element = -1;
        Ref.LongRef longHolder2 = new Ref.LongRef();
        longHolder2.element = 0L;

        // The holders come before the numeric and state arguments in the MoveTracker constructor
        // order, and the last argument is null.
        Object b = ScopeUtils.forEachGesture(scope, new MoveTracker(
                this.pointers,
                intHolder,
                longHolder,
                longHolder2,
                this.slopPx,
                this.onDrag,
                this.threshold,
                this.gestureState,
                this.onTap,
                this.onLongPress,
                this.onRelease,
                this.onCancel,
                this.onHover,
                null
        ), continuation);

        // Returning the suspension marker as it is lets the caller suspend. Any other outcome is
        // reported as Unit.
        return b == CoroutineSingletons.COROUTINE_SUSPENDED ? b : Unit.INSTANCE;
    }
}
