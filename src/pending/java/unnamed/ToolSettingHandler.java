package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import kotlin.Unit;

/**
 * Mode 0 composes a tooltip-wrapped control. Any other mode takes a slider change (amount, preview
 * flag, travel) and resolves it to a value through native code.
 */
public final class ToolSettingHandler implements ComposableFunction3 {
    public final byte mode;
    public final JSONObject controlJson;
    public final float initialValue;
    public final Object extras;
    public final String settingId;
    public final JSONObject controlState;
    public final Object argsJson;
    public final CanvasHost host;
    public final Object valueState;

    public ToolSettingHandler(JSONObject controlJson, float initialValue, Object extras, String settingId, JSONObject controlState, Object argsJson, CanvasHost host, Object valueState, byte mode) {
        this.mode = mode;
        this.controlJson = controlJson;
        this.initialValue = initialValue;
        this.extras = extras;
        this.settingId = settingId;
        this.controlState = controlState;
        this.argsJson = argsJson;
        this.host = host;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            if (this.mode == 0) {
                LayoutPair3 controlButton = (LayoutPair3) obj;
                Composer composer = (Composer) obj2;
                int index = ((Integer) obj3).intValue();
                controlButton.getClass();
                if (composer.shouldExecute((index & 0x11) != 16, index & 1)) {
                    JSONObject control = this.controlJson;
                    String labelText = control.getString("tooltip");
                    labelText.getClass();
                    Elevation modifier = SizeModifiers.fillWidth(IdentityModifier.INSTANCE, 1.0f);
                    float f = this.initialValue;
                    boolean valChanged = composer.changed(f);
                    Object modifier2 = composer.rememberedValue();
                    // The scaled action is rebuilt only when valChanged is true or the stored slot
                    // still holds SelectionDefaults.defaultSpec. Otherwise the stored instance is
                    // reused.
                    if (valChanged || modifier2 == SelectionDefaults.defaultSpec) {
                        modifier2 = new ScaledValueAction(f, (FloatState) this.extras, (byte) 1);
                        composer.updateRememberedValue(modifier2);
                    }
                    PanelComposables.tooltipBox(labelText, ScopeUtils.withAction(modifier, (Transformer) modifier2), null, false, 0, null, CanvasHelpers.composableLambda(1698168671, new FilterPanelContent(this.host, (ThemeColors) this.argsJson, this.settingId, (Payload) this.valueState, this.controlState, control, (byte) 3), composer), composer, 1572864, 60);
                } else {
                    composer.skipToGroupEnd();
                }
            } else {
                ArrayList<JSONObject> list = (ArrayList<JSONObject>) this.extras;
                JSONObject state = (JSONObject) this.argsJson;
                Float amount = (Float) obj;
                amount.getClass();
                boolean isPreview = ((Boolean) obj2).booleanValue();
                Float distance = (Float) obj3;
                distance.getClass();
                CanvasHost host2 = this.host;
                Number value;
                // In preview, every bookmark's value is sent with the position and travel. The
                // response must parse to a JSON number, or the cast throws ClassCastException.
                if (isPreview) {
                    Pair typePair = new Pair("type", "slider_bookmark_value");
                    Pair controlPair = new Pair("control", this.controlJson);
                    int size = CollectionUtils.sizeOrDefault(list);
                    // An empty list sends an empty values array.
                    ArrayList arrayList = new ArrayList(size);
                    for (JSONObject it : list) {
                        arrayList.add(Float.valueOf(JsonBuilder.getFloat("value", it)));
                    }
                    Pair[] elements = {typePair, controlPair, new Pair("values", new JSONArray(arrayList)), new Pair("position", amount), new Pair("travel", distance)};
                    JSONObject bookmarkRequest = JsonBuilder.build(elements);
                    String requestText = bookmarkRequest.toString();
                    requestText.getClass();
                    String nativeRsp = Native.toolbarUi(requestText, host2.nativeHandle());
                    Object nextValue = new JSONTokener(nativeRsp).nextValue();
                    nextValue.getClass();
                    value = (Number) nextValue;
                } else {
                    // When not in preview, the control state, initialValue and position go to the
                    // number service, and the float under "value" is taken as the result.
                    Pair[] elements2 = {new Pair("control", this.controlState), new Pair("value", Float.valueOf(this.initialValue)), new Pair("operation", JsonBuilder.build(new Pair("type", "position"), new Pair("position", amount)))};
                    JSONObject numberRequest = JsonBuilder.build(elements2);
                    String numberRequestText = numberRequest.toString();
                    numberRequestText.getClass();
                    String nativeRsp2 = Native.number(numberRequestText, host2.nativeHandle());
                    JSONObject response = new JSONObject(nativeRsp2);
                    value = JsonBuilder.getFloat("value", response);
                }
                ((MutableState) this.valueState).setValue(value.floatValue());
                String tooltip = this.settingId;
                // In preview, the setting is dispatched immediately and no edit is queued.
                if (isPreview) {
                    Pair[] elements3 = {new Pair("type", "set_tool_setting"), new Pair("id", tooltip), new Pair("value", Float.valueOf(value.floatValue()))};
                    JSONObject operation = JsonBuilder.build(elements3);
                    AppDispatchers.dispatchAction(host2, state, operation);
                    return Unit.INSTANCE;
                }
                // Queues a toolbar edit keyed by context and setting id; only the first pending edit schedules a flush.
                Pair key = new Pair(state.toString(), tooltip);
                Pair[] elements4 = {new Pair("type", "toolbar_edit"), new Pair("context", state), null};
                Pair[] elements5 = {new Pair("type", "set_tool_setting"), new Pair("id", tooltip), new Pair("value", Float.valueOf(value.floatValue()))};
                JSONObject action = JsonBuilder.build(elements5);
                elements4[2] = new Pair("action", action);
                JSONObject toolbarEdit = JsonBuilder.build(elements4);
                // put overwrites any edit already queued for the same key, so a later value
                // replaces the earlier one before the flush.
                if (host2.pendingEdits.put(key, toolbarEdit) == null) {
                    CanvasHost.schedule(new PendingEditTask(host2, key, (byte) 0), host2);
                    return Unit.INSTANCE;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any Throwable, including JSONException from parsing native responses, propagates
            // unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
