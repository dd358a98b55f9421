/*
 * Holds run bodies for ActionTask4 kinds other than 3 and 4, each working over four untyped values
 * whose types the kind decides. The largest branch sends a pointer event to the native canvas and
 * decides whether a held edge selection is dispatched and how frame callbacks are scheduled.
 * Others build and send colour, effect and selection commands as JSON, swap composer state around
 * a nested composition and restore it in finally blocks, restart an animation when its endpoints
 * change, and compute corner sizes from a float array.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.view.Choreographer;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

/**
 * ActionTask4's kinds that no file builds (built: 3, PanelContent2's colour menu library item; 4,
 * DialogContent's back press), moved here unchanged (in their first-commit text): 0 (a Dispatcher
 * call), 1 (a pointer event with edge selection), 2 (store a swatch), 5 (a curve_number request),
 * 6 (run a JSON action unless a value is given), 7 (a composer sub-composition), 8 (an infinite animation's targets), 9 (select a brush or
 * layer), 10 (apply a scope selection), 11 (rename an effect), 12 (corner sizes) and the default (a model's name and JSON).
 * No built file builds them; they name classes and members the build lacks (ComposeArgs,
 * AnimationComposables5, ScopeKey, hy1, j30, j80, the composer internals M, G, o and v,
 * CanvasHelpers2.increment) or call built ones in other forms (Dispatcher.dispatch,
 * ArrayCopier.toList). They stay out of the build; ActionTask4 throws for them.
 */
final class ActionTask4Uncalled {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The casts inside each case fix the expected argument types; a mismatch throws
     * ClassCastException, which sneakyThrow passes on unchanged.
     */
    public final Object run() {
        try {
            float scale;
            byte kind = this.kind;
            JSONObject selection = null;
            Object result = null;
            Unit unit = rb2.a;
            Object fourth = this.fourth;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    ((Dispatcher) first).dispatch((Action) second, (Renderable) third, (LayoutDirection) fourth);
                    return unit;
                case 1:
                    long handle = ((CanvasHost) first).nativeHandle;
                    FrameDispatcher2 frameCallback = ((CanvasHost) first).frameCallback;
                    String event = ((JSONObject) second).toString();
                    event.getClass();
                    // The event goes out with the host's native handle, and the reply is parsed as
                    // JSON. optBoolean reads a missing handled or edge_select_on_release key as
                    // false.
                    JSONObject response = new JSONObject(Native.input(handle, event));
                    String phase = ((JSONObject) second).getString("phase");
                    boolean handled = response.optBoolean("handled");
                    JSONObject previous = ((CanvasHost) first).pendingEdgeSelection;
                    ((CanvasHost) first).pendingEdgeSelection = in0.v(phase, "down") ? ((CanvasHost) first).pendingEdgeSelection = response.optBoolean("edge_select_on_release") ? (JSONObject) third : null : (previous == null || !in0.v(phase, "move") || handled) ? null : previous;
                    // On down, the third value is dispatched at once only when nothing was kept
                    // pending. On an unhandled up that had a pending selection, that selection is
                    // dispatched. So a selection held at press is sent at release.
                    if (in0.v(phase, "down")) {
                        if (((JSONObject) third) != null && ((CanvasHost) first).pendingEdgeSelection == null) {
                            selection = (JSONObject) third;
                        }
                    } else if (previous == null || !in0.v(phase, "up") || handled) {
                        selection = null;
                    } else {
                        selection = previous;
                    }
                    if (selection != null) {
                        long dispatchHandle = ((CanvasHost) first).nativeHandle;
                        String selectionText = selection.toString();
                        selectionText.getClass();
                        Native.dispatch(dispatchHandle, selectionText);
                    }
                    ((CanvasHost) first).mainHandler.post(new ResponseCallbackTask((Transformer) fourth, response, (byte) 0));
                    // A handled move posts the frame callback only when no frame task is pending,
                    // then replaces the pending task. A run of handled moves therefore posts one
                    // callback.
                    if (in0.v(phase, "move") && handled) {
                        if (((CanvasHost) first).pendingFrameTask == null) {
                            Choreographer choreographer = ((CanvasHost) first).choreographer;
                            if (choreographer != null) {
                                choreographer.postFrameCallback(frameCallback);
                            }
                        }
                        ((CanvasHost) first).pendingFrameTask = new Mutex(new NativeDispatchFunction((byte) 2), null, (byte) 4);
                        return unit;
                    } else if (handled || selection != null) {
                        Choreographer choreographer = ((CanvasHost) first).choreographer;
                        if (choreographer != null) {
                            choreographer.removeFrameCallback(frameCallback);
                        }
                        ((CanvasHost) first).pendingFrameTask = null;
                        ((CanvasHost) first).runFrameTask(new Mutex(new NativeDispatchFunction((byte) 3), null, (byte) 4));
                        return unit;
                    } else {
                        return unit;
                    }
                case 2:
                    // Three JSON levels are nested: type color, an op library action, and an op
                    // store action carrying the palette id from the second value, an empty name
                    // and the third value's value object.
                    JSONObject message = JsonBuilder.build(new Pair("type", "color"), new Pair("action", JsonBuilder.build(new Pair("op", "library"), new Pair("action", JsonBuilder.build(new Pair("op", "store"), new Pair("palette", ((JSONObject) second).getLong("palette")), new Pair("name", ""), new Pair("color", ((JSONObject) third).getJSONObject("value")))))));
                    CanvasHost.sendCanvasCommand((CanvasHost) first, message, false, null, 6);
                    CanvasHelpers2.increment((gd1) fourth, 1);
                    return unit;
                case 5:
                    // The epoch is read afresh from the controls object in the fourth value's
                    // state on each run. A missing key throws JSONException, which sneakyThrow
                    // passes on.
                    return JsonBuilder.build(new Pair("op", "curve_number"), new Pair("layer", ((JSONObject) first).getLong("layer")), new Pair("key", (String) second), new Pair("epoch", ((JSONObject) ((MutableState) fourth).getValue()).getJSONObject("controls").getLong("epoch")), new Pair("axis", (String) third));
                case 6:
                    // A non-null first value only sets the fourth state to TRUE. The third value's
                    // action runs only when first is null.
                    if (((JSONObject) first) != null) {
                        ((MutableState) fourth).setValue(Boolean.TRUE);
                        return unit;
                    }
                    JSONObject action = ((JSONObject) third).getJSONObject("action");
                    action.getClass();
                    AnimationMath.runAction((CanvasHost) second, action, false);
                    return unit;
                case 7:
                    Composer composer = (Composer) first;
                    // Each saved field is put back in its own finally block, innermost first, so
                    // the writer and composer are restored even if the nested composition throws.
                    vt writer = composer.M;
                    PaintableNode previousNode = writer.b;
                    try {
                        writer.b = (PaintableNode) second;
                        hy1 savedState = composer.G;
                        int[] savedInts = composer.o;
                        // o and v are nulled for the nested call and restored with G afterwards.
                        composer.o = null;
                        q01 savedMap = composer.v;
                        composer.v = null;
                        try {
                            composer.G = (hy1) third;
                            boolean savedFlag = writer.e;
                            try {
                                writer.e = false;
                                composer.L(((ComposeArgs) fourth).content, ((ComposeArgs) fourth).locals, ((ComposeArgs) fourth).parameter, true);
                                return unit;
                            } finally {
                                writer.e = savedFlag;
                            }
                        } finally {
                            composer.G = savedState;
                            composer.o = savedInts;
                            composer.v = savedMap;
                        }
                    } finally {
                        writer.b = previousNode;
                    }
                case 8:
                    Float initial = (Float) first;
                    AnimationComposables5 animationState = (AnimationComposables5) second;
                    InfiniteRepeatSpec repeatSpec = (InfiniteRepeatSpec) fourth;
                    // The animation is rebuilt only when the initial or target value differs from
                    // the stored one. Float.equals compares bits, so 0.0 and -0.0 count as
                    // different and trigger a rebuild.
                    if (!initial.equals(animationState.initialValue) || !((Float) third).equals(animationState.targetValue)) {
                        // The new endpoints are stored first, so a later call with the same values
                        // returns without rebuilding.
                        animationState.initialValue = initial;
                        animationState.targetValue = (Float) third;
                        animationState.animation = new RequestSpec(repeatSpec, in0.I, initial, (Float) third, null);
                        animationState.transition.refreshNeeded.setValue(Boolean.TRUE);
                        animationState.finished = false;
                        animationState.startOnNextFrame = true;
                        return unit;
                    }
                    return unit;
                case 9:
                    String type;
                    // Any panel name other than "brushes" selects a layer. The fourth state is set
                    // FALSE before the command is sent.
                    if (((String) second).equals("brushes")) {
                        type = "select_brush";
                    } else {
                        type = "select_layer";
                    }
                    ((MutableState) fourth).setValue(Boolean.FALSE);
                    CanvasHost.sendCanvasCommand((CanvasHost) first, JsonBuilder.build(new Pair("type", type), new Pair("id", ((JSONObject) third).getLong("id"))), false, null, 6);
                    return unit;
                case 10:
                    ScopeUtils.applySelection((CanvasHost) first, (ScopeKey) second, (Long) third, (j80) fourth);
                    return unit;
                case 11:
                    ((Action) second).run();
                    // The action JSON is copied through its string form, so adding the name leaves
                    // the third value's object unchanged.
                    CanvasHost.sendCanvasCommand((CanvasHost) first, JsonBuilder.build(new Pair("type", "effect"), new Pair("action", new JSONObject(((JSONObject) third).toString()).put("name", (String) ((MutableState) fourth).getValue()))), false, null, 6);
                    return unit;
                case 12:
                    MutableState valuesState = (MutableState) second;
                    MutableState shapeState = (MutableState) third;
                    wy density = (wy) fourth;
                    Object localMetrics = PanelComposables.localMetrics;
                    // With no array in the state, the result stays null and only the scale is
                    // computed.
                    float[] values = (float[]) valuesState.getValue();
                    if (values != null) {
                        List list = ArrayCopier.toList(values);
                        Action shapeProvider = (Action) shapeState.getValue();
                        // A missing provider, or a shape that is not a CornerShape, leaves the
                        // plain list as the result.
                        Object shape = shapeProvider != null ? shapeProvider.run() : null;
                        CornerShape cornerShape = null;
                        if (shape instanceof CornerShape) {
                            cornerShape = (CornerShape) shape;
                            result = cornerShape;
                        }
                        if (result != null) {
                            List head = zm.s0(list, 4);
                            Iterable corners = ComposeHelpers2.listOf(new j30[]{cornerShape.topStart, cornerShape.topEnd, cornerShape.bottomEnd, cornerShape.bottomStart});
                            ArrayList sizes = new ArrayList(an.X(corners));
                            Iterator it = corners.iterator();
                            while (it.hasNext()) {
                                j30 corner = (j30) it.next();
                                // Every corner's size comes from list entries 2 and 3, so the
                                // array needs at least four values or get throws
                                // IndexOutOfBoundsException.
                                float width = ((Number) list.get(2)).floatValue();
                                float height = ((Number) list.get(3)).floatValue();
                                // width and height packed into one long, width in the high bits
                                sizes.add(Float.valueOf(corner.a((long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, density)));
                            }
                            list = zm.n0(head, sizes);
                        }
                        result = list;
                    }
                    // Scale defaults to 1.0 when no State is given. The returned Pair holds the
                    // list, or null, together with that scale.
                    if (first != null) {
                        scale = ((Number) ((State) first).getValue()).floatValue();
                    } else {
                        scale = 1.0f;
                    }
                    return new Pair(result, Float.valueOf(scale));
                default:
                    ((MutableState) third).setValue((String) first);
                    ((MutableState) fourth).setValue(((JSONObject) second).getJSONObject("model"));
                    return unit;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
