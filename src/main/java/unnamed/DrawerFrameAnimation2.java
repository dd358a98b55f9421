/*
 * Computes one frame of a drawer animation for a given progress value. It eases the progress, asks
 * Native.drawerFrame for the frame as JSON, and publishes the result to Compose state and to the
 * canvas state. invoke builds a fresh copy through create that holds the progress, then runs q on
 * that copy directly with Unit. q writes the frame to stateHolder and the interpolated value to
 * animationState. It keeps the bar's entry in canvasState.barConnections in step with whether the
 * frame carries a connection, and for the bar id tool it also refreshes the canvas tool drawer.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.MutableFloatState;

import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DrawerFrameAnimation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean closing;
    public final float startValue;
    public final float endValue;
    public final JSONObject fromJson;
    public final JSONObject toJson;
    public final JSONObject contextJson;
    public final CanvasState canvasState;
    public final MutableState stateHolder;
    public final String barId;
    public final MutableFloatState animationState;
    public final JSONObject anchorJson;
    public final GlassOverlay anchorBounds;
    /**
     * Raw progress of this copy, set only by create from the invoke argument.
     */
    public float progress;

    public DrawerFrameAnimation2(boolean closing, float startValue, float endValue, JSONObject fromJson, JSONObject toJson, JSONObject contextJson, CanvasState canvasState, MutableState stateHolder, String barId, MutableFloatState animationState, JSONObject anchorJson, GlassOverlay anchorBounds, Continuation continuation) {
        super(2, continuation);
        this.closing = closing;
        this.startValue = startValue;
        this.endValue = endValue;
        this.fromJson = fromJson;
        this.toJson = toJson;
        this.contextJson = contextJson;
        this.canvasState = canvasState;
        this.stateHolder = stateHolder;
        this.barId = barId;
        this.animationState = animationState;
        this.anchorJson = anchorJson;
        this.anchorBounds = anchorBounds;
    }

    @Override
    public final Object invoke(Object progressValue, Object continuation) {
        float floatValue = ((Number) progressValue).floatValue();
        // Each call works on its own new instance, so progress values from separate calls never
        // overwrite one another.
        DrawerFrameAnimation2 created = (DrawerFrameAnimation2) create(floatValue, (Continuation) continuation);
        Unit unit = rb2.a;
        created.q(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object progressValue, Continuation continuation) {
        JSONObject anchorJson = this.anchorJson;
        GlassOverlay anchorBounds = this.anchorBounds;
        DrawerFrameAnimation2 created = new DrawerFrameAnimation2(closing, startValue, endValue, fromJson, toJson, this.contextJson, canvasState, stateHolder, barId, animationState, anchorJson, anchorBounds, continuation);
        created.progress = ((Number) progressValue).floatValue();
        return created;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return q(result);
    }

    public final Object q(Object result) {
        try {
            CanvasState canvas = this.canvasState;
            SnapshotStateMap elements = canvas.barConnections;
            float progressValue = this.progress;
            xf1.H(result);
            // cubic ease-out of the raw progress
            float inverse = 1.0F - progressValue;
            // Example: progress 0.5 gives inverse 0.5, cube 0.125 and eased 0.875; progress 0
            // gives 0, and progress 1 gives 1.
            float eased = 1.0F - inverse * inverse * inverse;
            boolean closingValue = this.closing;
            float value = this.endValue;
            // When closing, value runs from startValue to endValue by the eased progress, e.g.
            // start 0, end 100 and eased 0.875 give 87.5; otherwise every frame uses endValue.
            if (closingValue) {
                float start = this.startValue;
                value = (value - start) * eased + start;
            }
            JSONObject fromValue = this.fromJson;
            Pair fromPair = new Pair("from", fromValue);
            JSONObject toValue = this.toJson;
            Pair toPair = new Pair("to", toValue);
            Float progressFloat = new Float(eased);
            Pair progressPair = new Pair("progress", progressFloat);
            // The closing key sent to the native code is true whenever contextJson is null; it
            // does not read the closing field.
            boolean noContext = this.contextJson == null;
            Pair[] pairs = new Pair[6];
            pairs[0] = fromPair;
            pairs[1] = toPair;
            pairs[2] = progressPair;
            Boolean closingBoxed = noContext;
            pairs[3] = new Pair("closing", closingBoxed);
            Boolean clip = Boolean.TRUE;
            pairs[4] = new Pair("clip_contents", clip);
            float scale = canvas.pixelScale;
            Float scaleFloat = new Float(scale);
            pairs[5] = new Pair("pixel_scale", scaleFloat);
            String json = JsonBuilder.objectOf(pairs).toString();
            json.getClass();
            // The native result is parsed as a JSON object, and a malformed string raises
            // JSONException, which the catch below rethrows unchanged.
            String drawerJson = Native.drawerFrame(json);
            JSONObject drawerObject = new JSONObject(drawerJson);
            this.stateHolder.setValue(drawerObject);
            this.animationState.setFloatValue(value);
            JSONObject connection = drawerObject.optJSONObject("connection");
            String barId = this.barId;
            // A frame with a connection must hold a placement with a direction string and an
            // anchor object, and anchorJson must hold an anchor object; getString and
            // getJSONObject throw if any of these is absent.
            if (connection != null) {
                JSONObject placement = drawerObject.getJSONObject("placement");
                String direction = placement.getString("direction");
                direction.getClass();
                JSONObject anchor = placement.getJSONObject("anchor");
                anchor.getClass();
                yl1 anchorRect = BackgroundModifier.rectOf(anchor);
                JSONObject anchorJsonValue = this.anchorJson.getJSONObject("anchor");
                GlassOverlay bounds = this.anchorBounds;
                BarConnection connectionValue = new BarConnection(direction, anchorRect, anchorJsonValue, bounds);
                // The map is written only when in0.v returns false for the stored entry and the
                // new connection, so a matching frame does no put.
                if (!in0.v(elements.get(barId), connectionValue)) {
                    elements.put(barId, connectionValue);
                }
            } else {
                // Without a connection the bar's entry is dropped; removing an absent key does
                // nothing.
                elements.remove(barId);
            }
            // The tool drawer also copies the frame into the canvas state, and updateToolDrawer
            // runs only after that field is set.
            if (barId.equals("tool")) {
                canvas.toolDrawer = drawerObject;
                canvas.updateToolDrawer();
            }
            return rb2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
