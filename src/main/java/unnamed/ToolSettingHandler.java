/*
 * Serves as a three-argument callback whose behavior is chosen by the mode byte. Mode 0 is a
 * composable body: it renders a full-width select row labelled with the control's tooltip, and its
 * content is a FilterPanelContent. Any other mode handles a slider move. It asks native code for
 * the resulting value, stores that value in valueState, then either applies a set_tool_setting
 * operation at once or queues it on the host as a toolbar edit. Checked exceptions from JSON work
 * are rethrown unchecked.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.FloatState;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class ToolSettingHandler implements ContentFunction {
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
                // The third argument carries Compose change flags. When they show no change and
                // the composer allows skipping, the whole row is skipped through skipToGroupEnd.
                if (composer.shouldExecute((index & 0x11) != 16, index & 1)) {
                    JSONObject control = this.controlJson;
                    String labelText = control.getString("tooltip");
                    labelText.getClass();
                    Modifier modifier = SizeModifiers.fillWidth(Modifier.Companion, 1.0f);
                    float f = this.initialValue;
                    boolean valChanged = composer.changed(f);
                    Object modifier2 = composer.rememberedValue();
                    // The remembered action is rebuilt when initialValue changed or nothing was
                    // remembered yet; otherwise the same instance survives recomposition.
                    if (valChanged || modifier2 == SelectionDefaults.defaultSpec) {
                        modifier2 = new ScaledValueAction(f, (GestureStateHolder) this.extras, (byte) 1);
                        composer.updateRememberedValue(modifier2);
                    }
                    PanelComposables.renderSelectRow(labelText, ScopeProvider.onSized(modifier, (Transformer) modifier2), null, false, 0, null, CanvasHelpers.composableLambda(1698168671, new FilterPanelContent(this.host, (ThemeColors) this.argsJson, this.settingId, (FilterPreviewCache) this.valueState, this.controlState, control, (byte) 3), composer), composer, 1572864, 60);
                } else {
                    composer.skipToGroupEnd();
                }
            } else {
                // The shared fields are read as different types here than in mode 0. extras is a
                // list of JSON entries here but a GestureStateHolder there. argsJson is the edit
                // context here but ThemeColors there.
                ArrayList<JSONObject> list = (ArrayList<JSONObject>) this.extras;
                JSONObject state = (JSONObject) this.argsJson;
                // The arguments are the slider position, the preview flag and the travel distance;
                // the getClass calls reject nulls.
                Float amount = (Float) obj;
                amount.getClass();
                boolean isPreview = ((Boolean) obj2).booleanValue();
                Float distance = (Float) obj3;
                distance.getClass();
                CanvasHost host2 = this.host;
                Number value;
                if (isPreview) {
                    // The preview request sends the control, every list entry's "value" as a float
                    // array, the position and the travel. Native.toolbarUi must answer with JSON
                    // whose top value is a number, or the cast below throws ClassCastException.
                    JsonPair typePair = new JsonPair("type", "slider_bookmark_value");
                    JsonPair controlPair = new JsonPair("control", this.controlJson);
                    int size = CollectionUtils.sizeOrDefault(list);
                    ArrayList arrayList = new ArrayList(size);
                    for (JSONObject it : list) {
                        arrayList.add(Float.valueOf(JsonBuilder.readFloat("value", it)));
                    }
                    JsonPair[] elements = {typePair, controlPair, new JsonPair("values", new JSONArray(arrayList)), new JsonPair("position", amount), new JsonPair("travel", distance)};
                    JSONObject bookmarkRequest = JsonBuilder.jsonOf(elements);
                    String requestText = bookmarkRequest.toString();
                    requestText.getClass();
                    String nativeRsp = Native.toolbarUi(requestText, host2.getLocaleTag());
                    Object nextValue = new JSONTokener(nativeRsp).nextValue();
                    nextValue.getClass();
                    value = (Number) nextValue;
                } else {
                    // The non-preview request sends the control state, the initial value and a
                    // position operation. The new value is then read from the "value" field of the
                    // native JSON reply.
                    JsonPair[] elements2 = {new JsonPair("control", this.controlState), new JsonPair("value", Float.valueOf(this.initialValue)), new JsonPair("operation", JsonBuilder.jsonOf(new JsonPair("type", "position"), new JsonPair("position", amount)))};
                    JSONObject numberRequest = JsonBuilder.jsonOf(elements2);
                    String numberRequestText = numberRequest.toString();
                    numberRequestText.getClass();
                    String nativeRsp2 = Native.number(numberRequestText, host2.getLocaleTag());
                    JSONObject response = new JSONObject(nativeRsp2);
                    value = JsonBuilder.readFloat("value", response);
                }
                ((MutableState) this.valueState).setValue(value.floatValue());
                String tooltip = this.settingId;
                if (isPreview) {
                    // In preview, the setting is applied immediately through ToolbarEditHandler
                    // mode 1 against the context object.
                    JsonPair[] elements3 = {new JsonPair("type", "set_tool_setting"), new JsonPair("id", tooltip), new JsonPair("value", Float.valueOf(value.floatValue()))};
                    JSONObject operation = JsonBuilder.jsonOf(elements3);
                    new ToolbarEditHandler((byte) 1, host2, state).transform(operation);
                    return Unit.INSTANCE;
                }
                // Queues a toolbar edit keyed by context and setting id; only the first pending edit schedules a flush.
                JsonPair key = new JsonPair(state.toString(), tooltip);
                // The third slot stays null until the action object is built, and it is then
                // filled in before the edit JSON is assembled.
                JsonPair[] elements4 = {new JsonPair("type", "toolbar_edit"), new JsonPair("context", state), null};
                JsonPair[] elements5 = {new JsonPair("type", "set_tool_setting"), new JsonPair("id", tooltip), new JsonPair("value", Float.valueOf(value.floatValue()))};
                JSONObject action = JsonBuilder.jsonOf(elements5);
                elements4[2] = new JsonPair("action", action);
                JSONObject toolbarEdit = JsonBuilder.jsonOf(elements4);
                // A later move with the same context and id replaces the queued JSON, so the map
                // holds only the newest value for that key.
                if (host2.pendingEdits.put(key, toolbarEdit) == null) {
                    CanvasHost.runOnCanvas(new PendingEditTask(host2, key, (byte) 0), host2);
                    return Unit.INSTANCE;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any throwable, including JSONException, leaves unchanged and undeclared.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased, so the compiler accepts the throw. The method never returns,
        // and its return type only lets callers write "throw sneakyThrow(th)".
        throw (T) th;
    }
}
