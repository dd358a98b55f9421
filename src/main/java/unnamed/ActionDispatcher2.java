/*
 * Binds one numeric kind, a JSON payload and a CanvasHost, then on run() turns them into one host
 * action. Most kinds wrap fields of the payload into a small JSON command and hand it to
 * sendCanvasCommand, AdjustmentActions, ToolActions or SizeActions. Kinds 0 to 2 instead update
 * host state or call the native layer directly, then ask for a redraw. run() changes no field, and
 * every throwable raised inside it escapes unchanged through sneakyThrow.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.Map;

import org.json.JSONObject;
import org.json.JSONTokener;
import kotlin.Unit;
import kotlin.Pair;

public final class ActionDispatcher2 implements Action {
    public final byte kind;
    public final JSONObject payload;
    public final CanvasHost host;

    /**
     * The parameter order (kind, host, payload) differs from the field order, so callers must pass
     * the host second.
     */
    public ActionDispatcher2(byte kind, CanvasHost host, JSONObject payload) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    // Runs the host callback selected by kind with the bound payload.
    @Override
    public final Object run() {
        // The whole switch sits inside one catch, so any throwable, checked or not, leaves run()
        // unchanged through sneakyThrow rather than wrapped.
        try {
            byte kind = this.kind;
            Unit done = rb2.a;
            JSONObject payload = this.payload;
            CanvasHost host = this.host;
            // Cases that end in break reach the shared return below, while the rest return
            // directly; both paths yield the same value held in done.
            switch (kind) {
                case 0:
                    // Applies the payload first, then runs refresh(false), requestRender(true) and
                    // a progress time reset to 0, the same tail that case 1 runs after a native
                    // dispatch.
                    host.applyState(payload);
                    host.refresh(false);
                    host.requestRender(true);
                    host.setProgressTime(0L);
                    break;
                case 1: {
                    long handle = host.nativeHandle;
                    // Sends {"type":"header","request":payload} to the native side through the
                    // host's handle and reads back JSON text.
                    String response = CanvasHelpers2.queryNative(JsonUtil.jsonOf(new KeyValue("type", "header"), new KeyValue("request", payload)), handle);
                    // nextValue reads only the first JSON value; if it is an array, string or
                    // number, nothing is dispatched and no redraw is requested, and malformed text
                    // throws a JSONException.
                    Object parsed = new JSONTokener(response).nextValue();
                    if (parsed instanceof JSONObject) {
                        // The parsed object is serialized again before dispatch, so only the first
                        // value of the response reaches the native call.
                        Native.dispatch(host.nativeHandle, ((JSONObject) parsed).toString());
                        host.refresh(false);
                        host.requestRender(true);
                        host.setProgressTime(0L);
                    }
                    break;
                }
                case 2:
                    // A failing native dispatch propagates to the caller, and the redraw flag is
                    // then not set.
                    try {
                        Native.dispatch(host.nativeHandle, payload.toString());
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                    host.requestRender(true);
                    break;
                case 3:
                    // getJSONObject throws if "action" is absent or not an object, and the same
                    // holds for every case below that reads a nested object.
                    ToolActions.perform(host, payload.getJSONObject("action"), false);
                    break;
                case 4:
                    CanvasHost.sendCanvasCommand(host, payload.getJSONObject("color_action"), false, null, 6);
                    break;
                case 5:
                    // Example: payload {"id":"blur"} becomes
                    // {"type":"filter_picker","action":{"op":"category","category":"blur"}}; get
                    // keeps the id's JSON type, so a numeric id stays numeric.
                    CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new KeyValue("type", "filter_picker"), new KeyValue("action", JsonBuilder.build(new KeyValue("op", "category"), new KeyValue("category", payload.get("id"))))), false, null, 6);
                    return done;
                case 6:
                    CanvasHost.sendCanvasCommand(host, payload.getJSONObject("action"), false, null, 6);
                    return done;
                case 7:
                    // Only this case checks for a null payload; with null it sends nothing and
                    // breaks to the shared return.
                    if (payload != null) {
                        CanvasHost.sendCanvasCommand(host, payload, false, null, 6);
                        return done;
                    }
                    break;
                case 8:
                    CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new KeyValue("type", "effect"), new KeyValue("action", payload.getJSONObject("action"))), false, null, 6);
                    return done;
                case 9:
                    CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new KeyValue("type", "double_click_tool"), new KeyValue("control", payload.getJSONObject("resolved_control"))), false, null, 6);
                    return done;
                case 10:
                    CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new KeyValue("type", "double_click_tool"), new KeyValue("control", payload.getJSONObject("resolved_control"))), false, null, 6);
                    return done;
                case 11:
                    CanvasHost.sendCanvasCommand(host, payload.getJSONObject("action"), false, null, 6);
                    return done;
                case 12:
                    // Cases 12 to 17 all forward the whole payload and differ only in the small
                    // kind object: cancel, apply, or sensitivity with lighter false for 15 and
                    // true for 16.
                    AdjustmentActions.send(host, payload, JsonUtil.jsonOf(new KeyValue("kind", "cancel")), null);
                    return done;
                case 13:
                    AdjustmentActions.send(host, payload, JsonUtil.jsonOf(new KeyValue("kind", "apply")), null);
                    return done;
                case 14:
                    AdjustmentActions.send(host, payload, JsonUtil.jsonOf(new KeyValue("kind", "cancel")), null);
                    return done;
                case 15:
                    AdjustmentActions.send(host, payload, JsonUtil.jsonOf(new KeyValue("kind", "sensitivity"), new KeyValue("lighter", Boolean.FALSE)), null);
                    return done;
                case 16:
                    AdjustmentActions.send(host, payload, JsonUtil.jsonOf(new KeyValue("kind", "sensitivity"), new KeyValue("lighter", Boolean.TRUE)), null);
                    return done;
                case 17:
                    AdjustmentActions.send(host, payload, JsonUtil.jsonOf(new KeyValue("kind", "cancel")), null);
                    return done;
                case 18:
                    // getString throws if "trigger" is missing, so no command is sent in that
                    // case.
                    host.sendCanvasCommand(JsonBuilder.build(new KeyValue("type", "reset_trigger"), new KeyValue("trigger", payload.getString("trigger"))));
                    return done;
                case 19:
                    host.sendCanvasCommand(payload);
                    return done;
                case 20:
                    host.sendCanvasCommand(JsonBuilder.build(new KeyValue("type", "edit_modifier_key"), new KeyValue("key", payload.getJSONObject("key"))));
                    return done;
                case 21:
                    // The overlay is cleared before the effect command is sent, unlike case 8,
                    // which sends the same command without touching it.
                    host.setOverlay(null);
                    CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new KeyValue("type", "effect"), new KeyValue("action", payload.getJSONObject("action"))), false, null, 6);
                    return done;
                case 23:
                    CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new KeyValue("type", "double_click_tool"), new KeyValue("control", payload.getJSONObject("resolved_control"))), false, null, 6);
                    return done;
                case 24:
                    // The payload's "id" is passed on as the "size" value, for example {"id":"m"}
                    // gives {"type":"set_size","size":"m"}.
                    SizeActions.setSize(host, JsonUtil.jsonOf(new KeyValue("type", "set_size"), new KeyValue("size", payload.getString("id"))));
                    return done;
                case 26:
                    host.sendCanvasCommand(JsonBuilder.build(new KeyValue("type", "form"), new KeyValue("action", payload.getJSONObject("action"))));
                    return done;
                case 27:
                    host.sendCanvasCommand(JsonBuilder.build(new KeyValue("type", "form"), new KeyValue("action", payload.getJSONObject("action"))));
                    return done;
                case 28:
                    host.sendCanvasCommand(JsonBuilder.build(new KeyValue("type", "form"), new KeyValue("action", payload.getJSONObject("action"))));
                    return done;
                default:
                    // Every unlisted kind, including values above 28 and negative bytes, wraps
                    // payload.action in a command of type "action".
                    host.sendCanvasCommand(JsonBuilder.build(new KeyValue("type", "action"), new KeyValue("action", payload.getJSONObject("action"))));
                    return done;
                case 22: case 25:
                    // Built by nothing: their bodies stand in ActionDispatcher2Uncalled.
                    throw new IllegalStateException("ActionDispatcher2 kind " + kind + " is built by nothing");
            }
            return done;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the original throwable is thrown as
        // it is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
