/*
 * Holds one of two shapes of data in the same fields, and the kind byte tells which. Kind 0 is a
 * glass vector: a GlassShape, an Offset origin and a strength. Any other kind is a scale: a
 * RenderCacheKey animation spec, a TransformOrigin and the scale amount. equals, hashCode and
 * toString each branch on kind and cast shapeOrSpec to match, so a wrong object type throws
 * ClassCastException.
 */
package unnamed;


public final class ShapeScale {
    public final byte kind;
    public final long origin;
    public final Object shapeOrSpec;
    public final float strength;

    public ShapeScale(long origin, Object shapeOrSpec, float strength, byte kind) {
        this.kind = kind;
        this.origin = origin;
        this.shapeOrSpec = shapeOrSpec;
        this.strength = strength;
    }

    @Override
    public final boolean equals(Object other) {
        Object spec = this.shapeOrSpec;
        long origin = this.origin;
        float strength = this.strength;
        if (this.kind != 0) {
            if (this == other) {
                return true;
            }
            // The other object must have kind 1. Strength is compared with Float.compare, so NaN
            // equals NaN and 0.0 differs from -0.0. The origin is compared through TransformOrigin
            // and the spec through equals.
            if (!(other instanceof ShapeScale) || !IntEquality.equalsInt(((ShapeScale) other).kind, 1) || Float.compare(strength, ((ShapeScale) other).strength) != 0 || !TransformOrigin.valuesEqual(origin, ((ShapeScale) other).origin) || !((RenderCacheKey) spec).equals((RenderCacheKey) ((ShapeScale) other).shapeOrSpec)) {
                return false;
            }
        } else {
            if (this == other) {
                return true;
            }
            // The glass shape is compared by reference, not with equals, while the origin goes
            // through Offset.isEqual.
            if (!(other instanceof ShapeScale) || !IntEquality.equalsInt(((ShapeScale) other).kind, 0) || (GlassShape) spec != (GlassShape) ((ShapeScale) other).shapeOrSpec || !Offset.isEqual(origin, ((ShapeScale) other).origin) || Float.compare(strength, ((ShapeScale) other).strength) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object spec = this.shapeOrSpec;
        long origin = this.origin;
        float strength = this.strength;
        if (this.kind != 0) {
            int hashCode = Float.hashCode(strength);
            boolean assertionsOff = TransformOrigin.$assertionsOff;
            // Combines the strength hash and the origin through Helpers.hashLong, then adds the
            // spec hash.
            return ((RenderCacheKey) spec).hashCode() + Helpers.hashLong(hashCode * 31, 31, origin);
        }
        // Starts from the shape hash, mixes in the origin and adds the strength hash.
        return Helpers.hashLong(((GlassShape) spec).hashCode() * 31, 31, origin) + Float.hashCode(strength);
    }

    @Override
    public final String toString() {
        Object spec = this.shapeOrSpec;
        long origin = this.origin;
        float strength = this.strength;
        if (this.kind != 0) {
            // Scale kinds print as "Scale(...)" with the origin formatted by TransformOrigin.
            return "Scale(scale=" + strength + ", transformOrigin=" + TransformOrigin.formatValue(origin) + ", animationSpec=" + ((RenderCacheKey) spec) + ")";
        }
        GlassShape shape = (GlassShape) spec;
        String originText = Offset.describe(origin);
        // Kind 0 prints as GlassVector with the origin described by Offset.
        return "GlassVector(shape=" + shape + ", origin=" + originText + ", strength=" + strength + ")";
    }
}
