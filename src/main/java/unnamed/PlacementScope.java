/*
 * Base for the scope in which layout boxes are placed. Each helper packs x and y into one long,
 * with x in the high 32 bits and y in the low 32. It adds the box's centerOffset through
 * PackedOffset.plus and calls render with a z-index and an optional layer block. Before every
 * render, applyLayerAlpha pushes the scope's clipped flag into boxes that are ClippedLayer. The
 * relative helpers mirror x when the direction is not left-to-right, using the width that
 * subclasses supply along with measureLayout.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class PlacementScope extends rf1 implements Density {
    /**
     * Copied into each ClippedLayer box just before it renders, so it must be set before the
     * placement calls that should use it.
     */
    public boolean clipped;

    public abstract LayoutDirection measureLayout();

    public abstract int getWidth();

    /**
     * The default returns NaN for every line; subclasses may override it.
     */
    public float alignmentOf(ModifierKey alignmentLine) {
        return Float.NaN;
    }

    /**
     * Only ClippedLayer boxes receive the flag; any other box is left as it is.
     */
    public final void applyLayerAlpha(LayoutBox placeable) {
        if (placeable instanceof ClippedLayer) {
            ((ClippedLayer) placeable).applyClipped(this.clipped);
        }
    }

    /**
     * Places with an explicit z-index and no layer block.
     */
    public final void placeWithZIndex(LayoutBox placeable, int x, int y, float zIndex) {
        applyLayerAlpha(placeable);
        // x is packed into the high 32 bits, y into the low 32 bits
        placeable.render(PackedOffset.plus((long) x << 32 | y & 0xffffffffL, placeable.centerOffset), zIndex, null);
    }

    /** placeWithZIndex under the short name some placement blocks call. */
    public final void g(LayoutBox placeable, int x, int y, float zIndex) {
        placeWithZIndex(placeable, x, y, zIndex);
    }

    /** placeAtPacked under the short name some placement blocks call. */
    public static void i(PlacementScope scope, LayoutBox placeable, long offset) {
        placeAtPacked(scope, placeable, offset);
    }

    public static void placeAtOffset(PlacementScope scope, LayoutBox placeable, int x, int y) {
        // Places at z-index 0 with no layer block and no mirroring.
        scope.placeWithZIndex(placeable, x, y, 0.0f);
    }

    public static void placeAtPacked(PlacementScope scope, LayoutBox placeable, long offset) {
        scope.applyLayerAlpha(placeable);
        // offset must already be packed, with x in the high 32 bits and y in the low 32.
        placeable.render(PackedOffset.plus(offset, placeable.centerOffset), 0.0f, null);
    }

    public static void placeRelativeWithDirection(PlacementScope scope, LayoutBox placeable, int x, int y) {
        long position = (long) x << 32 | y & 0xffffffffL;
        // Mirroring is skipped when getWidth is 0. The new x is width - centerX - x, e.g. width
        // 100, centerX 20 and x 10 give 70; y passes through unchanged.
        if (scope.measureLayout() != LayoutDirection.Ltr && scope.getWidth() != 0) {
            // mirror the x coordinate for right-to-left layouts
            long mirrored = (long) (scope.getWidth() - placeable.centerX - (int) (position >> 32)) << 32
                    | (int) (position & 0xffffffffL) & 0xffffffffL;
            scope.applyLayerAlpha(placeable);
            placeable.render(PackedOffset.plus(mirrored, placeable.centerOffset), 0.0f, null);
        } else {
            scope.applyLayerAlpha(placeable);
            placeable.render(PackedOffset.plus(position, placeable.centerOffset), 0.0f, null);
        }
    }

    public static void placeRelativeWithLayer(PlacementScope scope, LayoutBox placeable, int x, int y) {
        // Same path as placeRelativeWithDirection, except the layer block is always
        // TransitionDefaults.DEFAULT_LAYER.
        ModifierKey1 layerBlock = TransitionDefaults.DEFAULT_LAYER;
        long position = (long) x << 32 | y & 0xffffffffL;
        if (scope.measureLayout() != LayoutDirection.Ltr && scope.getWidth() != 0) {
            // mirror the x coordinate for right-to-left layouts
            long mirrored = (long) (scope.getWidth() - placeable.centerX - (int) (position >> 32)) << 32
                    | (int) (position & 0xffffffffL) & 0xffffffffL;
            scope.applyLayerAlpha(placeable);
            placeable.render(PackedOffset.plus(mirrored, placeable.centerOffset), 0.0f, layerBlock);
        } else {
            scope.applyLayerAlpha(placeable);
            placeable.render(PackedOffset.plus(position, placeable.centerOffset), 0.0f, layerBlock);
        }
    }

    public static void placeWithLayer$default(PlacementScope scope, LayoutBox placeable, int x, int y, Transformer layerBlock, int i3) {
        // Mask bit value 8 means layerBlock was omitted, so DEFAULT_LAYER replaces it. For
        // example, mask 8 ignores the passed block and mask 0 uses it. This path never mirrors x.
        Transformer t = (i3 & 8) != 0 ? TransitionDefaults.DEFAULT_LAYER : layerBlock;
        long position = (long) x << 32 | y & 0xffffffffL;
        scope.applyLayerAlpha(placeable);
        placeable.render(PackedOffset.plus(position, placeable.centerOffset), 0.0f, t);
    }

    /** placeWithLayer$default under the name its callers use (BoundAction2 kind 15). */
    public static void placeWithLayer(PlacementScope scope, LayoutBox placeable, int x, int y, Transformer layerBlock, int mask) {
        placeWithLayer$default(scope, placeable, x, y, layerBlock, mask);
    }
}
