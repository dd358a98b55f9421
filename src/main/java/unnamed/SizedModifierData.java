/*
 * Holds a weight, a limit and an optional key, compared by value. create turns them into a
 * FlingSpec, converting the key through the variant's first element used as a Transformer, and
 * passes null when there is no key.
 */
package unnamed;

public final class SizedModifierData implements BaseMarker {
    public final float weight;
    public final float limit;
    public final Object key;

    public SizedModifierData(float weight, float limit, Object key) {
        this.weight = weight;
        this.limit = limit;
        this.key = key;
    }

    /**
     * Defaults are weight 1.0f and limit 1500.0f.
     */
    public SizedModifierData(Object key) {
        this(1.0f, 1500.0f, key);
    }

    @Override // unnamed.BaseMarker
    public final AnimationSpec create(Variant variant) {
        Object key = this.key;
        return new FlingSpec(this.weight, this.limit, key == null ? null : (AnimationValue) ((Transformer) variant.first).transform(key));
    }

    public final boolean equals(Object obj) {
        if (obj instanceof SizedModifierData) {
            SizedModifierData sizedModifierData = (SizedModifierData) obj;
            if (sizedModifierData.weight == this.weight) {
                if ((sizedModifierData.limit == this.limit) && StringUtils.areEqual(sizedModifierData.key, this.key)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        Object key = this.key;
        // The key hash times 31 is combined with the weight by hashFloat, then the limit's hash is
        // added; a null key counts as 0.
        return Float.hashCode(this.limit) + Helpers.hashFloat(this.weight, (key != null ? key.hashCode() : 0) * 31, 31);
    }
}
