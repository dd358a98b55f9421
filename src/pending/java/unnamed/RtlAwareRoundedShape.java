/*
 * Corner shape whose outline is a plain rectangle when the four corner sizes sum to zero and a
 * rounded-rectangle path otherwise. In a right-to-left layout the start and end radii on each edge
 * swap places, unless rtlAware is true, which keeps them as given. copy carries the flag over to
 * the new shape. equals and hashCode both use the four corners plus the flag.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.internal.ComposableLambda;

public final class RtlAwareRoundedShape extends CornerShape {

    public final boolean rtlAware;

    public RtlAwareRoundedShape(UnitConverter start, UnitConverter end, UnitConverter top, UnitConverter bottom, boolean rtlAware) {
        super(start, end, top, bottom);
        this.rtlAware = rtlAware;
    }

    @Override
    public CornerShape copy(UnitConverter start, UnitConverter end, UnitConverter top, UnitConverter bottom) {
        return new RtlAwareRoundedShape(start, end, top, bottom, this.rtlAware);
    }

    @Override
    public ComposableLambda createOutline(long size, float topStart, float topEnd, float bottomEnd, float bottomStart, LayoutDirection flags) {
        if (topStart + topEnd + bottomEnd + bottomStart == 0.0f) {
            return new RectangleOutline(ComposeHelpers.offsetRect(0L, size));
        }
        boolean fixedDirection = this.rtlAware;
        // Corners are swapped for right-to-left layouts unless the direction is fixed
        boolean mirrored = true;
        if (fixedDirection || flags == LayoutDirection.Ltr) {
            mirrored = false;
        }
        PathHolder path = PathFactory.create();
        // Example: with Rtl, rtlAware false, topStart 4 and topEnd 8, the first two radii passed
        // are 8 and 4. With Ltr or with rtlAware true they stay 4 and 8.
        RoundRectPaths.addRoundRect(path, ComposeHelpers.offsetRect(0L, size), !mirrored ? topStart : topEnd, !mirrored ? topEnd : topStart, !mirrored ? bottomEnd : bottomStart, !mirrored ? bottomStart : bottomEnd);
        return new PathOutline(path);
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof RtlAwareRoundedShape)) {
            return false;
        }
        RtlAwareRoundedShape rtlAwareRoundedShape = (RtlAwareRoundedShape) obj;
        return Equality.areEqual(this.start, rtlAwareRoundedShape.start) && Equality.areEqual(this.end, rtlAwareRoundedShape.end) && Equality.areEqual(this.top, rtlAwareRoundedShape.top) && Equality.areEqual(this.bottom, rtlAwareRoundedShape.bottom) && this.rtlAware == rtlAwareRoundedShape.rtlAware;
    }

    public int hashCode() {
        // Hashes the same five values that equals compares, so the two stay consistent.
        return ArrayUtils.asList(new Object[]{this.start, this.end, this.top, this.bottom, this.rtlAware}).hashCode();
    }
}
