/*
 * Immutable value key made of a string and two longs, compared field by field and printed with all
 * three values.
 */
package unnamed;

public final class LayerThumbnailKey2 {
    public final String key;
    public final long target;
    public final long revision;

    public LayerThumbnailKey2(long target, long revision, String key) {
        this.key = key;
        this.target = target;
        this.revision = revision;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LayerThumbnailKey2)) {
            return false;
        }
        LayerThumbnailKey2 other = (LayerThumbnailKey2) o;
        // The key must be non-null, because equals and hashCode both dereference it and would
        // throw NullPointerException.
        return this.key.equals(other.key)
                && this.target == other.target
                && this.revision == other.revision;
    }

    @Override
    public final int hashCode() {
        // Uses every field that equals compares, so keys that are equal under equals always hash
        // alike.
        return Long.hashCode(this.revision)
                + Helpers.hashLong(this.key.hashCode() * 31, 31, this.target);
    }

    @Override
    public final String toString() {
        return "LayerThumbnailTarget(key="
                + this.key
                + ", target="
                + this.target
                + ", revision="
                + this.revision
                + ")";
    }
}
