/*
 * Sends a canvas_bar_choice_menu request carrying a JSON context and a string id to a CanvasHost,
 * presented as a two-argument function reference to a CanvasComposeUtils method. The mode picks
 * both the reference name and signature it reports and how the request goes out: suspending with a
 * continuation, or reply-based with a callback.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChoiceMenuAction extends FunctionReferenceImpl implements BinaryFunction {
    public final byte mode;
    public final CanvasHost canvasHost;
    public final JSONObject context;

    // mode 1 refers to choiceCopy, any other mode to choiceMenu
    public ChoiceMenuAction(byte b, CanvasHost host, JSONObject object) {
        // Arity 2 matches invoke's two arguments; the name and descriptor only describe the
        // reference and are chosen by b != 1, while invoke branches on mode != 0.
        super(2, CanvasComposeUtils.class, b != 1 ? "choiceMenu" : "choiceCopy", b != 1 ? "PlacedCanvasBar_KoMkP_o$choiceMenu(Lart/capycanvas/CanvasHost;Lorg/json/JSONObject;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V" : "PlacedCanvasBar_KoMkP_o$choiceCopy(Lart/capycanvas/CanvasHost;Lorg/json/JSONObject;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        mode = b;
        canvasHost = host;
        context = object;
    }

    @Override
    public final Object invoke(Object id, Object continuation) {
        byte mode = this.mode;
        JSONObject context = this.context;
        CanvasHost canvasHost = this.canvasHost;
        Object result;
        // Nonzero mode hands the continuation to ChoiceCopyHelper.request, and whatever that call
        // returns becomes this call's result.
        if (mode != 0) {
            Pair[] pairs = new Pair[3];
            String idValue = (String) id;
            Continuation cont = (Continuation) continuation;
            pairs[0] = new Pair("type", "canvas_bar_choice_menu");
            pairs[1] = new Pair("context", context);
            pairs[2] = new Pair("id", idValue);
            result = ChoiceCopyHelper.request(canvasHost, JsonBuilder.objectOf(pairs), cont);
        } else {
            Pair[] pairs = new Pair[3];
            String idValue = (String) id;
            Function1 callback = (Function1) continuation;
            // The reply branch null-checks id and callback through getClass, wraps the callback in
            // an EventDispatcher of mode 1 for the host's reply, and returns rb2.a at once without
            // waiting for it.
            idValue.getClass();
            callback.getClass();
            pairs[0] = new Pair("type", "canvas_bar_choice_menu");
            pairs[1] = new Pair("context", context);
            pairs[2] = new Pair("id", idValue);
            canvasHost.requestWithReply(JsonBuilder.build(pairs), new EventDispatcher(callback, (byte) 1));
            result = rb2.a;
        }
        return result;
    }
}
