/*
 * Packs many small callbacks into one Transformer. The variant byte picks a case in invoke, and
 * first, second and third are read in each case as that callback's captured values. The invoke
 * argument is the per-call input, such as a semantics receiver, focus state, draw scope or URI.
 * Cases update MutableState holders, send JSON commands or requests through a CanvasHost, draw,
 * place a layout child, or register listeners and return a CleanupTask. A throwable raised in any
 * case, checked JSONException included, leaves invoke unchanged through rethrow.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.reflect.KProperty;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.MutableState;

import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.View;

import art.capycanvas.CanvasHost;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import androidx.compose.ui.input.pointer.PointerEvent;

public final class TaskDispatcher2 implements Transformer {
    /**
     * Selects the case in invoke; the meaning of first, second and third changes with it.
     */
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskDispatcher2(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            byte variant = this.variant;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            Unit unit = Unit.INSTANCE;
            switch (variant) {
                case 1: {
                    // Case 1 publishes one custom accessibility action, labelled from labelState's
                    // JSON, whose handler is a StateToggle over action and toggleState; a missing
                    // "label" key throws JSONException.
                    MutableState labelState = (MutableState) first;
                    Action action = (Action) second;
                    MutableState toggleState = (MutableState) third;
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                    List items = CollectionUtils.singletonListOf(new CustomAccessibilityAction(Objects.requireNonNull(((JSONObject) labelState.getValue()).getString("label")),
                            new StateToggle((byte) 4, action, toggleState)));
                    KProperty[] properties = Keys.properties;
                    SemanticsPropertyKey key = Keys.customActions;
                    KProperty property = Keys.properties[31];
                    receiver.set(key, items);
                    return unit;
                }
                case 3: {
                    // Case 3 sets one tilt-calibration axis: first names the axis and arg is its
                    // new boolean.
                    String axis = (String) first;
                    CanvasHost host = (CanvasHost) second;
                    MutableState calibrationState = (MutableState) third;
                    boolean booleanValue = (Boolean) arg;
                    JSONObject axes = ((JSONObject) calibrationState.getValue()).getJSONObject("axes");
                    // Builds the new axes object with JsonBuilder.copyOf over the current axes and
                    // then sets that single key, so every other axis keeps its value.
                    JSONObject x = JsonBuilder.copyOf(axes).put(axis, booleanValue);
                    JsonPair typePair = new JsonPair("type", "tilt_calibration");
                    JSONObject action = JsonBuilder.objectOf(new JsonPair[] {new JsonPair("kind", "axes"), new JsonPair("axes", x)});
                    // Sends {type: tilt_calibration, action: {kind: axes, axes: ...}} to the
                    // canvas host.
                    CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new JsonPair[] {typePair, new JsonPair("action", action)}), false, null, 6);
                    return unit;
                }
                case 7: {
                    // Case 7 compares the current profile (first) with the "profile" object inside
                    // the incoming JSON (arg), using their string forms.
                    JSONObject jSONObject = (JSONObject) first;
                    CaptureSession captureSession = (CaptureSession) second;
                    MutableState profileState = (MutableState) third;
                    JSONObject jSONObject2 = (JSONObject) arg;
                    // Each side becomes its toString text, or null when the object or its
                    // "profile" entry is absent.
                    String jSONObject3 = jSONObject != null ? jSONObject.toString() : null;
                    String jSONObject4 = null;
                    if (jSONObject2 != null) {
                        JSONObject profile = jSONObject2.optJSONObject("profile");
                        if (profile != null) {
                            jSONObject4 = profile.toString();
                        }
                    }
                    // Only a difference stores the whole incoming object and resets the capture
                    // session; when the profile is unchanged, both are left alone.
                    if (!Objects2.areEqual(jSONObject3, jSONObject4)) {
                        profileState.setValue(jSONObject2);
                        captureSession.reset();
                    }
                    return unit;
                }
                case 9: {
                    // Case 9 starts tracking the battery and the clock, and returns a CleanupTask
                    // that carries the context, the observer and the receiver.
                    Context context = (Context) first;
                    MutableState batteryState = (MutableState) second;
                    MutableState timeState = (MutableState) third;
                    BatteryAndTimeReceiver batteryAndTimeReceiver = new BatteryAndTimeReceiver(batteryState, context, timeState);
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
                    intentFilter.addAction("android.intent.action.TIME_TICK");
                    intentFilter.addAction("android.intent.action.TIME_SET");
                    intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
                    intentFilter.addAction("android.intent.action.LOCALE_CHANGED");
                    // For the sticky BATTERY_CHANGED broadcast, registerReceiver returns the
                    // latest intent if there is one. It is converted at once, so battery state is
                    // filled before any new broadcast arrives.
                    batteryState.setValue(JsonBuilder.batteryInfo(context.registerReceiver(batteryAndTimeReceiver, intentFilter)));
                    // The content observer's callbacks are posted to the main looper.
                    Handler handler = new Handler(Looper.getMainLooper());
                    TimeFormatObserver timeFormatObserver = new TimeFormatObserver(context, timeState, handler);
                    // Watches the system time_12_24 setting, without descendant URIs, so a switch
                    // between 12- and 24-hour display can be seen.
                    context.getContentResolver().registerContentObserver(Settings.System.getUriFor("time_12_24"), false, timeFormatObserver);
                    // Seeds the time text with the current time, formatted in the context's time
                    // format.
                    timeState.setValue(DateFormat.getTimeFormat(context).format(new Date()));
                    return new CleanupTask(context, timeFormatObserver, batteryAndTimeReceiver, (byte) 7);
                }
                case 10: {
                    // Case 10 maps a sequence of TaggedRange items one call at a time, carrying
                    // state between calls in matched.
                    Ref.BooleanRef matched = (Ref.BooleanRef) first;
                    TaggedRange previous = (TaggedRange) second;
                    Metrics fallback = (Metrics) third;
                    TaggedRange taggedRange = (TaggedRange) arg;
                    TaggedRange result;
                    // After a call that saw a range equal to previous, a range holding Metrics
                    // over the same start and end is rebuilt with fallback, or with a default
                    // Metrics when fallback is null. Every other range passes through unchanged.
                    if (matched.element) {
                        Object item = taggedRange.item;
                        int end = taggedRange.end;
                        int start = taggedRange.start;
                        if (item instanceof Metrics && start == previous.start && end == previous.end) {
                            result = new TaggedRange(start, end,
                                    fallback == null
                                    ? new Metrics(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65535) : fallback);
                        } else {
                            result = taggedRange;
                        }
                    } else {
                        result = taggedRange;
                    }
                    // Updated after the result is chosen, so it affects only the next call. For
                    // example, a range equal to previous sets matched, and a following Metrics
                    // range with the same span is then replaced.
                    matched.element = previous.equals(taggedRange);
                    return result;
                }
                case 13: {
                    // Case 13 reports loss of focus: onFocusLost, when non-null, gets the field's
                    // text only on a change from focused to unfocused.
                    Function1 onFocusLost = (Function1) first;
                    MutableState focusedState = (MutableState) second;
                    MutableState valueState = (MutableState) third;
                    FocusState boolValue = (FocusState) arg;
                    if ((Boolean) focusedState.getValue() && !boolValue.isFocused() && onFocusLost != null) {
                        onFocusLost.invoke(((TextFieldValue) valueState.getValue()).content.text);
                    }
                    // Stored after the check, so the comparison above still sees the old focus
                    // value.
                    focusedState.setValue(boolValue.isFocused());
                    return unit;
                }
                case 14: {
                    // Case 14 sends an action_tooltip request carrying label and action; the arg
                    // callback and the label go into the ToolSettingSender passed as the second
                    // argument of sendRequest.
                    CanvasHost host = (CanvasHost) first;
                    String label = (String) second;
                    JSONObject action = (JSONObject) third;
                    Function1 callback = (Function1) arg;
                    host.sendRequest(JsonBuilder.objectOf(new JsonPair[] {new JsonPair("type", "action_tooltip"),
                            new JsonPair("label", label), new JsonPair("action", action)}),
                            new ToolSettingSender(callback, label, (byte) 4));
                    return unit;
                }
                case 15: {
                    ElementState elementState = (ElementState) first;
                    ThemeColors themeColors = (ThemeColors) second;
                    JSONObject state = (JSONObject) third;
                    androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) arg;
                    int i7 = 0;
                    // Case 15 draws one dot for each entry in the element's view JSON "dots"
                    // array; i7 counts entries so it can index the parallel "dots" booleans in
                    // state.
                    for (Object next : JsonBuilder.toList(JsonBuilder.getArray("dots", elementState.getViewJson()))) {
                        int i8 = i7 + 1;
                        // Guards the entry counter against int overflow.
                        if (i7 < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        // A true flag at that index gives alpha 0.9 and a false or missing one
                        // gives 0.3, both applied to the theme foreground.
                        long color = Color2.withAlpha(JsonBuilder.getArray("dots", state).optBoolean(i7) ? 0.9f : 0.3f, themeColors.foreground);
                        float radius = DrawScopes.toPx(drawScope, 1.75f);
                        long center = DrawScopes.center(drawScope);
                        // Each entry is a JSONArray packed into an offset. The dot's center is the
                        // canvas center plus the canvas size scaled by that offset, so entries act
                        // as fractions of the size.
                        long offset = BubbleUiKt.packFloatPair((JSONArray) next);
                        DrawScope.drawCircle(drawScope, color, radius, DistanceUtil.plus(center, DistanceUtil.times(DrawScopes.size(drawScope), offset)), null, 120);
                        i7 = i8;
                    }
                    return unit;
                }
                case 16: {
                    // Case 16 ignores arg and returns a CleanupTask over the color state, the
                    // value and the key.
                    ColorState colorState = (ColorState) first;
                    String key = (String) second;
                    Integer value = (Integer) third;
                    return new CleanupTask(colorState, value, key, (byte) 8);
                }
                case 17: {
                    ColorState colorState = (ColorState) first;
                    MutableState boundsState = (MutableState) second;
                    MutableState rectState = (MutableState) third;
                    DrawScope2 drawScope2 = (DrawScope2) arg;
                    // Case 17 records this node's bounds in the root, shifted by the negated
                    // colorState.offset; the XOR flips the sign bit of both packed 32-bit floats.
                    boundsState.setValue(BufferFactory.rootOf(drawScope2).boundsOf(drawScope2, true).translate(colorState.offset ^ 0x8000000080000000L));
                    // The node's root position minus the offset supplies left (high 32 bits) and
                    // top (low 32 bits) for rectState; right and bottom add the high and low
                    // halves of getSize() to them.
                    long minus = DistanceUtil.minus(drawScope2.localToRoot(0L), colorState.offset);
                    int top = (int) (minus & 0xffffffffL);
                    int left = (int) (minus >> 32);
                    rectState.setValue(new HapticFeedback(Float.intBitsToFloat(left), Float.intBitsToFloat(top),
                            Float.intBitsToFloat(left) + (int) (drawScope2.getSize() >> 32),
                            Float.intBitsToFloat(top) + (int) (drawScope2.getSize() & 0xffffffffL)));
                    return unit;
                }
                case 18: {
                    CanvasHost canvasHost = (CanvasHost) first;
                    BubbleGestureController gestureController = (BubbleGestureController) second;
                    DragController dragController = (DragController) third;
                    // Case 18 installs on the host a gesture handler that delegates to the gesture
                    // and drag controllers, and returns a CleanupTask over the same three objects.
                    canvasHost.gestureHandler = new DelegateFunction(gestureController, dragController, (byte) 5);
                    return new CleanupTask(gestureController, canvasHost, dragController, (byte) 11);
                }
                case 20:
                    // Case 20 opens a colorState panel for the string second and the tab layout
                    // third, with arg as its content size.
                    ColorState.openPanel((ColorState) first, (String) second, (TabLayoutResult) third, null, (PanelContentSize) arg, 0.0f, 20);
                    return unit;
                case 21: {
                    JSONObject position = (JSONObject) first;
                    PlaceableSize placeableSize = (PlaceableSize) second;
                    ColorState colorState = (ColorState) third;
                    PlacementScope placementScope = (PlacementScope) arg;
                    // Case 21 places the child only when a position object exists. x and y are
                    // multiplied by colorState.scale and rounded, so x 10 at scale 1.5 gives 15.
                    if (position != null) {
                        placementScope.placeWithZIndex(placeableSize, ScopeProvider.roundToInt(JsonBuilder.getFloat("x", position) * colorState.scale),
                                ScopeProvider.roundToInt(JsonBuilder.getFloat("y", position) * colorState.scale), 0.0f);
                    }
                    return unit;
                }
                case 8: {
                    CanvasStateHolder canvasStateHolder = (CanvasStateHolder) first;
                    CanvasHost host = (CanvasHost) second;
                    ContentResolver resolver = (ContentResolver) third;
                    Uri uri = (Uri) arg;
                    // Case 8: a null URI clears recording; otherwise a CanvasTaskCoroutine2 over
                    // the host, the state holder, the URI and the resolver is launched in the
                    // host's scope.
                    if (uri == null) {
                        canvasStateHolder.setRecording(false);
                    } else {
                        KotlinUtils.launch(ScopeProvider.scopeOf(host), null,
                                new CanvasTaskCoroutine2(host, canvasStateHolder, uri, resolver, null, (byte) 28), 3);
                    }
                    return unit;
                }
                // Every other variant fails with an IllegalStateException that names the variant.
                case 6:
                case 19:
                default:
                case 0:
                case 4:
                case 5:
                case 12:
                case 11:
                case 2:
                    // Built by nothing: these bodies stand in TaskDispatcher2Uncalled.
                    throw new IllegalStateException("TaskDispatcher2 kind " + variant + " is built by nothing");
            }
        } catch (Throwable th) {
            // Every throwable, the IllegalStateException above included, leaves as it is, without
            // wrapping.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown directly and
        // the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
