/*
 * Holds an optional read observer and an optional write observer as a value whose equality is
 * based on the identity of the two functions. A flags argument in the constructor can force either
 * observer to null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotObserverPair {
    /**
     * 63 has both the 1 bit and the 16 bit set, so both observers are null regardless of the
     * arguments.
     */
    public static final SnapshotObserverPair DEFAULT = new SnapshotObserverPair(null, null, 63);

    public final Function1 readObserver;
    public final Function1 writeObserver;

    // Bits 1 and 16 of flags leave the matching observer at its default, null.
    public SnapshotObserverPair(Function1 readObserver, Function1 writeObserver, int flags) {
        readObserver = (flags & 1) != 0 ? null : readObserver;
        writeObserver = (flags & 16) != 0 ? null : writeObserver;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SnapshotObserverPair)) {
            return false;
        }
        SnapshotObserverPair pair = (SnapshotObserverPair) o;
        // Functions are compared by reference, so two separately created lambdas with the same
        // body are not equal.
        return this.readObserver == pair.readObserver && this.writeObserver == pair.writeObserver;
    }

    @Override
    public int hashCode() {
        Function1 function = this.readObserver;
        // A null observer contributes 0, which keeps the hash consistent with the reference-based
        // equals.
        int iHashCode = (function != null ? function.hashCode() : 0) * 923521;
        Function1 function2 = this.writeObserver;
        return (iHashCode + (function2 != null ? function2.hashCode() : 0)) * 31;
    }
}
