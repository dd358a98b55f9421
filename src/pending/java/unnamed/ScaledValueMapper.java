/*
 * Maps one value to another according to kind. The stored factor acts as a slop limit, a
 * translation offset, a divisor or a scale, and target is the state or object being read or
 * updated. Kinds 1 and 6 shift a canvas transform around a nested draw and restore it in finally.
 * Kinds 2, 5 and the default convert between packed two-half longs and the factor, kind 0 latches
 * a flag, and kind 4 tracks elapsed frame time. Each branch casts target and subject to its own
 * types, so the kind given to a constructor must match the objects supplied.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.layout.MeasureScope;

public final class ScaledValueMapper implements ValueCallback {
    /**
     * Selects the branch of apply; any value above 6 falls to the default drop-bounds branch.
     */
    public final int kind;
    public final float factor;
    /**
     * Cast to a different type in each branch; a type that does not match the kind fails with
     * ClassCastException when apply runs.
     */
    public final Object target;

    @Override
    public final Object apply(Object subject) {
        switch (this.kind) {
            case 0: {
                FlagHolder flag = (FlagHolder) target;
                DragState details = (DragState) subject;
                // Works as a latch: the flag turns true once the status is waiting and the factor
                // lies in the orientation's range, then stays true; apply returns its negation, so
                // it returns false from then on.
                boolean waiting = Equality.isSame(details.getStatus(), "waiting");
                boolean beyondSlop = false;
                if (details.getOrientation() != null) {
                    Orientation orientation = details.getOrientation();
                    float touchSlop = ScaledValueMapper.this.factor;
                    // Horizontal accepts a factor up to 30; any other orientation needs more than
                    // 30 and at most 90. Example: vertical with factor 45 sets beyondSlop, and
                    // horizontal with 45 does not.
                    if (orientation == Orientation.Horizontal ? touchSlop <= 30.0f : touchSlop > 30.0f && touchSlop <= 90.0f) {
                        beyondSlop = true;
                    }
                }
                flag.flag = flag.flag || (waiting && beyondSlop);
                return flag.flag ^ true;
            }
            case 1: {
                ScopeWorker laid = (ScopeWorker) this.target;
                MeasureScope placementScope = (MeasureScope) subject;
                LayoutContext placementContext = placementScope.context;
                float k = ScaledValueMapper.this.factor;
                ((CanvasTransform) placementContext.frame.transform).translate(k, k);
                // The finally undoes the (k, k) shift even if run throws, leaving the transform as
                // it was.
                try {
                    laid.run(placementScope);
                } finally {
                    ((CanvasTransform) placementContext.frame.transform).translate(-k, -k);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState state = (MutableState) this.target;
                // Example: halves 200 and 100 with factor 2 give floats 100.0 and 50.0, packed
                // high and low; a factor of 0 gives infinite halves, or NaN where a half is 0.
                long size = ((Packed2D) subject).packed;
                // Divide both packed integer halves by the factor and pack them as float bits
                long offset = (long) Float.floatToRawIntBits((int) (size >> 32) / this.factor) << 32
                        | Float.floatToRawIntBits((int) (size & 0xFFFFFFFFL) / this.factor) & 0xFFFFFFFFL;
                state.setValue(new Offset(offset));
                return Unit.INSTANCE;
            }
            case 3: {
                PointerEvent event = (PointerEvent) target;
                // The factor and the event go through clampTo, and the resulting number is drawn
                // together with the event.
                CanvasOps.draw((Canvas2) subject, new PointerRecord(((Number) ParamFactory.clampTo(factor, event)).floatValue(), event));
                return Unit.INSTANCE;
            }
            case 4: {
                Entity rangesSelectable = (Entity) this.target;
                long time = (Long) subject;
                boolean done = rangesSelectable.isDone();
                ParcelableLongState startState = rangesSelectable.state;
                // Nothing happens once the entity is done.
                if (!done) {
                    // Long.MIN_VALUE means no start yet: the first frame time becomes the start,
                    // and the holder flag turns on.
                    if (startState.getLongValue() == Long.MIN_VALUE) {
                        startState.setLongValue(time);
                        rangesSelectable.holder.flag.setValue(Boolean.TRUE);
                    }
                    long delta = time - startState.getLongValue();
                    // A zero factor leaves delta unscaled and is reported to commit. Example:
                    // start 1000, time 1500 and factor 2 give 250; with factor 0 it stays 500.
                    if (this.factor != 0.0f) {
                        double scaled = (double) delta / this.factor;
                        // The quotient can be NaN here only for a NaN factor, since delta is
                        // finite and the factor is non-zero.
                        if (Double.isNaN(scaled)) {
                            ExceptionThrower.throwIllegalArgumentMessage("Cannot round NaN value.");
                            return null;
                        }
                        delta = Math.round(scaled);
                    }
                    // The counter follows delta only while no anchor is set.
                    if (rangesSelectable.anchor == null) {
                        rangesSelectable.counter.setLongValue(delta);
                    }
                    rangesSelectable.commit(delta, this.factor == 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                WebViewData webViewData = (WebViewData) this.target;
                // Each float half of packedSize is scaled and rounded to an int, with the width in
                // the high 32 bits. Example: 100.5 and 40 with factor 2 give 201 and 80.
                int width = ModifierUtils.roundToInt(Float.intBitsToFloat((int) (webViewData.packedSize >> 32)) * this.factor);
                long packed = ModifierUtils.roundToInt(Float.intBitsToFloat((int) (webViewData.packedSize & 0xFFFFFFFFL)) * this.factor) & 0xFFFFFFFFL
                        | (long) width << 32;
                return new DensityValue(packed);
            }
            case 6: {
                ScheduledTask renderer = (ScheduledTask) target;
                DrawingScope scope = (DrawingScope) subject;
                float k = this.factor;
                ((CanvasTransform) scope.getState().transform).translate(-k, -k);
                try {
                    ComposableLambda.render(scope, renderer);
                } finally {
                    ((CanvasTransform) scope.getState().transform).translate(k, k);
                }
                return Unit.INSTANCE;
            }
            default: {
                PanelDragController dragController = (PanelDragController) this.target;
                JSONObject pendingDrop = (JSONObject) dragController.pendingDrop.getValue();
                JSONObject bounds = null;
                // A missing pendingDrop or bounds leaves x and y at 0, so the result packs two
                // zeros.
                if (pendingDrop != null) {
                    bounds = pendingDrop.optJSONObject("bounds");
                }
                // Example: bounds x 10 and y 4 with factor 2 pack 20 high and 8 low.
                int x = ModifierUtils.roundToInt((bounds != null ? JsonBuilder.optFloat("x", bounds) : 0.0f) * this.factor);
                long packed = ModifierUtils.roundToInt((bounds != null ? JsonBuilder.optFloat("y", bounds) : 0.0f) * this.factor) & 0xFFFFFFFFL
                        | (long) x << 32;
                return new DensityValue(packed);
            }
        }
    }

    /**
     * Both constructors store the same three fields; only the argument order differs.
     */
    public ScaledValueMapper(Object target, float factor, int i) {
        this.kind = i;
        this.target = target;
        this.factor = factor;
    }

    public ScaledValueMapper(float factor, Object obj, int i) {
        this.kind = i;
        this.factor = factor;
        this.target = obj;
    }
}
