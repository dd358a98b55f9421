/*
 * Routes one argument through a switch on the opcode fixed at construction. Label cases read a
 * copy string from the host config and set it as a semantics label. Slider, toggle, colour and
 * search cases wrap the value in a small JSON object and send it to the host as a canvas command.
 * Drag cases answer whether the host's drop gate accepts the event. A few cases return a value
 * other than Unit. Because host and opcode are final, one instance performs the same action on
 * every call, and every throwable is rethrown unwrapped through sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.DisposableEffectScope;
import android.net.Uri;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.io.File;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * Single-argument callback whose behaviour is selected by an opcode; most variants forward a JSON command to the
 * canvas host.
 */
public final class CanvasActionDispatcher implements Transformer {
    /**
     * Selects the switch case. Values 0 to 28 have their own cases, with 25 throwing, and any
     * other value falls to the default, which stores a Boolean flag.
     */
    public final byte opcode;
    public final CanvasHost host;

    public CanvasActionDispatcher(CanvasHost host, byte opcode) {
        this.opcode = opcode;
        this.host = host;
    }

    @Override
    public final Object transform(Object obj) {
        // The whole switch sits inside the try so that a JSONException thrown by getJSONObject or
        // getString, when a config object or key is missing, leaves transform unwrapped even
        // though it is a checked exception.
        try {
            Unit unit = Unit.INSTANCE;
            switch (opcode) {
                case 0:
                    SemanticsPropertyReceiver toolbar = (SemanticsPropertyReceiver) obj;
                    // Calling getClass() here serves only as a null check: a null argument throws
                    // NullPointerException before the config is read. The same idiom recurs in the
                    // later cases.
                    toolbar.getClass();
                    // Reads config.native_copy.color.canvas_actions. If the object or key is
                    // absent, org.json throws JSONException, which the catch rethrows as is.
                    String string = host.getConfig().getJSONObject("native_copy").getJSONObject("color").getString("canvas_actions");
                    string.getClass();
                    Keys.setLabel(toolbar, string);
                    return unit;
                case 1:
                    SemanticsPropertyReceiver toolbar2 = (SemanticsPropertyReceiver) obj;
                    toolbar2.getClass();
                    // Same steps as case 0, but with the copy key wheel.
                    String string2 = host.getConfig().getJSONObject("native_copy").getJSONObject("color").getString("wheel");
                    string2.getClass();
                    Keys.setLabel(toolbar2, string2);
                    return unit;
                case 2:
                    Offset offset = (Offset) obj;
                    // The command sent is {"type":"close"} and carries nothing taken from the
                    // argument.
                    host.sendCanvasCommand(Closeables.jsonOf(new Pair("type", "close")));
                    return unit;
                case 3:
                    String query = (String) obj;
                    Pair[] pairs = new Pair[2];
                    // Unlike cases 19 to 21, the first pair is built with key op, and the result
                    // goes through ClickableComposables.sendAction instead of straight to
                    // host.sendCanvasCommand.
                    pairs[0] = JsonHelper.newPairWithKey(query, "op", "search");
                    pairs[1] = new Pair("query", query);
                    ClickableComposables.sendAction(host, Closeables.jsonOf(pairs));
                    return unit;
                case 4:
                    DragEventHolder dragEvent = (DragEventHolder) obj;
                    dragEvent.getClass();
                    // Returns a Boolean instead of Unit: whether the drop gate of the host's drag
                    // controller accepts the wrapped event. Case 5 does exactly the same.
                    return Boolean.valueOf(host.dragController.dropGate.accepts(dragEvent.event));
                case 5:
                    DragEventHolder dragEvent2 = (DragEventHolder) obj;
                    dragEvent2.getClass();
                    return Boolean.valueOf(host.dragController.dropGate.accepts(dragEvent2.event));
                case 6:
                    Float sliderValue = (Float) obj;
                    sliderValue.getClass();
                    Pair[] pairs2 = new Pair[2];
                    pairs2[0] = new Pair("type", "set_layer_opacity");
                    pairs2[1] = new Pair("opacity", sliderValue);
                    // For a slider value of 0.5 this sends
                    // {"type":"set_layer_opacity","opacity":0.5} through the static
                    // CanvasHost.sendCanvasCommand overload. Cases 11 and 14 send the same
                    // command, while the brush commands put their number under the key value.
                    CanvasHost.sendCanvasCommand(host, Closeables.jsonOf(pairs2), false, null, 6);
                    return unit;
                case 7:
                    Uri uri = (Uri) obj;
                    // A null Uri is ignored. Otherwise the work runs as a SuspendCall coroutine on
                    // the host's lifecycle scope, so this case returns before that work finishes.
                    if (uri != null) {
                        ScopeUtils.launch(HostComposables.lifecycleScope(host), null, new SuspendCall(uri, host, null, (byte) 5), 3);
                        return unit;
                    }
                    return unit;
                case 8:
                    SemanticsPropertyReceiver toolbar3 = (SemanticsPropertyReceiver) obj;
                    toolbar3.getClass();
                    // Reads config.native_copy.palettes.history_empty as the label.
                    String string3 = host.getConfig().getJSONObject("native_copy").getJSONObject("palettes").getString("history_empty");
                    string3.getClass();
                    Keys.setLabel(toolbar3, string3);
                    return unit;
                case 9:
                    Float sliderValue2 = (Float) obj;
                    sliderValue2.getClass();
                    Pair[] pairs3 = new Pair[2];
                    // Sends {"type":"set_brush_size","value":v}. Case 12 sends the same command.
                    pairs3[0] = new Pair("type", "set_brush_size");
                    pairs3[1] = new Pair("value", sliderValue2);
                    CanvasHost.sendCanvasCommand(host, Closeables.jsonOf(pairs3), false, null, 6);
                    return unit;
                case 10:
                    Float opacity = (Float) obj;
                    opacity.getClass();
                    Pair[] pairs4 = new Pair[2];
                    // Sends {"type":"set_brush_opacity","value":v}. Case 13 sends the same
                    // command.
                    pairs4[0] = new Pair("type", "set_brush_opacity");
                    pairs4[1] = new Pair("value", opacity);
                    CanvasHost.sendCanvasCommand(host, Closeables.jsonOf(pairs4), false, null, 6);
                    return unit;
                case 11:
                    Pair[] pairs5 = new Pair[2];
                    Float val$layerOpacity = (Float) obj;
                    val$layerOpacity.getClass();
                    pairs5[0] = new Pair("type", "set_layer_opacity");
                    pairs5[1] = new Pair("opacity", val$layerOpacity);
                    CanvasHost.sendCanvasCommand(host, Closeables.jsonOf(pairs5), false, null, 6);
                    return unit;
                case 12:
                    Pair[] pairs6 = new Pair[2];
                    Float brushSize = (Float) obj;
                    brushSize.getClass();
                    pairs6[0] = new Pair("type", "set_brush_size");
                    pairs6[1] = new Pair("value", brushSize);
                    CanvasHost.sendCanvasCommand(host, Closeables.jsonOf(pairs6), false, null, 6);
                    return unit;
                case 13:
                    Pair[] pairs7 = new Pair[2];
                    Float brushOpacity = (Float) obj;
                    brushOpacity.getClass();
                    pairs7[0] = new Pair("type", "set_brush_opacity");
                    pairs7[1] = new Pair("value", brushOpacity);
                    CanvasHost.sendCanvasCommand(host, Closeables.jsonOf(pairs7), false, null, 6);
                    return unit;
                case 14:
                    Pair[] pairs8 = new Pair[2];
                    Float layerOpacity = (Float) obj;
                    layerOpacity.getClass();
                    pairs8[0] = new Pair("type", "set_layer_opacity");
                    pairs8[1] = new Pair("opacity", layerOpacity);
                    CanvasHost.sendCanvasCommand(host, Closeables.jsonOf(pairs8), false, null, 6);
                    return unit;
                case 15:
                    Pair[] pairs9 = new Pair[2];
                    JSONObject colorJson = (JSONObject) obj;
                    colorJson.getClass();
                    Pair typePair = new Pair("type", "color");
                    Pair opPair = new Pair("op", "definition");
                    Pair colorPair = new Pair("color", colorJson);
                    Pair[] innerPairs = new Pair[2];
                    innerPairs[0] = opPair;
                    innerPairs[1] = colorPair;
                    pairs9[0] = typePair;
                    // The inner object is built first so it can be nested. For a colour JSON c,
                    // the command becomes {"type":"color","action":{"op":"definition","color":c}}.
                    JSONObject json = Closeables.jsonOf(innerPairs);
                    pairs9[1] = new Pair("action", json);
                    JSONObject json2 = Closeables.jsonOf(pairs9);
                    CanvasHost.sendCanvasCommand(host, json2, false, null, 6);
                    return unit;
                case 16:
                    Exception error = (Exception) obj;
                    error.getClass();
                    // Returns text, not Unit: the exception message, or the config's top-level
                    // action_failed string when the message is null.
                    String message = error.getMessage();
                    if (message == null) {
                        JSONObject strings = host.getConfig();
                        strings.getClass();
                        return strings.getString("action_failed");
                    }
                    return message;
                case 17:
                    long taskId = (Long) obj;
                    // Reads the storage root as a File and passes its path, together with the task
                    // id, to native code. The case returns whatever Native.paperImportTask
                    // returns.
                    String parentDir = ((File) host.storage().root).getPath();
                    parentDir.getClass();
                    return Native.paperImportTask(taskId, parentDir);
                case 18:
                    JSONObject response = (JSONObject) obj;
                    // optBoolean yields false when handled is absent, so a reply without that key
                    // also navigates back.
                    boolean handled = response.optBoolean("handled");
                    if (!handled) {
                        host.backNavigator.navigateBack();
                        return unit;
                    }
                    return unit;
                case 19:
                    String query2 = (String) obj;
                    Pair[] pairs10 = new Pair[2];
                    // Cases 19, 20, 21, 27 and 28 share one shape: a pair built by
                    // JsonHelper.newPairWithKey with key type, then the string under query (under
                    // name in case 20), sent with the one-argument host.sendCanvasCommand.
                    pairs10[0] = JsonHelper.newPairWithKey(query2, "type", "search");
                    pairs10[1] = new Pair("query", query2);
                    host.sendCanvasCommand(Closeables.jsonOf(pairs10));
                    return unit;
                case 20:
                    String pickerName = (String) obj;
                    Pair[] pairs11 = new Pair[2];
                    pairs11[0] = JsonHelper.newPairWithKey(pickerName, "type", "picker_name");
                    pairs11[1] = new Pair("name", pickerName);
                    host.sendCanvasCommand(Closeables.jsonOf(pairs11));
                    return unit;
                case 21:
                    String query3 = (String) obj;
                    Pair[] pairs12 = new Pair[2];
                    pairs12[0] = JsonHelper.newPairWithKey(query3, "type", "picker_search");
                    pairs12[1] = new Pair("query", query3);
                    host.sendCanvasCommand(Closeables.jsonOf(pairs12));
                    return unit;
                case 22:
                    ((DisposableEffectScope) obj).getClass();
                    // Returns a new CleanupTask2 for the host instead of Unit. The effect scope is
                    // only null-checked.
                    return new CleanupTask2(host, (byte) 19);
                case 23:
                    BufferPayload bufferPayload = (BufferPayload) obj;
                    bufferPayload.getClass();
                    // Stores the payload's bounds, computed by PayloadUtils.toBounds with true, as
                    // the host's anchor bounds.
                    host.anchorBounds = PayloadUtils.toBounds(bufferPayload, true);
                    return unit;
                case 24:
                    ((Boolean) obj).getClass();
                    // The Boolean's value does not matter: any non-null argument dismisses the
                    // notice gamut_warning.
                    host.dismissNotice("gamut_warning");
                    return unit;
                case 25:
                    // Built by nothing: its body stands in CanvasActionDispatcherUncalled.
                    throw new IllegalStateException("CanvasActionDispatcher opcode 25 built by nothing");
                case 26:
                    Boolean flag = (Boolean) obj;
                    flag.getClass();
                    Pair[] pairs13 = new Pair[2];
                    pairs13[0] = new Pair("type", "show_clipped_colors");
                    pairs13[1] = new Pair("visible", flag);
                    JSONObject json3 = Closeables.jsonOf(pairs13);
                    // Sends {"type":"show_clipped_colors","visible":flag} with the toggle's value.
                    CanvasHost.sendCanvasCommand(host, json3, false, null, 6);
                    return unit;
                case 27:
                    String query4 = (String) obj;
                    Pair[] pairs14 = new Pair[2];
                    pairs14[0] = JsonHelper.newPairWithKey(query4, "type", "search_action_picker");
                    pairs14[1] = new Pair("query", query4);
                    host.sendCanvasCommand(Closeables.jsonOf(pairs14));
                    return unit;
                case 28:
                    String query5 = (String) obj;
                    Pair[] pairs15 = new Pair[2];
                    pairs15[0] = JsonHelper.newPairWithKey(query5, "type", "search_shortcuts");
                    pairs15[1] = new Pair("query", query5);
                    host.sendCanvasCommand(Closeables.jsonOf(pairs15));
                    return unit;
                default:
                    // Every opcode without its own case lands here. There is no getClass check, so
                    // a null argument is stored in host.flagState as is.
                    Boolean flag2 = (Boolean) obj;
                    host.flagState = flag2;
                    return unit;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw here only lets the method end without a
            // return statement, and the original throwable reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions such as JSONException without declaring them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged and no
        // ClassCastException arises.
        throw (T) thrown;
    }
}
