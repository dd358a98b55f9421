/*
 * One Comparator whose ordering is chosen by the kind byte. Each kind casts both arguments to its
 * own type and compares one field, a length or a pair of keys. Kinds 0, 2 and 5 go through
 * StringUtils.compare. Kind 0 passes its arguments in swapped order, so its result is the reverse
 * of comparing first to second. Any other kind defers to ComparatorSource.DEFAULT.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                TrackedFlag firstFlag = (TrackedFlag) first;
                if (firstFlag != null) {
                    Checks.check(firstFlag.token, 2);
                }
                TrackedFlag secondFlag = (TrackedFlag) second;
                if (secondFlag != null) {
                    Checks.check(secondFlag.token, 2);
                }
                // The flags are converted to 1 or 0 and passed second-then-first.
                return StringUtils.compare(secondFlag.active ? 1 : 0, firstFlag.active ? 1 : 0);
            case 1:
                byte[] firstBytes = (byte[]) first;
                byte[] secondBytes = (byte[]) second;
                int length = firstBytes.length;
                int secondLength = secondBytes.length;
                // Arrays of different lengths order by length alone, so a 3-byte array sorts
                // before a 5-byte one (3 - 5 = -2). Equal-length arrays compare signed bytes at
                // the first difference: [1, 2] against [1, -3] gives 2 - (-3) = 5, so the first
                // sorts after.
                if (length == secondLength) {
                    for (int i = 0; i < length; i++) {
                        byte firstByte = firstBytes[i];
                        byte secondByte = secondBytes[i];
                        if (firstByte != secondByte) {
                            return firstByte - secondByte;
                        }
                    }
                    return 0;
                }
                return length - secondLength;
            case 2:
                SlotEntry firstEntry = (SlotEntry) first;
                SlotEntry secondEntry = (SlotEntry) second;
                // Orders entries by slotIndex.
                return StringUtils.compare(firstEntry.slotIndex, secondEntry.slotIndex);
            case 3:
                IndexRange firstRange = (IntSpan) first;
                IndexRange secondRange = (IntSpan) second;
                // Spans order by length, end minus start. Example: [2, 5) has length 3 and [0, 10)
                // has length 10, so the result is -7 and the shorter span comes first.
                return (firstRange.end - firstRange.start) - (secondRange.end - secondRange.start);
            case 4:
                ModifierDefaults firstDefaults = (ModifierDefaults) first;
                ModifierDefaults secondDefaults = (ModifierDefaults) second;
                float firstWeight = firstDefaults.layout.config.weight;
                float secondWeight = secondDefaults.layout.config.weight;
                // Weights are compared first with Float.compare. Equal weights, including -0.0
                // against 0.0, which == treats as equal, fall back to comparing baseline().
                return firstWeight == secondWeight ? StringUtils.compare(firstDefaults.baseline(), secondDefaults.baseline()) : Float.compare(firstWeight, secondWeight);
            case 5:
                SortKey firstKey = (SortKey) first;
                SortKey secondKey = (SortKey) second;
                return StringUtils.compare(firstKey.value, secondKey.value);
            default:
                // The delegate's result is unboxed from a Number.
                return ((Number) ComparatorSource.DEFAULT.apply(first, second)).intValue();
        }
    }
}
