package unnamed;

import java.util.Collections;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * The sequence with no elements.
 */
public final class EmptySequence implements ItemIterable, Sequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    private EmptySequence() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
