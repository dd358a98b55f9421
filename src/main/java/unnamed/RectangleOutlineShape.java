/*
 * Builds rectangular outlines from a packed size: variant 0 stretches 30 units past the top and
 * bottom, variant 1 past the left and right, variant 2 fills exactly the size, and any other
 * variant gives an empty rectangle.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class RectangleOutlineShape implements ShapeFactory {
    public static final RectangleOutlineShape topShape = new RectangleOutlineShape((byte) 0);
    public static final RectangleOutlineShape leftShape = new RectangleOutlineShape((byte) 1);
    public final byte variant;

    public RectangleOutlineShape(byte variant) {
        this.variant = variant;
    }

    @Override
    public final JsonBuilder createOutline(long size, LayoutDirection direction, Density density) {
        KeyModifierElement outline;
        switch (this.variant) {
            case 0: {
                // Extends the rectangle vertically beyond the bounds
                float extent = density.roundToPx(30.0f);
                // The size holds the width's float bits in its high 32 bits and the height's in
                // the low 32. Example: width 100, height 50 and 30 rounding to 60 pixels give (0,
                // -60, 100, 110).
                outline = new KeyModifierElement(new BoundsRect(0.0f, -extent, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) + extent));
                return outline;
            }
            case 1: {
                // Extends the rectangle horizontally beyond the bounds
                float extent = density.roundToPx(30.0f);
                outline = new KeyModifierElement(new BoundsRect(-extent, 0.0f, Float.intBitsToFloat((int) (size >> 32)) + extent, Float.intBitsToFloat((int) (size & 4294967295L))));
                return outline;
            }
            case 2:
                outline = new KeyModifierElement(RectFactory.fromOffsetAndSize(0L, size));
                return outline;
            default:
                outline = new KeyModifierElement(BoundsRect.ZERO);
                return outline;
        }
    }

    @Override
    public final String toString() {
        // Only variant 2 reports a name of its own.
        switch (this.variant) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
