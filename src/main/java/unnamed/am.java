/*
 * Maps an integer kind, fixed at construction, to one zero-argument command on a CanvasHost, and
 * invoke always returns Unit.INSTANCE. Most kinds build a small org.json payload with
 * JsonUtils.jsonOf and hand it to one of several senders: the host's own sendCanvasCommand, its
 * static five-argument form, HostCommands, JsonUtils or ClickableComposables. The other kinds
 * change host state directly, post a task to the main handler, or query native code. Nothing is
 * cached between calls, so one instance can be invoked repeatedly and rebuilds its payload each
 * time.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

/**
 * Zero-argument action on an CanvasHost, selected by kind. Any kind not listed behaves like 28 and
 * clears the filter.
 */
public final class am implements Action {
    /**
     * Selects the branch in invoke; a value outside 0 to 28 reaches the default branch rather than
     * failing.
     */
    public final int kind;

    /**
     * The host every branch acts on; invoke reads it once into a local before the switch.
     */
    public final CanvasHost editor;


    /**
     * The host comes first and the kind second, while the fields are assigned in the reverse
     * order. Neither argument is checked, so a null host fails only when invoke dereferences it.
     */
    public am(CanvasHost host, int i) {
        this.kind = i;
        this.editor = host;
    }


    /**
     * Exactly one branch runs per call, and no case falls through to the next.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CanvasHost editor = this.editor;
        switch (kind) {
            case 0:
                // The task is only queued on the main handler, so its work runs after invoke has
                // returned, on that handler's thread.
                android.os.Handler handler = editor.mainHandler;
                Runnable rn = new CanvasHostTask(editor, (byte) 8);
                handler.post(rn);
                return unit;
            case 1:
                long handle = editor.nativeHandle;
                // The payload is serialised to a string because Native.query takes text plus the
                // native handle; the getClass call only forces a null check before that call.
                String str = JsonUtils.jsonOf(new Pair("type", "reveal_panel"),
                        new Pair("panel", "palettes")).toString();
                str.getClass();
                Native.query(handle, str);
                // After the native request, the host hides its panels, enters the loading state
                // and sets a zero delay, in that order.
                editor.hidePanels();
                editor.setLoading(true);
                editor.setDelay(0L);
                return unit;
            case 2:
                // Nothing is sent unless the model exists, has a picker object, and that object's
                // editor flag is true; optBoolean yields false for a missing key, so an absent
                // flag also makes this a no-op.
                JSONObject js = editor.getModel();
                if (js != null) {
                    JSONObject jObj1 = js.optJSONObject("picker");
                    if (jObj1 != null) {
                        String val1 = "editor";
                        if (jObj1.optBoolean(val1)) {
                            String val2 = "type";
                            String val3 = "color_picker";
                            Pair jVal1 = new Pair(val2, val3);
                            val2 = "kind";
                            val3 = "toggle";
                            Pair jVal2 = new Pair(val2, val3);
                            // The finished payload nests the action: {type: color_picker, action:
                            // {kind: toggle}}.
                            JSONObject jObj2 = JsonUtils.jsonOf(jVal2);
                            Pair jP2 = new Pair("action", jObj2);
                            jObj2 = JsonUtils.jsonOf(jVal1, jP2);
                            CanvasHost.sendCanvasCommand(editor, jObj2, false, null, 6);
                        }
                    }
                }
                return unit;
            case 3:
                // Clears the filter by writing null straight into the filterState holder, unlike
                // kind 28, which goes through setFilter.
                editor.filterState.setValue(null);
                return unit;
            case 4:
                // Kinds 4 and 5 send an op-only object through HostCommands.sendOp; kind 11 sends
                // the same shape through JsonUtils.sendJsonOp.
                HostCommands.sendOp(editor, JsonUtils.jsonOf(new Pair("op", "swap")));
                return unit;
            case 5:
                HostCommands.sendOp(editor, JsonUtils.jsonOf(new Pair("op", "toggle_readout")));
                return unit;
            case 6:
                // This payload uses a type key rather than op, and goes through
                // JsonUtils.sendJson.
                JsonUtils.sendJson(editor, JsonUtils.jsonOf(new Pair("type", "close")));
                return unit;
            case 7:
                editor.transformController.cancel();
                return unit;
            case 8:
                // The trailing false is passed through to ClickableComposables.sendFilterAction
                // unchanged.
                ClickableComposables.sendFilterAction(editor,
                        JsonUtils.jsonOf(new Pair("op", "cancel_filter")), false);
                return unit;
            case 9:
                JSONObject payload5 = JsonUtils.jsonOf(new Pair("op", "toggle_search"));
                ClickableComposables.sendSearchAction(editor, payload5);
                return unit;
            case 10:
                // Only this kind passes a bare string to sendCanvasCommand instead of a JSON
                // object.
                editor.sendCanvasCommand("cancel_transform");
                return unit;
            case 11:
                JsonUtils.sendJsonOp(editor, JsonUtils.jsonOf(new Pair("op", "close_opacity")));
                return unit;
            case 12:
                // Kinds 12 and 14 send the identical size reset, and kinds 13 and 15 the identical
                // opacity reset. Each goes through the static sendCanvasCommand with the arguments
                // false, null, 6.
                JSONObject payload9 = JsonUtils.jsonOf(new Pair("type", "reset_tool_setting"),
                        new Pair("id", "size"));
                CanvasHost.sendCanvasCommand(editor, payload9, false, null, 6);
                return unit;
            case 13:
                JSONObject payload10 = JsonUtils.jsonOf(new Pair("type", "reset_tool_setting"),
                        new Pair("id", "opacity"));
                CanvasHost.sendCanvasCommand(editor, payload10, false, null, 6);
                return unit;
            case 14:
                JSONObject payload7 = JsonUtils.jsonOf(new Pair("type", "reset_tool_setting"),
                        new Pair("id", "size"));
                CanvasHost.sendCanvasCommand(editor, payload7, false, null, 6);
                return unit;
            case 15:
                JSONObject payload8 = JsonUtils.jsonOf(new Pair("type", "reset_tool_setting"),
                        new Pair("id", "opacity"));
                CanvasHost.sendCanvasCommand(editor, payload8, false, null, 6);
                return unit;
            case 16:
                JSONObject payload11 = JsonUtils.jsonOf(new Pair("type", "open_control"),
                        new Pair("control", "brush_color"));
                // Kinds 16 to 27 use the instance sendCanvasCommand with a JSON object. Several
                // pairs send identical payloads: 17 and 19, 20 and 22, and 25 and 26.
                editor.sendCanvasCommand(payload11);
                return unit;
            case 17:
                JSONObject payload12 = JsonUtils.jsonOf(new Pair("type", "cancel_tools"));
                editor.sendCanvasCommand(payload12);
                return unit;
            case 18:
                JSONObject payload13 = JsonUtils.jsonOf(new Pair("type", "confirm_tools"));
                editor.sendCanvasCommand(payload13);
                return unit;
            case 19:
                JSONObject payload14 = JsonUtils.jsonOf(new Pair("type", "cancel_tools"));
                editor.sendCanvasCommand(payload14);
                return unit;
            case 20:
                JSONObject payload15 = JsonUtils.jsonOf(new Pair("type", "cancel_shortcut"));
                editor.sendCanvasCommand(payload15);
                return unit;
            case 21:
                JSONObject payload16 = JsonUtils.jsonOf(new Pair("type", "close_action_picker"));
                editor.sendCanvasCommand(payload16);
                return unit;
            case 22:
                JSONObject payload17 = JsonUtils.jsonOf(new Pair("type", "cancel_shortcut"));
                editor.sendCanvasCommand(payload17);
                return unit;
            case 23:
                JSONObject payload18 = JsonUtils.jsonOf(new Pair("type", "add_modifier_key"));
                editor.sendCanvasCommand(payload18);
                return unit;
            case 24:
                JSONObject payload19 = JsonUtils.jsonOf(new Pair("type", "keymap_details"),
                        new Pair("open", Boolean.valueOf(false)));
                editor.sendCanvasCommand(payload19);
                return unit;
            case 25:
                JSONObject payload20 = JsonUtils.jsonOf(new Pair("type", "cancel_keymap_import"));
                editor.sendCanvasCommand(payload20);
                return unit;
            case 26:
                JSONObject payload21 = JsonUtils.jsonOf(new Pair("type", "cancel_keymap_import"));
                editor.sendCanvasCommand(payload21);
                return unit;
            case 27:
                JSONObject payload22 = JsonUtils.jsonOf(new Pair("type", "confirm_keymap_import"));
                editor.sendCanvasCommand(payload22);
                return unit;
            case 28:
                editor.setFilter(null);
                return unit;
            default:
                editor.setFilter(null);
                return unit;
        }
    }
}
