/*
 * A composite key of six fields. equals, hashCode and toString cover every field, so keys built
 * from equal values act as one key in hash maps and sets.
 */
package unnamed;

import java.util.ArrayList;

public final class ColumnKey {
    public final int id;
    public final long owner;
    public final ArrayList source;
    public final ArrayList members;
    public final float scale;
    public final Rect2 allocation;

    public ColumnKey(int id, long owner, ArrayList source, ArrayList members, float scale, Rect2 allocation) {
        this.id = id;
        this.owner = owner;
        // Both lists are kept by reference, and their contents feed equals and hashCode. Changing
        // a list after the key is stored in a hash structure changes the key's hash.
        this.source = source;
        this.members = members;
        this.scale = scale;
        this.allocation = allocation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnKey)) {
            return false;
        }
        ColumnKey columnKey = (ColumnKey) obj;
        // scale is compared with Float.compare, so two NaN scales match and 0.0 differs from -0.0.
        if (this.id != columnKey.id || this.owner != columnKey.owner || !this.source.equals(columnKey.source) || !this.members.equals(columnKey.members) || Float.compare(this.scale, columnKey.scale) != 0 || !this.allocation.equals(columnKey.allocation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in, in declaration order, with multiplier 31. Every field that
        // equals compares also feeds the hash, so equal keys hash equally.
        int hash = HashUtils.addLong(Integer.hashCode(this.id) * 31, 31, this.owner);
        hash = (this.source.hashCode() + hash) * 31;
        hash = (this.members.hashCode() + hash) * 31;
        hash = HashUtils.addFloat(this.scale, hash, 31);
        return this.allocation.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ColumnKey(id=" + this.id + ", owner=" + this.owner + ", source=" + this.source + ", members=" + this.members + ", scale=" + this.scale + ", allocation=" + this.allocation + ")";
    }
}
