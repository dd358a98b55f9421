/*
 * Continuation whose behaviour depends on kind: kind 0 (Completed) throws an IllegalStateException
 * on resume or on context access, while any other kind (Default) ignores resumed results and
 * reports EmptyContext.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation Completed = new EmptyContinuation(0);
    public static final EmptyContinuation Default = new EmptyContinuation(1);
    public final int kind;

    public EmptyContinuation(int kind) {
        this.kind = kind;
    }

    private void ignore(Object value) {}

    @Override
    public final void resumeWith(Object p0) {
        // Any kind other than 0 drops the result without storing or forwarding it.
        switch (kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        switch (kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyContext.instance;
        }
    }

    @Override
    public String toString() {
        // For kind 0, toString returns the completion message instead of throwing; other kinds
        // fall back to the default Object form.
        switch (kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
