package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The line that the dragged handle's raw offset lies on, read lazily by the selection's word-snapping
 * adjustment (EditorUtils.resolveSelection, Compose's updateSelectionBoundary). Kind 0 is the only
 * kind built.
 */
public final class ComputeStart implements Function0<Object> {
    public final byte kind;
    public final int offset;
    public final SelectionBounds bounds;

    public ComputeStart(byte kind, int offset, SelectionBounds bounds) {
        this.kind = kind;
        this.offset = offset;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(this.bounds.f.b.d(this.offset));
    }
}
