/*
 * Pair with value equality on key and owner. key must be non-null for equals and hashCode, and
 * owner must be non-null for hashCode. Changing the mutable owner changes the hash.
 */
package unnamed;

public final class FloatKeyPair {
    public final Float key;
    public Owner owner;

    public FloatKeyPair(Float key, Owner owner) {
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof FloatKeyPair) && ((FloatKeyPair) obj).key.equals(this.key) && Equality.areEqual(((FloatKeyPair) obj).owner, this.owner));
    }

    @Override
    public final int hashCode() {
        return HashUtils2.mix(0, this.key.hashCode() * 31, 31) + this.owner.hashCode();
    }
}
