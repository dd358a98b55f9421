/*
 * Immutable triple of key, shape and weight whose equality, hash and text use all three fields.
 */
package unnamed;

public final class WeightedEntry {

    public final int weight;

    public final EntryKey key;

    public final EntryShape shape;


    public WeightedEntry(EntryKey key, EntryShape shape, int weight) {
        this.key = key;
        this.shape = shape;
        this.weight = weight;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof WeightedEntry) {
                WeightedEntry entry = (WeightedEntry) other;
                // Keys are compared with equals but shapes by reference, so two entries are equal
                // only when they share the same shape instance.
                if (this.key.equals(entry.key) && this.shape == entry.shape && this.weight == entry.weight) {
                    return true;
                }
            }

            return false;
        }
    }


    @Override
    public final int hashCode() {
        // A null key throws NullPointerException here and in equals; a null shape throws here.
        return (this.key.hashCode() * 31 + this.shape.hashCode()) * 31 + Integer.hashCode(this.weight);
    }


    @Override
    public final String toString() {
        return "Entry(key=" + this.key + ", shape=" + this.shape + ", weight=" + this.weight + ")";
    }
}
