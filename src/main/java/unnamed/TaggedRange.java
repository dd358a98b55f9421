package unnamed;

/**
 * Describes a range of values.
 *
 * @param item Value associated with the range
 * @param start Start of the range
 * @param end End of the range
 */
public class TaggedRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;
    /** The item under the name the inline-content renderer reads it by (PaletteList: the content of a placeholder). */
    public final Object content;

    /**
     * Creates a new range with an empty tag.
     *
     * @param start Start of the range
     * @param end End of the range
     */
    public TaggedRange(int start, int end, Object object) {
        // The tag is always the empty string here.
        this(object, start, end, "");
    }

    public TaggedRange(Object object, int n, int n2, String string) {
        this.item = object;
        this.content = object;
        this.start = n;
        this.end = n2;
        this.tag = string;
        // start equal to end is allowed. Only start greater than end fails.
        if (!(n <= n2)) {
            ArgumentChecks.fail("Reversed range is not supported");
        }
    }

    // Bit 1 of the mask keeps the current item, bit 4 keeps the current end.
    public static TaggedRange copy(TaggedRange taggedRange, Object rangeItem, int end, int mask) {
        Object item = (mask & 1) != 0 ? taggedRange.item : rangeItem;
        // start and tag are always copied. For example, mask 5 keeps the item and end, while mask
        // 0 takes rangeItem and the given end.
        int start = taggedRange.start;
        int newEnd = (mask & 4) != 0 ? taggedRange.end : end;
        String tag = taggedRange.tag;
        return new TaggedRange(item, start, newEnd, tag);
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof TaggedRange && Equality.areEqual(this.item, ((TaggedRange) object).item) && this.start == ((TaggedRange) object).start && this.end == ((TaggedRange) object).end && Equality.areEqual(this.tag, ((TaggedRange) object).tag);
    }

    @Override
    public final int hashCode() {
        // A null item hashes as 0. start, end and tag are then combined in order.
        int n = (this.item == null ? 0 : this.item.hashCode()) * 31;
        int n2 = Helpers.hashInt(this.start, n, 31);
        return Helpers.hashInt(this.end, n2, 31) + this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }
}
