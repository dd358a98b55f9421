/*
 * Value object pairing a name, a long and an optional Compose Color, with equality, hashing and
 * text form over all three fields.
 */
package unnamed;

public final class IconPaint {

    public final String name;
    public final long   timestamp;
    public final androidx.compose.ui.graphics.Color fill;
    public IconPaint(String name, long timestamp, androidx.compose.ui.graphics.Color fill) {
        this.name      = name;
        this.timestamp = timestamp;
        this.fill      = fill;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IconPaint)) return false;
        IconPaint other = (IconPaint) o;
        if (!this.name.equals(other.name)) return false;
        // The long is compared through Timestamps.equalsTimestamp and the fill through
        // Objects2.equal, not with == or equals directly.
        if (!Timestamps.equalsTimestamp(this.timestamp, other.timestamp)) return false;
        return Objects2.equal(this.fill, other.fill);
    }

    @Override
    public final int hashCode() {
        int h = name.hashCode() * 31;
        h = ObjectHelpers.combineHash(h, 31, timestamp);
        // A null fill adds 0 to the hash; otherwise the hash of the colour's unboxed long is
        // added.
        return h + (fill != null ? Long.hashCode(Color2.unbox(fill)) : 0);
    }

    @Override
    public final String toString() {
        // The long field is printed under the label tint= and is formatted through
        // Color2.formatValue.
        return ObjectHelpers.startBuilder("IconPaint(name=", name, ", tint=", Color2.formatValue(timestamp), ", fill=").append(fill).append(")").toString();
    }
}
