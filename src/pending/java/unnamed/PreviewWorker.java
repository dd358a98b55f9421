package unnamed;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched on the host's scope. Kind 18 takes a BackController: it sends
 * {"type":"back"} to the engine and, once applied, clears the controller's pending and active flags.
 */
public final class PreviewWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final byte kind;

    public PreviewWorker(Object target, Continuation continuation, byte kind) {
        super(2, continuation);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PreviewWorker) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PreviewWorker(target, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BackController controller = (BackController) target;
        try {
            controller.host.sendCanvasCommand(new JSONObject().put("type", "back"), false, (Function0) () -> {
                controller.pending = false;
                controller.setActive(false);
                return Unit.INSTANCE;
            });
        } catch (Exception e) {
            controller.pending = false;
            controller.setActive(false);
        }
        return Unit.INSTANCE;
    }
}
