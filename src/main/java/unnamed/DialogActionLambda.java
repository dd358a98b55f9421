/*
 * Packages captured arguments as a zero-argument Kotlin function reference whose invoke hands them
 * to a handler and returns rb2.a. Two constructors fill the same four Object fields with
 * differently typed values, and the final kind byte records which constructor ran, so invoke knows
 * how to cast the fields back.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.TextureDialogRequest;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DialogActionLambda extends FunctionReferenceImpl implements Action {
    public final byte kind;
    public final Object host;
    public final Object request;
    public final Object extra;
    public final Object pick;

    @Override
    public final Object invoke() {
        Unit unit = rb2.a;
        Object obj = this.pick;
        Object obj2 = this.extra;
        Object obj3 = this.request;
        byte b = this.kind;
        Object obj4 = this.host;
        if (b != 0) {
            throw new IllegalStateException("DialogActionLambda kind 1 is built by nothing (DialogActionLambdaUncalled)");
        } else {
            // These casts match the parameter types of the JSONObject constructor, which is the
            // one that sets kind 0.
            NewDrawingScreensKt.handleDrawingKind((JSONObject) obj4, (JSONObject) obj3, (ScopeData) obj2, (ColorUiSession) obj);
        }
        return unit;
    }
    public DialogActionLambda(JSONObject host, JSONObject request, ScopeData extra, ColorUiSession pick) {
        // The arity, owner, name and signature only describe this reference to Kotlin reflection;
        // the invoke override above is what actually runs.
        super(0,
                CanvasComposeUtils.class,
                "accept",
                "NewDrawingDialog$lambda$45$accept(Lorg/json/JSONObject;Lorg/json/JSONObject;Lart/capycanvas/NewDrawingActions;Landroidx/compose/foundation/layout/BoxWithConstraintsScope;Lart/capycanvas/ColorForm;)V",
                0
        );
        this.kind = 0;
        this.host = host;
        this.request = request;
        this.extra = extra;
        this.pick = pick;
    }

    public DialogActionLambda(CanvasHost host, TextureDialogRequest request, Long extra, Selection pick) {
        super(0,
                CanvasComposeUtils.class,
                "use",
                "TextureDialog$use(Lart/capycanvas/CanvasHost;Lart/capycanvas/TextureDialogRequest;Ljava/lang/Long;Lart/capycanvas/Pick;)V",
                0
        );
        // Kind 1 tags the field layout written by the CanvasHost constructor.
        this.kind = 1;
        this.host = host;
        this.request = request;
        this.extra = extra;
        this.pick = pick;
    }


}
