/*
 * An immutable pair of Items, hit and anchor. Equality, hashing and the text form all use both
 * fields, so two pairs with equal parts behave as one value.
 */
package unnamed;

public final class LayerThumbnail {
    public final Item hit;
    public final Item anchor;

    public LayerThumbnail(Item hit, Item anchor) {
        super();
        this.hit = hit;
        this.anchor = anchor;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // Only another LayerThumbnail with an equal hit and an equal anchor matches. A null
            // other fails the instanceof test and gives false.
            if(other instanceof LayerThumbnail && this.hit.equals(((LayerThumbnail)other).hit) && this.anchor.equals(((LayerThumbnail)other).anchor)) {
                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times hit's hash plus anchor's hash. For example, hashes of 2 for hit
        // and 5 for anchor give 62 + 5 = 67.
        return this.anchor.hashCode() + (this.hit.hashCode() * 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LayerThumbnail(hit=");
        builder.append(this.hit);
        builder.append(", anchor=");
        builder.append(this.anchor);
        builder.append(")");
        return builder.toString();
    }
}
