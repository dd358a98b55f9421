/*
 * Adapts a CharSequence to java.text.CharacterIterator over positions 0 through end, so
 * character-walking text APIs can read it. One mutable index is shared by every navigation method.
 * The position end itself is past the last character, and reading there returns the DONE character
 * (65535).
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    /**
     * Supplied by the caller; it must not exceed text.length(), or charAt throws when reading near
     * the end.
     */
    public final int end;
    public int index;

    public CharSequenceIterator(CharSequence characters, int length) {
        this.text = characters;
        this.end = length;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // CharacterIterator extends Cloneable, so super.clone gives a shallow copy that shares
            // text and copies index.
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int i = this.index;
        return i == this.end ? (char) 65535 : this.text.charAt(i);
    }

    @Override
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.end;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        int i = this.end;
        // With empty text, last parks the index at 0 and returns DONE instead of reading
        // charAt(-1).
        if (i == 0) {
            this.index = i;
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char next() {
        int i = this.index + 1;
        this.index = i;
        int i2 = this.end;
        // Stepping past the last character clamps index to end, so a later previous() returns the
        // final character.
        if (i >= i2) {
            this.index = i2;
            return (char) 65535;
        }
        return this.text.charAt(i);
    }

    @Override
    public final char previous() {
        int i = this.index;
        // At the start, previous returns DONE and leaves index at 0.
        if (i <= 0) {
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char setIndex(int i) {
        // end itself is a valid position here; anything outside 0..end goes to ExceptionThrower
        // with the message invalid position, and index stays unchanged.
        if (i <= this.end && i >= 0) {
            this.index = i;
            return current();
        }
        ExceptionThrower.throwIllegalArgumentMessage("invalid position");
        return (char) 0;
    }
}
