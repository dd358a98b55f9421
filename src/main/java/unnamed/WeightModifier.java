package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The first commit's two uses of the name: INSTANCE is the row scope whose weight() adds a weight
 * element, and new WeightModifier(weight, fill) is that element itself (FixedScaleSpec).
 */
public final class WeightModifier extends FixedScaleSpec implements WeightScope {
    public static final WeightModifier INSTANCE = new WeightModifier();

    /** The scope object: a full weight of 1 when used as a modifier itself. */
    public WeightModifier() {
        super(1.0f, true);
    }

    /** The weight element Modifier.weight(weight, fill) gives. */
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }

    @Override
    public final Modifier weight(Modifier modifier, float weight, boolean fill) {
        // The negated test also rejects NaN, not only zero and negative weights.
        if (!(weight > 0.0d)) {
            LayoutChecks.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // Only positive infinity exceeds Float.MAX_VALUE, so an infinite weight is capped to the
        // largest finite float.
        float clampedWeight = Float.MAX_VALUE;
        if (!(weight > Float.MAX_VALUE)) {
            clampedWeight = weight;
        }
        return modifier.then(new FixedScaleSpec(clampedWeight, fill));
    }
}
