/*
 * Abstract placement helper that positions child Items at integer offsets and can mirror them for
 * right-to-left layout. Every route packs x into the high 32 bits and y into the low 32 bits of a
 * long. It then calls applyLayer, so that layered items learn whether this placer is placed, and
 * finally calls item.placeAt with that offset and the item's zIndex. Subclasses supply
 * layoutDirection and measuredWidth, which only the RTL-aware helpers consult.
 */
package unnamed;
import androidx.compose.ui.layout.AlignmentLine;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class ao1 implements UnitConverter {
    /**
     * The round clip of the colour swatches (CanvasComposeUtils.colorSwatch reads it under this short
     * name): Compose's CircleShape, as RoundRectPaths.rounded.
     */
    public static final androidx.compose.ui.graphics.Shape a = RoundRectPathsLibrary.rounded;

    public boolean isPlaced;

    /**
     * Returns NaN for every alignment line unless a subclass overrides it.
     */
    public float firstBaseline(AlignmentLine alignmentLine) {
        return Float.NaN;
    }

    public final void placeWithOffset(Item item, int x, int y, float zIndex) {
        // y is masked to 32 bits before the OR so that a negative y does not sign-extend over x;
        // x=3, y=-1 packs to 0x00000003FFFFFFFF.
        long offset = (long) x << 32 | (long) y & 0xFFFFFFFFL;
        applyLayer(item);
        // The zIndex argument is forwarded to placeAt, while item.zIndex goes into DensityValue.of
        // together with the offset.
        item.placeAt(DensityValue.of(offset, item.zIndex), zIndex, null);
    }

    public final void applyLayer(Item item) {
        if (item instanceof LayerItem) {
            ((LayerItem) item).setIsPlaced(isPlaced);
        }
    }

    public static void placeRelative(ao1 placer, Item item, int x, int y) {
        placer.placeWithOffset(item, x, y, 0.0f);
    }

    /**
     * Takes an already packed offset, so the caller must put x in the high half and y in the low
     * half itself.
     */
    public static void placeRelativeWithLayer(ao1 placer, Item item, long offset) {
        placer.applyLayer(item);
        item.placeAt(DensityValue.of(offset, item.zIndex), 0.0f, null);
    }

    public static void placeRtlAware(ao1 placer, Item item, int x, int y) {
        long offset = (long) x << 32 | (long) y & 0xFFFFFFFFL;
        if (placer.layoutDirection() != LayoutDirection.Ltr && placer.measuredWidth() != 0) {
            // Mirrors x against the placer's width: width 100, item width 20 and x 10 give 100 -
            // 20 - 10 = 70, and y is kept. A measured width of zero skips mirroring entirely.
            long mirrored = (long) (placer.measuredWidth() - item.width - (int) (offset >> 32)) << 32 | (int) (offset & 0xFFFFFFFFL) & 0xFFFFFFFFL;
            placer.applyLayer(item);
            item.placeAt(DensityValue.of(mirrored, item.zIndex), 0.0f, null);
            return;
        }
        placer.applyLayer(item);
        item.placeAt(DensityValue.of(offset, item.zIndex), 0.0f, null);
    }

    public static void placeRtlAwareWithLayer(ao1 placeable, Item item, int xPosition, int yPosition) {
        // Same as placeRtlAware, except that placeAt receives DefaultPlacement.INSTANCE as its
        // layer instead of null.
        PlacementLayer layer = DefaultPlacement.INSTANCE;
        long packedPosition = ((long) xPosition << 32) | ((long) yPosition & 0xFFFFFFFFL);
        long positionToPlace;
        if (placeable.layoutDirection() != LayoutDirection.Ltr && placeable.measuredWidth() != 0) {
            positionToPlace = ((long) (placeable.measuredWidth() - item.width - (int) (packedPosition >> 32)) << 32) | ((int) (packedPosition & 0xFFFFFFFFL) & 0xFFFFFFFFL);
            placeable.applyLayer(item);
            item.placeAt(DensityValue.of(positionToPlace, item.zIndex), 0.0f, layer);
        } else {
            positionToPlace = packedPosition;
            placeable.applyLayer(item);
            item.placeAt(DensityValue.of(positionToPlace, item.zIndex), 0.0f, layer);
        }
    }

    // Bit 8 of the mask selects the default placement layer.
    public static void placeWithLayer(ao1 placer, Item item, int x, int y, Function layer, int mask) {
        // When that bit is clear, the caller's layer, possibly null, is used as given.
        Function chosenLayer = (mask & 8) != 0 ? DefaultPlacement.INSTANCE : layer;
        long offset = (long) y & 0xFFFFFFFFL | (long) x << 32;
        placer.applyLayer(item);
        item.placeAt(DensityValue.of(offset, item.zIndex), 0.0f, chosenLayer);
    }


    public abstract LayoutDirection layoutDirection();

    public abstract int measuredWidth();
}
