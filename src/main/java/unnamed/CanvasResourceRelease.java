/*
 * Coroutine body that releases the native memory held by a capture. It frees the source pointer
 * first, picking the native call by the owner's autoRefresh flag, and then frees the capture
 * pointer. invoke calls create to build a fresh copy bound to the given continuation, then runs
 * that copy at once with Unit, so each launch works on its own instance carrying the same three
 * values.
 */
package unnamed;

import art.capycanvas.Native;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class CanvasResourceRelease extends TypedLayoutNode implements Function2<Object, Object, Object> {

    public final long sourcePointer;
    public final CaptureSession owner;
    public final long capturePointer;

    public CanvasResourceRelease(long sourcePointer, CaptureSession owner, long capturePointer, Continuation continuation) {
        super(2, continuation);
        this.sourcePointer = sourcePointer;
        this.owner = owner;
        this.capturePointer = capturePointer;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        CanvasResourceRelease copy = (CanvasResourceRelease) create((Continuation) continuationArg, scope);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object o) {
        CaptureSession owner = this.owner;
        long capturePointer = this.capturePointer;
        return new CanvasResourceRelease(sourcePointer, owner, capturePointer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        RuntimeHelpers.throwOnFailure(o);
        long sourcePointer = this.sourcePointer;
        // A zero pointer means nothing is held, so the free is skipped; the capture pointer below
        // follows the same rule, and either pointer can be zero on its own.
        if (sourcePointer != 0L) {
            if (owner.autoRefresh) {
                Native.sourceFree(sourcePointer);
            } else {
                Native.colorFree(sourcePointer);
            }
        }
        long capturePointer = this.capturePointer;
        if (capturePointer != 0L) {
            Native.captureFree(capturePointer);
        }
        return Unit.INSTANCE;
    }
}
