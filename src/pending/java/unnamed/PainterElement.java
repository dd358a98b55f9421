package unnamed;

import android.graphics.ColorFilter;

import androidx.compose.ui.Modifier;

/**
 * Modifier element for a painter. sizeToIntrinsics is not a field: nodes always get true, and
 * equals, hashCode and toString treat it as fixed.
 */
final class PainterElement extends ModifierElement3 {
    public final Painter painter;
    public final ColorValue2 alignment;
    public final LayoutKind contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;

    public PainterElement(Painter painter, ColorValue2 alignment, LayoutKind contentScale, float alpha, ColorFilter colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public final ModifierNode createNode() {
        PainterNode node = new PainterNode();
        node.painter = this.painter;
        // Always set to `true`
        node.sizeToIntrinsics = true;
        node.alignment = this.alignment;
        node.contentScale = this.contentScale;
        node.alpha = this.alpha;
        node.colorFilter = this.colorFilter;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        // Cast the node to PainterNode since we expect that type
        PainterNode painterNode = (PainterNode) node;
        // Reads the node's previous painter before it is replaced below. Moving the assignment
        // earlier would compare the new painter with itself.
        boolean sizedToIntrinsics = painterNode.sizeToIntrinsics;
        Painter newPainter = this.painter;

        // Measurements stay valid only if sizing to intrinsics and the intrinsic size is unchanged
        boolean invalidateMeasurements = (sizedToIntrinsics && FloatPair.sameValues(painterNode.painter.intrinsicSize(), newPainter.intrinsicSize())) ? false : true;

        // Update node's properties
        painterNode.painter = newPainter;
        painterNode.sizeToIntrinsics = true; // Always set to true
        painterNode.alignment = this.alignment;
        painterNode.contentScale = this.contentScale;
        painterNode.alpha = this.alpha;
        painterNode.colorFilter = this.colorFilter;

        // Call invalidateMeasurements if needed
        if (invalidateMeasurements) {
            // Runs only when the intrinsic size changed. A remeasure request is made every time
            // regardless.
            ComposeHelpers2.invalidateMeasurements(painterNode);
        }

        // Request remeasure if attached
        ComposeHelpers2.requestRemeasureIfAttached(painterNode);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, with the fixed true in place of
        // sizeToIntrinsics.
        int result = this.painter.hashCode();
        // Always set to `true`, contributing a value of `1231`
        result = result * 31 + Boolean.TRUE.hashCode();
        result = result * 31 + this.alignment.hashCode();
        result = result * 31 + this.contentScale.hashCode();
        result = Helpers.hashFloat(this.alpha, result * 31, 31);
        ColorFilter filter = this.colorFilter;
        // A null filter adds 0.
        result = result + (filter == null ? 0 : filter.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare makes NaN alpha equal to NaN and tells 0.0 from -0.0, unlike ==.
        if (this != obj) {
            if (obj instanceof PainterElement) {
                PainterElement other = (PainterElement) obj;

                // Compare properties
                if (EqualityChecks.areEqual(this.painter, other.painter) &&
                        EqualityChecks.areEqual(this.alignment, other.alignment) &&
                        EqualityChecks.areEqual(this.contentScale, other.contentScale) &&
                        Float.compare(this.alpha, other.alpha) == 0 &&
                        EqualityChecks.areEqual(this.colorFilter, other.colorFilter)) {
                    return true;
                }
            }
            return false;  // Return false if comparison fails
        }
        return true;  // Return true if the same object reference
    }
}
