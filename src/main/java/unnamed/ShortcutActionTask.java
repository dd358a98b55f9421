/*
 * Runs one shortcut or canvas action for a single string argument, routed by the mode byte fixed
 * at construction. Most modes wrap the argument in a two-key JSON command, with a "type" key and
 * one identifying key, and send it through the host's sendCanvasCommand. Other modes call
 * runAction, a native placement call, HostCommands.sendOp, or the static sendCanvasCommand
 * overload instead.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;

/**
 * Mode selects which host call runs and how argument is wrapped. Every branch returns Unit.INSTANCE.
 */
public final class ShortcutActionTask implements Action {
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
            // The placements string goes to native code through the host's handle first; only
            // after that is a frame scheduled, with argument 0L.
            case 0: {
                String placements = this.argument;
                Native.navigatorPlacements(this.host.nativeHandle, placements);
                this.host.scheduleFrame(0L);
                break;
            }
            // Sends {"op":"shape","shape":argument} through HostCommands.sendOp rather than
            // sendCanvasCommand.
            case 1: {
                String shape = this.argument;
                HostCommands.sendOp(this.host, JsonHelper.jsonObjectOf(new Pair("op", "shape"), new Pair("shape", shape)));
                break;
            }
            // Modes 2, 11 and 12 all hand the argument straight to runAction.
            case 2: {
                String action = this.argument;
                this.host.runAction(action);
                break;
            }
            // Builds {"type":"curve_editor","target":{"kind":argument},"action":{"kind":"reset"}}
            // with JsonBuilder and sends it through the static overload with false, null and 6.
            case 3: {
                CanvasHost canvasHost = this.host;
                String kind = this.argument;
                Pair[] pairArr = new Pair[3];
                pairArr[0] = new Pair("type", "curve_editor");
                JSONObject target = JsonHelper.jsonObjectOf(new Pair("kind", kind));
                pairArr[1] = new Pair("target", target);
                JSONObject resetAction = JsonHelper.jsonObjectOf(new Pair("kind", "reset"));
                pairArr[2] = new Pair("action", resetAction);
                CanvasHost.sendCanvasCommand(canvasHost, JsonBuilder.build(pairArr), false, null, 6);
                break;
            }
            // Modes 4 and 5 send the identical message {"type":"reset_shortcut","id":argument}.
            case 4: {
                CanvasHost canvasHost = this.host;
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("type", "reset_shortcut");
                pairArr[1] = new Pair("id", this.argument);
                JSONObject message = JsonHelper.jsonObjectOf(pairArr);
                canvasHost.sendCanvasCommand(message);
                break;
            }
            case 5: {
                CanvasHost canvasHost = this.host;
                String name = this.argument;
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("type", "reset_shortcut");
                pairArr[1] = new Pair("id", name);
                JSONObject message = JsonHelper.jsonObjectOf(pairArr);
                canvasHost.sendCanvasCommand(message);
                break;
            }
            // A name with the "pen." prefix, for example "pen.tap", becomes an edit_pen_button
            // command. Any other name, for example "tap", opens the action picker. Both carry the
            // name as "trigger", and a null argument throws NullPointerException at startsWith.
            case 6: {
                String name = this.argument;
                CanvasHost host = this.host;
                JSONObject message = name.startsWith("pen.") ? JsonHelper.jsonObjectOf(new Pair("type", "edit_pen_button"), new Pair("trigger", name)) : JsonHelper.jsonObjectOf(new Pair("type", "open_action_picker"), new Pair("trigger", name));
                host.sendCanvasCommand(message);
                break;
            }
            // Sends {"type":"shortcut_category","id":argument}.
            case 7: {
                CanvasHost canvasHost = this.host;
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("type", "shortcut_category");
                pairArr[1] = new Pair("id", this.argument);
                JSONObject message = JsonHelper.jsonObjectOf(pairArr);
                canvasHost.sendCanvasCommand(message);
                break;
            }
            // Sends {"type":"choose_action","id":argument}.
            case 8: {
                CanvasHost canvasHost = this.host;
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("type", "choose_action");
                pairArr[1] = new Pair("id", this.argument);
                JSONObject message = JsonHelper.jsonObjectOf(pairArr);
                canvasHost.sendCanvasCommand(message);
                break;
            }
            // Sends {"type":"begin_shortcut","id":argument}.
            case 9: {
                CanvasHost canvasHost = this.host;
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("type", "begin_shortcut");
                pairArr[1] = new Pair("id", this.argument);
                JSONObject message = JsonHelper.jsonObjectOf(pairArr);
                canvasHost.sendCanvasCommand(message);
                break;
            }
            // Sends {"type":"edit_shortcut","id":argument}.
            case 10: {
                CanvasHost canvasHost = this.host;
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("type", "edit_shortcut");
                pairArr[1] = new Pair("id", this.argument);
                JSONObject message = JsonHelper.jsonObjectOf(pairArr);
                canvasHost.sendCanvasCommand(message);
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
            // Sends {"type":"switch","id":argument}.
            case 13: {
                CanvasHost canvasHost = this.host;
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("type", "switch");
                pairArr[1] = new Pair("id", this.argument);
                JSONObject message = JsonHelper.jsonObjectOf(pairArr);
                canvasHost.sendCanvasCommand(message);
                break;
            }
            // Unlike the id-based commands, this one names its key "page":
            // {"type":"open","page":argument}.
            case 14: {
                CanvasHost canvasHost = this.host;
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("type", "open");
                pairArr[1] = new Pair("page", this.argument);
                JSONObject message = JsonHelper.jsonObjectOf(pairArr);
                canvasHost.sendCanvasCommand(message);
                break;
            }
            // Every mode outside 0 to 14 lands here and sends
            // {"type":"select_managed_toolbar","panel":argument}.
            default: {
                CanvasHost canvasHost = this.host;
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("type", "select_managed_toolbar");
                pairArr[1] = new Pair("panel", this.argument);
                JSONObject message = JsonHelper.jsonObjectOf(pairArr);
                canvasHost.sendCanvasCommand(message);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
