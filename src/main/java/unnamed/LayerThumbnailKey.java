/*
 * Value key pairing two Rect2 values, hit and anchor, for use in hash maps. Equality needs both to
 * match, and the hash is anchor plus 31 times hit. Both fields must be non-null, or equals and
 * hashCode throw.
 */
package unnamed;

public final class LayerThumbnailKey {
    public final Rect2 hit;
    public final Rect2 anchor;

    public LayerThumbnailKey(Rect2 hit, Rect2 anchor) {
        this.hit = hit;
        this.anchor = anchor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayerThumbnailKey)) {
            return false;
        }
        LayerThumbnailKey other = (LayerThumbnailKey) obj;
        return this.hit.equals(other.hit) && this.anchor.equals(other.anchor);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.anchor.hashCode() + (this.hit.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LayerThumbnail(hit=" + this.hit + ", anchor=" + this.anchor + ")";
    }
}
