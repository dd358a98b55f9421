/*
 * Text matcher that flags a span equal to its tag. On a match it keeps the two low flag bits, sets
 * the 0x4 flag and returns false. Any other span returns true.
 */
package unnamed;

import android.text.TextUtils;

public final class TagMarker implements TextMatcher
{
    public final String tag;
    public final int kind;

    public TagMarker(final String tag, final int kind) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public boolean matches(final CharSequence charSequence, final int n, final int n2, final MatchState matchState) {
        if (TextUtils.equals(charSequence.subSequence(n, n2), this.tag)) {
            matchState.flags = (matchState.flags & 0x3 | 0x4);
            return false;
        }
        return true;
    }

    @Override
    public Object self() {
        return this;
    }

    @Override
    public String toString() {
        // Only kind 1 prints as the tag in angle brackets, for example tag "b" gives "<b>". Other
        // kinds use Object.toString.
        if (this.kind != 1) {
            return super.toString();
        }
        return "<" + this.tag + ">";
    }
}
