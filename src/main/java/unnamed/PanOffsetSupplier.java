/*
 * Supplies a FloatPair offset. It uses the workspace bounds position when the host's current
 * geometry belongs to this pointer id's group and has bounds, and otherwise uses the start point.
 */
package unnamed;

import art.capycanvas.CanvasHost;

public final class PanOffsetSupplier implements Action {
    public final CanvasHost $host;
    public final int $pointerId;
    public final float $startX;
    public final float $startY;

    public PanOffsetSupplier(CanvasHost $host, float $startX, float $startY, int $pointerId) {
        super();
        this.$host = $host;
        this.$startX = $startX;
        this.$startY = $startY;
        this.$pointerId = $pointerId;
    }

    @Override
    public final Object invoke() {
        WorkspaceGeometry workspaceGeometry = (WorkspaceGeometry) this.$host.workspaceGeometry.getValue();
        long n;
        if (workspaceGeometry != null) {
            final Integer group = workspaceGeometry.group;
            // Geometry with no group, or with a different group, is discarded, which leads to the
            // start point fallback.
            if (group == null || group.intValue() != this.$pointerId) {
                workspaceGeometry = null;
            }
            final Rect2 bounds;
            if (workspaceGeometry != null && (bounds = workspaceGeometry.bounds) != null) {
                n = bounds.position();
            }
            else {
                // Packs the start point into one long, with x's raw bits in the high 32 bits and
                // y's in the low 32. Masking y keeps its sign bits from overwriting x.
                n = (long) Float.floatToRawIntBits(this.$startX) << 32 | Float.floatToRawIntBits(this.$startY) & 0xffffffffL;
            }
        }
        else {
            n = (long) Float.floatToRawIntBits(this.$startX) << 32 | Float.floatToRawIntBits(this.$startY) & 0xffffffffL;
        }
        return new FloatPair(n);
    }
}
