/*
 * An immutable holder for two values, whose equality and hash depend on both components in order.
 */
package unnamed;

import java.io.Serializable;

public class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        // Both components must match under StringUtils.areEqual; because order counts, (a, b) is
        // not equal to (b, a).
        return StringUtils.areEqual(this.first, pair.first) && StringUtils.areEqual(this.second, pair.second);
    }

    public final int hashCode() {
        Object obj = this.first;
        // A null component counts as 0; for example, a null first and a second hashing to 7 gives
        // 0 * 31 + 7 = 7.
        int hash = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return hash + (obj2 != null ? obj2.hashCode() : 0);
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
