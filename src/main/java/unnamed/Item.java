package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

/**
 * A measured child ready to be placed. measuredSize is the size its measure chose (width in the high
 * 32 bits, height in the low); width and height are that size held within the constraints it was
 * measured with. zIndex is the offset from where the parent places the clamped size to where the
 * measured size really goes (half of each difference), added to every placing position; realOffset
 * and size are the two other names its readers use for it and always hold the same value.
 */
public abstract class Item {
    public int width;
    public int height;
    public long measuredSize;
    public long measurementConstraints = DEFAULT_CONSTRAINTS;
    public long zIndex;
    public long realOffset;
    public long size;

    /** Constraints from 0 to unbounded on both axes, packed. */
    public static final long DEFAULT_CONSTRAINTS = ConstraintsKt.Constraints(0, Constraints.Infinity, 0, Constraints.Infinity);

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getMeasuredWidth() {
        return (int) (this.measuredSize >> 32);
    }

    public int getMeasuredHeight() {
        return (int) this.measuredSize;
    }

    /** The parent data that the child's modifiers left, none unless a subclass keeps it. */
    public Object getData() {
        return null;
    }

    /** Where the alignment line falls in this child, Integer.MIN_VALUE when it has none. */
    public abstract int alignmentPosition(ScopeHolder alignmentLine);

    /**
     * Puts the child at position (x high, y low) in its parent, at the given z order, drawn through
     * layerBlock when it isn't null.
     */
    public abstract void placeAt(long position, float zIndex, Function layerBlock);

    public final void setMeasuredSize(long size) {
        if (this.measuredSize != size) {
            this.measuredSize = size;
            recalculateWidthAndHeight();
        }
    }

    public final void setMeasurementConstraints(long constraints) {
        if (this.measurementConstraints != constraints) {
            this.measurementConstraints = constraints;
            recalculateWidthAndHeight();
        }
    }

    private void recalculateWidthAndHeight() {
        long constraints = this.measurementConstraints;
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        this.width = Math.max(ConstraintValues.minWidth(constraints), Math.min(measuredWidth, ConstraintValues.maxWidth(constraints)));
        this.height = Math.max(ConstraintValues.minHeight(constraints), Math.min(measuredHeight, ConstraintValues.maxHeight(constraints)));
        long offset = (long) ((this.width - measuredWidth) / 2) << 32 | (long) ((this.height - measuredHeight) / 2) & 0xFFFFFFFFL;
        this.zIndex = offset;
        this.realOffset = offset;
        this.size = offset;
    }
}
