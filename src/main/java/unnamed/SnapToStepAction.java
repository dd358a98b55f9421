/*
 * When invoked, rounds the step to a grid of 1/scale and passes the start and the rounded step to
 * a two-argument target.
 */
package unnamed;

import kotlin.Unit;

public final class SnapToStepAction implements Action {

    public final float start;
    public final float step;
    public final float scale;
    public final BinaryFunction target;

    public SnapToStepAction(BinaryFunction target, float start, float step, float scale) {
        this.target = target;
        this.start = start;
        this.step = step;
        this.scale = scale;
    }

    /** The same action for a callback that isn't a BinaryFunction (the navigator overview's viewport callback). */
    public SnapToStepAction(Callback2 target, float start, float step, float scale) {
        // Adapts the Callback2 into a BinaryFunction that forwards both arguments to it and
        // returns its result.
        this(new BinaryFunction() {
            @Override
            public Object invoke(Object first, Object second) {
                return target.invoke(first, second);
            }
        }, start, step, scale);
    }

    @Override
    public final Object invoke() {
        var start = this.start;
        float scale = this.scale;
        // step times scale is rounded to a whole number and divided back by scale, so the step
        // becomes a multiple of 1/scale. For example, step 1.3 with scale 2 rounds 2.6 to 3, which
        // gives 1.5.
        var step = ScopeUtils.roundToInt(this.step * scale) / scale;
        target.apply(start, step);
        return Unit.INSTANCE;
    }

}
