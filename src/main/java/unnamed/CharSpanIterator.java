package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a CharSpan in order: hasMore while a character is left, nextChar gives it. */
public final class CharSpanIterator implements Iterator<Character> {
    public boolean hasMore;
    private char next;
    private final char last;

    public CharSpanIterator(char first, char last) {
        this.next = first;
        this.last = last;
        this.hasMore = first <= last;
    }

    public final char nextChar() {
        if (!this.hasMore) {
            throw new NoSuchElementException();
        }
        char value = this.next;
        if (value == this.last) {
            this.hasMore = false;
        } else {
            this.next++;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Character next() {
        return nextChar();
    }
}
