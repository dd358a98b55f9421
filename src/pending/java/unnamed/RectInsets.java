/*
 * Modifier element for per-side insets (left, top, right, bottom) plus an rtl flag. It copies them
 * into a BoundsSizeModifier node, which it creates once and then updates in place. equals and
 * hashCode compare the same five values, so an unchanged element can be recognised.
 */
package unnamed;

final class RectInsets extends BaseModifier {
    public final boolean rtl;
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;
    
    public RectInsets(final float left, final float top, final float right, final float bottom, final boolean rtl) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.rtl = rtl;
    }
    
    // Each bit of mask marks a side that falls back to an unspecified (NaN) value.
    public RectInsets(final float left, final float top, final float right, final float bottom, final boolean rtl, final int mask) {
        // Example: mask 5 (bits 1 and 4) makes left and right NaN and keeps top and bottom.
        this((mask & 1) != 0 ? Float.NaN : left, (mask & 2) != 0 ? Float.NaN : top, (mask & 4) != 0 ? Float.NaN : right,
                (mask & 8) != 0 ? Float.NaN : bottom, rtl);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Sides are compared with Dp.isEqual and the rtl flag directly. Any new field must be
        // added here, in hashCode, and in both node copies.
        return this == o || (o instanceof RectInsets && Dp.isEqual(this.left, ((RectInsets)o).left) && Dp.isEqual(this.top, ((RectInsets)o).top) && Dp.isEqual(this.right, ((RectInsets)o).right) && Dp.isEqual(this.bottom, ((RectInsets)o).bottom) && this.rtl == ((RectInsets)o).rtl);
    }
    
    @Override
    public final ModifierNode create() {
        // A new node receives all five values, exactly the ones update copies.
        final BoundsSizeModifier node = new BoundsSizeModifier();
        node.left = this.left;
        node.top = this.top;
        node.right = this.right;
        node.bottom = this.bottom;
        node.rtl = this.rtl;
        return node;
    }
    
    @Override
    public final void update(final ModifierNode modifierNode) {
        // Reuses the existing node and overwrites every field, so the node keeps its identity
        // across recompositions.
        final BoundsSizeModifier node = (BoundsSizeModifier)modifierNode;
        node.left = this.left;
        node.top = this.top;
        node.right = this.right;
        node.bottom = this.bottom;
        node.rtl = this.rtl;
    }
    
    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom in turn with multiplier 31, then adds the rtl hash,
        // matching the fields equals compares.
        return Boolean.hashCode(this.rtl) + Helpers.hashFloat(this.bottom, Helpers.hashFloat(this.right, Helpers.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31), 31);
    }
}
