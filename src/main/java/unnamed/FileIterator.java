package unnamed;

import java.util.Iterator;

/** Iterates over files (a file tree walk). */
public interface FileIterator extends Iterator {
}
