/*
 * Runs one of four handlers. Kind 0 fills in accessibility semantics for an exposure slider. Kind
 * 1 draws a rectangle grown by scale, an optional fallback path and paint, then a path. Kind 2
 * evaluates committed text field input through Native.number and sends any changed result as an
 * op. Every other kind advances an animation by one frame. Each branch returns Unit, and checked
 * exceptions leave through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class PanelActionTask implements Transformer {
    public final Object first;
    public final Object second;
    public final float scale;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public PanelActionTask(Object first, Object second, float scale, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.scale = scale;
        this.third = third;
        this.fourth = fourth;
    }

    // kind selects which of the merged handlers runs; the captured objects change meaning with it.
    @Override
    public Object transform(Object result) {
        try {
            float scale = this.scale;
            Object first = this.first;
            Unit unit = Unit.INSTANCE;
            Object fourth = this.fourth;
            Object third = this.third;
            Object second = this.second;
            byte kind = this.kind;
            if(kind != 0) {
                if(kind != 1) {
                    if(kind != 2) {
                        Ref.ObjectRef animatableRef = (Ref.ObjectRef)first;
                        x9 spec = (x9)second;
                        AnimationState animationState = (AnimationState)third;
                        Transformer callback = (Transformer)fourth;
                        // For the animation kind, the argument is the frame time in nanoseconds
                        // and scale is passed on to RectFactory.stepAnimation. The animatable in
                        // the ref must already be set, or the null check throws.
                        long frameTimeNanos = (Long)result;
                        Object animation = animatableRef.element;
                        animation.getClass();
                        RectFactory.stepAnimation((AnimationState4)animation, frameTimeNanos, this.scale, spec, animationState, callback);
                        return unit;
                    }
                    JSONObject json = (JSONObject)first;
                    CanvasHost canvasHost = (CanvasHost)second;
                    zx1 callback = (zx1)third;
                    String outputMode = (String)fourth;
                    TextFieldValue value = (TextFieldValue)result;
                    value.getClass();
                    // Input that is still in an IME composition is ignored, so only committed text
                    // is evaluated.
                    if(value.composition != null) {
                        return unit;
                    }
                    String text = value.text.f;
                    String selectorJson = canvasHost.selectorJson();
                    Object obj;
                    try {
                        // Builds {control: json, value: scale, operation: {type: "expression",
                        // text}} and evaluates it with Native.number against the host's selector
                        // JSON. The float under "value" in the reply is the new number; for text
                        // "x*2" and scale 1.5 the request carries value 1.5 and that expression.
                        Pair[] pairs = new Pair[2];
                        pairs[0] = new Pair("type", "expression");
                        pairs[1] = new Pair("text", text);
                        JSONObject expr = JsonUtil.build(pairs);
                        Pair[] pairs2 = new Pair[3];
                        pairs2[0] = new Pair("control", json);
                        pairs2[1] = new Pair("value", scale);
                        pairs2[2] = new Pair("operation", expr);
                        String valueJson = JsonUtil.build(pairs2).toString();
                        String evalResult = Native.number(valueJson, selectorJson);
                        obj = JsonBuilder.getFloat("value", new JSONObject(evalResult));
                    }
                    catch(Throwable throwable) {
                        // Any failure while building, evaluating or parsing becomes a Failure and
                        // then null, so bad input is dropped without an exception.
                        obj = new kotlin.Result.Failure(throwable);
                    }
                    obj = (obj instanceof kotlin.Result.Failure) ? null : obj;
                    Float newValue = (Float)obj;
                    // A failed evaluation or a result equal to the current scale sends nothing.
                    // Otherwise the callback receives {op: outputMode, value: newValue}.
                    if(newValue == null || newValue.floatValue() == scale) {
                        return unit;
                    }
                    Pair[] payload = new Pair[2];
                    payload[0] = new Pair("op", outputMode);
                    payload[1] = new Pair("value", newValue);
                    JSONObject opJson = JsonUtil.build(payload);
                    callback.a.transform(opJson);
                    return unit;
                }
                Rect2 rect = (Rect2)first;
                PathHolder path = (PathHolder)second;
                PathHolder fallbackPath = (PathHolder)third;
                sh0 paintSrc = (sh0)fourth;
                DrawScope scope = (DrawScope)result;
                scope.getClass();
                // The rectangle grows by scale on every side: rect (10, 10, 50, 30) with scale 2
                // gives (8, 8, 52, 32).
                float left = rect.a - scale;
                float top = rect.b - scale;
                float right = rect.c + scale;
                float bottom = rect.d + scale;
                NodeApplier ctx = scope.getDrawContext();
                // The context timestamp is saved and m() is called before drawing; resetAndSet in
                // the finally block puts the timestamp back even if drawing throws. The nested
                // fallback block does the same with j().
                long savedTimestamp = ctx.getTimestamp();
                ctx.getMeasureConfig().m();
                try {
                    ((TaggedValue)ctx.state).drawRectangle(left, top, right, bottom, 1);
                    // Without a fallback path, paintSrc is drawn at once. With one, it is drawn
                    // after drawBrush applies fallbackPath.
                    if(fallbackPath == null) {
                        zd.v(scope, paintSrc);
                    }
                    else {
                        NodeApplier fallbackCtx = scope.getDrawContext();
                        long fallbackTimestamp = fallbackCtx.getTimestamp();
                        fallbackCtx.getMeasureConfig().m();
                        try {
                            ((TaggedValue)fallbackCtx.state).drawBrush(fallbackPath, 0);
                            zd.v(scope, paintSrc);
                        }
                        finally {
                            fallbackCtx.getMeasureConfig().j();
                            fallbackCtx.setTimestamp(fallbackTimestamp);
                        }
                    }
                }
                finally {
                    CanvasHelpers2.resetAndSet(ctx, savedTimestamp);
                }
                // The path is drawn after the saved state has been restored, outside both blocks
                // above.
                DrawScope.drawPathOffsetDefaults(scope, path, ColorValue.g, null, 0, 28);
                return unit;
            }
            JSONObject slot = (JSONObject)first;
            CanvasHost canvasHost = (CanvasHost)second;
            FloatRange exposureRange = (FloatRange)third;
            MutableState valueState = (MutableState)fourth;
            SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)result;
            semantics.getClass();
            String label;
            // A null slot, or one without these keys, falls back to a host string for the label
            // and to scale plus " EV" for the description, for example "0.5 EV".
            if(slot == null) {
                label = null;
            }
            else {
                label = JsonBuilder.optString("label", slot);
            }
            if(label == null) {
                label = CanvasHelpers2.getHostStringChecked(canvasHost, "native_copy", "color", "intensity");
            }
            Keys.f(semantics, label);
            String description;
            if(slot == null) {
                description = null;
            }
            else {
                description = JsonBuilder.optString("text", slot);
            }
            if(description == null) {
                description = scale + " EV";
            }
            Keys.p(semantics, description);
            // The current value comes from passing scale and the range through StateFactory.i. The
            // range itself becomes the progress bounds.
            Keys.l(semantics, new ProgressBarRangeInfo(((Number) StateFactory.i(scale, exposureRange)).floatValue(), exposureRange));
            boolean enabled;
            // A missing "enabled" key counts as true. Only enabled sliders get the set-value
            // action built from exposureRange and valueState.
            if(slot != null) {
                enabled = slot.optBoolean("enabled", true);
            }
            else {
                enabled = true;
            }
            if(enabled) {
                Keys.k(semantics, new ActionHandler2(exposureRange, valueState, (byte)16));
            }
            return unit;
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
