package unnamed;

import java.util.Iterator;

/**
 * A lazily walked sequence of items: each iterator() call starts a walk over it (files of a
 * directory, filtered or generated items).
 */
public interface ItemIterable {
    Iterator iterator();
}
