/*
 * Turns one tap into a single command for a CanvasHost, chosen by a byte code given at
 * construction. A non-null shape takes priority over the code and sends a colour "shape"
 * operation. Codes 0 to 28 each map to one host call or JSON command, and any other code falls to
 * the default branch, which adds a modifier key. Most branches build a JSON object from key/value
 * pairs and pass it to a host send method. A few branches also request a render or schedule a
 * frame. run always returns Unit.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class HostAction implements Action {
    public final CanvasHost host;
    public final byte action;

    public HostAction(CanvasHost host, byte type) {
        this.action = type;
        this.host = host;
        // A null shape sends run to the byte-code switch.
        this.shape = null;
    }

    /** The colour shape a shape button chooses (the second form, kind 1), else null. */
    public final String shape;

    /**
     * A colour panel shape button (kind 1: ColorPickerPanel): choosing the shape sends the colour
     * editor's {"op": "shape", "shape": shape}.
     */
    public HostAction(byte type, CanvasHost host, String shape) {
        this.action = type;
        this.host = host;
        this.shape = shape;
    }

    @Override
    public final Object run() {
        // Checked first, so the byte code is ignored whenever a shape is set.
        if (this.shape != null) {
            CanvasComposeUtils.sendColorAction(this.host, JsonBuilder.jsonOf(new Pair("op", "shape"), new Pair("shape", this.shape)));
            return Unit.INSTANCE;
        }
        final CanvasHost host = this.host;
        final Unit unit = Unit.INSTANCE;
        byte action = this.action;
        switch (action) {
            case 0:
                host.scheduleFrame(0L);
                return unit;
            case 1:
                host.sendCanvasCommand(JsonBuilder.build(new Pair("type", "tick")));
                host.requestRender(true);
                return unit;
            case 2:
                // Posts the work to the host's main handler instead of running it here, which
                // defers it to that handler's queue.
                host.mainHandler.post(new CanvasHostTask(host, (byte) 5));
                return unit;
            case 3:
                // Sends the palette reveal straight to the native side, then refreshes, renders
                // and schedules a frame at once, so the panel appears without waiting for another
                // event.
                Native.query(host.nativeHandle, JsonBuilder.jsonOf(new Pair("type", "reveal_panel"), new Pair("panel", "palettes")).toString());
                host.refresh(true);
                host.requestRender(true);
                host.scheduleFrame(0L);
                return unit;
            case 4:
                // The toggle is sent only when the model exists and its "picker" object has
                // "editor" set to true, so a missing model or picker makes this a no-op.
                JSONObject canvasMetadata = host.getModel();
                if (canvasMetadata != null) {
                    JSONObject picker = canvasMetadata.optJSONObject("picker");
                    if (picker != null && picker.optBoolean("editor")) {
                        CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new Pair("type", "color_picker"), new Pair("action", JsonBuilder.build(new Pair("kind", "toggle")))), false, null, 6);
                    }
                }
                return unit;
            case 5:
                // Clearing the pending dialog's state to null dismisses whatever dialog was
                // pending.
                host.pendingDialog.setValue(null);
                return unit;
            case 6:
                CanvasComposeUtils.sendColorAction(host, JsonBuilder.jsonOf(new Pair("op", "swap")));
                return unit;
            case 7:
                CanvasComposeUtils.sendColorAction(host, JsonBuilder.jsonOf(new Pair("op", "toggle_readout")));
                return unit;
            case 8:
                JsonBuilder.sendNavigation(host, JsonBuilder.jsonOf(new Pair("type", "close")));
                return unit;
            case 9:
                JsonBuilder.sendNavigation(host, JsonBuilder.jsonOf(new Pair("type", "back")));
                return unit;
            case 10:
                host.overlay.dismiss();
                return unit;
            case 11:
                ClickableComposables.sendFilterAction(host, JsonBuilder.jsonOf(new Pair("op", "cancel_filter")), false);
                return unit;
            case 12:
                ClickableComposables.sendSearchAction(host, JsonBuilder.jsonOf(new Pair("op", "toggle_search")));
                return unit;
            case 13:
                host.sendCanvasCommand("cancel_transform");
                return unit;
            case 14:
                ClickableComposables.performAction(host, JsonBuilder.jsonOf(new Pair("op", "close_opacity")), false);
                return unit;
            case 15:
                // Codes 15 and 17 send the same size reset, and codes 16 and 18 send the same
                // opacity reset.
                CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new Pair("type", "reset_tool_setting"), new Pair("id", "size")), false, null, 6);
                return unit;
            case 16:
                CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new Pair("type", "reset_tool_setting"), new Pair("id", "opacity")), false, null, 6);
                return unit;
            case 17:
                CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new Pair("type", "reset_tool_setting"), new Pair("id", "size")), false, null, 6);
                return unit;
            case 18:
                CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new Pair("type", "reset_tool_setting"), new Pair("id", "opacity")), false, null, 6);
                return unit;
            case 19:
                host.sendCanvasCommand(JsonBuilder.build(new Pair("type", "open_control"), new Pair("control", "brush_color")));
                return unit;
            case 20:
                CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new Pair("type", "close_settings")), false, null, 6);
                return unit;
            case 21:
                host.sendCanvasCommand(JsonBuilder.build(new Pair("type", "cancel_tools")));
                return unit;
            case 22:
                host.sendCanvasCommand(JsonBuilder.build(new Pair("type", "confirm_tools")));
                return unit;
            case 23:
                host.sendCanvasCommand(JsonBuilder.build(new Pair("type", "cancel_shortcut")));
                return unit;
            case 24:
                // An empty query asks for the shortcut search with no filter text.
                host.sendCanvasCommand(JsonBuilder.build(new Pair("type", "search_shortcuts"), new Pair("query", "")));
                return unit;
            case 25:
                host.sendCanvasCommand(JsonBuilder.build(new Pair("type", "close_action_picker")));
                return unit;
            case 26:
                host.sendCanvasCommand(JsonBuilder.build(new Pair("type", "cancel_shortcut")));
                return unit;
            case 27:
                // Sends "open" as false, which closes the keymap details.
                host.sendCanvasCommand(JsonBuilder.build(new Pair("type", "keymap_details"), new Pair("open", Boolean.FALSE)));
                return unit;
            case 28:
                host.sendCanvasCommand(JsonBuilder.build(new Pair("type", "cancel_keymap_import")));
                return unit;
            default:
                // Reached for code 29 and for any code outside 0 to 28.
                host.sendCanvasCommand(JsonBuilder.build(new Pair("type", "add_modifier_key")));
                return unit;
        }
    }
}
