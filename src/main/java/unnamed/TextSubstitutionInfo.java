/*
 * One class holding three shapes, picked by kind. Kind 0, from the no-argument constructor, holds
 * a plain Object and two empty lists with the flag on. Kinds 1 and 2 hold original and
 * substitution text, with the flag off and a layout cache that starts null. Kind 1 works with
 * AnnotatedString and MultiParagraphLayoutCache, and kind 2 with String and TextLayoutCache.
 * equals, hashCode and toString switch on kind and cast the fields to match, and other kinds fall
 * back to Object's identity behaviour.
 */
package unnamed;

import java.util.ArrayList;

public final class TextSubstitutionInfo {
    public final byte kind;
    /**
     * substitution, isShowingSubstitution and layoutCache are mutable and feed equals and
     * hashCode. Changing them while the object sits in a hash-based collection loses it there.
     */
    public boolean isShowingSubstitution;
    public Object layoutCache;
    public final Object original;
    public Object substitution;

    // kind 0 holds a lock object and two lists instead of text
    public TextSubstitutionInfo() {
        this.kind = 0;
        this.original = new Object();
        this.substitution = new ArrayList<>();
        this.layoutCache = new ArrayList<>();
        this.isShowingSubstitution = true;
    }

    /**
     * Any kind can be passed, but only 1 and 2 get value equality. A kind 0 made here holds text
     * rather than the lists.
     */
    public TextSubstitutionInfo(CharSequence substitution, CharSequence original, byte kind) {
        this.kind = kind;
        this.isShowingSubstitution = false;
        this.substitution = substitution;
        this.original = original;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 1:
                if (this == other) {
                    return true;
                }
                // Both sides must be kind 1, so a kind 1 and a kind 2 holding equal strings are
                // never equal.
                if (!(other instanceof TextSubstitutionInfo) || !IntEquality.equalsInt(((TextSubstitutionInfo) other).kind, 1)) {
                    return false;
                }
                TextSubstitutionInfo textSubstitutionValue = (TextSubstitutionInfo) other;
                // Because of the casts, fields of the wrong type throw ClassCastException here
                // rather than comparing unequal.
                if (!StringUtils.areEqual((AnnotatedString) this.original, (AnnotatedString) textSubstitutionValue.original) || !StringUtils.areEqual((AnnotatedString) this.substitution, (AnnotatedString) textSubstitutionValue.substitution)) {
                    return false;
                }
                if (this.isShowingSubstitution != textSubstitutionValue.isShowingSubstitution) {
                    return false;
                }
                return StringUtils.areEqual((MultiParagraphLayoutCache) this.layoutCache, (MultiParagraphLayoutCache) textSubstitutionValue.layoutCache);
            case 2:
                if (this == other) {
                    return true;
                }
                if (!(other instanceof TextSubstitutionInfo) || !IntEquality.equalsInt(((TextSubstitutionInfo) other).kind, 2)) {
                    return false;
                }
                TextSubstitutionInfo textSubstitutionInfo = (TextSubstitutionInfo) other;
                if (!StringUtils.areEqual((String) this.original, (String) textSubstitutionInfo.original) || !StringUtils.areEqual((String) this.substitution, (String) textSubstitutionInfo.substitution)) {
                    return false;
                }
                if (this.isShowingSubstitution != textSubstitutionInfo.isShowingSubstitution) {
                    return false;
                }
                return StringUtils.areEqual((TextLayoutCache) this.layoutCache, (TextLayoutCache) textSubstitutionInfo.layoutCache);
            default:
                return super.equals(other);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 1:
                // Original and substitution are mixed with factor 31, the flag is folded in by
                // Helpers.hashBoolean, and a null layoutCache adds 0.
                int hash = Helpers.hashBoolean(((((AnnotatedString) this.original).hashCode() * 31) + this.substitution.hashCode()) * 31, 31, this.isShowingSubstitution);
                Object obj = this.layoutCache;
                return hash + (obj != null ? ((MultiParagraphLayoutCache) obj).hashCode() : 0);
            case 2:
                int hash2 = Helpers.hashBoolean(((((String) this.original).hashCode() * 31) + this.substitution.hashCode()) * 31, 31, this.isShowingSubstitution);
                Object obj2 = this.layoutCache;
                return hash2 + (obj2 != null ? ((TextLayoutCache) obj2).hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                return "TextSubstitutionValue(original=" + ((AnnotatedString) this.original) + ", substitution=" + ((AnnotatedString) this.substitution) + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + ((MultiParagraphLayoutCache) this.layoutCache) + ")";
            case 2:
                // The kind 2 text omits the original and substitution strings.
                return "TextSubstitution(layoutCache=" + ((TextLayoutCache) this.layoutCache) + ", isShowingSubstitution=" + this.isShowingSubstitution + ")";
            default:
                return super.toString();
        }
    }
}
