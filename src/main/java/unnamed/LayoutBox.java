/*
 * A base for layout items that keep a packed measured size and packed constraints. Whenever either
 * changes, it derives a clamped width and height and a centering offset.
 */
package unnamed;

/**
 * size packs two ints into one long: getWidth reads the high 32 bits, getHeight the low 32 bits.
 */
public abstract class LayoutBox {
    public int centerX;
    public int centerY;
    public int width;
    public int height;
    public long size = 0L;
    /**
     * Packed constraints, read through ConstraintValues for min and max width and height.
     */
    public long alignment = EdgeDefaults.allSidesPacked;
    /**
     * Packs the x offset in the high 32 bits and the y offset in the low 32 bits.
     */
    public long centerOffset = 0L;
    /** The size as measured, before the constraints clamp it (Placeable.measuredWidth/Height): the halves of size. */
    public int measuredWidth;
    public int measuredHeight;

    public int getWidth() {
        return (int) (this.size >> 32);
    }

    public int getHeight() {
        return (int) (this.size & 4294967295L);
    }

    public final void updateCenter() {
        int i = (int) (this.size >> 32);
        this.measuredWidth = i;
        // Each axis clamps the measured value into its constraint range. The clamped result goes
        // to both the center and the size field.
        int minWidth = ConstraintValues.minWidth(this.alignment);
        int maxWidth = ConstraintValues.maxWidth(this.alignment);
        this.centerX = StateFactory.clamp(i, minWidth, maxWidth);
        this.width = this.centerX;
        int i2 = (int) (this.size & 4294967295L);
        this.measuredHeight = i2;
        int minHeight = ConstraintValues.minHeight(this.alignment);
        int maxHeight = ConstraintValues.maxHeight(this.alignment);
        this.centerY = StateFactory.clamp(i2, minHeight, maxHeight);
        this.height = this.centerY;
        // The offset is half the difference between clamped and measured size on each axis. For
        // example, measured width 100 clamped to 80 gives x offset (80-100)/2 = -10. Integer
        // division drops the half pixel of an odd difference.
        this.centerOffset = ((long) ((this.centerX - (int) (this.size >> 32)) / 2) << 32) | (((this.centerY - (int) (this.size & 4294967295L)) / 2) & 4294967295L);
    }

    public final void setSize(long newSize) {
        // Recomputes only when the packed value really changes. Setting the same size twice does
        // no work.
        if (!PackedSize.equalsPacked(this.size, newSize)) {
            this.size = newSize;
            updateCenter();
        }
    }

    public final void setAlignment(long newAlignment) {
        // Also reruns updateCenter, because the clamping range depends on these constraints.
        if (!ConstraintValues.equalsValues(this.alignment, newAlignment)) {
            this.alignment = newAlignment;
            updateCenter();
        }
    }

    public Object getExtra() {
        return null;
    }

    public abstract void render(long size, float scrollProgress, Transformer callback);
}
