/*
 * Adapts a two-argument call onto a canvas_bar_choice_menu request carrying the stored context and
 * the given id, sent through the host. Mode picks both the function name reported to
 * FunctionReferenceImpl and the call style used in invoke.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

/**
 * Builds a canvas-bar choice menu request from the context and the id,
 * and either shows it with a callback (menu) or suspends for the
 * result (copy).
 */
public final class CanvasBarChoice extends FunctionReferenceImpl implements BinaryFunction {
    public final int mode;
    public final CanvasHost host;
    public final JSONObject context;
    public CanvasBarChoice(CanvasHost host, JSONObject context, int mode) {
        // Arity 2 matches the id and the callback or continuation that invoke receives.
        super(2, StateUtil.class, mode == 1 ? "choiceCopy" : "choiceMenu", mode == 1 ? "PlacedCanvasBar$choiceCopy(Lart/capycanvas/CanvasHost;Lorg/json/JSONObject;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;" : "PlacedCanvasBar$choiceMenu(Lart/capycanvas/CanvasHost;Lorg/json/JSONObject;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0);
        this.mode = mode;
        this.host = host;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Mode 0 treats the arguments as an id and a Function1 callback and returns Unit after
        // sending. Every other mode treats them as an id and a Continuation and returns what
        // IdProvider.launch returns.
        switch (mode) {
            case 0: {
                String id; Function1 callback;
                id = (String)p1;
                callback = (Function1)p2;
                // Both arguments are null-checked by getClass before the request is built.
                id.getClass();
                callback.getClass();
                host.requestWithReply(JsonBuilder.build(new Pair("type", "canvas_bar_choice_menu"), new Pair("context", context), new Pair("id", id)), new EventDispatcher(callback, (byte) 1));
                return Unit.INSTANCE;
            }
            default: {
                String id; Continuation p;
                id = (String)p1;
                p = (Continuation)p2;
                return IdProvider.launch(host, JsonUtils.objectOf(new Pair("type", "canvas_bar_choice_menu"), new Pair("context", context), new Pair("id", id)), p);
            }
        }
    }
}
