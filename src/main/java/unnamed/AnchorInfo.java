/*
 * Immutable value describing a selection anchor as a direction code, a character offset and the id
 * of the selectable it belongs to. Equality compares all three fields, and the hash is built from
 * the same three, so equal anchors hash alike.
 */
package unnamed;

public class AnchorInfo {

    public final int direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(final int direction, final int offset, final long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof AnchorInfo && this.direction == ((AnchorInfo)o).direction && this.offset == ((AnchorInfo)o).offset && this.selectableId == ((AnchorInfo)o).selectableId);
    }

    @Override
    public int hashCode() {
        // The id's hash is added to a mix, from Helpers.hashInt with multiplier 31, of the offset
        // and the direction's hash times 31, so every field that equals compares feeds the hash.
        return Long.hashCode(this.selectableId) + Helpers.hashInt(this.offset, EnumHashing.hashOf(this.direction) * 31, 31);
    }

    @Override
    public String toString() {
        return "AnchorInfo(direction=" + Helpers.directionNameOrNull(this.direction) + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ")";
    }
}
