/*
 * Immutable record of one earlier input sample: its uptime, position, scale factor, pan offset and
 * flags.
 */
package unnamed;


public final class HistoricalChange {

    public final long uptimeMillis;

    public final long position;

    public final float scaleFactor;

    public final long panOffset;

    public final long flags;

    public HistoricalChange(final long uptimeMillis, final long position, final float scaleFactor, final long panOffset, final long flags) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.flags = flags;
    }

    @Override
    public final String toString() {
        // Both packed offsets are formatted through Offset.describe. The flags field is not
        // included in the string.
        final String describe = Offset.describe(this.position);
        final String describe2 = Offset.describe(this.panOffset);
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + describe + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + describe2 + ")";
    }
}
