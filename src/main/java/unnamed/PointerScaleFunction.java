/*
 * A one-argument function whose kind picks how the stored scale is applied to the target. Kind 2
 * divides an integer size into a float offset state. Kind 3 turns a frame time into a scaled play
 * time for a transition. Kind 5 and unlisted kinds multiply a float position into a rounded
 * integer offset. Kinds 0, 1 and 4 throw. Each position packs x into the high 32 bits and y into
 * the low 32 bits of a long.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.LongState;
import androidx.compose.ui.unit.Density;

import org.json.JSONObject;
import kotlin.Unit;

public final class PointerScaleFunction implements Transformer {
    public final byte kind;
    public final float scale;
    public final Object target;

    public PointerScaleFunction(byte b, float f, Object obj) {
        this.kind = b;
        this.scale = f;
        this.target = obj;
    }

    @Override
    public final Object transform(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
            case 1:
            case 4:
                // Built by nothing: these bodies stand in PointerScaleFunctionUncalled.
                throw new IllegalStateException("PointerScaleFunction kind " + this.kind + " is built by nothing");
            case 2: {
                MutableState mutableState = (MutableState) this.target;
                long size = ((PackedSize) obj).value;
                // Each int half of the size is divided by the scale and stored as float bits. A
                // 200 by 100 size at scale 2 gives the offset (100.0, 50.0).
                long packed = (long) Float.floatToRawIntBits((int) (size >> 32) / this.scale) << 32
                        | Float.floatToRawIntBits((int) (size & 0xffffffffL) / this.scale) & 0xffffffffL;
                mutableState.setValue(new Offset(packed));
                return Unit.INSTANCE;
            }
            case 3: {
                TransitionNode transitionNode = (TransitionNode) this.target;
                long longValue = (Long) obj;
                // Frames that arrive after the transition has finished leave every value
                // untouched.
                boolean finished = transitionNode.isFinished();
                ParcelableMutableLong startTime = transitionNode.startTime;
                if (!finished) {
                    // Long.MIN_VALUE marks an unstarted clock. The first frame records its own
                    // time as the start and sets the owner's first state to true.
                    if (startTime.getLongValue() == Long.MIN_VALUE) {
                        startTime.setLongValue(longValue);
                        ((MutableState) transitionNode.owner.first).setValue(Boolean.TRUE);
                    }
                    // The elapsed time is divided by the scale and rounded. For example, 1000
                    // elapsed at scale 2 gives 500. At scale 0 the raw elapsed time is kept, and
                    // updatePlayTime receives true.
                    long playTime = longValue - startTime.getLongValue();
                    if (this.scale != 0.0f) {
                        double d = (double) playTime / this.scale;
                        if (Double.isNaN(d)) {
                            // A NaN quotient is reported through Errors.illegalArgument, and null
                            // is returned instead of Unit.
                            Errors.illegalArgument("Cannot round NaN value.");
                            return null;
                        }
                        playTime = Math.round(d);
                    }
                    // The shared playTime state is written only while no seek target is set.
                    // updatePlayTime is called in both cases.
                    if (transitionNode.seekTarget == null) {
                        transitionNode.playTime.setLongValue(playTime);
                    }
                    transitionNode.updatePlayTime(playTime, this.scale == 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                BubbleGestureController positionHolder = (BubbleGestureController) this.target;
                ((Density) obj).getClass();
                // Each float half of contextTime is scaled and rounded. For example, x 10.4 at
                // scale 2 gives 20.8, which rounds to 21.
                long packed = (long) ScopeUtils.roundToInt(Float.intBitsToFloat((int) (positionHolder.contextTime >> 32)) * this.scale) << 32
                        | ScopeUtils.roundToInt(Float.intBitsToFloat((int) (positionHolder.contextTime & 0xffffffffL)) * this.scale) & 0xffffffffL;
                return new PackedOffset(packed);
            }
            default: {
                CanvasState canvasState = (CanvasState) this.target;
                ((Density) obj).getClass();
                // A missing snapshot or missing "bounds" object makes both coordinates 0. Bounds
                // of x 3.5 and y 1.2 at scale 2 round to (7, 2).
                JSONObject jSONObject = (JSONObject) canvasState.snapshot.getValue();
                JSONObject optJSONObject = jSONObject != null ? jSONObject.optJSONObject("bounds") : null;
                long packed = (long) ScopeUtils.roundToInt((optJSONObject != null ? JsonBuilder.getFloat("x", optJSONObject) : 0.0f) * this.scale) << 32
                        | ScopeUtils.roundToInt((optJSONObject != null ? JsonBuilder.getFloat("y", optJSONObject) : 0.0f) * this.scale) & 0xffffffffL;
                return new PackedOffset(packed);
            }
        }
    }
}
