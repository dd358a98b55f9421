package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The effects the new-drawing colour drawer (NewDrawingUi.colorPanel) launches, by kind: 6 closes the
 * drawer when no colour swatch can be made for it; 15 sends the swatch's colour value when it changes
 * (commitPaperColor, which skips a value already sent).
 */
public final class NewDrawingEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final String value;
    public final String[] lastSent;
    public final Analytics controller;

    public NewDrawingEffect(Analytics controller, Continuation continuation, int kind) {
        this(null, null, controller, continuation, kind);
    }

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
        switch (this.kind) {
            case 6:
                this.controller.onAction("close_drawer");
                break;
            default:
                NewDrawingUi.commitPaperColor(this.value, this.lastSent, this.controller);
                break;
        }
        return rb2.a;
    }
}
