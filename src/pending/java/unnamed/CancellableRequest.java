/*
 * Holds a waiting continuation and a delegate transformer. onFailure resumes the continuation with
 * the throwable wrapped as a failure result, and onReset drops both references.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CancellableRequest extends BackgroundModifier {
    public Continuation continuation;
    public Transformer delegate;

    @Override // unnamed.BackgroundModifier
    public final void onReset() {
        this.delegate = null;
        this.continuation = null;
    }

    @Override // unnamed.BackgroundModifier
    public final void onFailure(Throwable th) {
        Continuation continuation2 = this.continuation;
        // After onReset, or before a continuation is set, a failure is ignored rather than
        // delivered.
        if (continuation2 != null) {
            continuation2.resumeWith(RuntimeHelpers.createFailure(th));
        }
    }

    public CancellableRequest(byte b) {
        super(b);
    }
}
