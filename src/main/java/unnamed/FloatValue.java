package unnamed;

/**
 * A float ratio as the text style keeps it: the line-height alignment ratio of a PairValue, from 0
 * (top) to 1 (bottom), or DEFAULT (-1) for proportional alignment.
 */
public final class FloatValue {
    public static final float DEFAULT = -1.0f;

    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    /** The ratio must lie in 0..1 or be DEFAULT. */
    public static void validate(float value) {
        if (!((value >= 0.0f && value <= 1.0f) || value == DEFAULT)) {
            throw new IllegalStateException("topRatio should be in [0..1] range or -1");
        }
    }

    public float getFloatValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatValue && Float.compare(((FloatValue) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
