/*
 * Placement callback that works out where an item goes. It starts from an optional offset held in
 * state and stores it on the node's density holder while that holder is active. It then adds an
 * alignment offset from the node's provider for the item and area sizes, adds a fixed extra
 * offset, and places the item with the layer style.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OffsetUpdate extends Lambda implements Function1
{
    public final OffsetNode node;
    public final MutableState offsetState;
    /**
     * itemSize and areaSize are packed sizes handed to the offset provider, and extraOffset is a
     * packed x/y pair added last.
     */
    public final long itemSize;
    public final long areaSize;
    public final Item item;
    public final long extraOffset;
    public final LayerStyleLambda layerStyle;

    public OffsetUpdate(final OffsetNode node, final MutableState offsetState, long n, long itemSize, long areaSize, final Item item, long extraOffset, final LayerStyleLambda layerStyle) {
        super(1);
        this.node = node;
        this.offsetState = offsetState;
        this.itemSize = itemSize;
        this.areaSize = areaSize;
        this.item = item;
        this.extraOffset = extraOffset;
        this.layerStyle = layerStyle;
    }

    @Override
    public final Object invoke(final Object o) {
        final AlignmentPlaceable alignmentPlaceable = (AlignmentPlaceable)o;
        final OffsetNode node = this.node;
        final DensityHolder density = node.density;
        final MutableState offsetState = this.offsetState;
        long packed;
        // Without a state the base offset is zero.
        if (offsetState != null) {
            packed = ((DensityValue)offsetState.getValue()).packed;
        }
        else {
            packed = 0L;
        }
        density.isActive();
        density.isActive();
        // Adding 0L leaves the state offset as it is. The result is both saved on the density
        // holder and used as the base for the alignment offset.
        final long plus = DensityValue.plus(packed, 0L);
        if (density.isActive()) {
            density.offset = plus;
        }
        final OffsetProvider provider = node.offsetProvider;
        long offsetFor = 0L;
        // Without a provider no alignment is applied, so the position is just the state offset
        // plus the extra offset.
        if (provider != null) {
            final long areaSize = this.areaSize;
            offsetFor = provider.offsetFor(this.itemSize, areaSize, TextDirection.Ltr);
        }
        final long plus2 = DensityValue.plus(offsetFor, plus);
        final long extra = this.extraOffset;
        final Item item = this.item;
        alignmentPlaceable.applyLayer(item);
        // Adds the packed x (high 32 bits) and y (low 32 bits) components separately
        item.setPosition(DensityValue.plus((long) ((int) (plus2 >> 32) + (int) (extra >> 32)) << 32
                | (int) (plus2 & 0xffffffffL) + (int) (extra & 0xffffffffL) & 0xffffffffL, item.size), 0.0f, this.layerStyle);
        return UnitValue.INSTANCE;
    }
}
