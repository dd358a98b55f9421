package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode selects which host call runs and how argument is wrapped. Every branch returns Unit.INSTANCE.
 */
public final class ShortcutActionTask implements Function0 {
    public final String argument;
    public final byte mode;
    public final CanvasHost host;

    public ShortcutActionTask(byte b, CanvasHost canvasHost, String str) {
        this.mode = b;
        this.host = canvasHost;
        this.argument = str;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                String placements = this.argument;
                // The placements reach the native handle before the refresh is scheduled, so the
                // refresh runs after the update.
                Native.navigatorPlacements(this.host.nativeHandle, placements);
                this.host.scheduleRefresh(0L);
                break;
            }
            case 1: {
                String shape = this.argument;
                // Shape goes out as a host op through HostCommands.sendOp, not as a shortcut
                // message.
                HostCommands.sendOp(this.host, JsonBuilder.build(new Pair("op", "shape"), new Pair("shape", shape)));
                break;
            }
            case 2: {
                String action = this.argument;
                // Modes 2, 11 and 12 all pass argument straight to runAction.
                this.host.runAction(action);
                break;
            }
            case 3: {
                CanvasHost canvasHost = this.host;
                String kind = this.argument;
                Pair[] pairArr = new Pair[3];
                pairArr[0] = new Pair("type", "curve_editor");
                JSONObject target = JsonBuilder.build(new Pair("kind", kind));
                pairArr[1] = new Pair("target", target);
                JSONObject resetAction = JsonBuilder.build(new Pair("kind", "reset"));
                pairArr[2] = new Pair("action", resetAction);
                // The result is
                // {"type":"curve_editor","target":{"kind":argument},"action":{"kind":"reset"}},
                // sent with false, null and 6 exactly as given.
                CanvasHost.postMessage(canvasHost, JsonBuilder.build(pairArr), false, null, 6);
                break;
            }
            case 4: {
                CanvasHost canvasHost = this.host;
                Pair[] pairArr = new Pair[2];
                // Modes 4 and 5 send identical reset_shortcut messages with argument as the id.
                pairArr[0] = new Pair("type", "reset_shortcut");
                pairArr[1] = new Pair("id", this.argument);
                JSONObject message = JsonBuilder.build(pairArr);
                canvasHost.sendShortcutMessage(message);
                break;
            }
            case 5: {
                CanvasHost canvasHost = this.host;
                String name = this.argument;
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("type", "reset_shortcut");
                pairArr[1] = new Pair("id", name);
                JSONObject message = JsonBuilder.build(pairArr);
                canvasHost.sendShortcutMessage(message);
                break;
            }
            case 6: {
                String name = this.argument;
                CanvasHost host = this.host;
                // Only names starting with "pen." open the pen-button editor; all others open the
                // action picker. The match is case-sensitive and includes the dot. A null argument
                // throws NullPointerException here.
                JSONObject message = name.startsWith("pen.") ? JsonBuilder.build(new Pair("type", "edit_pen_button"), new Pair("trigger", name)) : JsonBuilder.build(new Pair("type", "open_action_picker"), new Pair("trigger", name));
                host.sendShortcutMessage(message);
                break;
            }
            case 7: {
                CanvasHost canvasHost = this.host;
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("type", "shortcut_category");
                pairArr[1] = new Pair("id", this.argument);
                JSONObject message = JsonBuilder.build(pairArr);
                canvasHost.sendShortcutMessage(message);
                break;
            }
            case 8: {
                CanvasHost canvasHost = this.host;
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("type", "choose_action");
                pairArr[1] = new Pair("id", this.argument);
                JSONObject message = JsonBuilder.build(pairArr);
                canvasHost.sendShortcutMessage(message);
                break;
            }
            case 9: {
                CanvasHost canvasHost = this.host;
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("type", "begin_shortcut");
                pairArr[1] = new Pair("id", this.argument);
                JSONObject message = JsonBuilder.build(pairArr);
                canvasHost.sendShortcutMessage(message);
                break;
            }
            case 10: {
                CanvasHost canvasHost = this.host;
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("type", "edit_shortcut");
                pairArr[1] = new Pair("id", this.argument);
                JSONObject message = JsonBuilder.build(pairArr);
                canvasHost.sendShortcutMessage(message);
                break;
            }
            case 11: {
                String action = this.argument;
                this.host.runAction(action);
                break;
            }
            case 12: {
                String action = this.argument;
                this.host.runAction(action);
                break;
            }
            case 13: {
                CanvasHost canvasHost = this.host;
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("type", "switch");
                pairArr[1] = new Pair("id", this.argument);
                JSONObject message = JsonBuilder.build(pairArr);
                // Modes 13 and 14 both use the page channel. Mode 13 puts argument under "id", and
                // mode 14 puts it under "page".
                canvasHost.sendPageMessage(message);
                break;
            }
            case 14: {
                CanvasHost canvasHost = this.host;
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("type", "open");
                pairArr[1] = new Pair("page", this.argument);
                JSONObject message = JsonBuilder.build(pairArr);
                canvasHost.sendPageMessage(message);
                break;
            }
            // Every mode not listed above falls through to here, including negative byte values.
            // It selects a managed toolbar panel through the toolbar channel.
            default: {
                CanvasHost canvasHost = this.host;
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("type", "select_managed_toolbar");
                pairArr[1] = new Pair("panel", this.argument);
                JSONObject message = JsonBuilder.build(pairArr);
                canvasHost.sendToolbarMessage(message);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
