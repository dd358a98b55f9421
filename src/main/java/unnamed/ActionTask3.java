/*
 * Packs a one-byte opcode and up to three untyped arguments into a single Action, so that one
 * class can stand for many small callbacks. invoke switches on the opcode, casts the arguments to
 * the types that opcode expects, and performs one step. Those steps include canvas startup, the
 * render tick, filter previews, palette and unit requests, and Compose state updates. Canvas steps
 * share the CanvasHost's nativeHandle, mainHandler and renderHandler: case 7 creates the handle
 * that case 6 later queries. Work that reports back to the UI is posted to mainHandler rather than
 * run inline.
 */
package unnamed;
import androidx.compose.runtime.DerivedState;
import androidx.collection.MutableScatterMap;

import kotlin.Result.Failure;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.app.Application;
import android.os.Handler;
import android.os.LocaleList;
import android.util.Log;
import android.view.Choreographer;
import android.view.KeyCharacterMap;
import android.view.ViewConfiguration;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * The meaning of arg1 to arg3 depends entirely on opcode, so building an instance with arguments
 * of the wrong types fails only later, with a ClassCastException inside invoke.
 */
public final class ActionTask3 implements Action {
    public final byte opcode;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The opcode comes last in the parameter list, after the three arguments, while the fields
     * list it first.
     */
    public ActionTask3(Object obj, Object obj2, Object obj3, byte b) {
        this.opcode = b;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    @Override
    public final Object invoke() {
        // The try wraps the whole switch so that checked exceptions thrown by org.json, such as a
        // missing key in getString or getInt, leave invoke unchanged through sneakyThrow instead
        // of being wrapped.
        try {
            byte op = this.opcode;
            switch (op) {
                case 3: {
                    BubbleGestureController manager = (BubbleGestureController) this.arg1;
                    ItemSizing backdropConfig = (ItemSizing) this.arg2;
                    ViewConfiguration viewConfiguration = (ViewConfiguration) this.arg3;
                    // The sizing's two colour getters supply the long-press and double-tap
                    // timings.
                    manager.longPressMs = backdropConfig.getFocusedColor();
                    manager.doubleTapMs = backdropConfig.getContentColor();
                    // The platform double-tap slop is divided by the canvas scale to put it in
                    // canvas units, with a floor of 8. For example, a slop of 24 at scale 4 gives
                    // 6, so the radius becomes 8.
                    manager.tapRadius = Math.max(8.0f, viewConfiguration.getScaledDoubleTapSlop() / manager.config.scale);
                    return Unit.INSTANCE;
                }
                case 4: {
                    BubbleGestureController manager2 = (BubbleGestureController) this.arg1;
                    Map.Entry entry = (Map.Entry) this.arg2;
                    JSONObject update = (JSONObject) this.arg3;
                    // Looks up the pointer entry by key. The kind check runs before the payload is
                    // cast to JSONObject, and it is skipped when no entry exists.
                    Mutex mutex = (Mutex) manager2.pointerMap.get(entry.getKey());
                    if (mutex != null) {
                        Checks.requireKind(mutex.kind, 3);
                    }
                    // Returns a Boolean saying whether the stored payload already serialises to
                    // the same JSON text as the update. A missing entry compares a null string
                    // against the update's text.
                    return StringUtils.equalsNullSafe(mutex != null ? ((JSONObject) mutex.payload).toString() : null, update.toString());
                }
                case 5: {
                    // A tear off a control may still start (GestureCoroutine's pending tear).
                    final String controlId = (String) this.arg1;
                    BubbleGestureController host = (BubbleGestureController) this.arg2;
                    JSONObject control = (JSONObject) this.arg3;
                    // A null controlId yields false without resolving the control at all.
                    return controlId != null && StringUtils.equalsNullSafe(host.resolveControl(control), controlId);
                }
                case 6: {
                    CanvasHost host2 = (CanvasHost) this.arg1;
                    Handler handler = host2.mainHandler;
                    JSONObject request = (JSONObject) this.arg2;
                    final ResultDispatchCallback callback = (ResultDispatchCallback) this.arg3;
                    try {
                        JSONObject response = new JSONObject(Native.query(host2.nativeHandle, request.toString()));
                        // previews[0] is read as a JSON array string and previews[1] as image
                        // bytes. When the native side returns no previews, both the list and the
                        // image are null, but the query response is still delivered.
                        Object[] previews = Native.takeFilterPreviews(host2.nativeHandle);
                        JSONArray previewList = previews != null ? new JSONArray((String) previews[0]) : null;
                        Object imageData = previews != null ? previews[1] : null;
                        // The callback always runs on the main handler. Success posts the response
                        // with its previews, and any exception, including a JSON parse error,
                        // posts the failure runnable instead.
                        handler.post(new DispatchRunnable2(callback, new FilterPreviews(response, previewList, imageData instanceof byte[] ? (byte[]) imageData : null), (byte) 5));
                    } catch (Exception e) {
                        Log.w("CapyCanvas", "Filter previews unavailable", e);
                        handler.post(new FailureRunnable(callback, (byte) 8));
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    CanvasHost host3 = (CanvasHost) this.arg1;
                    Application app = (Application) this.arg2;
                    JSONObject launchOptions = (JSONObject) this.arg3;
                    Object keyMapResult;
                    try {
                        // The load is wrapped in a Failure when it throws, and the later check
                        // turns that into a null keyCharMap rather than aborting startup.
                        keyMapResult = KeyCharacterMap.load(-1);
                    } catch (Throwable th) {
                        keyMapResult = new Failure(th);
                    }
                    host3.keyCharMap = (KeyCharacterMap) (keyMapResult instanceof Failure ? null : keyMapResult);
                    String absolutePath = ((File) host3.storageDirs().first).getAbsolutePath();
                    Object settingsResult;
                    try {
                        String string = host3.settingsStore.getString("settings", null);
                        // A missing "settings" key becomes the empty string. A read error is
                        // logged and also replaced by the empty string, so bootstrap and create
                        // always receive a non-null string.
                        settingsResult = string == null ? "" : string;
                    } catch (Throwable th2) {
                        settingsResult = new Failure(th2);
                    }
                    Throwable settingsError = Results.exceptionOrNull(settingsResult);
                    if (settingsError != null) {
                        Log.e("CapyCanvas", "Could not read saved settings", settingsError);
                        settingsResult = "";
                    }
                    String settings = (String) settingsResult;
                    LocaleList localeList = app.getResources().getConfiguration().getLocales();
                    int size = localeList.size();
                    String[] localeTags = new String[size];
                    // Copies every configured locale, in priority order, as BCP 47 tags. The same
                    // array is stored on the host and passed to both native calls.
                    for (int index = 0; index < size; index++) {
                        localeTags[index] = localeList.get(index).toLanguageTag();
                    }
                    host3.localeTags = localeTags;
                    Object iconResult;
                    try {
                        iconResult = host3.iconStore.getString("icon", null);
                    } catch (Throwable th3) {
                        iconResult = new Failure(th3);
                    }
                    // An icon read failure is not logged; it just leaves the icon null.
                    String icon = (String) (iconResult instanceof Failure ? null : iconResult);
                    // Bootstrap uses only the settings and locales, and its config is posted to
                    // the UI before the native instance exists.
                    JSONObject bootConfig = new JSONObject(Native.bootstrap(settings, localeTags));
                    host3.config = bootConfig;
                    host3.mainHandler.post(new CanvasTask(host3, icon, bootConfig, (byte) 5));
                    String options = launchOptions != null ? launchOptions.toString() : null;
                    // Launch options are passed as JSON text, or as the empty string when absent.
                    host3.nativeHandle = Native.create(settings, localeTags, options != null ? options : "", false);
                    Native.setWake(host3.nativeHandle, host3);
                    host3.choreographer = Choreographer.getInstance();
                    try {
                        // The start command carries the first storage directory. The first frame
                        // runnable is posted to the render handler only if this command does not
                        // throw. On failure the error goes to the main handler, and startup
                        // continues.
                        host3.dispatchCommand(JsonBuilder.build(new Pair("type", "start"), new Pair("directory", absolutePath)));
                        host3.renderHandler.post(host3.frameRunnable);
                    } catch (Exception e2) {
                        Log.e("CapyCanvas", "Native canvas operation failed", e2);
                        host3.mainHandler.post(new HostUpdateTask((byte) 1, host3, e2, false));
                    }
                    // The catalog query sits outside the try, so if it throws, setStarted is never
                    // reached and the exception leaves invoke.
                    host3.mainHandler.post(new CommandDispatcher((byte) 4, host3, new JSONObject(CanvasHelpers2.queryNative(JsonBuilder.build(new Pair[]{new Pair("type", "catalog")}), host3.nativeHandle))));
                    host3.setStarted(true);
                    return Unit.INSTANCE;
                }
                case 8: {
                    CanvasHost host4 = (CanvasHost) this.arg1;
                    DeferredCallback runnable8 = (DeferredCallback) this.arg2;
                    Action onError = (Action) this.arg3;
                    // Each tick sends a command and then reads the host's pendingState JSON to
                    // decide what happens next.
                    host4.dispatchCommand(JsonBuilder.build(new Pair("type", "tick")));
                    Handler mainHandler = host4.mainHandler;
                    String pending = host4.pendingState;
                    JSONObject state = pending != null ? new JSONObject(pending) : null;
                    if (state != null && state.optBoolean("busy")) {
                        // While the native side reports busy, this same runnable is re-posted to
                        // the render handler every 20 ms, which makes it a polling loop.
                        host4.renderHandler.postDelayed(runnable8, 20L);
                    } else {
                        host4.busy = false;
                        // Success needs either no state, or a null error with dirty false. For
                        // example, {"busy":false,"dirty":true} goes to onError.
                        if (state == null || (state.isNull("error") && !state.optBoolean("dirty"))) {
                            mainHandler.post(new CanvasHostTask(host4, (byte) 8));
                        } else {
                            mainHandler.post(new DispatchRunnable(onError, (byte) 3));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    JSONObject payload6 = (JSONObject) this.arg1;
                    Action onDismiss7 = (Action) this.arg2;
                    Action onMaterialize7 = (Action) this.arg3;
                    // A missing "start" key throws rather than falling through to materialise.
                    if (StringUtils.equalsNullSafe(payload6.getString("start"), "back")) {
                        onDismiss7.invoke();
                    } else {
                        onMaterialize7.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    BinaryFunction onNavigateNext12 = (BinaryFunction) this.arg1;
                    JSONObject previous = (JSONObject) this.arg2;
                    JSONObject next = (JSONObject) this.arg3;
                    onNavigateNext12.apply2(previous, next);
                    return Unit.INSTANCE;
                }
                case 13: {
                    ToggleState state2 = (ToggleState) this.arg1;
                    final CanvasHost host5 = (CanvasHost) this.arg2;
                    JSONObject response13 = (JSONObject) this.arg3;
                    // The toggle is reset before the action is sent. If the response has no
                    // "action" object, getJSONObject throws after the reset has already happened.
                    state2.reset();
                    host5.sendCanvasCommand(response13.getJSONObject("action"));
                    return Unit.INSTANCE;
                }
                case 16: {
                    final ScopeData scope16 = (ScopeData) this.arg1;
                    JSONObject response16 = (JSONObject) this.arg2;
                    ((MutableState) this.arg3).setValue(Boolean.FALSE);
                    scope16.send("resolution", new Pair("value", Integer.valueOf(response16.getInt("value"))));
                    return Unit.INSTANCE;
                }
                case 17: {
                    ImagePicker picker = (ImagePicker) this.arg1;
                    CanvasHost host6 = (CanvasHost) this.arg2;
                    String defaultMessage = (String) this.arg3;
                    try {
                        // Restricts the picker to image MIME types. If the launch throws, the
                        // exception's message is shown, or the default message when the exception
                        // has none.
                        picker.launch(new String[]{"image/*"});
                    } catch (Exception launchError) {
                        String message = launchError.getMessage();
                        if (message != null) {
                            defaultMessage = message;
                        }
                        CanvasHost.showError(host6, defaultMessage);
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    MutableState state19 = (MutableState) this.arg1;
                    State onDismissRequest19 = (MutableState) this.arg2;
                    ValueRequest animatable = (ValueRequest) this.arg3;
                    Boolean shown = Boolean.TRUE;
                    // The state is set to true before the callback stored in the second State is
                    // read and called with the request's current value and the same TRUE.
                    state19.setValue(shown);
                    ((BinaryFunction) onDismissRequest19.getValue()).apply2(animatable.getValue(), shown);
                    return Unit.INSTANCE;
                }
                case 21: {
                    PaletteState registry21 = (PaletteState) this.arg1;
                    Object nativeId = this.arg2;
                    MutableState dp4 = (MutableState) this.arg3;
                    // Opens the library palette menu anchored at the current rectangle, packed
                    // into a single value, with the native id passed through unchanged.
                    registry21.openPaletteMenu(JsonBuilder.build(new Pair("kind", "library")), ((Rect2) dp4.getValue()).toPacked(), nativeId, false);
                    return Unit.INSTANCE;
                }
                case 22: {
                    Action task22 = (Action) this.arg1;
                    PaletteState registry22 = (PaletteState) this.arg2;
                    SharedState state22 = (SharedState) this.arg3;
                    // The local task runs first. The remove request then uses the Long held in the
                    // state's second slot as the palette id.
                    task22.invoke();
                    registry22.sendRequest(JsonBuilder.build(new Pair("op", "remove_palette"), new Pair("id", (Long) state22.second)), new ValueConverter((byte) 1));
                    return Unit.INSTANCE;
                }
                case 23: {
                    State effectiveRatio = (State) this.arg1;
                    State shape = (MutableState) this.arg2;
                    State size = (MutableState) this.arg3;
                    NullableStateCreator nullableStateCreator = ShapeParser.cornerSpec;
                    androidx.compose.ui.graphics.Color color = (androidx.compose.ui.graphics.Color) shape.getValue();
                    Offset offsetValue = (Offset) size.getValue();
                    long packedSize = offsetValue.packedOffset;
                    // With no ratio state the ratio defaults to 1.0. The result is a triple of
                    // colour, offset and ratio.
                    Float ratio = effectiveRatio != null ? ((Number) effectiveRatio.getValue()).floatValue() : 1.0f;
                    return new Triple(color, offsetValue, ratio);
                }
                case 24: {
                    CanvasState state = (CanvasState) this.arg1;
                    JSONObject command24 = (JSONObject) this.arg2;
                    JSONObject payload24 = (JSONObject) this.arg3;
                    // Panel ids are read as strings, while tile ids are read as ints.
                    state.sendCommand(JsonBuilder.build(new Pair("kind", "tile"), new Pair("panel", command24.getString("id")), new Pair("tile", payload24.getInt("id"))));
                    return Unit.INSTANCE;
                }
                case 25:
                    ((CanvasHost) this.arg1).sendCanvasCommand((JSONObject) ((Transformer) this.arg2).transform((String) this.arg3));
                    return Unit.INSTANCE;
                case 26: {
                    UnitSelector registry26 = (UnitSelector) this.arg1;
                    String unit26 = (String) this.arg2;
                    Action task26 = (Action) this.arg3;
                    // The task is handed to the selector together with the request rather than
                    // being run here.
                    registry26.send(JsonBuilder.build(new Pair("op", "unit"), new Pair("unit", unit26)), task26);
                    return Unit.INSTANCE;
                }
                case 27: {
                    Action onConfirm = (Action) this.arg1;
                    State isReady = (MutableState) this.arg2;
                    MutableState startTime = (MutableState) this.arg3;
                    // Confirms only when the ready flag and the boolean state read from startTime
                    // are both false.
                    if (!((Boolean) isReady.getValue()).booleanValue() && !CanvasDialogs.getBooleanState(startTime)) {
                        onConfirm.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 28: {
                    TaskHolder state28 = (TaskHolder) this.arg1;
                    BinaryFunction content28 = (BinaryFunction) this.arg2;
                    String title28 = (String) this.arg3;
                    SuspendTask2 task = null;
                    // A null content clears any existing task instead of leaving the old one in
                    // place.
                    if (content28 != null) {
                        task = new SuspendTask2(title28, content28, null, (byte) 9);
                    }
                    state28.task = task;
                    return Unit.INSTANCE;
                }
                // Every opcode without its own case, listed or not, throws IllegalStateException,
                // and that exception then passes through the catch below.
                case 0:
                case 1:
                case 2:
                case 11:
                case 14:
                case 15:
                case 18:
                case 20:
                case 9:
                default:
                    // Built by nothing: these bodies stand in ActionTask3Uncalled.
                    throw new IllegalStateException("ActionTask3 kind " + op + " is built by nothing");
            }
        } catch (Throwable thrown) {
            // The generic type parameter lets any Throwable be thrown without a checked
            // declaration. The throw statement itself never completes normally.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions (such as JSON parse errors) without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as it is and the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
