package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * NativeCallContinuation2's default stage (6: the run of a Scope whose animatable is moved to the handle), which only
 * the waiting NativeCallContinuationUncalled's kind 8 builds (its ScrollStep(handle, null, 6), the key scroll's block),
 * moved here unchanged in its first-commit text: its Scope is the key scroll's nested-scroll scope, whose scrollBy(amount,
 * UserInput) the (handle, 1) step stands for, and AnimatedValue and that animatable are defined by no file. This file stays out of the build; NativeCallContinuation2 throws for it.
 */
public final class NativeCallContinuation2Uncalled {
    public Object input;
    public final long handle;

    public NativeCallContinuation2Uncalled(long handle) {
        this.handle = handle;
    }

    public final Object apply2(Object receiver, Object completion, Object result) {
        ((NativeCallContinuation2) this.create((Continuation) completion, (Scope) receiver)).run(result);
        return result;
    }

    public final Object invokeSuspend(Object result) {
        long handle = this.handle;
        Object value;
        value = Unit.INSTANCE;
        RuntimeSupport.throwOnFailure(result);
        AnimatedValue animated = ((Scope) this.input).animatable;
        animated.update(animated.target, handle, 1);
        return value;
    }
}
