/*
 * Runs one of a fixed set of canvas operations, chosen by an integer kind, against a CanvasHost
 * and a JSON payload stored at construction. invoke switches on kind. Most branches pull a key out
 * of the payload, wrap it in a small command object such as {"type":"effect","action":...}, and
 * hand it to the host's sendCanvasCommand. Others talk to the native layer through the host's
 * nativeHandle, or pass the work to AdjustmentActions, AnimationMath or CanvasComposeUtils. Each
 * branch that completes returns Unit.INSTANCE, and JSON lookup errors reach the caller unwrapped
 * through rethrow.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import art.capycanvas.Native;

import java.util.Map;

import org.json.JSONObject;
import org.json.JSONTokener;
import kotlin.Unit;
import kotlin.Pair;

public final class ActionRunnable implements Action {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    public final CanvasHost ActionHost;
    /**
     * Payload the selected branch reads. Kinds 7, 26 and 27 do nothing when it is null, while most
     * other kinds call a getter on it and fail on null.
     */
    public final JSONObject pendingActions;

    public ActionRunnable(CanvasHost actionHost, JSONObject jSONObject, int i) {
        this.kind = i;
        this.ActionHost = actionHost;
        this.pendingActions = jSONObject;
    }

    /**
     * Takes the same three values as the first constructor in a different order, and leaves the
     * object in the same state.
     */
    public ActionRunnable(JSONObject jSONObject, CanvasHost actionHost, int i) {
        this.kind = i;
        this.pendingActions = jSONObject;
        this.ActionHost = actionHost;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            JSONObject jSONObject = this.pendingActions;
            CanvasHost actionHost = this.ActionHost;
            switch (this.kind) {
                case 0:
                    // Applies the payload as host state, then refreshes, requests a render and
                    // schedules a frame with zero delay; kind 1 ends with the same three calls in
                    // the same order.
                    actionHost.applyState(jSONObject);
                    actionHost.refresh(false);
                    actionHost.requestRender(true);
                    actionHost.scheduleFrame(0L);
                    return unit;
                case 1:
                    // Asks the native side for a header by sending
                    // {"type":"header","request":payload}. The reply string is parsed with
                    // JSONTokener, so it may come back as an object, array, string or number.
                    String o = CanvasHelpers2.queryNative(JsonUtils.jsonOf(new Pair("type", "header"), new Pair("request", jSONObject)), actionHost.nativeHandle);
                    Object nextValue = new JSONTokener(o).nextValue();
                    // Only an object reply is dispatched back to native and followed by refresh,
                    // render and frame. Any other parsed value leaves the canvas untouched, and
                    // unparsable text throws JSONException out of invoke.
                    if (nextValue instanceof JSONObject) {
                        long j = actionHost.nativeHandle;
                        String jSONObject2 = ((JSONObject) nextValue).toString();
                        jSONObject2.getClass();
                        Native.dispatch(j, jSONObject2);
                        actionHost.refresh(false);
                        actionHost.requestRender(true);
                        actionHost.scheduleFrame(0L);
                    }
                    return unit;
                case 2:
                    // Any failure while dispatching the payload is swallowed, so a render is still
                    // requested after an error.
                    try {
                        long j2 = actionHost.nativeHandle;
                        String jSONObject3 = jSONObject.toString();
                        jSONObject3.getClass();
                        Native.dispatch(j2, jSONObject3);
                    } catch (Throwable unused) {
                    }
                    actionHost.requestRender(true);
                    return unit;
                case 3:
                    // getJSONObject throws JSONException when "action" is missing or is not an
                    // object; the same holds for every later branch that reads a key this way.
                    JSONObject jSONObject4 = jSONObject.getJSONObject("action");
                    jSONObject4.getClass();
                    AnimationMath.runAction(actionHost, jSONObject4, false);
                    return unit;
                case 4:
                    JSONObject jSONObject5 = jSONObject.getJSONObject("color_action");
                    jSONObject5.getClass();
                    CanvasHost.sendCanvasCommand(actionHost, jSONObject5, false, null, 6);
                    return unit;
                case 5:
                    Pair[] pairArr = new Pair[2];
                    pairArr[0] = new Pair("type", "filter_picker");
                    Pair[] pairArr2 = new Pair[2];
                    pairArr2[0] = new Pair("op", "category");
                    // Builds {"type":"filter_picker","action":{"op":"category","category":id}}.
                    // get returns id as stored, so a number or a string passes through unchanged,
                    // but a missing id throws.
                    pairArr2[1] = new Pair("category", jSONObject.get("id"));
                    pairArr[1] = new Pair("action", JsonUtils.jsonOf(pairArr2));
                    CanvasHost.sendCanvasCommand(actionHost, JsonBuilder.build(pairArr), false, null, 6);
                    return unit;
                case 6:
                    JSONObject jSONObject6 = jSONObject.getJSONObject("action");
                    jSONObject6.getClass();
                    CanvasHost.sendCanvasCommand(actionHost, jSONObject6, false, null, 6);
                    return unit;
                case 7:
                    // A null payload makes this kind a no-op instead of sending null.
                    if (jSONObject != null) {
                        CanvasHost.sendCanvasCommand(actionHost, jSONObject, false, null, 6);
                    }
                    return unit;
                case 8:
                    Pair[] pairArr3 = new Pair[2];
                    // Wraps payload.action under type "effect"; kind 20 sends the same command
                    // after first clearing the overlay.
                    pairArr3[0] = new Pair("type", "effect");
                    pairArr3[1] = new Pair("action", jSONObject.getJSONObject("action"));
                    CanvasHost.sendCanvasCommand(actionHost, JsonBuilder.build(pairArr3), false, null, 6);
                    return unit;
                case 9:
                    Pair[] pairArr4 = new Pair[2];
                    pairArr4[0] = new Pair("type", "double_click_tool");
                    pairArr4[1] = new Pair("control", jSONObject.getJSONObject("resolved_control"));
                    CanvasHost.sendCanvasCommand(actionHost, JsonBuilder.build(pairArr4), false, null, 6);
                    return unit;
                case 10:
                    JSONObject jSONObject7 = jSONObject.getJSONObject("action");
                    jSONObject7.getClass();
                    CanvasHost.sendCanvasCommand(actionHost, jSONObject7, false, null, 6);
                    return unit;
                // Kinds 11 and 12 send the same sensitivity options to AdjustmentActions along
                // with the payload, and differ only in lighter: false here, true in kind 12.
                case 11:
                    Pair[] pairArr5 = new Pair[2];
                    pairArr5[0] = new Pair("kind", "sensitivity");
                    pairArr5[1] = new Pair("lighter", Boolean.FALSE);
                    AdjustmentActions.send(actionHost, jSONObject, JsonUtils.jsonOf(pairArr5), null);
                    return unit;
                case 12:
                    Pair[] pairArr6 = new Pair[2];
                    pairArr6[0] = new Pair("kind", "sensitivity");
                    pairArr6[1] = new Pair("lighter", Boolean.TRUE);
                    AdjustmentActions.send(actionHost, jSONObject, JsonUtils.jsonOf(pairArr6), null);
                    return unit;
                // Kinds 13, 14 and 16 send {"kind":"cancel"} and kind 15 sends {"kind":"apply"};
                // all four pass the payload through as the second argument.
                case 13:
                    AdjustmentActions.send(actionHost, jSONObject, JsonUtils.jsonOf(new Pair("kind", "cancel")), null);
                    return unit;
                case 14:
                    AdjustmentActions.send(actionHost, jSONObject, JsonUtils.jsonOf(new Pair("kind", "cancel")), null);
                    return unit;
                case 15:
                    AdjustmentActions.send(actionHost, jSONObject, JsonUtils.jsonOf(new Pair("kind", "apply")), null);
                    return unit;
                case 16:
                    AdjustmentActions.send(actionHost, jSONObject, JsonUtils.jsonOf(new Pair("kind", "cancel")), null);
                    return unit;
                case 17:
                    // Sends the payload unchanged through the host's instance sendCanvasCommand,
                    // which kinds 18, 19, 25, 26, 27 and the default also use, rather than the
                    // static form with extra arguments.
                    actionHost.sendCanvasCommand(jSONObject);
                    return unit;
                case 18:
                    Pair[] pairArr7 = new Pair[2];
                    pairArr7[0] = new Pair("type", "reset_trigger");
                    // getString throws if "trigger" is missing, so no command is sent without one.
                    pairArr7[1] = new Pair("trigger", jSONObject.getString("trigger"));
                    actionHost.sendCanvasCommand(JsonBuilder.build(pairArr7));
                    return unit;
                case 19:
                    Pair[] pairArr8 = new Pair[2];
                    pairArr8[0] = new Pair("type", "edit_modifier_key");
                    pairArr8[1] = new Pair("key", jSONObject.getJSONObject("key"));
                    actionHost.sendCanvasCommand(JsonBuilder.build(pairArr8));
                    return unit;
                case 20:
                    // Clears the overlay before sending, so the effect command goes out with no
                    // overlay shown.
                    actionHost.setOverlay(null);
                    Pair[] pairArr9 = new Pair[2];
                    pairArr9[0] = new Pair("type", "effect");
                    pairArr9[1] = new Pair("action", jSONObject.getJSONObject("action"));
                    CanvasHost.sendCanvasCommand(actionHost, JsonBuilder.build(pairArr9), false, null, 6);
                    return unit;
                case 21: case 24:
                    throw new IllegalStateException("ActionRunnable kind " + this.kind + " is built by nothing (ActionRunnableUncalled)");
                case 22:
                    Pair[] pairArr10 = new Pair[2];
                    pairArr10[0] = new Pair("type", "double_click_tool");
                    pairArr10[1] = new Pair("control", jSONObject.getJSONObject("resolved_control"));
                    CanvasHost.sendCanvasCommand(actionHost, JsonBuilder.build(pairArr10), false, null, 6);
                    return unit;
                case 23:
                    Pair[] pairArr11 = new Pair[2];
                    pairArr11[0] = new Pair("type", "set_size");
                    // Sends the payload's id as the size, for example an id of "12" gives
                    // {"type":"set_size","size":"12"}, and routes it through CanvasComposeUtils
                    // instead of the host.
                    pairArr11[1] = new Pair("size", jSONObject.getString("id"));
                    CanvasComposeUtils.sendSizeAction(actionHost, JsonUtils.jsonOf(pairArr11));
                    return unit;
                case 25:
                    Pair[] pairArr12 = new Pair[2];
                    pairArr12[0] = new Pair("type", "action");
                    pairArr12[1] = new Pair("action", jSONObject.getJSONObject("action"));
                    actionHost.sendCanvasCommand(JsonBuilder.build(pairArr12));
                    return unit;
                case 26:
                    // Sends the same command as kind 25, but skips a null payload instead of
                    // failing on getJSONObject.
                    if (jSONObject != null) {
                        Pair[] pairArr13 = new Pair[2];
                        pairArr13[0] = new Pair("type", "action");
                        pairArr13[1] = new Pair("action", jSONObject.getJSONObject("action"));
                        actionHost.sendCanvasCommand(JsonBuilder.build(pairArr13));
                    }
                    return unit;
                case 27:
                    if (jSONObject != null) {
                        actionHost.sendCanvasCommand(jSONObject);
                    }
                    return unit;
                // Any kind without its own case, including negative values and values above 27,
                // lands here and sends payload.action wrapped as {"type":"action","action":...}.
                default:
                    Pair[] pairArr14 = new Pair[2];
                    pairArr14[0] = new Pair("type", "action");
                    pairArr14[1] = new Pair("action", jSONObject.getJSONObject("action"));
                    actionHost.sendCanvasCommand(JsonBuilder.build(pairArr14));
                    return unit;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions (such as JSONException) on without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
