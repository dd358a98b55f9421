/*
 * Holds an annotated range whose end may still be open, with Integer.MIN_VALUE meaning unset, and
 * turns it into a finished la once the end is known. Equality and hashing cover item, start, end
 * and tag.
 */
package unnamed;

public final class MutableRange extends ja {
    public final Object item;
    public final int start;
    /**
     * Mutable so the range can be closed after creation; changing it also changes equals and
     * hashCode, so a range should not be altered while it is stored in a hashed collection.
     */
    public int end;
    public final String tag;

    // Bit 4 of the mask leaves the end unset, bit 8 clears the tag.
    public MutableRange(AnnotationMarker item, int start, int end, int mask) {
        // Without bit 8 the tag is the inline-content name; for example, mask 4 with end 7 stores
        // end as MIN_VALUE, so toItem then needs a fallback.
        this(start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, item, (mask & 8) != 0 ? "" : "androidx.compose.foundation.text.inlineContent");
    }

    /**
     * Uses the stored end when it is set, otherwise the argument; for example, an unset end with
     * fallbackEnd 10 gives end 10, a stored end of 5 ignores the fallback, and both unset throws
     * IllegalStateException.
     */
    public final la toItem(int fallbackEnd) {
        int end = this.end;
        if (end != Integer.MIN_VALUE) {
            fallbackEnd = end;
        }
        if (!(fallbackEnd != Integer.MIN_VALUE)) {
            throw new IllegalStateException("Item.end should be set first");
        }
        return new la(this.item, this.start, fallbackEnd, this.tag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableRange)) {
            return false;
        }
        MutableRange mutableRange = (MutableRange) obj;
        if (!Strings.areEqual(this.item, mutableRange.item)) {
            return false;
        }
        if (this.start != mutableRange.start) {
            return false;
        }
        if (this.end != mutableRange.end) {
            return false;
        }
        return Strings.areEqual(this.tag, mutableRange.tag);
    }

    @Override
    public final int hashCode() {
        Object item = this.item;
        // Combines item, start, end and tag with multiplier 31, the same fields equals compares,
        // so equal ranges hash alike.
        return this.tag.hashCode() + HashUtils2.hashStep(this.end, HashUtils2.hashStep(this.start, (item == null ? 0 : item.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int end = this.end;
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + end + ", tag=" + this.tag + ")";
    }

    /**
     * Passes the same values to the ja constructor and also keeps them in this class's own fields.
     */
    public MutableRange(int start, int end, Object item, String tag) {
        super(item, start, end, tag);
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
