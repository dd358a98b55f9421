package unnamed;

import androidx.compose.ui.Modifier;

public final class WeightModifier implements WeightScope {
    public static final WeightModifier INSTANCE = new WeightModifier();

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
        return modifier.then(new FixedScaleSpec(clampedWeight, true));
    }
}
