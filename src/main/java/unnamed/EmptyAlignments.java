package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The empty map of alignment lines that a layout hands on when it gives none, under the names the
 * files read it by.
 */
public final class EmptyAlignments extends AbstractMap {
    public static final EmptyAlignments INSTANCE = new EmptyAlignments();
    public static final EmptyAlignments DEFAULT = INSTANCE;
    public static final EmptyAlignments EMPTY = INSTANCE;
    public static final EmptyAlignments EMPTY_MAP = INSTANCE;
    public static final EmptyAlignments NONE = INSTANCE;
    public static final EmptyAlignments center = INSTANCE;
    public static final EmptyAlignments e = INSTANCE;
    public static final EmptyAlignments empty = INSTANCE;
    public static final EmptyAlignments none = INSTANCE;
    public static final EmptyAlignments value = INSTANCE;

    private EmptyAlignments() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
