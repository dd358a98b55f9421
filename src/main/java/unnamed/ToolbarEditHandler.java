/*
 * A Kotlin function reference of arity one that forwards a JSON argument to one of three targets
 * chosen by mode and returns Unit. Modes 0 and 1 wrap the argument with the stored context into a
 * canvas_bar_edit or a toolbar_edit command for the CanvasHost. Mode 2 stores the JSON as the
 * "profile" setting of a PrintSession and then sets a MutableState to false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToolbarEditHandler extends FunctionReferenceImpl implements Transformer {
    public final byte mode;
    public final Object receiver2;
    public final Object payload;

    public ToolbarEditHandler(byte mode, CanvasHost host, JSONObject payload) {
        // The name and signature strings are the reference metadata that FunctionReferenceImpl
        // reports. Mode 1 picks the toolbar signature, and every other mode picks the canvas bar
        // one.
        super(1, CanvasComposeUtils.class, "edit", mode != 1 ? "PlacedCanvasBar_KoMkP_o$edit(Lart/capycanvas/CanvasHost;Lorg/json/JSONObject;Lorg/json/JSONObject;)V" : "ToolbarComponent$edit$41(Lart/capycanvas/CanvasHost;Lorg/json/JSONObject;Lorg/json/JSONObject;)V", 0);
        this.mode = mode;
        this.receiver2 = host;
        this.payload = payload;
    }

    public ToolbarEditHandler(PrintSession mainActivity, MutableState mutableState) {
        super(1, CanvasComposeUtils.class, "select", "ProofPanel$select(Lart/capycanvas/ProofController;Landroidx/compose/runtime/MutableState;Lorg/json/JSONObject;)V", 0);
        // This constructor always builds mode 2, whose payload is a MutableState rather than JSON.
        this.mode = (byte) 2;
        this.receiver2 = mainActivity;
        this.payload = mutableState;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        Unit result = Unit.INSTANCE;
        Object target = this.payload;
        Object reference = this.receiver2;
        byte currentMode = mode;
        if (currentMode != 0) {
            if (currentMode != 1) {
                JSONObject jsonObject = (JSONObject) obj;
                jsonObject.getClass();
                PrintSession mainActivity = (PrintSession) reference;
                MutableState mutableState = (MutableState) target;
                mainActivity.updateSetting("profile", jsonObject);
                // The state is set to false only after updateSetting returns, so an update that
                // throws leaves it unchanged.
                mutableState.setValue(Boolean.FALSE);
            } else {
                CanvasHost canvasHost = (CanvasHost) reference;
                JSONObject checks = (JSONObject) target;
                JSONObject attributeName = (JSONObject) obj;
                attributeName.getClass();
                Pair[] pairs = {new Pair("type", "toolbar_edit"), new Pair("context", checks), new Pair("action", attributeName)};
                CanvasHost.sendCanvasCommand(canvasHost, JsonBuilder.build(pairs), false, null, 6);
            }
        } else {
            CanvasHost host = (CanvasHost) reference;
            JSONObject context = (JSONObject) target;
            JSONObject action = (JSONObject) obj;
            action.getClass();
            Pair[] pairArr = {new Pair("type", "canvas_bar_edit"), new Pair("context", context), new Pair("action", action)};
            CanvasHost.sendCanvasCommand(host, JsonBuilder.build(pairArr), false, null, 6);
        }
        return result;
    }
}
