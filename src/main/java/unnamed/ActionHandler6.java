/*
 * A Transformer whose invoke runs one of two routines, chosen by the kind byte fixed at
 * construction, and reads that routine's inputs from first, second and scale. Kind 3 takes a
 * DrawScope. When there is no ViewStateHolder but a JSON view exists, it hands the view's "image"
 * rectangle, scaled by scale, to g40.X with color fn.g. Kind 7 takes a frame time in nanoseconds,
 * steps an Animatable2 toward its zero vector and passes the change in value to a Function1. Any
 * other kind throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.State;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

public final class ActionHandler6 implements Transformer {

    public final byte kind;
    /**
     * Multiplier in kind 3; in kind 7 the divisor for elapsed nanoseconds, where 0 selects the
     * getLength path instead.
     */
    public final float scale;

    public final Object first;
    public final Object second;

    public ActionHandler6(float scale, Object first, Object second, byte kind) {
        this.kind = kind;
        this.scale = scale;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 3: {
                    ViewStateHolder segmentLayout = (ViewStateHolder) this.first;
                    float minDrawableSize = this.scale;
                    JSONObject view = (JSONObject) this.second;

                    androidx.compose.ui.graphics.drawscope.DrawScope drawScope5 = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;

                    // Skipped unless there is no ViewStateHolder and view is non-null; either way
                    // the branch returns rb2.a.
                    if (segmentLayout == null && view != null) {
                        JSONObject imageBounds = view.getJSONObject("image");
                        long color = fn.g;
                        float x = JsonBuilder.getFloat("x", imageBounds) * minDrawableSize;
                        float y = JsonBuilder.getFloat("y", imageBounds) * minDrawableSize;
                        // Raw bits of x fill the high 32 bits and raw bits of y the low 32; the
                        // mask stops a negative y from sign-extending over x. For x = 2.0f the
                        // high half is 0x40000000.
                        long topLeft = (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(y) & 0xffffffffL;
                        float width = JsonBuilder.getFloat("width", imageBounds) * minDrawableSize;
                        float height = JsonBuilder.getFloat("height", imageBounds) * minDrawableSize;
                        g40.X(drawScope5, color, topLeft,
                                (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                                null, 0, 56);
                    }
                    return rb2.a;
                }
                case 7: {
                    Animatable2 animationState = (Animatable2) this.first;
                    Function1 onDelta = (Function1) this.second;
                    float duration = this.scale;

                    long frameTime = (Long) obj;
                    long lastFrameTime = animationState.getLastFrameNanos();
                    // Long.MIN_VALUE means no earlier frame; seeding it with the current time
                    // makes the first elapsed time 0.
                    if (lastFrameTime == Long.MIN_VALUE) {
                        animationState.setLastFrameNanos(frameTime);
                        lastFrameTime = frameTime;
                    }

                    float currentValue = animationState.animationValue;
                    ScalarVector currentVector = new ScalarVector(currentValue);
                    ScalarVector zeroVector = Animatable2.Companion.getZeroValue();
                    long playTime;
                    if (duration == 0.0f) {
                        playTime = animationState.getMutatorMutex().getLength(new ScalarVector(currentValue), zeroVector, animationState.getAnimationState());
                    } else {
                        // For 16,000,000 elapsed ns at scale 2.0, playTime is 8,000,000. Zero is
                        // handled above, so NaN arises here only from a NaN scale.
                        double scaledTime = (frameTime - lastFrameTime) / duration;
                        if (Double.isNaN(scaledTime)) {
                            fb.q("Cannot round NaN value.");
                            return null;
                        }
                        playTime = Math.round(scaledTime);
                    }

                    float newValue = ((ScalarVector) animationState.getMutatorMutex().step(playTime, currentVector, zeroVector, animationState.getAnimationState())).value;
                    animationState.setAnimationState((ScalarVector) animationState.getMutatorMutex().edge(playTime, currentVector, zeroVector, animationState.getAnimationState()));
                    animationState.setLastFrameNanos(frameTime);
                    // Taken before the field is overwritten: moving from 10 to 7 passes 3 to
                    // onDelta.
                    float delta = animationState.animationValue - newValue;
                    animationState.animationValue = newValue;
                    onDelta.invoke(delta);
                    return rb2.a;
                }
                case 0: case 1: case 2: case 4: case 5: case 6: case 8:
                default:
                    // Built by nothing: their bodies stand in ActionHandler6Uncalled.
                    throw new IllegalStateException("ActionHandler6 kind built by nothing");
            }
        } catch (Throwable throwable) {
            // JSON, cast and kind errors all reach the caller as the original throwable, not
            // wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
