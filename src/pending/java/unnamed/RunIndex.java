/*
 * Index over run entries that maps each entry's key to its list position, its starting offset and
 * its count. Offsets are running sums of the counts: counts 3, 2 and 4 give offsets 0, 3 and 5.
 * updateEntry changes one count and shifts the offsets of the others that start at or after it.
 */
package unnamed;

import java.util.ArrayList;

public final class RunIndex {
    public final ArrayList entries;
    public final int startIndex;
    public final ArrayList ranges;
    public final y71 indexMap;
    public final re2 lookup;
    public int cursor;

    public RunIndex(int startIndex, ArrayList entries) {
        this.entries = entries;
        this.startIndex = startIndex;
        if (startIndex < 0) {
            // A negative start index is reported through cq1.a, and construction then carries on.
            cq1.a("Invalid start index");
        }
        ArrayList ranges = new ArrayList();
        this.ranges = ranges;

        y71 map = new y71();

        int size = entries.size();
        int offset = 0;
        // Entries are keyed by entry.c. A duplicate key replaces the earlier mapping, but the
        // offset still advances past its count.
        for (int index = 0; index < size; index++) {
            fv0 entry = (fv0) this.entries.get(index);

            int key = entry.c;

            int count = entry.d;

            map.h(key, new nn0(index, offset, count));
            offset += count;
        }
        this.indexMap = map;

        n41 initializer = new n41(2, this);
        this.lookup = new re2(initializer);
    }

    public final boolean updateEntry(int index, int value) {
        vs0 map = this.indexMap;
        nn0 entry = (nn0) map.b(index);

        // Returns false for an unknown key. Returns true when the key is found, including when the
        // count is unchanged.
        if (entry == null) {
            return false;
        }

        int startCursor = entry.b;

        int delta = value - entry.c;
        entry.c = value;

        if (delta == 0) {
            return true;
        } else {
            // Shift every other entry that starts at or after this one by the size change.
            Object[] values = map.c;
            long[] ctrl = map.a;
            int length = ctrl.length - 2;

            if (length < 0) {
                return true;
            }

            int i = 0;
            while (true) {
                long group = ctrl[i];
                // The mask picks out the high bit of each slot byte that reads as empty or
                // deleted. When every byte in the 8-slot group is like that, the group is skipped.
                if (((~(group << 7)) & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 while i is below length and 7 on the last word, since ~0 >>> 31 is
                    // 1. Only the final word has one fewer slot checked.
                    int count = 8 - (~(i - length) >>> 31);

                    for (int j = 0; j < count; j++) {
                        // A byte below 128 means the slot holds a value, whose index is i * 8 + j.
                        if (((int) (group & 255)) < 128) {
                            nn0 other = (nn0) values[(i << 3) + j];
                            int otherStart = other.b;
                            // With counts 3, 2 and 4 at offsets 0, 3 and 5, changing the second
                            // count to 5 gives delta 3, so the third offset becomes 8 and the
                            // first stays 0. Entries sharing the same start also move, and a shift
                            // that would go negative is skipped.
                            if (otherStart >= startCursor && other != entry) {
                                int newStart = otherStart + delta;
                                if (newStart >= 0) {
                                    other.b = newStart;
                                }
                            }
                        }
                        group >>= 8;
                    }
                    if (count != 8) {
                        return true;
                    }
                }
                if (i == length) {
                    return true;
                }
                i++;
            }
        }
    }
}
