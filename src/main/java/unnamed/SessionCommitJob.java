/*
 * Coroutine block that commits a native session by calling Native.sessionCommit with its session
 * id, slot and revision. apply2 makes a fresh copy bound to the given continuation and runs it at
 * once. The body never suspends, so the commit finishes within that call.
 */
package unnamed;

import art.capycanvas.Native;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SessionCommitJob extends TypedLayoutNode implements BinaryFunction<Object, Object, Object> {
    public final long revision;
    public final long slot;
    public final long sessionId;

    public SessionCommitJob(long sessionId, long slot, long revision, Continuation continuation) {
        super(2, continuation);
        this.sessionId = sessionId;
        this.slot = slot;
        this.revision = revision;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SessionCommitJob job = (SessionCommitJob) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies the three values; the scope argument is ignored.
        return new SessionCommitJob(this.sessionId, this.slot, this.revision, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block is resumed with a failure, before any native call is made.
        ResultKt.throwOnFailure(obj);
        Native.sessionCommit(this.sessionId, this.slot, this.revision);
        return Unit.INSTANCE;
    }
}
