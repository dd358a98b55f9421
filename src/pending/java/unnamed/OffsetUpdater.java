/*
 * A placement callback for a shared element. It sums the anchor state's offset, an alignment
 * offset from the transition when it has one, and the stored offset, then renders the layout box
 * at that point with the given layer.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class OffsetUpdater extends ByteValueBase implements Transformer<Object, Object> {
    public final SharedElementTransition owner;
    public final MutableState anchor;
    public final long startOffset;
    public final long endOffset;
    public final LayoutBox density;
    public final long offset;
    public final ScaleFunction layer;

    public OffsetUpdater(SharedElementTransition sharedElementTransition, MutableState anchor, long j, long j2, LayoutBox placeable, long j3, ScaleFunction scaleFunction) {
        super(1);
        this.owner = sharedElementTransition;
        this.anchor = anchor;
        this.startOffset = j;
        this.endOffset = j2;
        this.density = placeable;
        this.offset = j3;
        this.layer = scaleFunction;
    }

    @Override
    public final Object transform(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        SharedElementTransition sharedElementTransition = this.owner;
        TransitionSpec spec = sharedElementTransition.spec;
        long j = 0;
        MutableState anchor = this.anchor;
        // A null anchor counts as offset zero.
        long j2 = anchor != null ? ((PackedOffset) anchor.getValue()).packed : 0L;
        spec.isActive();
        spec.isActive();
        long add = PackedOffset.add(j2, 0L);
        if (spec.isActive()) {
            // The anchor offset is written to the spec only while the spec is active.
            spec.offset = add;
        }
        AlignmentSpec alignment = sharedElementTransition.alignment;
        if (alignment != null) {
            long j3 = this.endOffset;
            TextDirection direction = TextDirection.Ltr;
            // Alignment always uses left-to-right here, computed between the start and end
            // offsets.
            j = alignment.align(this.startOffset, j3, direction);
        }
        long add2 = PackedOffset.add(j, add);
        long j4 = this.offset;
        LayoutBox layoutBox = this.density;
        // Layer alpha is applied to the box before it is rendered.
        placementScope.applyLayerAlpha(layoutBox);
        // Adds both packed 32-bit halves of the two offsets separately
        layoutBox.render(PackedOffset.add(((long) (((int) (add2 >> 32)) + ((int) (j4 >> 32)))) << 32 | ((((int) (add2 & 4294967295L)) + ((int) (j4 & 4294967295L))) & 4294967295L), layoutBox.placementOffset), 0.0f, this.layer);
        return Unit.INSTANCE;
    }
}
