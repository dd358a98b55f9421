package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The effect the new-drawing colour drawer (NewDrawingUi.colorPanel) launches as kind 15: it sends the
 * swatch's colour value when it changes (commitPaperColor, which skips a value already sent). The drawer's
 * close effect, when no colour swatch can be made for it, is WorkerTask 6.
 */
public final class NewDrawingEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final String value;
    public final String[] lastSent;
    public final Analytics controller;

    public NewDrawingEffect(String value, String[] lastSent, Analytics controller, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.value = value;
        this.lastSent = lastSent;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NewDrawingEffect(this.value, this.lastSent, this.controller, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NewDrawingEffect) create(scope, (Continuation) continuation)).invokeSuspend(rb2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xf1.H(result);
        NewDrawingUi.commitPaperColor(this.value, this.lastSent, this.controller);
        return rb2.a;
    }
}
