/*
 * Three-argument suspend lambda. When invoked with a scope, a number and a continuation, it builds
 * a fresh coroutine for the same owner and resumes it at once, which clears the owner's
 * controller.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class ClearCoroutine extends CoroutineLambda implements ContentFunction
{
    public final ClearOwner owner;

    public ClearCoroutine(final ClearOwner owner, final Continuation continuation) {
        super(3, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final CoroutineScope scope = (CoroutineScope) o;
        ((Number)o2).floatValue();
        final ClearCoroutine coroutine = new ClearCoroutine(this.owner, (Continuation)o3);
        final Unit unit = UnitValue.INSTANCE;
        coroutine.resume(unit);
        return unit;
    }

    @Override
    public final Object resume(final Object o) {
        // A failed result passed in is rethrown here, so the controller is cleared only on a
        // successful resume.
        ResultUtils.throwOnFailure(o);
        this.owner.controller.clear();
        return UnitValue.INSTANCE;
    }
}
