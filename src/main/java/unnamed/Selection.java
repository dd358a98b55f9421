/*
 * Small value type whose kind byte chooses how equality, hashing and the text form behave, and
 * which also acts as a text filter that flags a run equal to its pattern. The one-argument
 * constructor always makes kind 3 and rejects a null string; the two-argument one accepts any kind
 * and string.
 */
package unnamed;

import android.text.TextUtils;

public final class Selection implements TextFilter {
    public final byte kind;
    public final String pattern;

    public Selection(String picked) {
        this.kind = (byte) 3;
        // getClass throws NullPointerException on null, so a kind-3 pattern is never null.
        picked.getClass();
        this.pattern = picked;
    }

    public Selection(String str, byte kind) {
        this.kind = kind;
        this.pattern = str;
    }

    /** Cleared when the session manager switches to another session (DrawingLoader). */
    public String syncToken = "";

    /** The session key of a drawing that the session manager caches. */
    public final String getKey() {
        return pattern;
    }

    /** The kind of this entry (3 for a drawing that the session manager caches). */
    public final byte getEntry() {
        return kind;
    }

    @Override // unnamed.TextFilter
    public final Object getValue() {
        return this;
    }

    @Override // unnamed.TextFilter
    public final boolean filter(CharSequence source, int start, int end, GlyphRun filterState) {
        // On a match the low two flag bits are kept, bit 4 is set and any other bits are dropped;
        // flags 11 become (11 & 3) | 4 = 7. A match returns false, anything else true.
        if (TextUtils.equals(source.subSequence(start, end), this.pattern)) {
            filterState.flags = (filterState.flags & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 1:
                if (this != other) {
                    // Kind 1 compares patterns with String.equals, so its pattern must be
                    // non-null; kind 2 below uses a null-tolerant comparison.
                    if (!(other instanceof Selection) || !Kinds.matches(((Selection) other).kind, 1)
                            || !this.pattern.equals(((Selection) other).pattern)) {
                        return false;
                    }
                }
                return true;
            case 2:
                if (this != other) {
                    if (!(other instanceof Selection) || !Kinds.matches(((Selection) other).kind, 2)
                            || !Objects2.areEqual(this.pattern, ((Selection) other).pattern)) {
                        return false;
                    }
                }
                return true;
            default:
                // Kinds other than 1 and 2 fall back to identity equality, matched by
                // super.hashCode below.
                return super.equals(other);
        }
    }

    @Override
    public final int hashCode() {
        String str = this.pattern;
        switch (this.kind) {
            case 1:
                return str.hashCode();
            case 2:
                // A null kind-2 pattern hashes to 0, consistent with equals treating two null
                // patterns as equal.
                return str != null ? str.hashCode() : 0;
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        String str = this.pattern;
        switch (this.kind) {
            case 1:
                return UiHelpers.concat("OpaqueKey(key=", str, ")");
            case 2:
                return UiHelpers.concat("Pick(id=", str, ")");
            case 4:
                return "<" + str + ">";
            default:
                return super.toString();
        }
    }
}
