package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A suspending block chosen by kind, as the files make it: {@code new CoroutineStep(target, null, kind)}.
 * Kind 9 is the root view's {@code LaunchedEffect(host)} (HostComposeView): the first commit gives it
 * no body (the engine start, the session start, the first-draw report and the insets are all done
 * elsewhere), so it ends at once. Kinds 3, 6 and 11 belong to callers that nothing creates (the text
 * input session, a text-link switch and a flow operator copy) and are not written.
 */
public final class CoroutineStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public CoroutineStep(Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CoroutineStep(target, completion, (byte) kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CoroutineStep) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 9:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
