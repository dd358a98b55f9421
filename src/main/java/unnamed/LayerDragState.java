/*
 * Immutable value for one layer drag, holding two longs, a fraction, two strings and three
 * optional Long references. equals, hashCode and toString each cover all eight fields, so states
 * built from equal values compare and hash alike.
 */
package unnamed;


public final class LayerDragState {
    public final long id;
    /**
     * Packed offset value, compared with Offset.isEqual and printed through Offset.describe rather
     * than as a raw long.
     */
    public final long pointer;
    public final Long target;
    public final float fraction;
    /**
     * Must be non-null, because equals and hashCode call methods on it directly; the nullable
     * fields add 0 to the hash when null.
     */
    public final String surface;
    public final Long hintTarget;
    public final String position;
    public final Long effectOwner;

    public LayerDragState(final long id, final long pointer, final Long target, final float fraction, final String surface, final Long hintTarget, final String position, final Long effectOwner) {
        this.id = id;
        this.pointer = pointer;
        this.target = target;
        this.fraction = fraction;
        this.surface = surface;
        this.hintTarget = hintTarget;
        this.position = position;
        this.effectOwner = effectOwner;
    }

    @Override
    public final boolean equals(final Object obj) {
        boolean result = true;
        if (this != obj) {
            if (obj instanceof LayerDragState) {
                LayerDragState other = (LayerDragState) obj;
                // Float.compare makes two NaN fractions equal and 0.0f differ from -0.0f, unlike
                // the == operator.
                if (id == other.id && Offset.isEqual(pointer, other.pointer) && Objects2.equal(target, other.target)
                        && Float.compare(fraction, other.fraction) == 0 && surface.equals(other.surface)
                        && Objects2.equal(hintTarget, other.hintTarget) && Objects2.equal(position, other.position)
                        && Objects2.equal(effectOwner, other.effectOwner)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running value and multiplies by 31, so reordering
        // the steps changes every hash value but not equality.
        int hash = Helpers.hashLong(Long.hashCode(this.id) * 31, 31, pointer);
        int n = (hash + (target == null ? 0 : target.hashCode())) * 31;
        int n2 = Helpers.hashFloat(fraction, n, 31);
        int n3 = (surface.hashCode() + n2) * 31;
        int n4 = (n3 + (hintTarget == null ? 0 : hintTarget.hashCode())) * 31;
        int n5 = (n4 + (position == null ? 0 : position.hashCode())) * 31;
        return n5 + (effectOwner != null ? effectOwner.hashCode() : 0);
    }

    @Override
    public final String toString() {
        final String describe = Offset.describe(pointer);
        return "LayerDrag(id=" + id + ", pointer=" + describe + ", target=" + target + ", fraction=" + fraction + ", surface=" + surface
                + ", hintTarget=" + hintTarget + ", position=" + position + ", effectOwner=" + effectOwner + ")";
    }
}
