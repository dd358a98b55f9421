/*
 * Holds a key made of a float rectangle, a shape group, a duration, a mode byte and an enabled
 * flag. equals and hashCode cover only those fields, plus a tag that is always empty. Each
 * instance also gets a sequential instanceId from a static counter that a shared lock guards. That
 * id is left out of equals and hashCode, so two keys built from the same values are equal even
 * though their ids differ.
 */
package unnamed;

public final class ShapeKey {
    public static int instanceCounter = 0;
    /**
     * The lock object for instanceCounter, shared by every constructor call.
     */
    public static final KeyCodes counterLock = new KeyCodes((byte) 8);
    public final String tag = "";
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final IterableGroup shape;
    public final long duration;
    public final byte mode;
    public final boolean enabled;
    public final int instanceId;

    public ShapeKey(float left, float top, float right, float bottom, IterableGroup shape, long duration, int mode, boolean enabled) {
        int newId;
        synchronized (counterLock) {
            // The post-increment under the lock gives each new key a distinct id, starting at 0.
            newId = instanceCounter++;
        }
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.shape = shape;
        this.duration = duration;
        // The int mode is cut down to a byte, so 300 becomes 44 (300 − 256).
        this.mode = (byte) mode;
        this.enabled = enabled;
        this.instanceId = newId;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof ShapeKey) {
                ShapeKey shapeGradientProperties = (ShapeKey) obj;
                String str = shapeGradientProperties.tag;
                // right and bottom use the primitive float !=, under which NaN never matches and
                // 0.0f matches -0.0f. left, top, shape and duration go through helper comparisons
                // instead.
                if (!AppUtils.areEqual(this.tag, str) || !Dimension.areEqual(left, shapeGradientProperties.left) || !Dimension.areEqual(top, shapeGradientProperties.top) || right != shapeGradientProperties.right || bottom != shapeGradientProperties.bottom || !AppUtils.areEqual(shape, shapeGradientProperties.shape) || !PackedValues.areEqual(duration, shapeGradientProperties.duration) || mode != shapeGradientProperties.mode || enabled != shapeGradientProperties.enabled) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31. instanceId is not included, which keeps
        // the hash consistent with equals.
        int hashCode = this.tag.hashCode() * 31;
        hashCode = Helpers.hashFloat(this.left, hashCode, 31);
        hashCode = Helpers.hashFloat(this.top, hashCode, 31);
        hashCode = Helpers.hashFloat(this.right, hashCode, 31);
        hashCode = Helpers.hashFloat(this.bottom, hashCode, 31);
        hashCode = (this.shape.hashCode() + hashCode) * 31;
        hashCode = Helpers.hashLong(hashCode, 31, this.duration);
        hashCode = Helpers.hashInt(this.mode, hashCode, 31);
        return Boolean.hashCode(this.enabled) + hashCode;
    }
}
